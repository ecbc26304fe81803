package net.zensario.coreutil

/**
 * The outcome of a data operation: [Loading] while it runs, [Success] with its [data], or [Error]
 * with a [message] (and, where the caller has some, [data]).
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    /**
     * Error may still carry data, so a caller can keep showing the last known value next to the
     * message.
     */
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
    class Loading<T>(data: T? = null) : Resource<T>(data)
}
