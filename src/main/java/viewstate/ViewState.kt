/*
 * UI state holders. DataState has only a Success case, and Resource pairs a Status with either
 * data or an error, built through its three factories.
 */
package viewstate

sealed class DataState<out T> {
    class Success<T>(val data: T) : DataState<T>()
}

enum class Status { LOADING, SUCCESS, ERROR }

class Resource<T>(val status: Status, val data: T?, val error: Throwable?) {
    companion object {
        fun <T> loading() = Resource<T>(Status.LOADING, null, null)
        fun <T> success(data: T) = Resource(Status.SUCCESS, data, null)
        fun <T> error(error: Throwable) = Resource<T>(Status.ERROR, null, error)
    }
}
