/*
 * Holds three SingletonFactory instances, created once at class initialization with distinct
 * arguments, which AppComponent reads for its main, IO and default dispatcher providers.
 */
package app.checkout2;

import singletons.SingletonFactory;

public abstract class DispatcherFactories {

    public static final SingletonFactory ioDispatcher;
    public static final SingletonFactory defaultDispatcher;
    public static final SingletonFactory mainDispatcher;

    static {
        ioDispatcher = new SingletonFactory(2);
        defaultDispatcher = new SingletonFactory(3);
        mainDispatcher = new SingletonFactory(4);
    }
}
