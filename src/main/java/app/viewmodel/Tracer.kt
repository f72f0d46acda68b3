package app.viewmodel

import da.U_2
import sheet.SheetFlow

/** Keeps the sheet flow the checkout is in, for the work the runner reports on. */
class Tracer(@JvmField val runner: U_2) {
    /**
     * Volatile, so a flow set on one thread is seen by readers on others.
     */
    @Volatile
    @JvmField
    var flow: SheetFlow? = null

    fun trace(flow: SheetFlow?) {
        this.flow = flow
    }
}

/** The tracer. */
typealias A_2 = Tracer
