package core

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.h0_2

/** Serves a context from its source: 7 the application itself, 8 the view model's coroutine scope. */
class ContextFactory(@JvmField val source: sc.h_2, @JvmField val id: Int) : sc.d_2 {
    /**
     * Id 7's source must yield an Application and id 8's a ViewModel; other ids pass the value on.
     */
    override fun get(): Any? = when (id) {
        7 -> source.get() as Application
        8 -> h0_2.j(source.get() as ViewModel)
        else -> source.get()
    }
}
