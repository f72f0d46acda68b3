// Texts resolved against a Context when shown,: b_2 any such text,
// c_2 an error's message; ResourceText a string resource.
package Y8

import android.content.Context

interface b_2 {
    fun T(context: Context): String
}

interface c_2 : b_2

class ResourceText(private val id: Int) : b_2 {
    /**
     * Resolved at display time, so the text follows the context's current locale.
     */
    override fun T(context: Context): String = context.getString(id)
}
