/*
 * Builds the checkout's dependency graph in one constructor pass and exposes every node as a
 * public final field. The inputs are the three modules, a max-size value, the Android application
 * and the PaymentViewModel that owns this component. Each later node is constructed from these
 * inputs and from fields assigned earlier, so the constructor's statement order is the dependency
 * order. Several nodes are gathered into a seven-item contribution list that feeds the interactor
 * chain. The sheet provider near the end takes the widest set of inputs, and the result provider
 * then wraps it.
 */
package app.checkout2;

import api.ApiFactory;

import app.payments.factory.SwitchingProvider;

import bindings.LoggingBindings;

import cards.CardProvider;

import config.ConfigFactory;

import core.ContextFactory;

import data.DataModule;

import defaults.DefaultFactory;

import engine.CheckoutUseCase;
import engine.PaymentEngine;

import flow.InteractorFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import module.AppModule;

import payment.provider.ProviderFactory;

import requests.RequestBuilder;

import resources.ResourceModule;

import results.ResultFactory;

import session.ListResult;
import session.SessionProvider;

import setup.SetupFactory;

import sheet.SheetFactory;

import sources.SourceFactory;
import sources.TokenSource;

import state.StateFactory;

public final class AppComponent {

    public final sc.e_2 application;
    public final sc.h_2 context;
    public final HolderFactory contextHolder;
    public final StateFactory stateFactory;
    public final sc.h_2 workContextProvider;
    public final sc.h_2 mainDispatcherProvider;
    public final SessionProvider sessionProvider;
    public final sc.h_2 loggerProvider;
    public final sc.h_2 apiProvider;
    public final SwitchingProvider repositoryProvider;
    public final ListResult paymentRepository;
    public final SwitchingProvider paymentService;
    public final HolderFactory cacheHolder;
    public final PaymentEngine paymentEngine;
    public final sc.e_2 tokenProvider;
    public final CheckoutUseCase checkoutUseCase;
    public final sc.h_2 analyticsProvider;
    public final sc.h_2 workerProvider;
    public final SwitchingFactory signalFactory;
    public final SessionProvider syncProvider;
    public final CardProvider cardProvider;
    public final CardProvider bankProvider;
    public final ProviderFactory formProvider;
    public final RequestBuilder requestBuilder;
    public final ProviderFactory preferenceProvider;
    public final ApiFactory settingsHolder;
    public final sc.h_2 networkProvider;
    public final sc.e_2 viewModelContext;
    public final sc.h_2 viewModelScopeProvider;
    public final sc.h_2 flagProvider;
    public final SessionProvider mediatorProvider;
    public final sc.h_2 interactorProvider;
    public final sc.h_2 tracerProvider;
    public final sc.h_2 localeProvider;
    public final sc.h_2 eventProvider;
    public final sc.h_2 receiptProvider;
    public final sc.h_2 errorProvider;
    public final sc.h_2 defaultDispatcherProvider;
    public final sc.h_2 idProvider;
    public final sc.h_2 validatorProvider;
    public final RequestBuilder dialogProvider;
    public final sc.h_2 sheetProvider;
    public final sc.h_2 resultProvider;
    public final sc.h_2 reporterProvider;
    /** The checkout's one intent repository (the payment server's create and confirm calls). */
    public final sc.h_2 intentRepositoryProvider = sc.c_2.b(app.intent.IntentRepository::new);
    /**
     * Set by a field initializer, which Java runs before the constructor body, so root already
     * refers to this component when the body hands this to the two SwitchingFactory instances.
     * Fields the body has not yet assigned are still null at that moment.
     */
    public final AppComponent root = this;


