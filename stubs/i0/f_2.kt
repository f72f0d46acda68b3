// Compose UI's FocusOwner under its compiled name: c moves focus in a direction (a FocusDirection
// value) and tells whether it moved.
package i0

interface f_2 {
    fun c(direction: Int): Boolean
}
