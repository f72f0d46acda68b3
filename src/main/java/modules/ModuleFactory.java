package modules;

import inject.Binding;
import inject.Source;

/**
 * Serves one module value from the binding it wraps; the id picks which value.
 */
public final class ModuleFactory implements Source {
    public final Binding binding;
    public final int id;

    public ModuleFactory(Binding binding, int id) {
        this.binding = binding;
        this.id = id;
    }

    // The first argument, the calling factory, is not kept.
    public ModuleFactory(Object factory, Binding binding, int id) {
        // Delegates so both constructors set the same two fields.
        this(binding, id);
    }

    @Override
    public Object get() {
        // 9 gives the configuration's publishable key; the other ids hand on the value their
        // binding holds (the application or host config).
        if (id == 9) {
            // For id 9 the binding must hold a Configuration, or the cast throws.
            return ((config.Configuration) binding.get()).publishableKey;
        }
        return binding.get();
    }
}
