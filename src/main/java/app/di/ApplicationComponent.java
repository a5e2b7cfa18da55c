/*
 * Builds the application's object graph in a single constructor pass. Each field is a provider or
 * factory made from the constructor arguments and from providers created on earlier lines, so the
 * order of statements follows the order of dependencies. The leaf values are the arguments wrapped
 * in FixedValue and the shared DefaultProvider instances in ProviderRegistry. Many intermediate
 * providers are wrapped with CachingProviders.cache before being shared, while others are passed
 * on as bare factory objects. The final stage packs selected providers into dependency holders
 * such as PresenterDependencies and DependencySet, and exposes each feature factory through a
 * FixedValue field.
 */
package app.di;

import app.assembly.TripleFactory;
import app.binding.KeyedFactory;
import app.bundles.DependencySet;
import app.composition.CompositeFactory;
import app.confirm.ConfirmRepository;
import app.connections.flow.FlowDependencies;
import app.connections.flow.FlowFactory;
import app.dialogs.DialogDependencies;
import app.dialogviews.DialogFactory;
import app.flows.FlowStepFactory;
import app.forms.FormFactory;
import app.gather.GatherFactory;
import app.graph.WideFactory;
import app.grouping.GroupFactory;
import app.inject.CachingProviders;
import app.inject.FixedValue;
import app.inject.ValueProvider;
import app.intents.IntentFactory;
import app.linking.LinkedFactory;
import app.links.LinkDependencies;
import app.links.LinkFactory;
import app.media.MediaFactory;
import app.navigation.NavigationFactory;
import app.network.NetworkConfig;
import app.network.NetworkFactory;
import app.payments.PaymentFactory;
import app.policies.PolicyDependencies;
import app.presenters.PresenterDependencies;
import app.presenters.PresenterFactory;
import app.quads.QuadDependencies;
import app.reports.ReportDependencies;
import app.reports.ReportFactory;
import app.screens.ScreenFactory;
import app.sessions.SessionFactory;
import app.shared.ContextFactory;
import app.shared.PairFactory;
import app.shared.QuintFactory;
import app.sheets.SheetCallbacks;
import app.sheetviews.SheetViewFactory;
import app.singles.SingleFactory;
import app.sinks.SinkFactory;
import app.state.StateDefaults;
import app.state.StateFactory;
import app.streaks.StreakManager;
import app.support.DependencyBundle;
import app.tasks.TaskFactory;
import app.units.UnitDefaults;
import app.users.UserManager;
import app.viewmodels.ViewModelFactory;
import app.web.WebDependencies;
import app.web.WebFactory;
import app.webviews.WebViewFactory;
import app.wiring.IndexedFactory;
import app.wiring.WrappingFactory;
import app.wizard.WizardFactory;

import android.app.Application;

import androidx.lifecycle.e0_2;

