package app.strings

import android.content.Context

/** Text that is turned into a string only where a Context is at hand. */
sealed interface ResolvableString {
    fun resolve(context: Context): String
}

private data class StaticString(val value: String) : ResolvableString {
    override fun resolve(context: Context): String = value
}

private class ResourceString(
    val id: Int,
    val args: Array<Any?>,
    val transformations: List<(String) -> String>,
) : ResolvableString {
    /**
     * Formats with args first, then applies the transformations left to right: "Pay %s" with "5"
     * and uppercase gives "PAY 5".
     */
    override fun resolve(context: Context): String =
        transformations.fold(context.getString(id, *args)) { text, transform -> transform(text) }
}

fun stringOf(value: String): ResolvableString = StaticString(value)

fun stringResourceOf(id: Int): ResolvableString = ResourceString(id, emptyArray(), emptyList())

/** A string resource formatted with args; each transformation then applies to the text in turn. */
fun formattedStringResourceOf(
    id: Int,
    args: Array<Any?>,
    transformations: List<(String) -> String>,
): ResolvableString = ResourceString(id, args, transformations)
