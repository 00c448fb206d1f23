/*
 * Feeds DelegatingRandom from implStorage.get(), called anew on every nextInt or nextBits.
 */
package app.random2

import java.util.Random

public class ThreadLocalDelegatingRandom : DelegatingRandom() {
    private val implStorage =  ImplStorage()
    override val delegate: Random
        get() = implStorage.get()
}
