package checkout2

import app.core.Logger
import config.Configuration
import inject.Binding
import inject.Source

/** Serves a value from one binding: 10 the logger (enabled by the flag), 6 the configuration's account id; others hand on the value. */
class SingleDependencyFactory(@JvmField val binding: Binding, @JvmField val id: Int) : Source {
    override fun get(): Any? = when (id) {
        // Id 10's binding must yield a Boolean and id 6's a Configuration; a null account id is
        // served as null.
        10 -> Logger(binding.get() as Boolean)
        6 -> (binding.get() as Configuration).stripeAccountId
        else -> binding.get()
    }
}
