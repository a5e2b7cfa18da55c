/*
 * Two mandate modes; AUTOMATIC has ordinal 0 and NEVER has ordinal 1.
 */
package paymentsheet.ui

enum class MandateMode { AUTOMATIC, NEVER }
