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
        this(binding, id);
    }

    @Override
    public Object get() {
        // Each id hands on the value its binding holds (the application, configuration or host config).
        return binding.get();
    }
}
