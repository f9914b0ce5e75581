package app.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.contact.AppHelpers

/** The fragment's view binding, made by [bind] from its view: AppHelpers.viewBinding. */
fun <T : ViewBinding> Fragment.viewBindingOf(bind: (View) -> T) = AppHelpers.viewBinding(this, bind)