    /**
     * Statement order here is load-bearing. Java rejects reading a blank final field through this
     * before it is definitely assigned, so moving a step above one of its inputs fails to compile.
     */
    public AppComponent(AppModule appModule, DataModule dataModule, ResourceModule resourceModule, Integer maxSize, android.app.Application application, PaymentViewModel viewModel) {
        this.application = sc.e_2.a(application);
        this.context = sc.c_2.b(new ContextFactory(this.application, 7));
        this.contextHolder = new HolderFactory(this.context, 2);
        this.stateFactory = new StateFactory(this.contextHolder, 12);
        this.workContextProvider = sc.c_2.b(new StateFactory(dataModule, 5));
        this.mainDispatcherProvider = sc.c_2.b(DispatcherFactories.mainDispatcher);
        // Shares context, stateFactory and the main dispatcher with paymentRepository below, which
        // also receives this session provider itself.
        this.sessionProvider = new SessionProvider(this.context, this.stateFactory, this.mainDispatcherProvider, 0);
        this.loggerProvider = sc.c_2.b(LoggingBindings.LOGGER);
        this.apiProvider = sc.c_2.b(new ApiFactory(resourceModule, this.loggerProvider, 3));
        this.repositoryProvider = new SwitchingProvider(this.apiProvider, this.workContextProvider, 6);

        // The repository takes seven inputs, all of which must be assigned above. paymentEngine,
        // repositoryResults, dialogProvider and the ResultFactory later reuse this same instance.
        this.paymentRepository = new ListResult(this.context, this.stateFactory, this.workContextProvider, this.mainDispatcherProvider, this.sessionProvider, this.repositoryProvider, this.apiProvider, 0);

        SwitchingProvider serviceSource = new SwitchingProvider(this.context, this.contextHolder, 16);
        // paymentService layers repositoryProvider over the context-based serviceSource.
        // formProvider, requestBuilder, the interactor factory, the sheet and others all receive
        // this single instance.
        this.paymentService = new SwitchingProvider(this.repositoryProvider, serviceSource, 7);

        // Kept as a local because paymentEngine is its only consumer.
        sc.h_2 ioDispatcherProvider = sc.c_2.b(DispatcherFactories.ioDispatcher);
        this.cacheHolder = new HolderFactory(this.contextHolder, 3);
        this.paymentEngine = new PaymentEngine(this.paymentRepository, this.paymentService, ioDispatcherProvider, this.stateFactory, this.cacheHolder, 0);

        SourceFactory sourceFactory = new SourceFactory(this.loggerProvider, this.mainDispatcherProvider);
        this.tokenProvider = sc.e_2.a(new TokenSource(sourceFactory));

        // maxSize arrives straight from PaymentViewModel, and checkoutUseCase is its only consumer
        // here.
        sc.e_2 maxSizeProvider = sc.e_2.b(maxSize);

        this.checkoutUseCase = new CheckoutUseCase(this.paymentEngine, this.tokenProvider, maxSizeProvider, this.contextHolder, 0);

        this.analyticsProvider = sc.c_2.b(new ProviderFactory(this.context, 20));

        // Index 0 makes SwitchingFactory.get build a WorkerFactory, while index 1 at the signal
        // factory below selects SignalFactory, so the two indexes are not interchangeable.
        SwitchingFactory workerSource = new SwitchingFactory(this, 0);
        this.workerProvider = sc.c_2.b(new ProviderFactory(workerSource, 19));

        this.signalFactory = new SwitchingFactory(this, 1);

        // Stored both as a field and as a local. The local is the same object that is later added
        // to the contribution list.
        SessionProvider syncProvider = new SessionProvider(this.analyticsProvider, this.workerProvider, this.signalFactory, 3);
        this.syncProvider = syncProvider;

        // cardProvider and bankProvider differ only in the int argument, 1 versus 0, and both go
        // into the contribution list as separate entries.
        this.cardProvider = new CardProvider(1);
        this.bankProvider = new CardProvider(0);

        this.formProvider = new ProviderFactory(this.paymentService, 0);

        this.requestBuilder = new RequestBuilder(appModule, this.context, this.apiProvider, this.paymentService);

        // The setup factory reads requestBuilder, so requestBuilder must be assigned first.
        // configInstance then feeds settingsHolder together with preferenceProvider.
        SetupFactory setupFactory = new SetupFactory(this.context, this.requestBuilder, this.sessionProvider, this.repositoryProvider);
        sc.e_2 configInstance = sc.e_2.a(new ConfigFactory(setupFactory));
        this.preferenceProvider = new ProviderFactory(this.context, 15);
        this.settingsHolder = new ApiFactory(configInstance, this.preferenceProvider, 0);

        // A separate SwitchingProvider that pairs paymentRepository with paymentService, used only
        // to build the network provider's state.
        SwitchingProvider repositoryResults = new SwitchingProvider(this.paymentRepository, this.paymentService, 10);

        StateFactory repositoryState = new StateFactory(repositoryResults, 8);
        this.networkProvider = sc.c_2.b(new InteractorFactory(this.signalFactory, repositoryState, this.analyticsProvider, 3));

        // Must be bound before viewModelScopeProvider, localeProvider and interactorProvider, which
        // all read viewModelContext.
        this.viewModelContext = sc.e_2.a(viewModel);

        this.viewModelScopeProvider = sc.c_2.b(new ContextFactory(this.viewModelContext, 8));
        this.flagProvider = sc.c_2.b(new HolderFactory(this.viewModelScopeProvider, 4));

        this.mediatorProvider = new SessionProvider(this.networkProvider, this.analyticsProvider, this.flagProvider, 2);

        int i = sc.i_2.c;
        // Contributions collected into a single multibound set
        List<Object> list = new ArrayList(7);
        List singles = Collections.EMPTY_LIST;

        // Seven entries in a fixed order, matching the list's initial capacity of 7. A new
        // contribution is appended here, and singles stays the empty list passed alongside.
        list.add(this.checkoutUseCase);
        list.add(syncProvider);
        list.add(this.cardProvider);
        list.add(this.bankProvider);
        list.add(this.formProvider);
        list.add(this.settingsHolder);
        list.add(this.mediatorProvider);

        sc.i_2 contributions = new sc.i_2(list, singles);
        StateFactory contributionState = new StateFactory(contributions, 0);

        // Inner step of the interactor chain: contributionState and the view-model scope feed this
        // factory, which the outer InteractorFactory at interactorProvider combines with
        // viewModelContext and workContextProvider.
        InteractorFactory interactorFactory = new InteractorFactory(contributionState, this.viewModelScopeProvider, this.paymentService, 0);

        this.interactorProvider = sc.c_2.b(new InteractorFactory(interactorFactory, this.viewModelContext, this.workContextProvider, 5));
        this.tracerProvider = sc.c_2.b(new ProviderFactory(this.workerProvider, 21));
        this.localeProvider = sc.c_2.b(new HolderFactory(this.viewModelContext, 0));

        this.eventProvider = sc.c_2.b(new ProviderFactory(this.context, 12));
        this.receiptProvider = sc.c_2.b(new ProviderFactory(this.context, 29));
        this.errorProvider = sc.c_2.b(new SwitchingProvider(this.context, this.workContextProvider, 17));
        this.defaultDispatcherProvider = sc.c_2.b(DispatcherFactories.defaultDispatcher);
        this.idProvider = sc.c_2.b(LoggingBindings.ID);
        // A second PaymentEngine, built through the six-argument constructor from the default
        // dispatcher, repositoryProvider, sessionProvider, idProvider and workContextProvider. It
        // is a different object from the paymentEngine field above.
        this.validatorProvider = sc.c_2.b(new PaymentEngine(this.defaultDispatcherProvider, this.repositoryProvider, this.sessionProvider, this.idProvider, this.workContextProvider, 6));

        ProviderFactory appProvider = new ProviderFactory(this.application, 1);
        this.dialogProvider = new RequestBuilder(this.paymentRepository, this.contextHolder, this.workContextProvider, appProvider, 8);

        ResultFactory resultFactory = new ResultFactory(this.paymentRepository, this.contextHolder, this.apiProvider, this.paymentService, this.workContextProvider, this.mainDispatcherProvider, 4);
        // This local shares its name with the resultProvider field but is a different object. It
        // wraps ResultFactory and goes into the sheet, while the field assigned last wraps the
        // CheckoutUseCase built over the sheet.
        sc.h_2 resultProvider = sc.c_2.b(resultFactory);

        HolderFactory workerHolder = new HolderFactory(this.workerProvider, 21);

        ProviderFactory clockProvider = new ProviderFactory(this.paymentService, 6);

        // The sheet gathers thirteen inputs, ending with DefaultFactory.INSTANCE. errorProvider,
        // dialogProvider, validatorProvider and the locals just above must all exist before this
        // line.
        this.sheetProvider = sc.c_2.b(new SheetFactory(this.errorProvider, this.requestBuilder, this.dialogProvider, resultProvider, this.apiProvider, this.validatorProvider, this.paymentService, this.workContextProvider, workerHolder, this.analyticsProvider, clockProvider, this.preferenceProvider, DefaultFactory.INSTANCE));
        // A work-context provider built from dataModule through CardProvider, separate from
        // workContextProvider, which comes from StateFactory with the same module. The result
        // provider below takes this one.
        sc.h_2 moduleWorkContextProvider = sc.c_2.b(new CardProvider(dataModule));
        this.resultProvider = sc.c_2.b(new CheckoutUseCase(this.sheetProvider, moduleWorkContextProvider, this.validatorProvider, this.viewModelContext, 1));

        // Depends only on resourceModule, so it has no ordering tie to the rest of the graph.
        this.reporterProvider = sc.c_2.b(new StateFactory(resourceModule, 4));
    }
}
