// Stand-in for a bank-connection state (shrunk name).
package Tb

class v_2
