package app.random2

import kotlin.random.Random

/**
 * Only nextInt() is routed to delegate here; subclasses supply delegate.
 */
public abstract class DelegatingRandom : Random() {

    abstract val delegate: java.util.Random

    override fun nextInt(): Int {
        return delegate.nextInt()
    }


}
