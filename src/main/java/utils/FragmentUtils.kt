/*
 * Each call runs one FragmentManager transaction. The fragment's class name is both its tag and,
 * on request, its back-stack entry name, which lets findFragment look it up by class later. The
 * default container is android.R.id.content, the activity's root content view.
 */
package utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Adds or replaces a fragment in a container, tagged with its class name. A null fragment is
 * skipped.
 */
object FragmentUtils {

    @JvmStatic
    @JvmOverloads
    fun addFragment(
        fm: FragmentManager,
        fragment: Fragment?,
        containerId: Int = android.R.id.content,
        addToBackStack: Boolean = false
    ) {
        if (fragment == null) return
        val transaction = fm.beginTransaction().add(containerId, fragment, fragment.javaClass.name)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.name)
        // commit() schedules the transaction to run later and throws IllegalStateException if
        // called after the host's state has been saved.
        transaction.commit()
    }

    @JvmStatic
    @JvmOverloads
    fun replaceFragment(
        fm: FragmentManager,
        fragment: Fragment?,
        containerId: Int = android.R.id.content,
        addToBackStack: Boolean = false
    ) {
        if (fragment == null) return
        // replace removes the fragments currently in that container before adding this one.
        val transaction = fm.beginTransaction().replace(containerId, fragment, fragment.javaClass.name)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.name)
        transaction.commit()
    }

    @JvmStatic
    fun replace(fm: FragmentManager, fragment: Fragment?, containerId: Int, addToBackStack: Boolean) =
        replaceFragment(fm, fragment, containerId, addToBackStack)

    /** The added fragment of that class, or null. */
    @JvmStatic
    fun findFragment(fm: FragmentManager, clazz: Class<out Fragment>): Fragment? =
        fm.findFragmentByTag(clazz.name) ?: fm.fragments.firstOrNull { clazz.isInstance(it) }
}
