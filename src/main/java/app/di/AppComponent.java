/*
 * Builds a dependency graph from the constructor's six arguments. Each argument is first wrapped
 * as an instance binding. Factories and providers are then layered over those bindings, so each
 * later object takes earlier bindings as constructor arguments. A small set of shared bindings
 * (commonBinding, defaultsBinding, configurationBinding, repositoryFactory, managerBinding,
 * navigationBinding) feeds many branches. The graph ends in InstanceBinding fields, and most of
 * them hold one view-model factory built over its own dependency bundle. All wiring happens once
 * in the constructor, and the class declares no other methods.
 */
package app.di;

import adapters.AdapterFactory;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import assembly.ScreenDependencies;

import bundles.BindingBundle;

import checkout2.SingleDependencyFactory;

import clients.ClientFactory;

import combined.CombinedFactory;

import config.Configuration;

import confirmation.ConfirmationViewModelFactory;

import core.CoreComponent;

import corebridge.CoreComponentFactory;

import detail.DetailDependencies;
import detail.DetailViewModelFactory;

import entry.EntryViewModelFactory;

import app.payments.factory.SwitchingProvider;

import graph.GraphDependencies;
import graph.GraphViewModelFactory;

import host.HostConfig;
import host.HostFactory;

import inject.Binding;
import inject.CachedBinding;
import inject.InstanceBinding;

import lambda.ScreenViewModelFactory;

import linking.LinkingViewModelFactory;

import managers.CoordinatorFactory;
import managers.ManagerFactory;

import modules.ModuleFactory;

import navigation.NavigationSource;

import notice.NoticeViewModelFactory;

import overview.OverviewViewModelFactory;

import page.Page;
import page.PageViewModelFactory;

import params.ScreenParams;

import parcel.LaunchArgs;

import prompt.PromptViewModelFactory;

import providers.CompositeProvider;

import repository.RepositoryFactory;

import request.Request;

import reset.ResetViewModelFactory;

import result.ResultViewModelFactory;

import review.ReviewViewModelFactory;

import saved.SavedStateFactory;

import selection.SelectionViewModelFactory;

import services.ServiceFactory;

import sheet.BooleanResult;
import sheet.DefaultsSource;

import status.StatusDependencies;
import status.StatusViewModelFactory;

import store.StoreFactory;

import summary.SummaryDependencies;
import summary.SummaryViewModelFactory;

import tuples.DependencyTuple;

import ui.UiDependencies;
import ui.UiFactory;
import ui.UiViewModelFactory;

import verification.VerificationViewModelFactory;

import wiring.BindingSet;

