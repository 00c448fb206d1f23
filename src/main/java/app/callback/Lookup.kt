package app.callback

import functions.Callback1
import kotlin.reflect.KProperty

interface Lookup<T, V> : KProperty<V>, Callback1<T, V> {
    fun get(key: T): V
    fun accessor(): Accessor<T, V>

    /**
     * Like Lookup, Accessor is a Callback1 from T to V; it binds through Subscribable over V.
     */
    interface Accessor<T, V> : Subscribable<V>, Callback1<T, V>
}
