/* Stand-in for the LINE SDK's error data (no registry serves the LINE SDK). */
package com.linecorp.linesdk

class LineApiError(val errorCode: ErrorCode, val message: String?) {
    enum class ErrorCode { NOT_DEFINED, LOGIN_ACTIVITY_NOT_FOUND }

    override fun toString(): String = "LineApiError{errorCode=$errorCode, message=$message}"

    companion object {
        @JvmField
        val DEFAULT = LineApiError(ErrorCode.NOT_DEFINED, null)
    }
}
