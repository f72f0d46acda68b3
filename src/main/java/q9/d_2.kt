// The account picker's state: e tells whether one account (SINGLE) or
// several (MULTIPLE) can be picked.
package q9

class d_2(@JvmField val e: Selection) {
    /**
     * e is read-only, so a state's selection mode never changes.
     */
    enum class Selection { SINGLE, MULTIPLE }
}
