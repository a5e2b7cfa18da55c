// Stand-in for a bank-connection form input status without a value (shrunk name).
package Q7

enum class J_2 { a }
