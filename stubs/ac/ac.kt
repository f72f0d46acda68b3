// Stands for the payment SDK's address pieces under compiled names: the address field kinds ([m], with [m.A] all of them and [a]
// each one's id) and the autocomplete launcher ([c_2]; it can't run here, so it never offers itself).
package ac

enum class m(@JvmField val a: String) {
    Line1("line1"), Line2("line2"), City("city"), PostalCode("postal_code"), State("state"), Name("name");

    companion object {
        @JvmField
        val A: List<m> = entries
    }
}

class c_2 {
    /** Whether autocomplete serves [country]; it needs the places library, which this build lacks. */
    fun i(country: String?, placesAvailable: Boolean): Boolean = false

    fun a() = Unit
}
