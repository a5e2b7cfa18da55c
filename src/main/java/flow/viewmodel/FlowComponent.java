/*
 * Builds the object graph for one flow in its constructor from the given modules, flow id,
 * application and view model, and keeps many of the resulting factories and providers in public
 * fields. Each factory takes earlier locals or already-assigned fields as inputs, so statement
 * order is dependency order. A final field read before it is assigned would be passed as null.
 * Many entries are wrapped with DoubleCheck.provider. The two ViewProvider instances receive this
 * component itself and read its self field only when their get runs.
 */
package flow.viewmodel;

import api.ApiModule;

import app.startup.SessionFactory;
import app.startup.StartupFactory;

import backhandling.BackHandlerFactory;

import config.ConfigFactory;

import constants.DefaultValueFactory;

import coordinators.CoordinatorFactory;

import dispatch.ConstantFactory;
import dispatch.WrappedFactory;

import errorhandling.ErrorHandlerFactory;

import flowcontrol.FlowFactory;
import flowcontrol.FlowManagerFactory;

import handles.HandleDefaults;
import handles.HandleFactory;

import app.di.ProviderPair;

import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.Provider;
import inject.SetFactory;

import keys.KeyModule;

import linkpayment.LinkPaymentFactory;

import links.LinkConfiguration;

import machines.StateMachineFactory;
import machines.StateSourceFactory;

import navigation.NavigatorFactory;

import providers.LinkedFactory;
import providers.ModuleFactory;

import reducers.ReducerFactory;

import remote.RemoteModule;

import repositories.RepositoryFactory;

import serialization.JsonModule;

import sessions.SessionStoreFactory;

import sheets.FlowReducerFactory;

import storage.CompositeStorageFactory;
import storage.StorageFactory;

import store.StoreModule;

import subcomponents.FlowStateFactory;

