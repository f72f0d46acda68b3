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
}
