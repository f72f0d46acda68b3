package app.ui.callbacks

/** A form's entered values by field, and whether they are all still the initial ones. */
class FormController {
    /**
     * LinkedHashMap keeps fields in first-insertion order; a field may map to null.
     */
    @JvmField val fieldValues: MutableMap<FieldIdentifier, String?> = LinkedHashMap()
    @JvmField var unchanged: Boolean = true
}

/** Ties a form's state to one field: [target] takes each new value for [fieldId]. */
class FieldBinding(@JvmField val fieldId: FieldIdentifier, @JvmField val target: Target) {
    fun interface Target {
        fun update(value: String)
    }
}
