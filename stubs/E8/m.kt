// Stand-in for a bank-connection list item (shrunk name).
package E8

class m
