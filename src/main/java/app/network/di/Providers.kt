package app.network.di

/**
 * Wraps [delegate] so that it creates its instance on the first get() and returns that same
 * instance afterwards.
 */
fun <T> provider(delegate: Provider<T>): Provider<T> = object : Provider<T> {
    private val instance by lazy { delegate.get() }
    override fun get(): T = instance
}

/**
 * A module method that provides an instance must not return null.
 */
fun <T> checkNotNullFromProvides(instance: T?): T =
    instance ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
