/*
 * Creates worker or signal factories on request for AppComponent.
 */
package app.checkout2;

import workers.SignalFactory;
import workers.WorkerFactory;

public final class SwitchingFactory implements sc.h_2 {
    public final int index;
    public final AppComponent component;

    public SwitchingFactory(AppComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Index 0 builds a new WorkerFactory and any other index builds a new SignalFactory, each
        // given component.root and 1. Nothing is cached, so each get returns a new object.
        switch (index) {
            case 0:
                return new WorkerFactory(component.root, 1);
            default:
                return new SignalFactory(component.root, 1);
        }
    }
}
