// Stand-in for the JOSE library's crypto exception.
package crypto

class CryptoException(message: String?, cause: Throwable? = null) : Exception(message, cause)
