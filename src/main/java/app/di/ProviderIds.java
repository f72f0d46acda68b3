/*
 * Holds one shared SwitchProvider for each id from 0 to 5, so each branch of SwitchProvider.get()
 * is reached through a named constant.
 */
package app.di;

public abstract class ProviderIds {
    public static final SwitchProvider CONFIG = new SwitchProvider(0);
    public static final SwitchProvider FALSE_PROVIDER = new SwitchProvider(1);
    public static final SwitchProvider LOCALE_PROVIDER = new SwitchProvider(2);
    public static final SwitchProvider CONTRACT_PROVIDER = new SwitchProvider(3);
    public static final SwitchProvider BINDING_PROVIDER = new SwitchProvider(4);
    public static final SwitchProvider LEGACY_PROVIDER = new SwitchProvider(5);
}
