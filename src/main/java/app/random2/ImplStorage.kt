package app.random2

import java.util.Random

/**
 * One generator per thread for ThreadLocalDelegatingRandom, made on a thread's first get().
 */
class ImplStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