public final class AppComponent {
    public final Application application;
    public final Binding commonBinding;
    public final InstanceBinding applicationBinding;
    public final Binding applicationModuleBinding;
    /**
     * Wraps this component itself; hostBinding is the only object below that receives it.
     */
    public final InstanceBinding componentBinding;
    public final InstanceBinding stateHandleBinding;
    public final Binding defaultsBinding;
    public final Binding contractBinding;
    /**
     * Joins contractBinding with the legacy provider. It is read by the repository, service,
     * contract-request, accounts and workflow branches.
     */
    public final CompositeProvider contractProvider;
    public final Binding apiVersionBinding;
    public final Binding apiVersionDerivedBinding;
    /**
     * Kept as a field because two separate CachedBinding wrappers are made from this one factory
     * object: stateHandleScopedBinding and a local passed to uiBinding.
     */
    public final SavedStateFactory stateHandleFactory;
    public final Binding stateHandleScopedBinding;
    public final InstanceBinding hostConfigBinding;
    public final ModuleFactory hostConfigFactory;
    public final InstanceBinding configurationBinding;
    public final Binding configurationModuleBinding;
    public final Binding configurationPairBinding;
    public final Binding requestSetupBinding;
    public final Binding localeBinding;
    public final Binding repositoryBinding;
    public final Binding applicationDataBinding;
    /**
     * Shared by most of the view-model bundles below. Of the nineteen bundles, only the notice,
     * result and reset ones do not take it.
     */
    public final CombinedFactory repositoryFactory;
    public final Binding storeBinding;
    public final Binding managerBinding;
    public final SwitchingProvider managerProvider;
    public final SingleDependencyFactory applicationFactory;
    public final Binding serviceBinding;
    public final ClientFactory clientFactory;
    public final Binding apiContractBinding;
    public final CombinedFactory contractRequestFactory;
    public final SingleDependencyFactory hostConfigProvider;
    public final Binding uiBinding;
    public final CoordinatorFactory coordinatorFactory;
    public final Binding navigationBinding;
    public final Binding hostBinding;
    public final SwitchingProvider repositoryProvider;
    public final CombinedFactory managerFactory;
    public final Binding argumentsBinding;
    public final Binding flagsBinding;
    public final CombinedFactory navigationFactory;
    public final InstanceBinding entryFactoryBinding;
    public final CombinedFactory repositoryDataFactory;
    public final SingleDependencyFactory accountsFactory;
    public final SingleDependencyFactory accountsSelectionFactory;
    public final Binding sessionBinding;
    public final ManagerFactory sessionManagerFactory;
    public final SingleDependencyFactory repositoryAccessFactory;
    public final InstanceBinding selectionFactoryBinding;
    public final Binding savedLoggerBinding;
    public final Binding savedStateBinding;
    public final Binding workflowBinding;
    public final Binding savedTrackerBinding;
    public final SingleDependencyFactory savedTrackerFactory;
    /**
     * Reused in three places: requestDependencies, uiStepFactory and verificationDependencies.
     */
    public final UiDependencies uiDependencies;
    public final InstanceBinding requestBinding;
    public final CoordinatorFactory workflowCoordinatorFactory;
    public final SingleDependencyFactory workflowFactory;
    public final InstanceBinding pageFactoryBinding;
    public final InstanceBinding statusFactoryBinding;
    public final InstanceBinding summaryFactoryBinding;
    public final SwitchingProvider workflowProvider;
    public final InstanceBinding reviewFactoryBinding;
    public final InstanceBinding linkingFactoryBinding;
    public final InstanceBinding noticeFactoryBinding;
    public final InstanceBinding detailFactoryBinding;
    public final InstanceBinding overviewFactoryBinding;
    public final InstanceBinding resultFactoryBinding;
    public final CompositeProvider uiProvider;
    /**
     * Shared by uiStepDependencies and confirmationDependencies.
     */
    public final BooleanResult uiResult;
    public final InstanceBinding uiFactoryBinding;
    public final InstanceBinding promptFactoryBinding;
    public final SingleDependencyFactory uiAccessFactory;
    public final SwitchingProvider repositoryConfigProvider;
    public final SingleDependencyFactory uiStateFactory;
    public final InstanceBinding confirmationFactoryBinding;
    public final InstanceBinding verificationFactoryBinding;
    public final CombinedFactory workflowStateFactory;
    public final InstanceBinding screenFactoryBinding;
    public final InstanceBinding graphFactoryBinding;
    public final InstanceBinding resetFactoryBinding;

