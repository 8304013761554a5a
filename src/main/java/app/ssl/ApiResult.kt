package app.ssl

/**
 * The outcome of one API call as the screens observe it: the decoded body, or the message to show.
 * Java callers read the fields directly (data, message, or value for either), or through getters.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(@JvmField val data: T) : ApiResult<T>() {
        @JvmField
        val value: T = data

        fun getData(): T = data

        fun getValue(): T = value
    }

    data class Error(@JvmField val message: String, @JvmField val throwable: Throwable? = null) : ApiResult<Nothing>() {
        @JvmField
        val value: String = message

        fun getMessage(): String = message

        fun getValue(): String = value
    }

    /** The request is still running. */
    object Loading : ApiResult<Nothing>()

    /** The request could not reach the server. */
    object Failure : ApiResult<Nothing>()

    /** The request is being sent again. */
    object Retry : ApiResult<Nothing>()
}
