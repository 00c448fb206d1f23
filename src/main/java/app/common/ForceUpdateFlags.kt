/*
 * Only the value 1 means forced; 0 and every other value mean optional.
 */
package app.common

object ForceUpdateFlags {
    fun isForceUpdate(flag: Int): Boolean = flag == 1
}
