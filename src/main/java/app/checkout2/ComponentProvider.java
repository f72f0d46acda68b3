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

/**
 * Provider that builds a CheckoutCoordinator; fresh lazy providers are read on every get, while
 * sc.e_2 instance bindings return their fixed value through field a.
 */
public final class ComponentProvider implements sc.d_2 {

    public final sc.h_2 contextFactory;
    public final sc.e_2 savedStateHandle;
    public final ApiFactory storage;
    public final sc.e_2 networkProvider;
    public final sc.e_2 settingsProvider;
    public final sc.h_2 logger;
    public final sc.e_2 preferences;
    public final sc.h_2 androidContext;
    public final sc.h_2 bundleProvider;
    public final sc.h_2 analyticsProvider;
    public final sc.h_2 repositoryProvider;
    public final sc.h_2 flagProvider;
    public final sc.h_2 featureFlag;
    public final sc.h_2 keysProvider;
    public final sc.h_2 stripeFactory;
    public final sc.h_2 resultProvider;
    public final sc.e_2 debugFlag;

    public ComponentProvider(
            sc.h_2 contextFactory,
            sc.e_2 savedStateHandle,
            ApiFactory storage,
            sc.e_2 networkProvider,
            sc.e_2 settingsProvider,
            sc.h_2 logger,
            sc.e_2 preferences,
            sc.h_2 androidContext,
            sc.h_2 bundleProvider,
            sc.e_2 analyticsProvider,
            sc.h_2 repositoryProvider,
            sc.h_2 flagProvider,
            sc.h_2 featureFlag,
            sc.h_2 keysProvider,
            sc.h_2 stripeFactory,
            SwitchingProvider resultProvider,
            sc.e_2 debugFlag
    ) {
        this.contextFactory = contextFactory;
        this.savedStateHandle = savedStateHandle;
        this.storage = storage;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.logger = logger;
        this.preferences = preferences;
        this.androidContext = androidContext;
        this.bundleProvider = bundleProvider;
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.flagProvider = flagProvider;
        this.featureFlag = featureFlag;
        this.keysProvider = keysProvider;
        this.stripeFactory = stripeFactory;
        this.resultProvider = resultProvider;
        this.debugFlag = debugFlag;
    }

    @Override
    public final Object get() {
        // Every dependency is resolved at call time, so repeated get calls may return different
        // instances from unscoped providers.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.contextFactory.get();
        LifecycleOwner handle = (LifecycleOwner) this.savedStateHandle.a;
        LauncherStorage launcherStorage = (LauncherStorage) this.storage.get();
        EventReceiver receiver = (EventReceiver) this.networkProvider.a;
        EventChannel channel = (EventChannel) this.settingsProvider.a;
        kotlin.jvm.functions.Function1 log = (kotlin.jvm.functions.Function1) this.logger.get();
        ActivityHost activityHost = (ActivityHost) this.preferences.a;
        Context context = (Context) this.androidContext.get();
        AnalyticsTracker tracker = (AnalyticsTracker) this.bundleProvider.get();
        PaymentViewModel viewModel = (PaymentViewModel) this.analyticsProvider.get();
        FlowRepository repository = (FlowRepository) this.repositoryProvider.get();
        Tracer tracer = (Tracer) this.flagProvider.get();
        // Unboxing throws if the flag provider yields null.
        boolean featureEnabled = (Boolean) this.featureFlag.get();
        Set keys = (Set) this.keysProvider.get();
        StateHandler stateHandler = (StateHandler) this.stripeFactory.get();
        ConfirmationFactory confirmation = (ConfirmationFactory) this.resultProvider.get();
        // The debug flag is a fixed instance, read without calling a provider.
        boolean debug = (Boolean) this.debugFlag.a;

        return new CheckoutCoordinator(
                scope,
                handle,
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
