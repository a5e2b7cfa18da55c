// Stand-in for the crypto library's integer overflow error.
package bytes

class OverflowException(message: String) : ArithmeticException(message)
