package app;

import android.app.Application;

import app.di.ComponentFactory;
import app.lifecycle2.ActivityTracker;
import core.CoreComponent;

/**
 * The start: builds the process-wide component and follows the activities' lifecycle.
 */
public class MainApplication extends Application {
    public CoreComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = ComponentFactory.instance.getComponent(this);
        registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
    }

    /**
     * Starts the bank-linking flow: builds its graph over this process's component.
     */
    public app.di.AppComponent startBankLinking(parcel.LaunchArgs launchArgs, androidx.lifecycle.SavedStateHandle stateHandle,
            host.HostConfig hostConfig, config.Configuration configuration) {
        return new app.di.AppComponent(component, launchArgs, stateHandle, this, hostConfig, configuration);
    }
}
