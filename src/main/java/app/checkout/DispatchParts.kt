package app.checkout

/** Takes the events a checkout screen sends. */
fun interface EventHandler {
    fun handle(event: Any)
}

/** The event of a bank-linking result coming back, with the sheet's [state] at the start. */
data class ResultEvent(val state: lb.b_2)

/** A screen's current value; [update] replaces it. */
class ScreenState {
    @JvmField var value: Any? = null

    fun update(value: Any?) {
        this.value = value
    }
}

/** A click selected by [id] on [target]; 25 starts the address autocomplete. */
class ActionLambda(private val target: Any, private val id: Int) : () -> Unit {
    override fun invoke() {
        // Only id 25 acts, and any other id makes the click do nothing. The cast throws if the
        // target is of another type.
        if (id == 25) (target as ac.c_2).a()
    }
}
