/*
 * Wraps one StoreEntry as an EntrySource whose resolve returns it whatever the flag.
 */
package app.di;

import source.EntrySource;

import store.StoreEntry;

public final class ValueHolder implements EntrySource {
    public final StoreEntry value;

    public ValueHolder(StoreEntry value) {
        this.value = value;
    }

    @Override
    public final StoreEntry resolve(boolean flag) {
        return this.value;
    }
}
