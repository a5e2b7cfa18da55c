// Stand-in for React Native's coded exception.
package errors

class CodedException(val code: String, cause: Throwable) : Exception(cause.message, cause)
