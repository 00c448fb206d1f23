package app.callback

import functions.Callback1

interface Lookup<T, V> : Source<V>, Callback1<T, V> {
    fun get(key: T): V
    fun accessor(): Accessor<T, V>

    /**
     * Like Lookup, Accessor is a Callback1 from T to V, but it binds through Subscribable with any
     * type argument.
     */
    interface Accessor<T, V> : Subscribable<*>, Callback1<T, V>
}
