package app.ui.text

import app.strings.ResolvableString
import app.strings.formattedStringResourceOf
import app.strings.stringOf
import app.strings.stringResourceOf

/** Text for the form's models: a string resource, a literal, or a formatted resource. */
object TextRes {
    /**
     * Nothing is looked up here. The resource is resolved later, against the context it is shown
     * in.
     */
    fun resource(id: Int): ResolvableString = stringResourceOf(id)

    fun literal(value: String): ResolvableString = stringOf(value)

    /**
     * The args fill the resource's format arguments.
     */
    fun formatted(id: Int, args: Array<Any?>, transformations: List<(String) -> String>): ResolvableString =
        formattedStringResourceOf(id, args, transformations)
}
