package app.sheetmodule

import app.bridge.ResultMap

/** Hands sheet outcomes to [module]'s callback. */
class SheetOutcomeListener(@JvmField val module: Module) {
    /** A bridge module with the callback of its open call (error, value), if any. */
    class Module {
        /**
         * The callback takes (error, value), and either may be null.
         */
        @JvmField
        var callback: ((ResultMap?, Any?) -> Unit)? = null
    }
}
