/*
 * Each access returns the calling thread's ThreadLocalRandom, so calls never share a generator
 * across threads.
 */
package app.random3

import app.random2.DelegatingRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : DelegatingRandom() {
    override val delegate: Random
        get() = ThreadLocalRandom.current()
}
