/*
 * Property delegate that binds the fragment's view on first read by calling the binding class's
 * static bind(View) through reflection. It drops the binding when the view lifecycle reaches
 * ON_DESTROY, so the next view gets a fresh binding. Reads work only while the fragment has a
 * view, because viewLifecycleOwner and requireView both throw otherwise.
 */
package com.synonor.base.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding>(
    private val clazz: Class<VB>,
) {

    private var bound = false
    private var binding: VB? = null

    fun getBinding(): VB {
        // Throws NullPointerException when nothing is bound.
        return binding!!
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (!bound) {
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    binding = null
                    bound = false
                }
            })
            @Suppress("UNCHECKED_CAST")
            binding = (clazz.getMethod("bind", View::class.java)
                .invoke(null, thisRef.requireView()) as VB )

            bound = true
        }
        return getBinding()
    }
}
