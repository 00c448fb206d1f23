package app.melreza

import platform.PlatformSupport

/** Records the [exception] to be suppressed by this exception. */
fun Throwable.addSuppressed(exception: Throwable) {
    // Suppressing an exception into itself is silently skipped, never forwarded.
    if (this !== exception)
        PlatformSupport.implementations.addSuppressed(this, exception)
}
