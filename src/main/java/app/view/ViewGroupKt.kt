/*
 * Inflates an item layout with this ViewGroup supplying LayoutParams but without attaching it.
 */
package app.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflateItem(@LayoutRes layoutRes: Int): View =
    LayoutInflater
        .from(context)
        .inflate(layoutRes, this, false)
