/*
 * Callbacks a plugin receives on attach and detach, each given a PluginBinding.
 */
package app.plugin;

public interface PluginLifecycle {
    void onAttachedToEngine(PluginBinding pluginBinding);
    void onDetachedFromEngine(PluginBinding pluginBinding);
}
