package app.random2

import kotlin.random.Random

/**
 * nextBits() and nextInt() are routed to delegate here; subclasses supply delegate.
 */
public abstract class DelegatingRandom : Random() {

    abstract val delegate: java.util.Random

    override fun nextBits(bitCount: Int): Int {
        // The upper bitCount bits of one draw; 0 bits give 0.
        return delegate.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
    }

    override fun nextInt(): Int {
        return delegate.nextInt()
    }


}
