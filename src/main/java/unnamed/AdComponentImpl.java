/*
 * Wires one ad component's object graph. The constructor takes application-wide providers from
 * AppComponentImpl, plus per-component modules and options, and builds from them a web of
 * factories, cached providers, sets and keyed maps. Data flows upward from raw providers such as
 * the context, executors and settings store, through signal sources and renderer maps, into the
 * adLoaderProvider pipeline that getAdLoader hands out. A few shared pieces are kept as fields and
 * passed into many factories, so every consumer holds the same reference: chiefly flagStore,
 * rendererProvider, rendererRegistry, cookieHandlerProvider and moduleStateProvider. Every field
 * is final and set once during construction. The three getters only read fields and do no wiring
 * of their own.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Satisfies AdComponent through three getters. The remaining public fields expose further
 * providers and factories built in the constructor, with no accessor methods.
 */
public final class AdComponentImpl implements AdComponent {
    /**
     * Refers to this same object. The field initializer runs before the constructor body, so it is
     * set before any other field.
     */
    public final AdComponentImpl self = this;
    /**
     * Source of the application-wide providers, executors and settings that the constructor pulls
     * from.
     */
    public final AppComponentImpl appComponent;
    /**
     * getSessionConfig reads it on each call. It is also the input to flagStore,
     * cookieHandlerProvider, moduleStateProvider, the three ModuleIndexedFactory instances and
     * moduleValueFactory.
     */
    public final AdContextModule appContext;
    /**
     * getEventBus reads it. It is also the first input of every EventModuleFactory built in the
     * constructor, of eventListenersProvider and of eventModuleConstant.
     */
    public final EventModule eventModule;
    /**
     * One ModuleContextFactory over appContext. It is passed into the request, settings,
     * controller, manager, signal, bundle and renderer factories, so they all share this single
     * instance.
     */
    public final ModuleContextFactory flagStore;
    /**
     * Shared by requestQueue, signalConsumer, processorProvider, rendererPresenter, loaderTask and
     * networkAdapterPresenter, which all receive this one cached wrapper.
     */
    public final DependencyProvider rendererRegistry;
    /**
     * Input to requestProvider, managerProvider, moduleStateProvider, bundle and
     * rendererStateSignal. It is built from flagStore, so it must come after it.
     */
    public final DependencyProvider rendererProvider;
    /**
     * Shared by managerObserver and managerEventObserver, which wrap it with the ints 3 and 4.
     */
    public final DependencyProvider managerProvider;
    /**
     * Built from context and the consent provider. linkObserver and linkObserverProvider both
     * observe it, with the ints 6 and 5.
     */
    public final DependencyProvider linkProvider;
    /**
     * Combines appContext with the application context. It is passed, directly or wrapped, into
     * the cookie handler, signal cookies, request signal, both renderer bindings,
     * rendererPipeline, firstPartyRenderer and cookieObserver.
     */
    public final DependencyProvider cookieHandlerProvider;
    public final DependencyProvider moduleStateProvider;
    /**
     * A one-element set holding TimingDefaults.instance. It is the only SetProvider kept as a
     * field, and it also feeds timingSignal.
     */
    public final SetProvider timingSet;
    public final DependencyProvider eventListenersProvider;
    public final DependencyProvider serviceProvider;
    public final DependencyProvider processorProvider;
    /**
     * Top of the graph. getAdLoader reads it on each call and casts its result to AdLoader.
     */
    public final DependencyProvider adLoaderProvider;
    /**
     * This field through placeholderFactory are assigned in the constructor's last block, after
     * adLoaderProvider. They are built from locals made earlier, such as cache, adapter, binding,
     * bundle and processor, or directly from eventModule.
     */
    public final ListenerFactory signalListener;
    public final ConstantFactory defaultEventFactory;
    public final HandlerFactory adapterHandler;
    public final ListenerFactory cacheListener;
    public final EventModuleFactory clickEventFactory;
    public final ModuleValueFactory moduleValueFactory;
    public final EventModuleFactory impressionEventFactory;
    public final HandlerFactory loadHandler;
    public final DependencyProvider stateListenerProvider;
    public final ObserverFactory cacheObserver;
    public final EventModuleFactory closeEventFactory;
    public final ConstantFactory emptyEventFactory;
    public final HandlerFactory failureHandler;
    public final DependencyProvider stateChangeProvider;
    public final ListenerFactory cacheExpiryListener;
    public final EventModuleFactory openEventFactory;
    public final ConstantFactory noopEventFactory;
    public final ConstantFactory defaultErrorFactory;
    public final EventModuleFactory dismissEventFactory;
    public final DependencyProvider adapterEventProvider;
    public final DependencyProvider bundleHandlerProvider;
    public final DependencyProvider statePublisherProvider;
    public final DependencyProvider processorListenerProvider;
    public final ListenerFactory requestListener;
    public final EventModuleFactory paidEventFactory;
    public final ConstantFactory eventModuleConstant;
    public final DependencyProvider linkObserverProvider;
    public final DependencyProvider rendererObserverProvider;
    public final DependencyProvider listenerSetProvider;
    public final EventModuleFactory startEventFactory;
    public final ConstantFactory fallbackFactory;
    public final EventModuleFactory resumeEventFactory;
    public final DependencyProvider eventSetProvider;
    public final ConstantFactory idleFactory;
    public final ConstantFactory placeholderFactory;

