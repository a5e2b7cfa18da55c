// Stand-in for Link's one-time code controller.
package otp

class OtpController {
    val codeInput = CodeInput()

    class CodeInput {
        val entries = ArrayList<String>()

        fun enter(text: String) {
            entries.add(text)
        }
    }
}
