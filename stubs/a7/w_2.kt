// Stand-in for the bank-connection deeplink step (shrunk name).
package a7

enum class w_2 { INTERMEDIATE_DEEPLINK }
