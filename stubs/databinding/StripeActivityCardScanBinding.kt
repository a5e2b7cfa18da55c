// Stand-in for the view binding generated for layout stripe_activity_card_scan.
package databinding

import androidx.constraintlayout.widget.ConstraintLayout

class StripeActivityCardScanBinding(val root: ConstraintLayout)
