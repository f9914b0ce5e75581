package o.o.b

import androidx.fragment.app.FragmentManager

/** androidx.fragment.app.FragmentManager under its minified name: the real [manager], handed on. */
class b0(val manager: FragmentManager)
