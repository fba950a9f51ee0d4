package com.garletix.kalamtime.repository.net

/**
 * What a ViewModel publishes for one request: LOADING while it runs, then SUCCESS with the parsed
 * body in data, or ERROR with the failure in error.
 */
class ApiResponse<T> private constructor(val status: Status, val data: T?, val error: Throwable?) {

    /**
     * These factories are the only way to build one. Each sets just the fields its status uses and
     * leaves the rest null.
     */
    companion object {
        fun <T> loading(): ApiResponse<T> = ApiResponse(Status.LOADING, null, null)

        fun <T> success(data: T): ApiResponse<T> = ApiResponse(Status.SUCCESS, data, null)

        fun <T> error(error: Throwable): ApiResponse<T> = ApiResponse(Status.ERROR, null, error)
    }

    override fun toString(): String = "ApiResponse(status=$status, data=$data, error=$error)"
}