import wrappers.ErrorHandlerHolder;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlowComponent {
    public final FlowComponent self;
    public final InstanceFactory appContext;
    public final Provider dispatcherProvider;
    public final RepositoryFactory repository;
    public final ModuleFactory retrofitProvider;
    public final ModuleFactory settingsProvider;

    public final Provider tokenProvider;
    public final StartupFactory cryptoStore;
    public final StorageFactory storageCache;
    public final Provider randomProvider;
    public final Provider httpProvider;
    public final SessionFactory sessionFactory;
    public final StorageFactory flowFacade;
    public final InstanceFactory flowControllerName;
    public final LinkedFactory flowControllerStart;
    public final LinkedFactory flowControllerStop;
    public final RepositoryFactory sessionRepository;
    public final FlowManagerFactory flowManager;
    public final InstanceFactory linkProvider;
    public final FlowFactory eventSink;
    public final Provider workScope;
    public final Provider appScope;
    public final ViewProvider viewProvider;
    public final StartupFactory stateHolder;
    public final ConstantFactory eventBus;
    public final StartupFactory resultHandler;
    public final ConstantFactory clock;
    public final BackHandlerFactory leftBackHandler;
    public final BackHandlerFactory rightBackHandler;
    public final NavigatorFactory navigator;
    public final LinkedFactory analyticsTracker;
    public final SessionStoreFactory sessionStore;
    public final ConfigFactory flowController;
    public final Provider configProvider;
    public final InstanceFactory applicationHandle;
    public final Provider handleProvider;
    public final Provider handleSupplier;
    public final StartupFactory tokenStore;
    public final ModuleFactory keyProvider;
    public final Provider flowState;
    public final Provider errorState;
    public final Provider linkState;
    public final Provider accountStore;
    public final Provider viewState;
    public final Provider cacheProvider;
    public final Provider loggerFactory;
    public final Provider settingsFactory;
    public final Provider fallbackProvider;
    public final StartupFactory paymentConfig;
    public final Provider networkHelper;
    public final Provider linkPaymentProvider;
    public final Provider sheetProvider;
    public final StateMachineFactory stateMachine;
    public final Provider stateSource;
    public final LinkedFactory stateSourceProvider;
    public final LinkedFactory appScopeProvider;
    public final Provider settingsHelper;
    public final RepositoryFactory contextHolder;
    public final Provider flowReducer;
    public final Provider diagnostics;
    public final Provider flowSession;

    public final Provider flowCoordinator;

    public final Provider loggerProvider;

    public final Provider flowRecovery;

    public FlowComponent(
            ApiModule apiModule,
            StoreModule storeModule,
            KeyModule keyModule,
            RemoteModule retrofitModule,
            RemoteModule fallbackModule, JsonModule jsonModule, Integer flowId, Application application, FlowViewModel viewModel) {
        // Set before anything else so that the builders ViewProvider creates from component.self
        // always get this object.
        this.self = this;
        // The application is the root instance: the dispatcher provider, the LinkedFactory source
        // used by the state machine and contextHolder are all derived from it.
        this.appContext = InstanceFactory.create(application);
        // workDispatcher feeds most of the graph: networkLayer, the startup, session, navigator,
        // error-handler and payment factories, and several cache providers. It must therefore
        // exist before any of them.
        Provider workDispatcher = DoubleCheck.provider(
                new WrappedFactory(appContext,15)
        );
        this.dispatcherProvider = workDispatcher;
        // networkLayer feeds requestFactory, sessionSource, sessionSink, the state machine, the
        // state source and stateManager. requestFactory in turn is an input of networkCore,
        // tokenFactory, flowManager, lifecycleGraph and both coordinator factories.
        RepositoryFactory networkLayer = new RepositoryFactory(dispatcherProvider, 28);
        this.repository = networkLayer;
        ModuleFactory requestFactory = new ModuleFactory(networkLayer, 20);
        this.retrofitProvider = requestFactory;
        ModuleFactory clientFactory = new ModuleFactory(apiModule, 2);
        this.settingsProvider = clientFactory;
        // This one provider is stored as loggerProvider and handed to later factories through the
        // local contextProvider, so both names refer to the same object.
        Provider contextProvider = DoubleCheck.provider(new ModuleFactory(keyModule, 4));
        this.loggerProvider = contextProvider;
        // Also stored as tokenProvider; networkCore, tokenFactory, the link configuration,
        // lifecycleGraph and the state source all receive this same provider.
        Provider storageProvider = DoubleCheck.provider(Defaults.idleSpec);
        this.tokenProvider = storageProvider;
        StartupFactory networkCore = new StartupFactory(workDispatcher, requestFactory, storageProvider, 0);
        this.cryptoStore = networkCore;
        // randomProvider must be assigned here, before httpClientProvider and the
        // LinkConfiguration read the field.
        this.randomProvider = DoubleCheck.provider(HandleDefaults.RANDOM);
        Provider httpClientProvider = DoubleCheck.provider(new ConfigFactory(retrofitModule, randomProvider, 0));
        this.httpProvider = httpClientProvider;
        StorageFactory manager = new StorageFactory(httpProvider, contextProvider, 1);
        this.storageCache = manager;
        // tokenFactory combines nearly every earlier piece. It feeds flowManager, sessionBoundary,
        // the state machine, the state source and both coordinator factories.
        SessionFactory tokenFactory = new SessionFactory(workDispatcher, requestFactory, clientFactory, contextProvider, storageProvider, networkCore, manager, httpClientProvider, 0);
        this.sessionFactory = tokenFactory;
        // storageBundle wraps manager and networkCore and is the most widely shared input below.
        // Among others, it reaches flowManager, both back handlers, the navigator, eventFlow, the
        // coordinators, the flow reducer and flowRecovery.
        StorageFactory storageBundle = new StorageFactory(manager, networkCore, 24);
        this.flowFacade = storageBundle;
        // The literal "FlowController" is wrapped once and reused wherever the controller name is
        // needed: start, stop, both back-handler scopes, the key scope, the close handler,
        // sessionRepository2 and three FlowFactory instances.
        InstanceFactory controllerName = InstanceFactory.create("FlowController");
        this.flowControllerName = controllerName;
        LinkedFactory controllerStart = new LinkedFactory(controllerName, 12);
        this.flowControllerStart = controllerStart;
        LinkedFactory controllerStop = new LinkedFactory(controllerName, 13);
        this.flowControllerStop = controllerStop;
        // storageHolder is not kept in a field; flowManager is its only reader.
        Provider storageHolder = DoubleCheck.provider(Defaults.defaultSpec);
        RepositoryFactory sessionSource = new RepositoryFactory(networkLayer, 29);
        this.sessionRepository = sessionSource;
        FlowManagerFactory networkStream = new FlowManagerFactory(tokenFactory, storageBundle, controllerStart, controllerStop, storageHolder, requestFactory, sessionSource, 0);
        this.flowManager = networkStream;
        // The link configuration captures randomProvider and storageProvider at this point, so
        // both must already be built.
        InstanceFactory linkHandle = InstanceFactory.create(new LinkConfiguration(new ProviderPair(this.randomProvider, storageProvider)));
        this.linkProvider = linkHandle;
        // flowId is the only value wrapped with createNullable; the other wrapped instances here
        // use create.
        InstanceFactory idProvider = InstanceFactory.createNullable(flowId);
        FlowFactory sessionSink = new FlowFactory(networkStream, linkHandle, idProvider, networkLayer, 0);
        this.eventSink = sessionSink;
        Provider modelGraph = DoubleCheck.provider(new LinkedFactory(workDispatcher,20));
        this.workScope = modelGraph;
        // Both ViewProviders receive this component before the constructor ends. Kind 0 becomes
        // appScope through a LinkedFactory. Kind 1 is kept as viewProvider and passed on as
        // viewModelStore.
        ViewProvider viewGraph = new ViewProvider(this,0);
        this.appScope = DoubleCheck.provider(new LinkedFactory(viewGraph,19));
        ViewProvider viewModelStore = new ViewProvider(this,1);
        this.viewProvider = viewModelStore;
        // Reads the appScope field, which was assigned just above; moving this line earlier would
        // pass null.
        StartupFactory viewModelStorage = new StartupFactory(modelGraph, appScope, viewModelStore, 5);
        this.stateHolder = viewModelStorage;
        ConstantFactory observerGraph = new ConstantFactory(4);
        this.eventBus = observerGraph;
        StartupFactory lifecycleGraph = new StartupFactory(storageBundle, requestFactory, storageProvider,1);
        this.resultHandler = lifecycleGraph;
        ConstantFactory memoryCache = new ConstantFactory(2);
        this.clock = memoryCache;

        // networkScope and diskScope differ only in their LinkedFactory code, 5 versus 4. They
        // feed the left and right back handlers, which also differ in their last argument.
        LinkedFactory networkScope = new LinkedFactory(controllerName, 5);
        BackHandlerFactory leftHandler = new BackHandlerFactory(controllerName, networkScope, storageBundle, 1);
        this.leftBackHandler = leftHandler;
        LinkedFactory diskScope = new LinkedFactory(controllerName, 4);
        BackHandlerFactory rightHandler = new BackHandlerFactory(controllerName, diskScope, storageBundle, 0);
        this.rightBackHandler = rightHandler;
        NavigatorFactory analyticsGraph = new NavigatorFactory(storeModule, workDispatcher, httpProvider, storageBundle, 5);
        this.navigator = analyticsGraph;
        // tokenError reads analyticsGraph and the storageCache field, so both must already be set.
        // The rest of the graph reaches it only through the ErrorHandlerHolder that feeds
        // sessionStore.
        ErrorHandlerFactory tokenError = new ErrorHandlerFactory(workDispatcher, analyticsGraph, networkCore, storageCache);
        InstanceFactory tokenMissing = InstanceFactory.create(new ErrorHandlerHolder(tokenError));
        LinkedFactory tokenState = new LinkedFactory(workDispatcher, 6);
        this.analyticsTracker = tokenState;
        SessionStoreFactory sessionErrorHandler = new SessionStoreFactory(tokenMissing, tokenState, 0);
        this.sessionStore = sessionErrorHandler;
        StorageFactory sessionRepository2 = new StorageFactory(controllerName, clientFactory, 7);
        StorageFactory sessionBoundary = new StorageFactory(tokenFactory, storageBundle, 8);
        // retryTracker pairs sessionRepository2 and sessionBoundary and is stored as
        // flowController. retryPolicy, linkSource and sheetProvider all take it.
        ConfigFactory retryTracker = new ConfigFactory(sessionRepository2, sessionBoundary);
        this.flowController = retryTracker;
        Provider retryPolicy = DoubleCheck.provider(new FlowFactory(viewModelStore, controllerName, retryTracker, modelGraph, 1));
        this.configProvider = retryPolicy;
        // The view model passed in is wrapped here. tokenFlow, flowState, accountStore and
        // flowSession reach it through this factory.
        InstanceFactory retryHandler = InstanceFactory.create(viewModel);
        this.applicationHandle = retryHandler;
        Provider tokenFlow = DoubleCheck.provider(new WrappedFactory(retryHandler,16));
        this.handleProvider = tokenFlow;
        Provider tokenNetwork = DoubleCheck.provider(new HandleFactory(tokenFlow,1));
        this.handleSupplier = tokenNetwork;
        StartupFactory tokenPersistence = new StartupFactory(retryPolicy, modelGraph, tokenNetwork,4);
        this.tokenStore = tokenPersistence;
        LinkedFactory keyScope = new LinkedFactory(controllerName,3);
        ModuleFactory keyChannel = new ModuleFactory(keyScope, 7);
        this.keyProvider = keyChannel;
        // Individual providers contributed to the multibound set; no collection providers.
        ArrayList individualProviders = new ArrayList(10);
        List emptyList = Collections.EMPTY_LIST;

        // These ten adds fill the initial capacity of 10 exactly; adding another provider only
        // makes the list grow.
        individualProviders.add(sessionSink);
        individualProviders.add(viewModelStorage);
        individualProviders.add(observerGraph);
        individualProviders.add(lifecycleGraph);
        individualProviders.add(memoryCache);
        individualProviders.add(leftHandler);
        individualProviders.add(rightHandler);
        individualProviders.add(sessionErrorHandler);
        individualProviders.add(tokenPersistence);
        individualProviders.add(keyChannel);
        // The set, wrapped by ModuleFactory, reaches flowState through eventFlow together with
        // tokenFlow, storageBundle and loggerProvider.
        SetFactory providerSet = new SetFactory(individualProviders, emptyList);
        ModuleFactory providerCollection = new ModuleFactory(providerSet, 5);
        NavigatorFactory eventFlow = new NavigatorFactory(providerCollection, tokenFlow, storageBundle, this.loggerProvider,0);
        this.flowState = DoubleCheck.provider(new FlowStateFactory(eventFlow, retryHandler,1));
        this.errorState = DoubleCheck.provider(new RepositoryFactory(appScope, 22));
        Provider linkSource = DoubleCheck.provider(new FlowFactory(viewModelStore, retryTracker, controllerName, modelGraph, 5));
        this.linkState = linkSource;
        DoubleCheck.provider(new StorageFactory(retryHandler, linkSource, 27));

        Provider linkAccumulator = DoubleCheck.provider(new RepositoryFactory(retryHandler, 25));
        this.accountStore = linkAccumulator;
        // viewState draws on accountStore, appScope, linkState, httpProvider and handleProvider,
        // so all five must be set above this line.
        this.viewState = DoubleCheck.provider(new CompositeStorageFactory(linkAccumulator, appScope, linkSource, httpProvider, tokenFlow, 7));

        this.cacheProvider = DoubleCheck.provider(new RepositoryFactory(workDispatcher,21));

        this.loggerFactory = DoubleCheck.provider(new RepositoryFactory(workDispatcher,24));

        this.settingsFactory = DoubleCheck.provider(new StorageFactory(workDispatcher, contextProvider, 28));
        this.fallbackProvider = DoubleCheck.provider(Defaults.fallbackSpec);
        StartupFactory linkLifecycle = new StartupFactory(workDispatcher, contextProvider, httpProvider, 17);
        this.paymentConfig = linkLifecycle;
        this.networkHelper = DoubleCheck.provider( HandleDefaults.NETWORK_HELPER);
        HandleFactory closeHandler = new HandleFactory(controllerName,0);
        // linkPaymentProvider reads the fallbackProvider, networkHelper, storageCache and
        // analyticsTracker fields, all assigned above. It is later reused by the reducer, the flow
        // reducer and flowSession.
        this.linkPaymentProvider = DoubleCheck.provider(new LinkPaymentFactory(workDispatcher, this.fallbackProvider, storageCache, linkLifecycle, networkCore, networkHelper, closeHandler, contextProvider, analyticsTracker));

        this.sheetProvider = DoubleCheck.provider(new FlowFactory(viewModelStore, retryTracker, controllerName, modelGraph, 4));
        ModuleFactory factory = new ModuleFactory(fallbackModule, 0);
        LinkedFactory source = new LinkedFactory(appContext, 0);
        // fallbackModule enters the graph only here, through factory, alongside the application
        // through source.
        this.stateMachine = new StateMachineFactory(tokenFactory, networkLayer, contextProvider, factory, source,0);
        this.stateSource = DoubleCheck.provider(new StateSourceFactory(tokenFactory, networkLayer, httpProvider, storageBundle, this.loggerProvider,tokenProvider,0));
        this.stateSourceProvider = new LinkedFactory(stateSource, 2);
        this.appScopeProvider = new LinkedFactory(appScope, 1);
        // retrofitModule feeds both httpClientProvider and settingsHelper. settingsHelper must be
        // built before both coordinator factories, which read the field.
        this.settingsHelper = 
        DoubleCheck.provider(new ModuleFactory(
                retrofitModule,3));

        CoordinatorFactory factoryProvider = new CoordinatorFactory(jsonModule, appContext, requestFactory, sessionRepository, clientFactory,
                tokenFactory, this.loggerProvider, httpProvider, settingsHelper, storageBundle);
        ReducerFactory reducer = new ReducerFactory( linkPaymentProvider, factoryProvider,loggerProvider, stateSourceProvider,
                appScope,fallbackProvider,httpProvider,2);
        ModuleFactory keyProvider2 = new ModuleFactory(jsonModule, reducer, 18);
        RepositoryFactory storageSource = new RepositoryFactory(storageBundle, 1);
        this.contextHolder = new RepositoryFactory(appContext,17);
        // The flow reducer takes sixteen inputs, several of them fields set above:
        // settingsFactory, navigator, stateMachine, stateSource and contextHolder. Any of these
        // assigned later would be passed as null.
        FlowReducerFactory initializer = new FlowReducerFactory(settingsFactory, navigator, stateMachine, stateSource, httpProvider, linkPaymentProvider, storageBundle, loggerProvider, stateSourceProvider, appScopeProvider, keyProvider2, modelGraph, storageSource, analyticsTracker, DefaultValueFactory.INSTANCE,contextHolder);
        this.flowReducer = DoubleCheck.provider(initializer);
        this.diagnostics = DoubleCheck.provider(
                new ConstantFactory(keyModule));

        Provider stateManager = DoubleCheck.provider(new RepositoryFactory(networkLayer, 23));
        // flowSession depends on the flowReducer and diagnostics fields, so both must be assigned
        // before this line.
        this.flowSession = DoubleCheck.provider(new CompositeStorageFactory(flowReducer, diagnostics, linkPaymentProvider, retryHandler, stateManager, 6));

        // loggerHelper is not stored; flowCoordinator is its only reader.
        Provider loggerHelper = DoubleCheck.provider(new StorageFactory(httpProvider, loggerProvider, 25));

        this.flowCoordinator = DoubleCheck.provider(new CoordinatorFactory(
                appContext,
                clientFactory,
                requestFactory,
                sessionRepository,
                tokenFactory,
                loggerHelper,
                loggerProvider,
                settingsHelper, storageBundle, 0));
        // flowRecovery is the last field assigned. It reuses storageCache, networkCore,
        // storageBundle and networkHelper from earlier.
        this.flowRecovery = DoubleCheck.provider(new StateSourceFactory(storageCache, networkCore, storageBundle, this.loggerProvider, httpProvider,
                        networkHelper, 4));
    }

}
