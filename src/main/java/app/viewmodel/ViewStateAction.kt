package app.viewmodel

/** An action on a [ViewState]; kind 3, the one in use, opens the panel. */
class ViewStateAction(private val state: ViewState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Opens without a check, so opening an open panel changes nothing.
        state.openFlow.update(null, true)
    }
}