// Wires the dependency graph; the trailing int of each factory selects the binding it builds.
public final class ApplicationComponent {
    /**
     * Every field below is final and is assigned once by the constructor. A field's position in
     * the constructor, not its position in this list, decides which other providers it can take as
     * inputs.
     */
    public final Application application;
    public final ValueProvider appStateProvider;
    public final FixedValue contextProvider;
    public final ValueProvider cacheProvider;
    public final FixedValue selfProvider;
    public final FixedValue contextHolder;
    public final ValueProvider schedulerProvider;
    public final ValueProvider networkProvider;
    public final GroupFactory repositoryHolder;
    public final ValueProvider dispatcherProvider;
    public final ValueProvider clientProvider;
    public final IndexedFactory daoFactory;
    public final ValueProvider storeProvider;
    public final FixedValue connectivityProvider;
    public final KeyedFactory storageHolder;
    public final FixedValue settingsProvider;
    public final ValueProvider prefsProvider;
    public final ValueProvider cryptoProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider authProvider;
    public final ValueProvider keyProvider;
    public final TripleFactory apiHolder;
    public final ValueProvider timeProvider;
    public final ValueProvider logProvider;
    public final PairFactory loggerHolder;
    public final IndexedFactory tokenHolder;
    public final ValueProvider sessionStore;
    public final CompositeFactory callHolder;
    public final ValueProvider uploadProvider;
    public final TripleFactory fetchHolder;
    public final IndexedFactory retryHolder;
    public final ValueProvider syncProvider;
    public final ConfirmRepository routerHolder;
    public final ValueProvider executorProvider;
    public final ValueProvider actionProvider;
    public final PairFactory inspectorHolder;
    public final TripleFactory eventHolder;
    public final ValueProvider mapperProvider;
    public final ValueProvider decoderProvider;
    public final TripleFactory batchHolder;
    public final LinkedFactory interceptorHolder;
    public final GroupFactory queueHolder;
    public final IndexedFactory queueFactory;
    public final FixedValue viewModelProvider;
    public final FixedValue reportHolder;
    public final TripleFactory cacheHolder;
    public final PairFactory trackerHolder;
    public final SingleFactory factoryA;
    public final SingleFactory factoryB;
    public final ValueProvider fieldProvider;
    public final QuintFactory deliveryHolder;
    public final SingleFactory bufferHolder;
    public final FixedValue modelProvider;
    public final ValueProvider handlerProvider;
    public final ValueProvider ioProvider;
    public final ValueProvider dataProvider;
    public final ValueProvider pipelineProvider;
    public final SingleFactory pipelineHolder;
    public final StateFactory stateHolder;
    public final FixedValue presenterProvider;
    public final ConfirmRepository policyHolder;
    public final SingleFactory nodeHolder;
    public final FixedValue sinkProvider;
    public final FixedValue mediaProvider;
    public final FixedValue rendererProvider;
    public final PairFactory dataSettingsHolder;
    public final FixedValue dialogProvider;
    public final FixedValue navProvider;
    public final FixedValue linkProvider;
    public final FixedValue webHolder;
    public final FixedValue webProvider;
    public final FixedValue formProvider;
    public final PairFactory mediaHolder;
    public final FixedValue keyHolder;
    public final FixedValue sheetProvider;
    public final SingleFactory callbackHolder;
    public final PairFactory optionHolder;
    public final SingleFactory registryHolder;
    public final FixedValue wizardProvider;
    public final FixedValue intentProvider;
    public final TripleFactory stepHolder;
    public final FixedValue flowProvider;
    public final FixedValue screenProvider;
    public final FixedValue taskProvider;

