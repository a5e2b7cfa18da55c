// Stand-in for Stripe's Link payment details inputs.
package details

import consumer.ExtraInfo

sealed interface DetailsInput

class PairInput(val first: String?, val second: String?) : DetailsInput

class PairWithExtrasInput(val first: String?, val second: String?, val extras: ExtraInfo?) : DetailsInput

class SingleInput(val value: String?, val extras: ExtraInfo?) : DetailsInput
