/*
 * Three field modes; declaration order gives Automatic ordinal 0 and Always ordinal 2.
 */
package paymentsheet.ui

enum class FieldMode { Automatic, Never, Always }
