// Stand-ins for Compose foundation's window insets under invented names: an insets or edges source
// limited to sides (WindowInsets.only), the sides used (WindowInsetsSides), an insets callback, and
// the recompose-scope registry whose entries are dropped once invalid (Registry, EntryMatcher).
package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import kotlin.jvm.internal.Lambda

class InsetsSource(@JvmField val insets: WindowInsets) {
    fun with(sides: WindowInsetsSides): WindowInsets = insets.only(sides)

    companion object {
        fun of(source: InsetsSource): InsetsSource = source
    }
}

class EdgeSource(@JvmField val insets: WindowInsets) {
    fun with(sides: WindowInsetsSides): WindowInsets = insets.only(sides)

    companion object {
        fun of(source: EdgeSource): EdgeSource = source
    }
}

object InsetsKinds {
    val primary = WindowInsetsSides.Horizontal
}

object EdgeKinds {
    val primary = WindowInsetsSides.Vertical
}

typealias InsetsAction = () -> Unit

class Registry(@JvmField val anchor: Any?, @JvmField val scope: Scope?) {
    @JvmField val entries = ArrayList<Entry>()

    class Entry(@JvmField var valid: Boolean)

    class Scope(@JvmField val owner: Owner?)

    interface Owner {
        fun invalidate(scope: Scope, instance: Any?)
    }
}

/** A merged predicate lambda; variant 7 matches entries that are no longer valid. */
class EntryMatcher(arity: Int, @JvmField val variant: Int) : Lambda<Boolean>(arity), (Registry.Entry) -> Boolean {
    override fun invoke(entry: Registry.Entry): Boolean = !entry.valid
}
