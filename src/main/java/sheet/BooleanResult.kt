package sheet

import inject.Binding
import inject.Source

/** Serves a result from its first binding's value; the id picks the variant. */
class BooleanResult(@JvmField val first: Binding, @JvmField val second: Binding, @JvmField val id: Int) : Source {
    /**
     * Reads only the first binding; id doesn't change the result.
     */
    override fun get(): Any? = first.get()
}

/** Serves the flow's defaults: none are set. */
object DefaultsSource : Source {
    override fun get(): Any = emptyMap<String, Any>()
}
