// Stand-in for the payment sheet's Link selection.
package selection

import link.result.LinkMode

data class LinkSelection(val mode: LinkMode)
