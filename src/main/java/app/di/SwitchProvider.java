/*
 * Maps an integer id to a value source. get() switches on the id fixed at construction and builds
 * or fetches that id's value on every call. ProviderIds holds instances for ids 0 to 5, and the
 * ComponentFactory constructor yields id 6.
 */
package app.di;

import api.ApiVersion;

import callbacks.IndexedCallback;

import inject.Source;

import kotlin.LazyKt;

import androidx.core.os.LocaleListCompat;

import logging.Logger;

import payment.Schedulers;

import scheduling.IoScheduler;
import scheduling.Scheduler;

import kotlin.collections.SetsKt;

import sheet.SheetState;

public final class SwitchProvider
implements Source {
    public final int id;

    public SwitchProvider(int id) {
        this.id = id;
    }

    // The index picks which value get() builds.
    @Override
    public final Object get() {
        switch (this.id) {
            // Any id without its own case, including the 6 the constructor taking a ComponentFactory sets,
            // returns a new SheetState each call.
            default: {
                return new SheetState();
            }
            // The kotlin Lazy runs IndexedCallback(5) only when its value is first read, not when
            // get() returns.
            case 5: {
                return LazyKt.lazy(new IndexedCallback(5));
            }
            // Ids 4 and 3 run identical code, each logging and returning the shared
            // IoScheduler.INSTANCE.
            case 4: {
                Scheduler defaultScheduler = Schedulers.defaultScheduler;
                IoScheduler scheduler = IoScheduler.INSTANCE;
                Logger.log(scheduler);
                return scheduler;
            }
            case 3: {
                Scheduler defaultScheduler = Schedulers.defaultScheduler;
                IoScheduler scheduler = IoScheduler.INSTANCE;
                Logger.log(scheduler);
                return scheduler;
            }
            case 2: {
                LocaleListCompat locales = LocaleListCompat.getDefault();
                // An empty default locale list becomes null, so get() returns null rather than
                // indexing an empty list.
                if (locales.isEmpty()) {
                    locales = null;
                }
                return locales != null ? locales.get(0) : null;
            }
            case 1: {
                return Boolean.FALSE;
            }
            // Id 0 has no body and leaves the switch, reaching the ApiVersion return below, which
            // builds a new instance each call.
            case 0: 
        }
        return new ApiVersion(SetsKt.setOf("financial_connections_client_api_beta=v1"), 0);
    }

    public SwitchProvider(ComponentFactory factory) {
        this.id = 6;
    }
}
