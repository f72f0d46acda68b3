package corebridge

import core.CoreComponent
import inject.Source

/** Serves a value of the process-wide component: 1 the sheet state; others its module value. */
class CoreComponentFactory(@JvmField val core: CoreComponent, @JvmField val id: Int) : Source {
    /**
     * Any id other than 1 serves the module binding's value.
     */
    override fun get(): Any? = if (id == 1) core.sheetStateBinding.get() else core.moduleBinding.get()
}
