package app.resources

import android.content.Context

/** Text given either as a string resource or as literal text, resolved when shown. */
sealed interface TextResource {
    fun resolve(context: Context): String
}

private data class IdText(val id: Int) : TextResource {
    override fun resolve(context: Context): String = context.getString(id)
}

private data class LiteralText(val text: String) : TextResource {
    override fun resolve(context: Context): String = text
}

/**
 * The overload is chosen by argument type: an Int is a resource id and a String is literal text.
 */
fun textResourceOf(id: Int): TextResource = IdText(id)

fun textResourceOf(text: String): TextResource = LiteralText(text)
