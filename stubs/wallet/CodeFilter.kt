// Stand-in for the wallet's payment method code filter.
package wallet

class CodeFilter(val codes: Collection<String>)
