// Stand-in for an auth-flow start record (shrunk name).
package b7

import java.util.Date

data class e_2(val a: Date)
