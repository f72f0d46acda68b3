package app.supplier

import android.app.Application
import app.network.AppContextHolder

/** Supplies the application of the held context; the id picks the value kind. */
class ApplicationSupplier(@JvmField val holder: AppContextHolder, @JvmField val id: Int) : () -> Application {
    /**
     * The cast holds because an Android application context is the Application instance.
     */
    override fun invoke(): Application = holder.context.applicationContext as Application
}
