package app.plugin;

import codecs.Codec;

import android.content.Context;

import id.Messenger;

import io.flutter.plugin.platform.h_2;

/**
 * Holds what a plugin receives on attach: context, engine, platform registry and messenger.
 */
public final class PluginBinding {
    public final Codec engine;
    public final Context context;
    public final Messenger messenger;
    public final h_2 registry;

    public PluginBinding(Context context, Codec engine, h_2 registry, Messenger messenger) {
        this.context = context;
        this.engine = engine;
        this.registry = registry;
        this.messenger = messenger;
    }
}
