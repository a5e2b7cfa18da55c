/*
 * Three address modes; declaration order gives Automatic ordinal 0 and Full ordinal 2.
 */
package paymentsheet.ui

enum class AddressMode { Automatic, Never, Full }