    /**
     * The providers argument is read only when coreFactory is built. streakManager is the only
     * argument wrapped with FixedValue.ofNullable rather than FixedValue.of.
     */
    public ApplicationComponent(ProviderPair providers, StreakManager streakManager, e0_2 activity, Application application, NetworkConfig net, UserManager userManager) {
        this.application = application;
        // Trace: booleanFalseProvider is DefaultProvider kind 1, whose get returns Boolean.FALSE.
        // That value is cached, passed through IndexedFactory selector 27 and becomes
        // appStateProvider, which most feature bundles below take as an input.
        ValueProvider booleanProvider = CachingProviders.cache(ProviderRegistry.booleanFalseProvider);
        appStateProvider = CachingProviders.cache(new IndexedFactory(booleanProvider, 27));
        contextProvider = FixedValue.of(application);
        cacheProvider = CachingProviders.cache(new KeyedFactory(contextProvider, 10));
        // Wraps the component itself as a value. Its only consumer is the NetworkFactory that
        // builds actionProvider.
        selfProvider = FixedValue.of(this);
        // contextProvider holds the Application, while contextHolder holds the activity argument.
        // daoFactory, mapperProvider, decoderProvider, fieldProvider, handlerProvider, ioProvider,
        // pipelineProvider and dataProvider are built on the activity; keyProvider, tokenHolder,
        // timeProvider and contextIndexed are built on the Application.
        contextHolder = FixedValue.of(activity);
        this.schedulerProvider = CachingProviders.cache(StateDefaults.DEFAULT);
        // DefaultProvider kind 3 supplies the shared BlockingScheduler. networkProvider pairs it
        // with appStateProvider under selector 10.
        ValueProvider blockingScheduler = CachingProviders.cache(ProviderRegistry.blockingSchedulerProvider);
        networkProvider = CachingProviders.cache(new PairFactory(blockingScheduler, appStateProvider, 10));
        // The result of DefaultProvider kind 5 reaches repositoryHolder twice: once directly and
        // once through glideFactory, selector 6.
        ValueProvider glide = CachingProviders.cache(ProviderRegistry.glideProvider);
        PairFactory glideFactory = new PairFactory(glide, appStateProvider, 6);
        repositoryHolder = new GroupFactory(networkProvider, glideFactory, glide, appStateProvider, 1);
        // DefaultProvider kind 0 builds a new BetaHeaders holding one fixed header entry on each
        // get. clientProvider (selector 28) and uploadProvider are built on this provider.
        dispatcherProvider = CachingProviders.cache(ProviderRegistry.apiConfigProvider);
        clientProvider = CachingProviders.cache(new IndexedFactory(dispatcherProvider, 28));
        daoFactory = new IndexedFactory(contextHolder, 10);
        // storeProvider is the cached form of daoFactory that most bundles share. daoFactory
        // itself stays available as a field.
        storeProvider = CachingProviders.cache(daoFactory);
        connectivityProvider = FixedValue.of(net);
        // Left uncached. It is passed into sessionProvider, syncProvider, paymentComposite and
        // wizardDeps.
        storageHolder = new KeyedFactory(connectivityProvider, 12);
        this.settingsProvider = FixedValue.of(userManager);
        // userManager feeds prefsProvider (KeyedFactory 9) and settingsIndexed (IndexedFactory
        // 22). cryptoProvider combines both, and sessionProvider then joins cryptoProvider with
        // storeProvider and storageHolder.
        prefsProvider = CachingProviders.cache(new KeyedFactory(this.settingsProvider, 9));
        ValueProvider settingsIndexed = CachingProviders.cache(new IndexedFactory(this.settingsProvider, 22));
        cryptoProvider = CachingProviders.cache(new PairFactory(prefsProvider, settingsIndexed, 11));
        sessionProvider = CachingProviders.cache(new TripleFactory(storeProvider, storageHolder, cryptoProvider, 2));
        // DefaultProvider kind 2 yields the first entry of LocalePreferences.current(), or null
        // when that list is empty. Consumers of clockProvider therefore have to accept null.
        clockProvider = CachingProviders.cache(ProviderRegistry.localeProvider);
        FixedValue streakValue = FixedValue.ofNullable(streakManager);
        // authProvider is reused by apiHolder, inspectorHolder, cacheHolder, trackerHolder,
        // bufferHolder, stateHolder, several flow parts and the settings and auth pairs.
        this.authProvider = CachingProviders.cache(new SessionFactory(repositoryHolder, clientProvider, sessionProvider, clockProvider, appStateProvider, streakValue, 1));
        keyProvider = CachingProviders.cache(new IndexedFactory(contextProvider, 21));
        // apiHolder, cacheHolder and flowPartE all take authProvider, settingsProvider and
        // keyProvider in that order. They differ only in selector (11, 13 and 14), so identical
        // inputs yield three different bindings.
        this.apiHolder = new TripleFactory(this.authProvider, this.settingsProvider, keyProvider, 11);
        timeProvider = CachingProviders.cache(new ContextFactory(contextProvider));
        // apiHolder reaches logProvider by two paths. It arrives indirectly through apiIndexed
        // (selector 29) inside contextBundle, and also directly as the second argument.
        ValueProvider apiIndexed = CachingProviders.cache(new IndexedFactory(this.apiHolder, 29));
        ValueProvider contextBundle = CachingProviders.cache(new QuintFactory(contextProvider, networkProvider, appStateProvider, timeProvider, apiIndexed, 0));
        this.logProvider = CachingProviders.cache(new QuintFactory(contextProvider, this.apiHolder, clockProvider, this.settingsProvider, contextBundle, 4));
        loggerHolder = new PairFactory(appStateProvider, this.logProvider, 4);
        tokenHolder = new IndexedFactory(contextProvider, 26);
        // Unlike repositoryHolder and queueHolder, this GroupFactory is built without a trailing
        // selector.
        GroupFactory sessionGroup = new GroupFactory(repositoryHolder, sessionProvider, tokenHolder, clientProvider);
        // sessionSingle is derived from sessionStore, and callHolder takes both of them together
        // with settingsProvider.
        sessionStore = CachingProviders.cache(new WrappingFactory(sessionGroup, 11));
        SingleFactory sessionSingle = new SingleFactory(sessionStore, 4);
        callHolder = new CompositeFactory(sessionStore, sessionSingle, this.settingsProvider, 5);
        uploadProvider = CachingProviders.cache(new PairFactory(dispatcherProvider, networkProvider, 9));
        fetchHolder = new TripleFactory(repositoryHolder, cryptoProvider, clientProvider, 7);
        // A second cache wrapper around daoFactory instead of a reuse of storeProvider.
        // syncProvider is its only consumer.
        ValueProvider cachedDao = CachingProviders.cache(daoFactory);
        // retryHolder and queueFactory are both built from connectivityProvider, with selectors 24
        // and 25.
        retryHolder = new IndexedFactory(connectivityProvider, 24);
        // Gathers nine providers. syncProvider then feeds routerHolder, queueHolder, mediaHolder,
        // paymentState, gather, callbackHolder and registryHolder.
        syncProvider = CachingProviders.cache(new WideFactory(uploadProvider, sessionProvider, fetchHolder, cachedDao, clockProvider, appStateProvider, storageHolder, tokenHolder, retryHolder, 1));
        routerHolder = new ConfirmRepository(syncProvider, sessionStore, storeProvider, retryHolder, 3);
        executorProvider = CachingProviders.cache(UnitDefaults.DEFAULT);
        // Takes eleven inputs with no selector, including selfProvider and connectivityProvider.
        actionProvider = CachingProviders.cache(new NetworkFactory(selfProvider, contextHolder, this.schedulerProvider, loggerHolder, callHolder, routerHolder, this.logProvider, appStateProvider, executorProvider, keyProvider, connectivityProvider));
        inspectorHolder = new PairFactory(this.authProvider, this.settingsProvider, 12);
        eventHolder = new TripleFactory(loggerHolder, this.logProvider, appStateProvider, 3);
        mapperProvider = CachingProviders.cache(new IndexedFactory(contextHolder, 9));
        decoderProvider = CachingProviders.cache(new IndexedFactory(contextHolder, 7));
        // Both mapperProvider (selector 9) and decoderProvider (selector 7) are built from the
        // activity.
        batchHolder = new TripleFactory(executorProvider, mapperProvider, decoderProvider, 18);
        // ProviderFactory kind 0 reads providers.first and throws NullPointerException if that
        // provider yields null. interceptorHolder joins that core dependency with logProvider
        // under selector 2.
        ProviderFactory coreFactory = new ProviderFactory(providers, 0);
        interceptorHolder = new LinkedFactory(coreFactory, this.logProvider, 2);
        queueHolder = new GroupFactory(contextProvider, interceptorHolder, syncProvider, this.settingsProvider, 7);
        queueFactory = new IndexedFactory(connectivityProvider, 25);
        // presenterDeps, presenterDeps2, paymentDeps and screenDeps each pass eleven providers,
        // but each uses a different set and order. Arguments are matched to the constructor by
        // position.
        PresenterDependencies presenterDeps = new PresenterDependencies(this.schedulerProvider, inspectorHolder, this.apiHolder, executorProvider, this.logProvider, eventHolder, appStateProvider, batchHolder, queueHolder, storageHolder, queueFactory);
        // Each feature factory is created eagerly here and exposed as a fixed value. The other
        // feature fields below follow the same pattern.
        viewModelProvider = FixedValue.of(new ViewModelFactory(presenterDeps));
        ReportDependencies reportDeps = new ReportDependencies(this.schedulerProvider, inspectorHolder, this.apiHolder, executorProvider, this.logProvider, eventHolder, batchHolder);
        reportHolder = FixedValue.of(new ReportFactory(reportDeps));
        cacheHolder = new TripleFactory(this.authProvider, this.settingsProvider, keyProvider, 13);
        trackerHolder = new PairFactory(this.authProvider, this.settingsProvider, 23);
        // factoryA and factoryB share one cached TripleFactory (selector 8) and differ only in
        // selector, 6 versus 3.
        ValueProvider sharedSession = CachingProviders.cache(new TripleFactory(repositoryHolder, sessionProvider, clientProvider, 8));
        factoryA = new SingleFactory(sharedSession, 6);
        factoryB = new SingleFactory(sharedSession, 3);
        fieldProvider = CachingProviders.cache(new IndexedFactory(contextHolder, 8));
        // deliveryHolder is reused by modelDeps, flowDeps, paymentState, paymentDeps, sheetDeps
        // and wizardDeps.
        deliveryHolder = new QuintFactory(fieldProvider, this.logProvider, this.schedulerProvider, appStateProvider, executorProvider, 5);
        bufferHolder = new SingleFactory(this.authProvider, 9);
        DependencySet modelDeps = new DependencySet(this.settingsProvider, cacheHolder, trackerHolder, this.apiHolder, factoryA, factoryB, this.logProvider, deliveryHolder, executorProvider, bufferHolder, appStateProvider, this.schedulerProvider);
        modelProvider = FixedValue.of(new SheetCallbacks(modelDeps));
        // handlerProvider and pipelineProvider both pair contextHolder with appStateProvider and
        // differ only in selector, 2 versus 3.
        handlerProvider = CachingProviders.cache(new PairFactory(contextHolder, appStateProvider, 2));
        ioProvider = CachingProviders.cache(new IndexedFactory(contextHolder, 11));
        // dataProvider is paired with settingsProvider four times: dataSettingsA (22),
        // dataSettingsB (19), dataSettingsHolder (15) and dataSettingsC (14).
        this.dataProvider = CachingProviders.cache(new QuintFactory(repositoryHolder, sessionProvider, clientProvider, appStateProvider, contextHolder, 3));
        pipelineProvider = CachingProviders.cache(new PairFactory(contextHolder, appStateProvider, 3));
        pipelineHolder = new SingleFactory(pipelineProvider, 5);
        // This StateFactory takes no selector. paymentState later uses StateFactory with selector
        // 1 and a different set of inputs.
        stateHolder = new StateFactory(clockProvider, this.settingsProvider, handlerProvider, ioProvider, this.authProvider, this.dataProvider, pipelineHolder);
        PairFactory dataSettingsA = new PairFactory(this.dataProvider, this.settingsProvider, 22);
        PairFactory dataSettingsB = new PairFactory(this.dataProvider, this.settingsProvider, 19);
        PresenterDependencies presenterDeps2 = new PresenterDependencies(this.schedulerProvider, this.logProvider, storeProvider, stateHolder, dataSettingsA, this.apiHolder, executorProvider, eventHolder, appStateProvider, dataSettingsB, batchHolder);
        presenterProvider = FixedValue.of(new PresenterFactory(presenterDeps2));
        policyHolder = new ConfirmRepository(this.dataProvider, storeProvider, handlerProvider, this.settingsProvider, 2);
        nodeHolder = new SingleFactory(this.dataProvider, 8);
        PolicyDependencies policyDeps = new PolicyDependencies(this.schedulerProvider, policyHolder, ioProvider, nodeHolder, this.logProvider, this.apiHolder, executorProvider, appStateProvider);
        sinkProvider = FixedValue.of(new SinkFactory(policyDeps));
        QuadDependencies mediaDeps = new QuadDependencies(this.apiHolder, ioProvider, this.logProvider, this.schedulerProvider);
        mediaProvider = FixedValue.of(new MediaFactory(mediaDeps));
        // flowPartA, flowPartB and flowPartC share identical inputs and selectors 10, 9 and 15.
        // flowPartD swaps in appStateProvider for its second input.
        TripleFactory flowPartA = new TripleFactory(this.schedulerProvider, this.authProvider, this.settingsProvider, 10);
        TripleFactory flowPartB = new TripleFactory(this.schedulerProvider, this.authProvider, this.settingsProvider, 9);
        TripleFactory flowPartC = new TripleFactory(this.schedulerProvider, this.authProvider, this.settingsProvider, 15);
        TripleFactory flowPartD = new TripleFactory(this.authProvider, appStateProvider, this.settingsProvider, 12);
        IndexedFactory contextIndexed = new IndexedFactory(contextProvider, 18);
        PairFactory sessionSettings = new PairFactory(sessionStore, this.settingsProvider, 20);
        TripleFactory flowPartE = new TripleFactory(this.authProvider, this.settingsProvider, keyProvider, 14);
        // flowDeps bundles eighteen providers for FlowFactory.
        FlowDependencies flowDeps = new FlowDependencies(flowPartA, cacheHolder, flowPartB, flowPartC, this.logProvider, keyProvider, loggerHolder, flowPartD, this.apiHolder, contextIndexed, deliveryHolder, executorProvider, sessionSettings, appStateProvider, batchHolder, pipelineProvider, flowPartE, this.schedulerProvider);
        rendererProvider = FixedValue.of(new FlowFactory(flowDeps));
        dataSettingsHolder = new PairFactory(this.dataProvider, this.settingsProvider, 15);
        DialogDependencies dialogDeps = new DialogDependencies(dataSettingsHolder, this.apiHolder, ioProvider, this.logProvider, appStateProvider, this.schedulerProvider);
        dialogProvider = FixedValue.of(new DialogFactory(dialogDeps));
        DependencyBundle navDeps = new DependencyBundle(this.schedulerProvider, ioProvider, policyHolder, this.logProvider, dataSettingsHolder, executorProvider, this.apiHolder, appStateProvider, pipelineHolder);
        navProvider = FixedValue.of(new NavigationFactory(navDeps));
        PairFactory authSettings = new PairFactory(this.authProvider, this.settingsProvider, 16);
        LinkDependencies linkDeps = new LinkDependencies(authSettings, this.schedulerProvider, this.logProvider, executorProvider, appStateProvider);
        linkProvider = FixedValue.of(new LinkFactory(linkDeps));
        WebDependencies webDeps = new WebDependencies(this.schedulerProvider, this.apiHolder, fieldProvider, this.logProvider, executorProvider, appStateProvider);
        webHolder = FixedValue.of(new WebFactory(webDeps));
        WebDependencies webViewDeps = new WebDependencies(this.schedulerProvider, this.apiHolder, this.schedulerProvider, this.logProvider, executorProvider, appStateProvider);
        webProvider = FixedValue.of(new WebViewFactory(webViewDeps));
        QuadDependencies formDeps = new QuadDependencies(this.schedulerProvider, executorProvider, mapperProvider, eventHolder);
        formProvider = FixedValue.of(new FormFactory(formDeps));
        mediaHolder = new PairFactory(this.settingsProvider, syncProvider, 21);
        // The payment chain: paymentState and gather are combined with storageHolder under
        // CompositeFactory selector 4. That composite goes into paymentDeps, whose PaymentFactory
        // keyHolder holds.
        StateFactory paymentState = new StateFactory(syncProvider, mediaHolder, interceptorHolder, this.apiHolder, executorProvider, keyProvider, deliveryHolder, 1);
        GatherFactory gather = new GatherFactory(syncProvider, this.apiHolder, dataSettingsHolder, interceptorHolder, stateHolder, this.logProvider, executorProvider, keyProvider, appStateProvider, 2);
        CompositeFactory paymentComposite = new CompositeFactory(storageHolder, paymentState, gather, 4);
        PresenterDependencies paymentDeps = new PresenterDependencies(this.schedulerProvider, queueHolder, loggerHolder, this.logProvider, this.apiHolder, executorProvider, appStateProvider, batchHolder, paymentComposite, retryHolder, deliveryHolder);
        keyHolder = FixedValue.of(new PaymentFactory(paymentDeps));
        // settingsAuth (13), optionHolder (18) and settingsAuthB (17) put settingsProvider first
        // and authProvider second. inspectorHolder (12), trackerHolder (23) and authSettings (16)
        // use the reverse order.
        PairFactory settingsAuth = new PairFactory(this.settingsProvider, this.authProvider, 13);
        DependencyBundle sheetDeps = new DependencyBundle(this.schedulerProvider, this.logProvider, deliveryHolder, this.apiHolder, settingsAuth, executorProvider, queueHolder, queueFactory, storeProvider);
        sheetProvider = FixedValue.of(new SheetViewFactory(sheetDeps));
        // callbackHolder and registryHolder both wrap syncProvider, with selectors 2 and 7.
        callbackHolder = new SingleFactory(syncProvider, 2);
        optionHolder = new PairFactory(this.settingsProvider, this.authProvider, 18);
        registryHolder = new SingleFactory(syncProvider, 7);
        DependencySet wizardDeps = new DependencySet(this.schedulerProvider, this.apiHolder, callbackHolder, optionHolder, executorProvider, this.logProvider, registryHolder, appStateProvider, storageHolder, mediaHolder, storeProvider, deliveryHolder);
        wizardProvider = FixedValue.of(new WizardFactory(wizardDeps));
        DependencySet intentDeps = new DependencySet(this.schedulerProvider, this.logProvider, storeProvider, registryHolder, this.apiHolder, callbackHolder, handlerProvider, optionHolder, dataSettingsHolder, stateHolder, executorProvider, appStateProvider);
        intentProvider = FixedValue.of(new IntentFactory(intentDeps));
        PairFactory dataSettingsC = new PairFactory(this.dataProvider, this.settingsProvider, 14);
        // stepHolder (selector 16) is shared by flowStepDeps and screenDeps.
        stepHolder = new TripleFactory(this.settingsProvider, ioProvider, this.dataProvider, 16);
        DependencySet flowStepDeps = new DependencySet(this.schedulerProvider, this.logProvider, storeProvider, eventHolder, dataSettingsC, stepHolder, nodeHolder, this.apiHolder, executorProvider, appStateProvider, inspectorHolder, batchHolder);
        flowProvider = FixedValue.of(new FlowStepFactory(flowStepDeps));
        PairFactory settingsAuthB = new PairFactory(this.settingsProvider, this.authProvider, 17);
        PresenterDependencies screenDeps = new PresenterDependencies(this.schedulerProvider, this.logProvider, this.apiHolder, registryHolder, storeProvider, callbackHolder, stepHolder, dataSettingsHolder, settingsAuthB, executorProvider, appStateProvider);
        screenProvider = FixedValue.of(new ScreenFactory(screenDeps));
        // taskDeps uses the seven-argument ReportDependencies with a different set of providers
        // than reportDeps.
        ReportDependencies taskDeps = new ReportDependencies(this.schedulerProvider, decoderProvider, pipelineProvider, executorProvider, this.logProvider, bufferHolder, appStateProvider);
        taskProvider = FixedValue.of(new TaskFactory(taskDeps));
    }
}
