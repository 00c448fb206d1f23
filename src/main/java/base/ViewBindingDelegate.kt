package base

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * `val binding by inflate<XBinding>()`: on first access calls the binding's static
 * inflate(LayoutInflater) and sets its root as the activity's content.
 */
inline fun <reified VB : ViewBinding> Activity.inflate(): Lazy<VB> = lazy {
    (VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB)
        .also { setContentView(it.root) }
}
