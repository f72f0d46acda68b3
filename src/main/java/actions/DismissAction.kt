package actions

/** A click that closes: calls [onDismiss]. */
class DismissAction(private val onDismiss: () -> Unit, private val kind: Int) : () -> Unit {
    /**
     * Runs onDismiss the same way for every kind.
     */
    override fun invoke() = onDismiss()
}