    /**
     * Builds every binding in dependency order. Java's definite-assignment rules reject reading a
     * blank final field by simple name before it is assigned, and locals must be declared before
     * use. As a result, moving a line above the inputs it reads fails to compile. launchArgs is
     * the only argument wrapped with InstanceBinding.ofNullable; the others use
     * InstanceBinding.of.
     */
    public AppComponent(CoreComponent coreComponent, LaunchArgs launchArgs, SavedStateHandle stateHandle, Application application, HostConfig hostConfig, Configuration configuration) {
        this.application = application;
        // FALSE_PROVIDER is SwitchProvider id 1, so this source's get() yields Boolean.FALSE.
        // commonBinding wraps it once more and is threaded into many factories below.
        Binding falseBinding = CachedBinding.of(ProviderIds.FALSE_PROVIDER);
        commonBinding = CachedBinding.of(new SingleDependencyFactory(falseBinding, 10));
        applicationBinding = InstanceBinding.of(application);
        applicationModuleBinding = CachedBinding.of(new ModuleFactory(applicationBinding, 10));
        componentBinding = InstanceBinding.of(this);
        stateHandleBinding = InstanceBinding.of(stateHandle);
        defaultsBinding = CachedBinding.of(DefaultsSource.INSTANCE);
        // CONTRACT_PROVIDER is SwitchProvider id 3, whose get() logs and returns
        // IoScheduler.INSTANCE. It is paired with commonBinding to form contractBinding.
        Binding contractSource = CachedBinding.of(ProviderIds.CONTRACT_PROVIDER);
        contractBinding = CachedBinding.of(new SwitchingProvider(contractSource, commonBinding, 19));
        // LEGACY_PROVIDER is SwitchProvider id 5, whose get() returns a kotlin Lazy over
        // IndexedCallback(5). The legacy binding goes into contractProvider twice: raw, and inside
        // legacyProvider.
        Binding legacyBinding = CachedBinding.of(ProviderIds.LEGACY_PROVIDER);
        SwitchingProvider legacyProvider = new SwitchingProvider(legacyBinding, commonBinding, 15);
        contractProvider = new CompositeProvider(contractBinding, legacyProvider, legacyBinding, commonBinding, 2);
        // CONFIG is SwitchProvider id 0, whose case falls out of the switch to the ApiVersion
        // return. apiVersionDerivedBinding layers a SingleDependencyFactory over it, and that
        // derived binding is what the repository, service and accounts branches read.
        apiVersionBinding = CachedBinding.of(ProviderIds.CONFIG);
        apiVersionDerivedBinding = CachedBinding.of(new SingleDependencyFactory(apiVersionBinding, 11));
        // One of five SavedStateFactory objects over stateHandleBinding in this constructor. They
        // differ only in the trailing integer: 10 here, then 9, 7, 8 and 11.
        stateHandleFactory = new SavedStateFactory(stateHandleBinding, 10);
        stateHandleScopedBinding = CachedBinding.of(stateHandleFactory);
        hostConfigBinding = InstanceBinding.of(hostConfig);
        hostConfigFactory = new ModuleFactory(hostConfigBinding, 12);
        configurationBinding = InstanceBinding.of(configuration);
        configurationModuleBinding = CachedBinding.of(new ModuleFactory(configurationBinding, 9));
        Binding configurationDerivedBinding = CachedBinding.of(new SingleDependencyFactory(configurationBinding, 6));
        // The configuration feeds two siblings, a ModuleFactory and a SingleDependencyFactory,
        // whose bindings this SwitchingProvider pairs. The pair is reused by requestSetupBinding
        // and contractRequestFactory.
        configurationPairBinding = CachedBinding.of(new SwitchingProvider(configurationModuleBinding, configurationDerivedBinding, 20));
        // Request setup combines the scoped saved state, the host config module and the
        // configuration pair. Many later branches read it, including repository, service, UI,
        // accounts and workflow.
        requestSetupBinding = CachedBinding.of(new CombinedFactory(stateHandleScopedBinding, hostConfigFactory, configurationPairBinding, 4));
        // LOCALE_PROVIDER is SwitchProvider id 2. Its get() gives the first default locale, or
        // null when the default locale list is empty.
        localeBinding = CachedBinding.of(ProviderIds.LOCALE_PROVIDER);
        InstanceBinding launchArgsBinding = InstanceBinding.ofNullable(launchArgs);
        // The repository sits on the contract, API version, request setup, locale, common flag and
        // launch arguments, so all of them must exist before this line.
        repositoryBinding = CachedBinding.of(new RepositoryFactory(contractProvider, apiVersionDerivedBinding, requestSetupBinding, localeBinding, commonBinding, launchArgsBinding, 5));
        applicationDataBinding = CachedBinding.of(new SingleDependencyFactory(applicationBinding, 5));
        // This takes the same three inputs as repositoryDataFactory and repositoryDataAltFactory
        // below. The three CombinedFactory objects differ only in their trailing integer (11, 13,
        // 14).
        repositoryFactory = new CombinedFactory(repositoryBinding, configurationBinding, applicationDataBinding, 11);
        storeBinding = CachedBinding.of(new StoreFactory(applicationBinding));
        Binding repositoryScopedBinding = CachedBinding.of(new SingleDependencyFactory(repositoryFactory, 12));
        // The store manager is built first so it can be passed into managerBinding. That makes the
        // manager chain depend on the store and on a repository-scoped binding layered over
        // repositoryFactory.
        Binding storeManagerBinding = CachedBinding.of(new ManagerFactory(applicationBinding, contractBinding, commonBinding, storeBinding, repositoryScopedBinding, 3));
        managerBinding = CachedBinding.of(new ManagerFactory(applicationBinding, repositoryFactory, localeBinding, configurationBinding, storeManagerBinding, 8));
        // managerProvider and managerBinding travel side by side into hostBinding, managerFactory,
        // summaryDependencies and uiGraphDependencies.
        managerProvider = new SwitchingProvider(commonBinding, managerBinding, 8);
        applicationFactory = new SingleDependencyFactory(applicationBinding, 9);
        // Reuses contractProvider, requestSetupBinding and apiVersionDerivedBinding, the same
        // three inputs that accountsBinding and workflowBinding take later. applicationFactory is
        // added on top.
        CompositeProvider serviceProvider = new CompositeProvider(contractProvider, requestSetupBinding, applicationFactory, apiVersionDerivedBinding);
        serviceBinding = CachedBinding.of(new ServiceFactory(serviceProvider, 13));
        SingleDependencyFactory serviceAccessFactory = new SingleDependencyFactory(serviceBinding, 15);
        clientFactory = new ClientFactory(serviceBinding, serviceAccessFactory, configurationBinding, 7);
        apiContractBinding = CachedBinding.of(new SwitchingProvider(apiVersionBinding, contractBinding, 18));
        contractRequestFactory = new CombinedFactory(contractProvider, configurationPairBinding, apiVersionDerivedBinding, 7);
        // A second CachedBinding over stateHandleFactory, separate from stateHandleScopedBinding;
        // only uiBinding takes it.
        Binding stateHandleCachedBinding = CachedBinding.of(stateHandleFactory);
        hostConfigProvider = new SingleDependencyFactory(hostConfigBinding, 8);
        // Gathers the API contract, request setup, locale, host config and application branches.
        // coordinatorFactory, uiProvider, uiResult, the UI step bundles, uiAccessFactory and
        // uiStateFactory are all layered over this binding.
        uiBinding = CachedBinding.of(new UiFactory(apiContractBinding, requestSetupBinding, contractRequestFactory, stateHandleCachedBinding, localeBinding, commonBinding, hostConfigFactory, applicationFactory, hostConfigProvider, 5));
        coordinatorFactory = new CoordinatorFactory(uiBinding, serviceBinding, stateHandleScopedBinding, hostConfigProvider, 3);
        navigationBinding = CachedBinding.of(NavigationSource.INSTANCE);
        // The widest single consumer. It takes this component, the raw state handle, defaults,
        // both manager bindings, the client and coordinator factories, navigation, application
        // data and host config.
        hostBinding = CachedBinding.of(new HostFactory(componentBinding, stateHandleBinding, defaultsBinding, managerProvider, clientFactory, coordinatorFactory, managerBinding, commonBinding, navigationBinding, applicationDataBinding, hostConfigBinding, 0));
        repositoryProvider = new SwitchingProvider(repositoryBinding, configurationBinding, 22);
        managerFactory = new CombinedFactory(managerProvider, managerBinding, commonBinding, 5);
        // argumentsBinding and flagsBinding read the same state handle with different trailing
        // integers (9 and 7). flagsBinding is also handed directly to the reset bundle.
        argumentsBinding = CachedBinding.of(new SavedStateFactory(stateHandleBinding, 9));
        flagsBinding = CachedBinding.of(new SavedStateFactory(stateHandleBinding, 7));
        // navigationFactory bundles navigation with the arguments and flags views. It is reused by
        // the entry, request, summary, UI and screen bundles.
        navigationFactory = new CombinedFactory(navigationBinding, argumentsBinding, flagsBinding, 1);
        // From here each screen follows the same shape: build a dependency bundle from shared
        // bindings, then store its factory in an InstanceBinding field.
        Page entryPage = new Page(defaultsBinding, repositoryProvider, repositoryFactory, navigationBinding, managerBinding, managerFactory, commonBinding, navigationFactory);
        entryFactoryBinding = InstanceBinding.of(new EntryViewModelFactory(entryPage));
        repositoryDataFactory = new CombinedFactory(repositoryBinding, configurationBinding, applicationDataBinding, 13);
        // Cached once and read through two SingleDependencyFactory objects (trailing 17 and 14),
        // both handed only to selectionDependencies.
        Binding accountsBinding = CachedBinding.of(new CombinedFactory(contractProvider, requestSetupBinding, apiVersionDerivedBinding, 8));
        accountsFactory = new SingleDependencyFactory(accountsBinding, 17);
        accountsSelectionFactory = new SingleDependencyFactory(accountsBinding, 14);
        sessionBinding = CachedBinding.of(new SavedStateFactory(stateHandleBinding, 8));
        // Built from sessionBinding and managerBinding. It is reused by the selection, summary, UI
        // step, UI graph, prompt and confirmation bundles.
        sessionManagerFactory = new ManagerFactory(sessionBinding, managerBinding, defaultsBinding, commonBinding, navigationBinding, 9);
        repositoryAccessFactory = new SingleDependencyFactory(repositoryBinding, 20);
        GraphDependencies selectionDependencies = new GraphDependencies(configurationBinding, repositoryDataFactory, repositoryFactory, accountsFactory, accountsSelectionFactory, managerBinding, sessionManagerFactory, navigationBinding, repositoryAccessFactory, commonBinding, defaultsBinding);
        selectionFactoryBinding = InstanceBinding.of(new SelectionViewModelFactory(selectionDependencies));
        // savedLoggerBinding and savedTrackerBinding have the same SwitchingProvider shape over
        // stateHandleBinding and commonBinding, differing only in trailing 3 versus 4.
        savedLoggerBinding = CachedBinding.of(new SwitchingProvider(stateHandleBinding, commonBinding, 3));
        savedStateBinding = CachedBinding.of(new SavedStateFactory(stateHandleBinding, 11));
        // workflowBinding reads the raw state handle plus the contract branch. The workflow
        // providers, factories, result and coordinator below all wrap this one binding.
        workflowBinding = CachedBinding.of(new ManagerFactory(contractProvider, requestSetupBinding, apiVersionDerivedBinding, commonBinding, stateHandleBinding, 7));
        savedTrackerBinding = CachedBinding.of(new SwitchingProvider(stateHandleBinding, commonBinding, 4));
        savedTrackerFactory = new SingleDependencyFactory(savedTrackerBinding, 16);
        // Held as a field because requestDependencies, uiStepFactory and verificationDependencies
        // all take this same object.
        uiDependencies = new UiDependencies(localeBinding, configurationBinding, savedLoggerBinding, savedStateBinding, repositoryBinding, workflowBinding, savedTrackerFactory);
        BooleanResult workflowResult = new BooleanResult(workflowBinding, configurationBinding, 2);
        SwitchingProvider workflowConfigProvider = new SwitchingProvider(workflowBinding, configurationBinding, 29);
        GraphDependencies requestDependencies = new GraphDependencies(defaultsBinding, managerBinding, stateHandleScopedBinding, uiDependencies, workflowResult, repositoryFactory, navigationBinding, managerFactory, commonBinding, workflowConfigProvider, navigationFactory);
        // Unlike its neighbours, this field holds a Request built over requestDependencies rather
        // than a view-model factory.
        requestBinding = InstanceBinding.of(new Request(requestDependencies));
        workflowCoordinatorFactory = new CoordinatorFactory(workflowBinding, stateHandleScopedBinding, savedLoggerBinding, configurationBinding, 2);
        workflowFactory = new SingleDependencyFactory(workflowBinding, 19);
        Page workflowPage = new Page(defaultsBinding, workflowCoordinatorFactory, savedStateBinding, workflowFactory, managerBinding, repositoryFactory, navigationBinding, commonBinding);
        pageFactoryBinding = InstanceBinding.of(new PageViewModelFactory(workflowPage));
        StatusDependencies statusDependencies = new StatusDependencies(repositoryFactory, savedStateBinding, managerBinding, defaultsBinding);
        statusFactoryBinding = InstanceBinding.of(new StatusViewModelFactory(statusDependencies));
        // Three CombinedFactory objects over the same defaults, repository and configuration
        // bindings, differing only in the trailing integer (10, 9, 15). All three go only into
        // summaryDependencies.
        CombinedFactory defaultsRepositoryFactory = new CombinedFactory(defaultsBinding, repositoryBinding, configurationBinding, 10);
        CombinedFactory defaultsRepositoryLoadFactory = new CombinedFactory(defaultsBinding, repositoryBinding, configurationBinding, 9);
        CombinedFactory defaultsRepositoryStateFactory = new CombinedFactory(defaultsBinding, repositoryBinding, configurationBinding, 15);
        CombinedFactory repositoryLoggerFactory = new CombinedFactory(repositoryBinding, commonBinding, configurationBinding, 12);
        SingleDependencyFactory applicationContextFactory = new SingleDependencyFactory(applicationBinding, 1);
        BooleanResult serviceResult = new BooleanResult(serviceBinding, configurationBinding, 0);
        CombinedFactory repositoryDataAltFactory = new CombinedFactory(repositoryBinding, configurationBinding, applicationDataBinding, 14);
        // Largest bundle here, with eighteen positional arguments, so its order must match the
        // SummaryDependencies constructor exactly.
        SummaryDependencies summaryDependencies = new SummaryDependencies(defaultsRepositoryFactory, repositoryDataFactory, defaultsRepositoryLoadFactory, defaultsRepositoryStateFactory, managerBinding, applicationDataBinding, managerProvider, repositoryLoggerFactory, repositoryFactory, applicationContextFactory, sessionManagerFactory, navigationBinding, serviceResult, commonBinding, navigationFactory, savedTrackerBinding, repositoryDataAltFactory, defaultsBinding);
        summaryFactoryBinding = InstanceBinding.of(new SummaryViewModelFactory(summaryDependencies));
        workflowProvider = new SwitchingProvider(workflowBinding, configurationBinding, 25);
        ScreenParams reviewParams = new ScreenParams(workflowProvider, repositoryFactory, savedStateBinding, managerBinding, commonBinding, defaultsBinding);
        reviewFactoryBinding = InstanceBinding.of(new ReviewViewModelFactory(reviewParams));
        // BindingSet is filled field by field instead of through a constructor. Any of its fields
        // not assigned here keeps its default value when LinkingViewModelFactory receives it.
        BindingSet linkingBindings = new BindingSet();
        linkingBindings.defaults = defaultsBinding;
        linkingBindings.savedState = savedStateBinding;
        linkingBindings.coordinator = workflowCoordinatorFactory;
        linkingBindings.manager = managerBinding;
        linkingBindings.workflow = workflowProvider;
        linkingBindings.navigation = navigationBinding;
        linkingBindings.repository = repositoryFactory;
        linkingBindings.common = commonBinding;
        linkingBindings.tracker = savedTrackerFactory;
        linkingFactoryBinding = InstanceBinding.of(new LinkingViewModelFactory(linkingBindings));
        // One of five SwitchingProvider objects over repository and configuration. Repository
        // comes first in those with trailing 22 and 26, and configuration comes first in those
        // with 23, 27 and 28.
        SwitchingProvider repositoryLinkProvider = new SwitchingProvider(repositoryBinding, configurationBinding, 26);
        BindingBundle noticeBundle = new BindingBundle(repositoryLinkProvider, defaultsBinding, managerBinding, navigationBinding, commonBinding, 2);
        noticeFactoryBinding = InstanceBinding.of(new NoticeViewModelFactory(noticeBundle));
        DetailDependencies detailDependencies = new DetailDependencies(defaultsBinding, repositoryFactory, sessionBinding, managerBinding, navigationBinding, commonBinding);
        detailFactoryBinding = InstanceBinding.of(new DetailViewModelFactory(detailDependencies));
        // Same arguments as detailDependencies except that defaultsBinding takes the third
        // position in place of sessionBinding.
        DetailDependencies overviewDependencies = new DetailDependencies(defaultsBinding, repositoryFactory, defaultsBinding, managerBinding, navigationBinding, commonBinding);
        overviewFactoryBinding = InstanceBinding.of(new OverviewViewModelFactory(overviewDependencies));
        StatusDependencies resultDependencies = new StatusDependencies(defaultsBinding, navigationBinding, argumentsBinding, managerFactory);
        resultFactoryBinding = InstanceBinding.of(new ResultViewModelFactory(resultDependencies));
        // coreComponent enters the graph only here. coreAdapter pairs it with managerBinding and
        // is shared by uiProvider, uiStepDependencies and uiStepFactory.
        CoreComponentFactory coreFactory = new CoreComponentFactory(coreComponent, 1);
        AdapterFactory coreAdapter = new AdapterFactory(coreFactory, managerBinding, 9);
        uiProvider = new CompositeProvider(applicationBinding, coreAdapter, uiBinding, configurationBinding, 7);
        uiResult = new BooleanResult(configurationBinding, uiBinding, 1);
        UiDependencies uiStepDependencies = new UiDependencies(uiBinding, uiResult, coreAdapter, repositoryFactory, navigationBinding, applicationDataBinding, sessionManagerFactory);
        UiFactory uiStepFactory = new UiFactory(uiBinding, repositoryFactory, workflowProvider, coreAdapter, uiDependencies, managerBinding, navigationBinding, applicationDataBinding, commonBinding);
        // uiStepDependencies and uiStepFactory are built only to feed this client factory, which
        // in turn goes into uiGraphDependencies.
        ClientFactory uiClientFactory = new ClientFactory(hostConfigFactory, uiStepDependencies, uiStepFactory, 6);
        GraphDependencies uiGraphDependencies = new GraphDependencies(defaultsBinding, uiProvider, managerProvider, managerBinding, repositoryFactory, navigationBinding, commonBinding, navigationFactory, uiClientFactory, hostConfigProvider, sessionManagerFactory);
        uiFactoryBinding = InstanceBinding.of(new UiViewModelFactory(uiGraphDependencies));
        SwitchingProvider configurationRepositoryProvider = new SwitchingProvider(configurationBinding, repositoryBinding, 23);
        DependencyTuple promptTuple = new DependencyTuple(defaultsBinding, managerBinding, sessionManagerFactory, repositoryFactory, configurationRepositoryProvider, navigationBinding, uiProvider);
        promptFactoryBinding = InstanceBinding.of(new PromptViewModelFactory(promptTuple));
        // uiAccessFactory and uiStateFactory both wrap uiBinding (trailing 13 and 18) and go
        // together into the confirmation, verification and graph bundles.
        uiAccessFactory = new SingleDependencyFactory(uiBinding, 13);
        repositoryConfigProvider = new SwitchingProvider(configurationBinding, repositoryBinding, 28);
        uiStateFactory = new SingleDependencyFactory(uiBinding, 18);
        ScreenDependencies confirmationDependencies = new ScreenDependencies(defaultsBinding, repositoryFactory, uiAccessFactory, repositoryConfigProvider, navigationBinding, managerBinding, uiStateFactory, commonBinding, hostConfigFactory, uiResult, stateHandleScopedBinding, sessionManagerFactory);
        confirmationFactoryBinding = InstanceBinding.of(new ConfirmationViewModelFactory(confirmationDependencies));
        ScreenDependencies verificationDependencies = new ScreenDependencies(defaultsBinding, managerBinding, stateHandleScopedBinding, uiStateFactory, repositoryFactory, uiAccessFactory, savedLoggerBinding, repositoryConfigProvider, workflowProvider, uiDependencies, navigationBinding, commonBinding);
        verificationFactoryBinding = InstanceBinding.of(new VerificationViewModelFactory(verificationDependencies));
        // workflowStateProvider goes only into screenDependencies. workflowStateFactory is shared
        // by the screen and graph bundles.
        SwitchingProvider workflowStateProvider = new SwitchingProvider(workflowBinding, configurationBinding, 24);
        workflowStateFactory = new CombinedFactory(configurationBinding, savedStateBinding, workflowBinding, 16);
        ScreenDependencies screenDependencies = new ScreenDependencies(defaultsBinding, managerBinding, stateHandleScopedBinding, managerFactory, workflowStateProvider, workflowStateFactory, workflowFactory, repositoryFactory, navigationBinding, commonBinding, repositoryProvider, navigationFactory);
        screenFactoryBinding = InstanceBinding.of(new ScreenViewModelFactory(screenDependencies));
        SwitchingProvider repositoryGraphProvider = new SwitchingProvider(configurationBinding, repositoryBinding, 27);
        GraphDependencies graphDependencies = new GraphDependencies(defaultsBinding, managerBinding, repositoryFactory, uiStateFactory, stateHandleScopedBinding, uiAccessFactory, workflowStateFactory, workflowProvider, repositoryGraphProvider, navigationBinding, commonBinding);
        graphFactoryBinding = InstanceBinding.of(new GraphViewModelFactory(graphDependencies));
        // Takes flagsBinding and savedTrackerBinding directly, together with
        // repositoryAccessFactory, which otherwise feeds only selectionDependencies.
        DependencyTuple resetTuple = new DependencyTuple(defaultsBinding, flagsBinding, savedTrackerBinding, navigationBinding, managerBinding, repositoryAccessFactory, commonBinding);
        resetFactoryBinding = InstanceBinding.of(new ResetViewModelFactory(resetTuple));
    }
}
