package bus

/**
 * EventBus payload: a code that tells receivers what happened, and its data.
 */
class EventMessage<T> @JvmOverloads constructor(var code: Int = 0, var data: T? = null) {

    /** Another name for code. */
    var type: Int
        get() = code
        set(value) {
            code = value
        }
}
