// Stand-in for info.androidhive:fontawesome (not served here): a TextView that shows an icon
// string (stubs/fontawesome/res) in the machine's default font instead of Font Awesome's.
package info.androidhive.fontawesome

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
