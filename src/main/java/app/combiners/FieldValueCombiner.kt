package app.combiners

import app.ui.callbacks.FormFieldEntry

/** Combines two values by [kind]; 25: (complete, value) into the form's entry. */
class FieldValueCombiner(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // The first value is cast to a non-null Boolean, so a null first value throws.
        25 -> FormFieldEntry(second as String?, first as Boolean)
        else -> throw IllegalArgumentException("No combiner $kind")
    }
}
