package app.manage

/** The saved methods the manage screen lists, by name. */
data class ManageState(val methods: List<String>)

/** What the manage screen does: pick a saved method, or finish. */
interface ManageActions {
    /**
     * Gets a method by the name string that ManageState lists.
     */
    fun select(method: String)

    fun done()
}
