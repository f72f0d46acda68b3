/*
 * Builds a CheckoutCoordinator on demand from seventeen injected sources. The constructor only
 * stores them. Each get call reads every source in the coordinator's argument order, casts each
 * value to its expected type and passes the values to a new CheckoutCoordinator. Two calls
 * therefore yield two coordinators, whatever the sources hand back.
 */
package app.checkout2;

import analytics.AnalyticsTracker;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import api.ApiFactory;

import app.payments.factory.SwitchingProvider;
import app.viewmodel.Tracer;

import channels.EventChannel;
import channels.EventReceiver;

import confirmation.ConfirmationFactory;

import flow.FlowRepository;

import host.ActivityHost;

import java.util.Set;

import launcher.LauncherStorage;

public final class ComponentProvider implements sc.d_2 {

    /**
     * In get, the fields typed sc.e_2 are read through their a field rather than through a get
     * call.
     */
    public final sc.h_2 scopeProvider;
    public final sc.e_2 lifecycleOwner;
    public final ApiFactory storage;
    public final sc.e_2 eventReceiver;
    public final sc.e_2 eventChannel;
    public final sc.h_2 logger;
    public final sc.e_2 activityHost;
    public final sc.h_2 androidContext;
    public final sc.h_2 trackerProvider;
    public final sc.h_2 viewModelProvider;
    public final sc.h_2 repositoryProvider;
    public final sc.h_2 tracerProvider;
    public final sc.h_2 featureFlag;
    public final sc.h_2 keysProvider;
    public final sc.h_2 stateHandlerProvider;
    public final sc.h_2 confirmationProvider;
    public final sc.e_2 debugFlag;

    public ComponentProvider(
            sc.h_2 scopeProvider,
            sc.e_2 lifecycleOwner,
            ApiFactory storage,
            sc.e_2 eventReceiver,
            sc.e_2 eventChannel,
            sc.h_2 logger,
            sc.e_2 activityHost,
            sc.h_2 androidContext,
            sc.h_2 trackerProvider,
            sc.e_2 viewModelProvider,
            sc.h_2 repositoryProvider,
            sc.h_2 tracerProvider,
            sc.h_2 featureFlag,
            sc.h_2 keysProvider,
            sc.h_2 stateHandlerProvider,
            SwitchingProvider confirmationProvider,
            sc.e_2 debugFlag
    ) {
        this.scopeProvider = scopeProvider;
        this.lifecycleOwner = lifecycleOwner;
        this.storage = storage;
        this.eventReceiver = eventReceiver;
        this.eventChannel = eventChannel;
        this.logger = logger;
        this.activityHost = activityHost;
        this.androidContext = androidContext;
        this.trackerProvider = trackerProvider;
        this.viewModelProvider = viewModelProvider;
        this.repositoryProvider = repositoryProvider;
        this.tracerProvider = tracerProvider;
        this.featureFlag = featureFlag;
        this.keysProvider = keysProvider;
        this.stateHandlerProvider = stateHandlerProvider;
        this.confirmationProvider = confirmationProvider;
        this.debugFlag = debugFlag;
    }

    @Override
    public final Object get() {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scopeProvider.get();
        LifecycleOwner owner = (LifecycleOwner) this.lifecycleOwner.a;
        LauncherStorage launcherStorage = (LauncherStorage) this.storage.get();
        EventReceiver receiver = (EventReceiver) this.eventReceiver.a;
        EventChannel channel = (EventChannel) this.eventChannel.a;
        kotlin.jvm.functions.Function1 log = (kotlin.jvm.functions.Function1) this.logger.get();
        ActivityHost activityHost = (ActivityHost) this.activityHost.a;
        Context context = (Context) this.androidContext.get();
        AnalyticsTracker tracker = (AnalyticsTracker) this.trackerProvider.get();
        // The constructor parameter is declared sc.e_2, but the field is sc.h_2, so this value
        // goes through get(), unlike lifecycleOwner, eventReceiver, eventChannel and activityHost.
        PaymentViewModel viewModel = (PaymentViewModel) this.viewModelProvider.get();
        FlowRepository repository = (FlowRepository) this.repositoryProvider.get();
        Tracer tracer = (Tracer) this.tracerProvider.get();
        // The Boolean cast is unboxed into a primitive, so a null from featureFlag throws
        // NullPointerException. debugFlag below behaves the same way.
        boolean featureEnabled = (Boolean) this.featureFlag.get();
        Set keys = (Set) this.keysProvider.get();
        StateHandler stateHandler = (StateHandler) this.stateHandlerProvider.get();
        ConfirmationFactory confirmation = (ConfirmationFactory) this.confirmationProvider.get();
        boolean debug = (Boolean) this.debugFlag.a;

        // Argument order must match the CheckoutCoordinator constructor. Swapping two same-typed
        // arguments, such as the booleans featureEnabled and debug, would still compile.
        return new CheckoutCoordinator(
                scope,
                owner,
                launcherStorage,
                receiver,
                channel,
                log,
                activityHost,
                context,
                tracker,
                viewModel,
                repository,
                tracer,
                featureEnabled,
                keys,
                stateHandler,
                confirmation,
                debug
        );
    }
}
