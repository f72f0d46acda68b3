// Stand-in for androidx.core's bundleOf under its compiled name; it hands on to it.
package l3

import android.os.Bundle
import androidx.core.os.bundleOf

object i_2 {
    @JvmStatic
    fun G(pairs: Array<out Pair<String, Any?>?>): Bundle = bundleOf(*pairs.map { it!! }.toTypedArray())
}
