package app;

import android.app.Activity;
import android.app.Application;

import app.di.ComponentFactory;
import app.lifecycle.LifecycleForwarder;
import app.lifecycle2.ActivityTracker;
import core.CoreComponent;
import host.HostActivity;
import kotlin.jvm.internal.Ref;

/**
 * The start: builds the process-wide component and follows the activities' lifecycle.
 */
public class MainApplication extends Application {
    public CoreComponent component;
    /** The most recently created activity, cleared when one is destroyed. */
    public final Ref.ObjectRef<Activity> currentActivity = new Ref.ObjectRef<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Built before the callbacks are registered, so the component exists before any activity
        // is created.
        component = ComponentFactory.instance.getComponent(this);
        registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
        registerActivityLifecycleCallbacks(new LifecycleForwarder(currentActivity, new HostActivity()));
    }

    /**
     * Starts the bank-linking flow: builds its graph over this process's component.
     */
    public app.di.AppComponent startBankLinking(parcel.LaunchArgs launchArgs, androidx.lifecycle.SavedStateHandle stateHandle,
            host.HostConfig hostConfig, config.Configuration configuration) {
        // Each call builds a new graph, and all of them share this process's component.
        return new app.di.AppComponent(component, launchArgs, stateHandle, this, hostConfig, configuration);
    }
}
