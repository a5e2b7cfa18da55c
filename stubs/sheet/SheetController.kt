// Stand-in for a sheet controller; keeps whether it was dismissed.
package sheet

class SheetController {
    var dismissed = false

    fun dismiss() {
        dismissed = true
    }
}
