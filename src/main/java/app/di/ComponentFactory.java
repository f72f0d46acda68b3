/*
 * Lazily builds one shared CoreComponent and returns it on later calls. The component gets a
 * cached module binding over the application, and a sheet-state binding from a SwitchProvider with
 * id 6. Only the first call's application is used; later calls ignore their argument.
 */
package app.di;

import android.app.Application;

import core.CoreComponent;

import inject.CachedBinding;
import inject.InstanceBinding;

import modules.ModuleFactory;

public final class ComponentFactory {

    public static volatile CoreComponent componentInstance = null;

    public static final ComponentFactory instance = new ComponentFactory();

    public CoreComponent getComponent(Application application) {
        CoreComponent result = componentInstance;
        if (result == null) {
            synchronized (this) {
                // Re-read under the lock so that a second caller that waited on the lock returns
                // the component the first caller stored instead of building another.
                result = componentInstance;
                if (result == null) {
                    final ComponentFactory factory = new ComponentFactory();
                    final CoreComponent component = new CoreComponent();
                    final InstanceBinding appProvider = InstanceBinding.of(application);

                    component.moduleBinding = CachedBinding.of(new ModuleFactory(factory, appProvider, 11));
                    component.sheetStateBinding = CachedBinding.of(new SwitchProvider(factory));

                    result = component;
                    componentInstance = component;
                }
            }
        }
        return result;
    }
}
