package app.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import functions.InitializerBlock
import kotlin.reflect.KClass

/** A view-model class with the block that makes it. */
class Initializer(val clazz: KClass<*>, val init: InitializerBlock)

/** Makes each view model with the first initializer registered for its class. */
class InitializerFactory(vararg val initializers: Initializer) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val initializer = initializers.firstOrNull { it.clazz.java == modelClass }
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        return initializer.init(extras) as T
    }
}
