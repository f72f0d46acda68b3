package core;

import inject.Binding;

/**
 * The process-wide component that ComponentFactory builds; the flow components read its bindings.
 */
public final class CoreComponent {
    /**
     * Both bindings are public fields and must be set before anything reads them.
     */
    public Binding moduleBinding;
    public Binding sheetStateBinding;
}
