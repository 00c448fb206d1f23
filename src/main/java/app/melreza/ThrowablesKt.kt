package app.melreza

/** Records the [exception] to be suppressed by this exception. */
fun Throwable.addSuppressed(exception: Throwable) {
    // Suppressing an exception into itself is silently skipped, never forwarded.
    if (this !== exception)
        (this as java.lang.Throwable).addSuppressed(exception)
}
