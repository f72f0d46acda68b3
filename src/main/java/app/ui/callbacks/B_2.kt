package app.ui.callbacks

/** Takes text entered into a field (s). */
fun interface B_2 {
    /**
     * Takes the text as a whole String; a lambda can implement it.
     */
    fun s(text: String)
}