    /**
     * Construction order is dependency order. Every local and field is created before the first
     * factory that takes it, so moving a line above one of its inputs will not compile. Fields
     * read through this. follow the same rule, because the compiler rejects reading a blank final
     * field, even as this.x, before it is assigned. requestModule is used only by requestListener
     * near the end, and loaderModule only by moduleLoaderProvider.
     */
    public AdComponentImpl(AppComponentImpl appComponent, RequestModule requestModule, EventModule eventModule, AdContextModule appContext, LoaderModule loaderModule, LoadOptions loadOptions, ExtraOptions extraOptions) {
        this.appComponent = appComponent;
        this.appContext = appContext;
        this.eventModule = eventModule;
        // Created right after the stored parameters because most later groups take it, starting
        // with rendererProvider.
        this.flagStore = new ModuleContextFactory(appContext);
        DependencyProvider backgroundExecutor = appComponent.backgroundExecutorProvider;
        this.rendererRegistry = DependencyProvider.cached(new SignalFactory(backgroundExecutor, 13));
        this.rendererProvider = DependencyProvider.cached(new ContextualFactory(this.flagStore, 2));
        ContextFactory context = appComponent.applicationContextProvider;
        DependencyProvider clock = appComponent.clockProvider;
        VersionFactory versionInfo = appComponent.versionInfoProvider;
        // One shared defaults instance. requestProvider, requestQueue, permissionSource, timingSet
        // and requestSignal all receive this same object.
        ConstantFactory timing = TimingDefaults.instance;
        DependencyProvider uiExecutor = appComponent.uiExecutorProvider;
        DependencyProvider deviceInfo = appComponent.deviceInfoProvider;
        // Cached and reused by processor, requestQueue, requestConsumer, serviceSignal,
        // firstPartyRenderer and loaderTask. All of them hold this one provider.
        DependencyProvider requestProvider = DependencyProvider.cached(new RequestFactory(context, clock, versionInfo, this.flagStore, this.rendererProvider, timing, uiExecutor, deviceInfo));
        DependencyProvider scheduledExecutor = appComponent.scheduledExecutorProvider;
        DependencyProvider settings = DependencyProvider.cached(new SettingsFactory(scheduledExecutor, versionInfo, this.flagStore));
        // The cast is checked at run time. If the executor provider from appComponent is not a
        // ProviderBase, construction stops here with a ClassCastException.
        DependencyProvider adapter = DependencyProvider.cached(new AdapterFactory((ProviderBase) scheduledExecutor, settings, 1));
        // adapter is wrapped by HandlerFactory six times in this constructor, with the ints 15
        // through 20, each used once. It is also wrapped once by adapterWrapper.
        HandlerFactory adapterHandlerSource = new HandlerFactory(adapter, 19);
        ConfigFactory contextConfig = new ConfigFactory(context, 19);
        // Shared by loader and the pipeline factory, which both take this one cached provider.
        DependencyProvider stateProvider = DependencyProvider.cached(StateDefaults.instance);
        AdConfigFactory adConfig = appComponent.adConfigProvider;
        ConstantFactory adEvents = AdEventDefaults.instance;
        // Reused three times: by binding, by loaderKinds and by rendererPipeline.
        DependencyProvider loader = DependencyProvider.cached(new LoaderFactory(context, contextConfig, adConfig, adEvents, stateProvider, 8));
        // Goes through ofNullable, as extraOptions and the literal-null emptyInstance do, while
        // this component itself is wrapped with InstanceProvider.of. loadOptionsSignal reuses the
        // same instance later.
        InstanceProvider loadOptionsInstance = InstanceProvider.ofNullable(loadOptions);
        // binding feeds six ListenerFactory wrappers, with the ints 10 through 15, each used once.
        // Four are kept as cached locals or fields and reach different sets.
        DependencyProvider binding = DependencyProvider.cached(new BindingFactory(loader, loadOptionsInstance, 1));
        DependencyProvider bindingListener = DependencyProvider.cached(new ListenerFactory(binding, 15));
        SettingsStoreFactory settingsStore = appComponent.settingsStoreProvider;
        DependencyProvider sharedPreferences = appComponent.sharedPreferencesProvider;
        DependencyProvider inspector = appComponent.inspectorProvider;
        // Takes seven providers. Its only consumer is controllerWrapper, which joins the first
        // listener set.
        DependencyProvider controller = DependencyProvider.cached(new ControllerFactory(context, this.flagStore, adConfig, settingsStore, sharedPreferences, backgroundExecutor, inspector));
        DependencyProvider controllerWrapper = DependencyProvider.cached(new WrapperFactory(controller, 11));
        DependencyProvider flagsConfig = DependencyProvider.cached(new ConfigFactory(appComponent.flagsProvider, 15));
        // processor feeds three ListenerFactory wrappers, with the ints 16, 17 and 18, spread over
        // the first listener set, the event set and processorListenerProvider.
        DependencyProvider processor = DependencyProvider.cached(new ProcessorFactory(requestProvider, clock, context, 1));
        DependencyProvider processorListener = DependencyProvider.cached(new ListenerFactory(processor, 16));
        InstanceProvider appComponentInstance = appComponent.appComponentInstance;
        // cache is reused widely: six ListenerFactory wrappers, two ObserverFactory wrappers and
        // requestListener all take this one provider.
        DependencyProvider cache = DependencyProvider.cached(new LinkFactory(appComponent.signalCacheProvider, appComponentInstance, 4));
        ListenerFactory cacheListenerSource = new ListenerFactory(cache, 27);
        // Added through addCollectionProvider, together with cacheListenerSource. These two are
        // the entries counted by the second builder argument.
        EventModuleFactory eventFactory = new EventModuleFactory(eventModule, 11);
        // Must precede managerObserver and managerEventObserver, which both wrap it.
        this.managerProvider = DependencyProvider.cached(new ManagerFactory(inspector, this.flagStore, this.rendererProvider));
        ObserverFactory managerObserver = new ObserverFactory(this.managerProvider, 3);
        DependencyProvider packageInfo = appComponent.packageInfoProvider;
        LinkFactory packageLink = new LinkFactory(context, packageInfo, 6);
        // DelegatingFactory takes its int first and the wrapped factory second, the reverse of the
        // argument order used by the other factories here.
        DependencyProvider packageDelegate = DependencyProvider.cached(new DelegatingFactory(19, packageLink));
        DependencyProvider consent = appComponent.consentProvider;
        this.linkProvider = DependencyProvider.cached(new LinkFactory(context, consent, 5));
        DependencyProvider linkObserver = DependencyProvider.cached(new ObserverFactory(this.linkProvider, 6));
        // The builder's two arguments match the calls that follow: eight addProvider and two
        // addCollectionProvider. The same holds for every SetProvider.builder call in this
        // constructor.
        SetProviderBuilder listenerBuilder = SetProvider.builder(8, 2);
        listenerBuilder.addProvider(adapterHandlerSource);
        listenerBuilder.addProvider(bindingListener);
        listenerBuilder.addProvider(controllerWrapper);
        listenerBuilder.addProvider(flagsConfig);
        listenerBuilder.addProvider(processorListener);
        listenerBuilder.addCollectionProvider(cacheListenerSource);
        listenerBuilder.addCollectionProvider(eventFactory);
        listenerBuilder.addProvider(managerObserver);
        listenerBuilder.addProvider(packageDelegate);
        listenerBuilder.addProvider(linkObserver);
        SetProvider listenerSet = listenerBuilder.build();
        // listenerAggregate has two consumers, requestQueue and adapterAggregate, so both see the
        // same ten-entry set.
        AggregateFactory listenerAggregate = new AggregateFactory(listenerSet, 11);
        DependencyProvider lightweightExecutor = appComponent.lightweightExecutorProvider;
        DependencyProvider logging = appComponent.loggingProvider;
        // Left as a bare factory with ten inputs. It becomes the first argument of the
        // adLoaderProvider pipeline.
        RequestQueueFactory requestQueue = new RequestQueueFactory(appComponentInstance, context, adConfig, this.flagStore, timing, this.rendererRegistry, requestProvider, lightweightExecutor, logging, listenerAggregate);
        DependencyProvider signalsDefault = DependencyProvider.cached(SignalsDefaults.instance);
        DependencyProvider rendererDefault = DependencyProvider.cached(RendererDefaults.instance);
        // The size hint 2 matches the two puts. A LinkedHashMap keeps insertion order, so SIGNALS
        // comes before RENDERER when iterated.
        LinkedHashMap kindMap = CollectionHelpers.newLinkedHashMap(2);
        kindMap.put(ComponentKind.SIGNALS, signalsDefault);
        kindMap.put(ComponentKind.RENDERER, rendererDefault);
        MapProvider kindProviders = new MapProvider(kindMap);
        // Joins loader with the kind map, then wraps the result in a cached DelegatingFactory that
        // enters sourceSet as a collection entry.
        CombiningFactory loaderKinds = new CombiningFactory(loader, kindProviders, 20);
        DependencyProvider loaderKindsDelegate = DependencyProvider.cached(new DelegatingFactory(18, loaderKinds));
        SetProviderBuilder defaultsBuilder = SetProvider.builder(2, 0);
        defaultsBuilder.addProvider(ListenerDefaults.instance);
        defaultsBuilder.addProvider(CollectionDefaults.instance);
        SetProvider defaultsSet = defaultsBuilder.build();
        // Built from requestProvider, the two-element defaults set and the scheduled executor.
        // requestConsumerListener then wraps it for sourceSet.
        DependencyProvider requestConsumer = DependencyProvider.cached(new SetConsumerFactory(requestProvider, defaultsSet, scheduledExecutor));
        DependencyProvider requestConsumerListener = DependencyProvider.cached(new ListenerFactory(requestConsumer, 20));
        ObserverFactory cacheObserverSource = new ObserverFactory(cache, 1);
        DependencyProvider adapterDefaults = DependencyProvider.cached(AdapterDefaults.instance);
        ConfigFactory adapterContextConfig = new ConfigFactory(context, 23);
        CombiningFactory adapterConfig = new CombiningFactory(adapterContextConfig, appComponent.adapterRegistryProvider, 25);
        CombiningFactory adapterSettings = new CombiningFactory(adapterConfig, settingsStore, 27);
        // Built in layers: the context config joins the adapter registry (25), then the settings
        // store (27), then adapterDefaults (28). adapterConfig, the middle layer, is reused later
        // by adapterLoader.
        CombiningFactory adapterDefaultSettings = new CombiningFactory(adapterDefaults, adapterSettings, 28);
        DependencyProvider adapterDelegate = DependencyProvider.cached(new DelegatingFactory(20, adapterDefaultSettings));
        // Two plain and two collection entries, matching the builder's 2 and 2.
        SetProviderBuilder sourceBuilder = SetProvider.builder(2, 2);
        sourceBuilder.addCollectionProvider(loaderKindsDelegate);
        sourceBuilder.addProvider(requestConsumerListener);
        sourceBuilder.addCollectionProvider(cacheObserverSource);
        sourceBuilder.addProvider(adapterDelegate);
        SetProvider sourceSet = sourceBuilder.build();
        AggregateFactory sourceAggregate = new AggregateFactory(sourceSet, 25);
        // Cached over lightweightExecutor and the aggregated source set. signalCookies, pipeline,
        // rtbRenderer, thirdPartyRenderer, loaderTask and adLoaderProvider all take this one
        // provider.
        DependencyProvider signalSource = DependencyProvider.cached(new SignalSourceFactory(lightweightExecutor, sourceAggregate));
        ConfigFactory measurementConfig = new ConfigFactory(appComponent.measurementSettingsProvider, 9);
        ConfigFactory inspectorServerConfig = new ConfigFactory(inspector, 4);
        ConfigFactory deviceTierConfig = new ConfigFactory(deviceInfo, 7);
        // Three command keys, matching the size hint. commands later joins them with the eleven
        // settings entries.
        LinkedHashMap commandMap = CollectionHelpers.newLinkedHashMap(3);
        commandMap.put("setAppMeasurementNPA", measurementConfig);
        commandMap.put("setInspectorServerData", inspectorServerConfig);
        commandMap.put("SetDeviceTier", deviceTierConfig);
        MapProvider commandProviders = new MapProvider(commandMap);
        // Built here rather than earlier because cookieHandler, the first setting below, wraps it.
        this.cookieHandlerProvider = DependencyProvider.cached(new CombiningFactory(appContext, context, 9));
        HandlerFactory cookieHandler = new HandlerFactory(this.cookieHandlerProvider, 5);
        DependencyProvider rendererSettings = appComponent.rendererSettingsProvider;
        ConfigFactory renderInBrowserConfig = new ConfigFactory(rendererSettings, 8);
        // The only value in the settings map wrapped in DependencyProvider.cached. privacyConsent
        // is wrapped with OnceProvider.wrap instead, and the rest are bare factories.
        DependencyProvider urlOptOutConfig = DependencyProvider.cached(new ConfigFactory(settingsStore, 1));
        ConfigFactory verticalOptOutConfig = new ConfigFactory(settingsStore, 2);
        ConfigFactory measurementConsentConfig = new ConfigFactory(context, 5);
        ConfigFactory inspectorGestureConfig = new ConfigFactory(inspector, 3);
        ConfigFactory testModeConfig = new ConfigFactory(inspector, 11);
        ProviderBase privacyConsent = OnceProvider.wrap(PrivacyDefaults.instance);
        ConfigFactory topicsConfig = new ConfigFactory(context, 25);
        // topicsConfig is also passed to presenterSignal, so the settings command and the
        // presenter signal share one config factory.
        DelegatingFactory topicsDelegate = new DelegatingFactory(1, topicsConfig);
        ConfigFactory inflightLimitConfig = new ConfigFactory(settingsStore, 10);
        ConfigFactory queueCapacityConfig = new ConfigFactory(settingsStore, 6);
        // The size 11 matches the eleven puts that follow.
        MapProviderBuilder settingsBuilder = new MapProviderBuilder(11);
        settingsBuilder.put("setCookie", cookieHandler);
        settingsBuilder.put("setRenderInBrowser", renderInBrowserConfig);
        settingsBuilder.put("contentUrlOptedOutSetting", urlOptOutConfig);
        settingsBuilder.put("contentVerticalOptedOutSetting", verticalOptOutConfig);
        settingsBuilder.put("setAppMeasurementConsentConfig", measurementConsentConfig);
        settingsBuilder.put("setInspectorGesture", inspectorGestureConfig);
        settingsBuilder.put("setTestMode", testModeConfig);
        settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsDelegate);
        settingsBuilder.put("setZenithTotalInflightAdLimit", inflightLimitConfig);
        settingsBuilder.put("setZenithDefaultQueueCapacity", queueCapacityConfig);
        MapProvider settingsCommands = settingsBuilder.build();
        // Joins the three-key command map and the eleven-key settings map into one factory, which
        // adLoaderProvider receives.
        CombiningFactory commands = new CombiningFactory(commandProviders, settingsCommands, 1);
        // Takes consent as its third input. moduleLoaderProvider is its only consumer.
        ParameterFactory queueParameters = new ParameterFactory(appComponent.queueProvider, appComponent.storageProvider, consent, 0);
        // Must exist before moduleLoaderProvider, recursiveRenderer, loaderTask and the ad loader,
        // which all take it.
        this.moduleStateProvider = DependencyProvider.cached(new CombiningFactory(appContext, this.rendererProvider, 8));
        // Shared by serviceProvider, recursiveRenderer, rendererPresenter and loaderTask.
        DependencyProvider moduleLoaderProvider = DependencyProvider.cached(new LoaderFactory(loaderModule, scheduledExecutor, queueParameters, this.moduleStateProvider, logging, 13));
        // Reused by versionObserver in the event set and by serviceSignal in the signal set.
        DependencyProvider versionLink = DependencyProvider.cached(new LinkFactory(context, versionInfo, 11));
        ObserverFactory versionObserver = new ObserverFactory(versionLink, 13);
        DependencyProvider bindingObserver = DependencyProvider.cached(new ListenerFactory(binding, 11));
        DependencyProvider processorObserver = DependencyProvider.cached(new ListenerFactory(processor, 17));
        ListenerFactory cacheEventListener = new ListenerFactory(cache, 24);
        EventModuleFactory secondaryEventFactory = new EventModuleFactory(eventModule, 2);
        ObserverFactory managerEventObserver = new ObserverFactory(this.managerProvider, 4);
        // Pairs signalSource with cookieHandlerProvider for the pipeline factory.
        DependencyProvider signalCookies = DependencyProvider.cached(new PairedFactory(signalSource, this.cookieHandlerProvider, 11));
        DependencyProvider signalConfig = appComponent.signalConfigProvider;
        DependencyProvider token = appComponent.tokenProvider;
        // Many signal sources below follow one pattern: a raw factory over app providers, then a
        // SignalSourceFactory that pairs it with an executor and an int.
        ConnectionFactory connectionSource = new ConnectionFactory(signalConfig, this.flagStore, context, token);
        SignalSourceFactory connectionSignal = new SignalSourceFactory(connectionSource, lightweightExecutor, 0);
        SignalFactory contextSource = new SignalFactory(context, 6);
        SignalSourceFactory contextSignal = new SignalSourceFactory(contextSource, lightweightExecutor, 10);
        DependencyProvider cookieStore = appComponent.cookieStoreProvider;
        ParameterFactory localeSource = new ParameterFactory(cookieStore, sharedPreferences, appComponent.locationProvider, 1);
        SignalSourceFactory localeSignal = new SignalSourceFactory(localeSource, lightweightExecutor, 1);
        SignalFactory displaySource = new SignalFactory(context, 2);
        SignalSourceFactory displaySignal = new SignalSourceFactory(displaySource, lightweightExecutor, 5);
        DependencyProvider signalTimeout = appComponent.signalTimeoutProvider;
        // signalTimeout goes to nine signal factories: audio, app set, screen, network, memory,
        // battery, storage, attestation and client.
        ParameterFactory audioSignal = new ParameterFactory(appComponent.audioSignalProvider, appComponent.audioManagerProvider, signalTimeout, 5);
        CompositeSignalFactory appSetSignal = new CompositeSignalFactory(appComponent.appSetSignalProvider, appComponent.appSetClientProvider, signalTimeout, lightweightExecutor, 2);
        CompositeSignalFactory screenSignal = new CompositeSignalFactory(appComponent.screenSignalProvider, appComponent.displayProvider, signalTimeout, lightweightExecutor, 4);
        LinkFactory configSignal = new LinkFactory(signalConfig, lightweightExecutor, 8);
        CompositeSignalFactory networkSignal = new CompositeSignalFactory(appComponent.networkSignalProvider, appComponent.connectivityProvider, signalTimeout, lightweightExecutor, 5);
        LinkFactory batteryLevelSignal = new LinkFactory(appComponent.batteryProvider, lightweightExecutor, 7);
        ParameterFactory memorySignal = new ParameterFactory(appComponent.memoryProvider, signalTimeout, lightweightExecutor, 4);
        SignalFactory telephonySource = new SignalFactory(appComponent.telephonyProvider, 7);
        SignalSourceFactory telephonySignal = new SignalSourceFactory(telephonySource, lightweightExecutor, 11);
        LinkFactory packageSource = new LinkFactory(packageInfo, context, 9);
        SignalSourceFactory packageSignal = new SignalSourceFactory(packageSource, lightweightExecutor, 13);
        SignalFactory executorSignal = new SignalFactory(lightweightExecutor, 1);
        SignalFactory rendererSource = new SignalFactory(rendererSettings, 5);
        SignalSourceFactory rendererSignal = new SignalSourceFactory(rendererSource, lightweightExecutor, 9);
        CompositeSignalFactory batterySignal = new CompositeSignalFactory(appComponent.batterySignalProvider, appComponent.powerManagerProvider, signalTimeout, lightweightExecutor, 0);
        SignalFactory deviceSource = new SignalFactory(context, 8);
        SignalSourceFactory deviceSignal = new SignalSourceFactory(deviceSource, lightweightExecutor, 14);
        // extraOptions goes through ofNullable like loadOptions. Its only use is
        // extraOptionsSignal.
        InstanceProvider extraOptionsInstance = InstanceProvider.ofNullable(extraOptions);
        OptionFactory extraOptionsSource = new OptionFactory(extraOptionsInstance, 2);
        SignalSourceFactory extraOptionsSignal = new SignalSourceFactory(extraOptionsSource, lightweightExecutor, 3);
        SettingsFactory permissionSource = new SettingsFactory(appComponent.permissionsProvider, this.flagStore, timing, 2);
        SignalSourceFactory permissionSignal = new SignalSourceFactory(permissionSource, lightweightExecutor, 4);
        SignalFactory executorFallbackSignal = new SignalFactory(lightweightExecutor, 0);
        SignalFactory inspectorSource = new SignalFactory(inspector, 4);
        SignalSourceFactory inspectorSignal = new SignalSourceFactory(inspectorSource, lightweightExecutor, 8);
        ContextualFactory flagSource = new ContextualFactory(this.flagStore, 4);
        SignalSourceFactory flagSignal = new SignalSourceFactory(flagSource, lightweightExecutor, 7);
        ValueFactory attributionSource = new ValueFactory(this.flagStore, appComponent.attributionProvider, 1);
        // Unlike most signal entries, the executor is joined through a CombiningFactory rather
        // than a SignalSourceFactory.
        CombiningFactory attributionSignal = new CombiningFactory(attributionSource, lightweightExecutor, 29);
        ParameterFactory storageSignal = new ParameterFactory(appComponent.storageSignalProvider, appComponent.storageStatsProvider, signalTimeout, 3);
        SettingsFactory adConfigSource = new SettingsFactory(context, this.flagStore, adConfig, 4);
        SignalSourceFactory adConfigSignal = new SignalSourceFactory(adConfigSource, lightweightExecutor, 12);
        CompositeSignalFactory attestationSignal = new CompositeSignalFactory(appComponent.attestationSignalProvider, appComponent.attestationClientProvider, signalTimeout, lightweightExecutor, 1);
        SignalFactory contextInfoSource = new SignalFactory(context, 3);
        SignalSourceFactory contextInfoSignal = new SignalSourceFactory(contextInfoSource, context, 6);
        CompositeSignalFactory clientSignal = new CompositeSignalFactory(appComponent.clientSignalProvider, appComponent.clientInfoProvider, signalTimeout, lightweightExecutor, 3);
        // A separate ConfigFactory over context with the int 29. It is distinct from topicsConfig,
        // which uses 25 and serves the settings map and presenterSignal.
        ConfigFactory topicsSource = new ConfigFactory(context, 29);
        SignalSourceFactory topicsSignal = new SignalSourceFactory(topicsSource, lightweightExecutor, 2);
        // Shared by serviceSignal and serviceProvider.
        WrapperFactory adapterWrapper = new WrapperFactory(adapter, 14);
        DependencyProvider threadPool = appComponent.threadPoolProvider;
        DependencyProvider signalExecutor = appComponent.signalExecutorProvider;
        DependencyProvider cacheStore = appComponent.cacheStoreProvider;
        // Nine inputs, including versionLink, requestProvider and cacheStore, all of which other
        // factories share.
        ServiceFactory serviceSignal = new ServiceFactory(context, adapterWrapper, threadPool, adapter, versionLink, this.flagStore, requestProvider, signalExecutor, cacheStore);
        SettingsFactory cacheSignal = new SettingsFactory(scheduledExecutor, this.flagStore, cacheStore, 1);
        // Assigned to a field before timingSignal wraps it, so the field and the signal entry
        // refer to the same set.
        SetProviderBuilder timingBuilder = SetProvider.builder(1, 0);
        timingBuilder.addProvider(timing);
        this.timingSet = timingBuilder.build();
        ConfigFactory timingSignal = new ConfigFactory(this.timingSet, 28);
        ModuleIndexedFactory moduleSource = new ModuleIndexedFactory(appContext, 0);
        DelegatingFactory moduleSignal = new DelegatingFactory(21, moduleSource);
        OptionFactory loadOptionsSignal = new OptionFactory(loadOptionsInstance, 3);
        ValueFactory versionSignal = new ValueFactory(this.flagStore, versionInfo, 2);
        // Cached, then wrapped by uiSignal. The lightweightExecutor cast to ProviderBase is
        // checked at run time.
        DependencyProvider uiConnection = DependencyProvider.cached(new ConnectionFactory(uiExecutor, context, this.flagStore, cacheStore));
        AdapterFactory uiSignal = new AdapterFactory(uiConnection, (ProviderBase) lightweightExecutor, 12);
        // Shared by requestSignal and cookieAdapter.
        DependencyProvider cookieConfig = DependencyProvider.cached(new ConfigFactory(cookieStore, 26));
        RequestFactory requestSignal = new RequestFactory(lightweightExecutor, timing, appComponent.requestCounterProvider, this.cookieHandlerProvider, this.flagStore, cookieConfig, cookieStore, appComponent.userAgentProvider);
        ObserverFactory rendererStateSignal = new ObserverFactory(this.rendererProvider, 11);
        ParameterFactory tokenSignal = new ParameterFactory(context, token, lightweightExecutor, 2);
        PresenterFactory presenterSignal = new PresenterFactory(settingsStore, context, lightweightExecutor, topicsConfig, this.flagStore, adConfig);
        // All signal sources gathered into one set
        SetProviderBuilder signalBuilder = SetProvider.builder(39, 2);
        signalBuilder.addProvider(connectionSignal);
        signalBuilder.addProvider(contextSignal);
        signalBuilder.addProvider(localeSignal);
        signalBuilder.addProvider(displaySignal);
        signalBuilder.addProvider(audioSignal);
        signalBuilder.addProvider(appSetSignal);
        signalBuilder.addProvider(screenSignal);
        signalBuilder.addProvider(configSignal);
        signalBuilder.addProvider(networkSignal);
        signalBuilder.addProvider(batteryLevelSignal);
        signalBuilder.addProvider(memorySignal);
        signalBuilder.addProvider(telephonySignal);
        signalBuilder.addProvider(packageSignal);
        signalBuilder.addProvider(executorSignal);
        signalBuilder.addProvider(rendererSignal);
        signalBuilder.addProvider(batterySignal);
        signalBuilder.addProvider(deviceSignal);
        signalBuilder.addProvider(extraOptionsSignal);
        signalBuilder.addProvider(permissionSignal);
        signalBuilder.addCollectionProvider(executorFallbackSignal);
        signalBuilder.addProvider(inspectorSignal);
        signalBuilder.addProvider(flagSignal);
        signalBuilder.addProvider(attributionSignal);
        signalBuilder.addProvider(storageSignal);
        signalBuilder.addProvider(adConfigSignal);
        signalBuilder.addProvider(attestationSignal);
        signalBuilder.addCollectionProvider(contextInfoSignal);
        signalBuilder.addProvider(clientSignal);
        signalBuilder.addProvider(topicsSignal);
        signalBuilder.addProvider(serviceSignal);
        signalBuilder.addProvider(cacheSignal);
        signalBuilder.addProvider(timingSignal);
        signalBuilder.addProvider(moduleSignal);
        signalBuilder.addProvider(loadOptionsSignal);
        signalBuilder.addProvider(versionSignal);
        signalBuilder.addProvider(uiSignal);
        // The one entry in this set taken directly from appComponent instead of from a local built
        // here.
        signalBuilder.addProvider(appComponent.extraSignalSource);
        signalBuilder.addProvider(requestSignal);
        signalBuilder.addProvider(rendererStateSignal);
        signalBuilder.addProvider(tokenSignal);
        signalBuilder.addProvider(presenterSignal);
        SetProvider signalSet = signalBuilder.build();
        // signalSet has this as its sole consumer. The result enters the pipeline factory together
        // with rendererRegistry.
        SetConsumerFactory signalConsumer = new SetConsumerFactory(context, signalSet, this.rendererRegistry);
        // bundle feeds two HandlerFactory wrappers: 22 for bundleSet and 21 for
        // bundleHandlerProvider.
        DependencyProvider bundle = DependencyProvider.cached(new BundleFactory(scheduledExecutor, signalExecutor, this.flagStore, this.rendererProvider, 6));
        DependencyProvider bundleHandler = DependencyProvider.cached(new HandlerFactory(bundle, 22));
        SetProviderBuilder bundleBuilder = SetProvider.builder(0, 1);
        bundleBuilder.addCollectionProvider(bundleHandler);
        SetProvider bundleSet = bundleBuilder.build();
        DependencyProvider bundleAggregate = DependencyProvider.cached(new AggregateFactory(bundleSet, 16));
        // Eleven inputs, two of them cast to ProviderBase and checked at run time. Both
        // adapterLoader and adLoaderProvider take this bare factory.
        PipelineFactory pipeline = new PipelineFactory(signalSource, adConfig, (ProviderBase) appComponent.eventLoggerProvider, contextConfig, (ProviderBase) appComponent.viewStateProvider, signalCookies, settingsStore, stateProvider, signalConsumer, this.flagStore, bundleAggregate);
        LoaderFactory adapterLoader = new LoaderFactory(context, pipeline, adapterDefaults, adapterConfig, settingsStore, 9);
        // Observed twice: by adapterLoaderObserver (9) in the event set and by
        // rendererObserverProvider (10).
        DependencyProvider adapterLoaderSettings = DependencyProvider.cached(new CombiningFactory(adapterLoader, settingsStore, 26));
        DependencyProvider adapterLoaderObserver = DependencyProvider.cached(new ObserverFactory(adapterLoaderSettings, 9));
        // Five plain and two collection entries, matching the builder's 5 and 2.
        SetProviderBuilder eventBuilder = SetProvider.builder(5, 2);
        eventBuilder.addProvider(versionObserver);
        eventBuilder.addProvider(bindingObserver);
        eventBuilder.addProvider(processorObserver);
        eventBuilder.addCollectionProvider(cacheEventListener);
        eventBuilder.addCollectionProvider(secondaryEventFactory);
        eventBuilder.addProvider(managerEventObserver);
        eventBuilder.addProvider(adapterLoaderObserver);
        SetProvider eventSet = eventBuilder.build();
        // Joins eventModule with eventSet. loaderTask is its consumer inside this constructor.
        this.eventListenersProvider = DependencyProvider.cached(new CombiningFactory(eventModule, eventSet, 10));
        ModuleIndexedFactory moduleIndexed = new ModuleIndexedFactory(appContext, 1);
        DependencyProvider taskDefault = DependencyProvider.cached(TaskDefaults.instance);
        // Needs moduleLoaderProvider, adapterWrapper and a ModuleIndexedFactory over appContext.
        // rendererPresenter and loaderTask both take it.
        this.serviceProvider = DependencyProvider.cached(new ServiceFactory(moduleLoaderProvider, adConfig, adapterWrapper, threadPool, context, moduleIndexed, taskDefault, scheduledExecutor, uiExecutor));
        // Wraps this object while the constructor is still running. Fields assigned after this
        // point, among them processorProvider and adLoaderProvider, hold null until the
        // constructor returns.
        InstanceProvider componentInstance = InstanceProvider.of(this);
        // cookieBinding and thirdPartyBinding are built from the same two inputs and differ only
        // in their int, 3 and 2.
        BindingFactory cookieBinding = new BindingFactory(this.cookieHandlerProvider, componentInstance, 3);
        AdapterFactory cookieAdapter = new AdapterFactory(cookieConfig, (ProviderBase) cookieStore, 11);
        DependencyProvider rendererQueue = appComponent.rendererQueueProvider;
        // rtbRenderer and thirdPartyRenderer both start from signalSource and rendererQueue, then
        // take different bindings.
        BundleFactory rtbRenderer = new BundleFactory(signalSource, rendererQueue, cookieBinding, cookieAdapter, 3);
        // Assigned before rendererPipeline, whose third input reads this field.
        this.processorProvider = DependencyProvider.cached(new ProcessorFactory(context, lightweightExecutor, this.rendererRegistry));
        ConfigFactory cacheFactoryConfig = new ConfigFactory(appComponent.cacheFactoryProvider, 17);
        DependencyProvider webViewPool = appComponent.webViewPoolProvider;
        DependencyProvider rendererPipeline = DependencyProvider.cached(new PipelineFactory(this.cookieHandlerProvider, uiExecutor, this.processorProvider, adConfig, appComponent.telemetryProvider, loader, cacheFactoryConfig, webViewPool, appComponent.webViewConfigProvider, consent, appComponent.adRequestProvider));
        RendererFactory firstPartyRenderer = new RendererFactory(componentInstance, this.cookieHandlerProvider, appComponent.contextInstanceProvider, rendererPipeline, this.flagStore, adConfig, webViewPool, requestProvider, consent);
        ModuleIndexedFactory recursiveModule = new ModuleIndexedFactory(appContext, 2);
        EventModuleFactory recursiveEventFactory = new EventModuleFactory(eventModule, 14);
        // Brings moduleLoaderProvider and moduleStateProvider into the renderer map, alongside a
        // ModuleIndexedFactory and an EventModuleFactory of its own.
        LoaderFactory recursiveRenderer = new LoaderFactory(appComponentInstance, recursiveModule, recursiveEventFactory, moduleLoaderProvider, this.moduleStateProvider, 12);
        BindingFactory thirdPartyBinding = new BindingFactory(this.cookieHandlerProvider, componentInstance, 2);
        BundleFactory thirdPartyRenderer = new BundleFactory(signalSource, rendererQueue, appComponent.thirdPartyRendererProvider, thirdPartyBinding, 14);
        // Four renderer keys, matching the size hint, kept in insertion order.
        LinkedHashMap rendererMap = CollectionHelpers.newLinkedHashMap(4);
        rendererMap.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererMap.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererMap.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        MapProvider rendererProviders = new MapProvider(rendererMap);
        // Shared by rendererPresenter and loaderTask. loaderTask therefore reaches the renderer
        // map twice: directly and through rendererPresenter.
        DependencyProvider rendererDelegate = DependencyProvider.cached(new DelegatingFactory(8, rendererProviders));
        PresenterFactory rendererPresenter = new PresenterFactory(context, this.rendererRegistry, (ProviderBase) lightweightExecutor, rendererDelegate, moduleLoaderProvider, this.serviceProvider);
        // Twelve inputs. It becomes the fifth argument of the adLoaderProvider pipeline.
        LoaderTaskFactory loaderTask = new LoaderTaskFactory(context, signalSource, moduleLoaderProvider, this.eventListenersProvider, this.serviceProvider, logging, rendererDelegate, lightweightExecutor, this.moduleStateProvider, this.rendererRegistry, rendererPresenter, requestProvider);
        HandlerFactory adapterEventHandler = new HandlerFactory(adapter, 20);
        DependencyProvider bindingEventListener = DependencyProvider.cached(new ListenerFactory(binding, 13));
        // Two plain entries, adapter handler 20 and binding listener 13, matching the builder's 2
        // and 0.
        SetProviderBuilder taskBuilder = SetProvider.builder(2, 0);
        taskBuilder.addProvider(adapterEventHandler);
        taskBuilder.addProvider(bindingEventListener);
        SetProvider taskSet = taskBuilder.build();
        DependencyProvider taskAggregate = DependencyProvider.cached(new AggregateFactory(taskSet, 15));
        // Built from a literal null and passed to adLoaderProvider as its seventh argument.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        ConfigFactory contextNetworkConfig = new ConfigFactory(context, 21);
        ConfigFactory webViewFactoryConfig = new ConfigFactory(appComponent.webViewFactoryProvider, 22);
        // Used twice: joined with contextNetworkConfig into networkConfig, and with cookieObserver
        // into networkObserver.
        PresenterFactory networkPresenter = new PresenterFactory(context, appComponent.systemClockProvider, webViewFactoryConfig, appComponent.networkProvider, backgroundExecutor, appComponent.processNameProvider);
        CombiningFactory networkConfig = new CombiningFactory(contextNetworkConfig, networkPresenter, 24);
        ObserverFactory cookieObserver = new ObserverFactory(this.cookieHandlerProvider, 8);
        CombiningFactory networkObserver = new CombiningFactory(cookieObserver, networkPresenter, 22);
        PresenterFactory networkAdapterPresenter = new PresenterFactory(context, this.flagStore, networkObserver, lightweightExecutor, adapterDefaults, this.rendererRegistry);
        // A single "Network" entry, wrapped with KeyedProviderMap rather than MapProvider.
        LinkedHashMap adapterMap = CollectionHelpers.newLinkedHashMap(1);
        adapterMap.put("Network", networkAdapterPresenter);
        KeyedProviderMap adapterProviders = new KeyedProviderMap(adapterMap);
        CombiningFactory adapterAggregate = new CombiningFactory(adapterProviders, listenerAggregate, 23);
        // Eleven inputs that together reach nearly every local built above. The result is cached
        // and read by getAdLoader.
        this.adLoaderProvider = DependencyProvider.cached(new PipelineFactory(requestQueue, this.flagStore, signalSource, commands, loaderTask, taskAggregate, emptyInstance, networkConfig, pipeline, adapterAggregate, this.moduleStateProvider));
        // The tail block assigns the remaining public fields, mostly single wrappers around cache,
        // adapter, binding, bundle, processor or eventModule.
        this.signalListener = new ListenerFactory(cache, 25);
        this.defaultEventFactory = new ConstantFactory(20);
        this.adapterHandler = new HandlerFactory(adapter, 16);
        this.cacheListener = new ListenerFactory(cache, 23);
        this.clickEventFactory = new EventModuleFactory(eventModule, 5);
        this.moduleValueFactory = new ModuleValueFactory(appContext);
        this.impressionEventFactory = new EventModuleFactory(eventModule, 10);
        this.loadHandler = new HandlerFactory(adapter, 17);
        this.stateListenerProvider = DependencyProvider.cached(new ListenerFactory(binding, 12));
        this.cacheObserver = new ObserverFactory(cache, 0);
        this.closeEventFactory = new EventModuleFactory(eventModule, 4);
        this.emptyEventFactory = new ConstantFactory(22);
        this.failureHandler = new HandlerFactory(adapter, 15);
        this.stateChangeProvider = DependencyProvider.cached(new ListenerFactory(binding, 10));
        this.cacheExpiryListener = new ListenerFactory(cache, 29);
        this.openEventFactory = new EventModuleFactory(eventModule, 1);
        this.noopEventFactory = new ConstantFactory(24);
        this.defaultErrorFactory = new ConstantFactory(26);
        this.dismissEventFactory = new EventModuleFactory(eventModule, 13);
        this.adapterEventProvider = DependencyProvider.cached(new HandlerFactory(adapter, 18));
        this.bundleHandlerProvider = DependencyProvider.cached(new HandlerFactory(bundle, 21));
        this.statePublisherProvider = DependencyProvider.cached(new ListenerFactory(binding, 14));
        this.processorListenerProvider = DependencyProvider.cached(new ListenerFactory(processor, 18));
        // Uses the two-argument ListenerFactory constructor, taking requestModule and cache rather
        // than a provider and an int.
        this.requestListener = new ListenerFactory(requestModule, cache);
        this.paidEventFactory = new EventModuleFactory(eventModule, 6);
        // The only ConstantFactory here built from an object instead of an int.
        this.eventModuleConstant = new ConstantFactory(eventModule);
        this.linkObserverProvider = DependencyProvider.cached(new ObserverFactory(this.linkProvider, 5));
        // Reuses adapterLoaderSettings, which adapterLoaderObserver already observes with the int
        // 9.
        this.rendererObserverProvider = DependencyProvider.cached(new ObserverFactory(adapterLoaderSettings, 10));
        ListenerFactory listenerEnd = new ListenerFactory(cache, 28);
        EventModuleFactory eventEnd = new EventModuleFactory(eventModule, 12);
        // Two collection entries, the cache listener (28) and event factory (12), matching the
        // builder's 0 and 2.
        SetProviderBuilder listenerEndBuilder = SetProvider.builder(0, 2);
        listenerEndBuilder.addCollectionProvider(listenerEnd);
        listenerEndBuilder.addCollectionProvider(eventEnd);
        SetProvider listenerEndSet = listenerEndBuilder.build();
        this.listenerSetProvider = DependencyProvider.cached(new AggregateFactory(listenerEndSet, 14));
        this.startEventFactory = new EventModuleFactory(eventModule, 0);
        this.fallbackFactory = new ConstantFactory(27);
        this.resumeEventFactory = new EventModuleFactory(eventModule, 3);
        EventModuleFactory eventSetSource = new EventModuleFactory(eventModule, 8);
        // A single collection entry, matching the builder's 0 and 1. It is aggregated with the int
        // 7.
        SetProviderBuilder eventEndBuilder = SetProvider.builder(0, 1);
        eventEndBuilder.addCollectionProvider(eventSetSource);
        SetProvider eventEndSet = eventEndBuilder.build();
        this.eventSetProvider = DependencyProvider.cached(new AggregateFactory(eventEndSet, 7));
        this.idleFactory = new ConstantFactory(25);
        this.placeholderFactory = new ConstantFactory(23);
    }

    /**
     * Each call asks adLoaderProvider for its value. The cast to AdLoader is checked at run time.
     */
    @Override
    public final AdLoader getAdLoader() {
        return (AdLoader) adLoaderProvider.get();
    }

    @Override
    public final SessionConfig getSessionConfig() {
        // The non-null guarantee for callers comes only from the check below.
        SessionConfig config = appContext.sessionConfig;
        // The field is read afresh on each call, so a sessionConfig set on appContext after
        // construction is still seen.
        Checks.checkNotNull(config);
        return config;
    }

    /**
     * Reads eventModule.eventBus on each call with no null check, unlike getSessionConfig, so the
     * caller receives whatever the field holds.
     */
    @Override
    public final EventBus getEventBus() {
        return eventModule.eventBus;
    }
}
