// Stands for androidx.core's LocaleListCompat (the user's adjusted default locales); hands on to it.
package k

import androidx.core.os.LocaleListCompat
import java.util.Locale

class o_2(private val locales: LocaleListCompat) {
    /** The locale at index, or null past the end. */
    fun b(index: Int): Locale? = locales.get(index)

    companion object {
        fun b(): o_2 = o_2(LocaleListCompat.getAdjustedDefault())
    }
}
