package app.ui.callbacks

/** A titled set of options the buyer may pick several of. */
data class Category(val title: String, val options: List<String>)

/** Told when the buyer turns an option on or off. */
fun interface SelectionHandler {
    /**
     * Given the option text only; the handler decides whether it turns on or off.
     */
    fun onToggle(option: String)
}
