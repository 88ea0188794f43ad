/*
 * Builds, in one constructor, a graph of provider and factory objects for requesting, loading and
 * rendering ads. It wires each object from the app component, the other eight constructor
 * arguments and objects made earlier in the same constructor. Inputs flow upward through four
 * paths that all meet in adLoadManager. Device, app and config data become 43 signal sources,
 * joined by signalAggregator into webViewManager. Session, load and settings listener sets feed
 * adLoad and adapterListeners. Renderer maps keyed by name pass through rendererRegistry into
 * adLoaderCoordinator, and settings command maps pass through allSettingHandlers.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AdServiceModule
{
    /**
     * The field initializer runs before the constructor body, so unlike the fields assigned below,
     * this already holds the module for the whole of construction.
     */
    public final AdServiceModule self = this;
    public final AppComponent appComponent;
    public final AdRequestModule adRequestModule;
    public final AdConfigProvider adConfigProvider;
    /**
     * Read inside the constructor by adLoad, signalAggregator, sessionLoader, rendererResolver,
     * adLoaderCoordinator and networkAdapter, all of which come after its assignment.
     */
    public final ScopedProvider deviceState;
    /**
     * Read inside the constructor by requestPipeline, timeouts, loaderExecutor, stateCoordinator
     * and configEventHandler.
     */
    public final ScopedProvider configHandler;
    public final ScopedProvider settingsBinding;
    /**
     * Reaches eleven consumers: cookieHandler, cookieLinking, adUnitListener, requestSignal, both
     * adapter lookups, nativeManager, nativeAssetManager, nativeRenderer, firstPartyRenderer and
     * webViewStateHandler. It must stay assigned above cookieHandler, the first of them.
     */
    public final ScopedProvider webViewState;
    public final ScopedProvider loaderExecutor;
    public final AdRequestProvider adRequestProvider;
    /**
     * Holds one collection contribution, adRequestWrapper, and one single provider, sharedPrimary.
     */
    public final SetProvider requestListeners;
    public final ScopedProvider listenerRegistry;
    /**
     * Read by rendererResolver and adLoaderCoordinator, both built after it.
     */
    public final ScopedProvider rendererHost;
    public final ScopedProvider sessionLoader;
    /**
     * Read by nativeAssetManager and nativeRenderer, both built after it.
     */
    public final ScopedProvider nativeManager;
    /**
     * The last field whose assignment other constructor statements depend on; no later statement
     * reads it.
     */
    public final ScopedProvider adLoadManager;
    /**
     * This field and every field after it are assigned after adLoadManager and are not read
     * anywhere inside the constructor.
     */
    public final SourceFactory impressionSource;
    public final StaticBindingFactory staticBinding;
    public final HandlerFactory clickHandler;
    public final SourceFactory loadSource;
    public final ListenerFactory loadListener;
    public final AdLoaderProvider adLoaderProvider;
    public final ListenerFactory clickListener;
    public final HandlerFactory impressionHandler;
    public final ScopedProvider sessionSignal;
    public final SourceFactory closeSource;
    public final ListenerFactory openListener;
    public final HandlerFactory closeHandler;
    public final ScopedProvider sessionState;
    public final EventHandlerFactory budgetHandler;
    public final ListenerFactory leaveListener;
    public final StaticBindingFactory noopBinding;
    public final StaticBindingFactory emptyBinding;
    public final ListenerFactory rewardListener;
    public final ScopedProvider rewardHandler;
    public final ScopedProvider adapterHandler;
    public final ScopedProvider sessionEvents;
    public final ScopedProvider rendererEvents;
    public final SourceFactory presentationSource;
    public final ListenerFactory videoListener;
    public final StaticBindingFactory listenerBinding;
    public final ScopedProvider settingsHandler;
    public final ScopedProvider managerHandler;
    public final ScopedProvider appEventListeners;
    public final ListenerFactory adListener;
    public final StaticBindingFactory fallbackBinding;
    public final ListenerFactory clickThroughListener;
    public final ListenerBindingProvider listenerBindingProvider;
    public final ListenerFactory metadataListener;
    public final EventHandlerFactory timeoutHandler;
    public final StaticBindingFactory placeholderBinding;
    public final ScopedProvider videoListeners;
    public final StaticBindingFactory optionalBinding;

    /**
     * Presentation, ad unit and renderer modules, sessionOptions and adapterOptions are each read
     * in exactly one statement. appComponent, listenerModule and adLoaderModule reach many
     * factories. No other method exists, so every binding is fixed once this returns.
     */
    public AdServiceModule(
        AppComponent appComponent,
        AdUnitModule adUnitModule,
        AdRequestModule adRequestModule,
        PresentationModule presentationModule,
        ListenerModule listenerModule,
        AdLoaderModule adLoaderModule,
        RendererModule rendererModule,
        SessionOptions sessionOptions,
        AdapterOptions adapterOptions
    ) {
        this.appComponent = appComponent;
        this.adRequestModule = adRequestModule;
        // Assigned first because nearly every later factory takes it. Each this.field that the
        // constructor reads must likewise be assigned above its first read; here that read is in
        // configHandler.
        this.adConfigProvider = new AdConfigProvider(adLoaderModule);
        // Shared by deviceState, selection and networkClient.
        ScopedProvider deviceInfo = appComponent.deviceInfo;
        this.deviceState = ScopedProvider.of(new SignalFactory(deviceInfo, 13));
        this.configHandler = ScopedProvider.of(new ConfigFactory(this.adConfigProvider, 2));
        ContextProvider context = appComponent.context;
        ScopedProvider eventPublisher = appComponent.eventPublisher;
        PackageInfoProvider packageInfo = appComponent.packageInfo;
        // The same reference as SharedBindings.PRIMARY, which requestSignal names directly. This
        // local goes to requestPipeline, adLoad, adapterSignal and requestListeners.
        StaticProvider sharedPrimary = SharedBindings.PRIMARY;
        ScopedProvider requestBuilder = appComponent.requestBuilder;
        ScopedProvider deviceTier = appComponent.deviceTier;
        // Ten later objects take this one pipeline: pipelineLoader, adLoad, pipelineMetrics,
        // cachedRendererSignal, nativeAssetManager, nativeRenderer, nativeRendererPipeline,
        // nativeRendererListener, firstPartyRenderer and adLoaderCoordinator. requestSignal
        // further down is a separate RequestPipelineFactory with other inputs, not this object.
        ScopedProvider requestPipeline = ScopedProvider.of(new RequestPipelineFactory(
                context, eventPublisher, packageInfo, this.adConfigProvider, this.configHandler,
                sharedPrimary, requestBuilder, deviceTier));
        ScopedProvider backgroundExecutor = appComponent.backgroundExecutor;
        // processor feeds only converter. converter is then reused by six HandlerFactory bindings,
        // numbered 15 to 20, plus converterWrapper and cachedRendererSignal.
        ScopedProvider processor = ScopedProvider.of(new ProcessorFactory(backgroundExecutor, packageInfo, this.adConfigProvider));
        ScopedProvider converter = ScopedProvider.of(new ConverterFactory(backgroundExecutor, processor, 1));
        HandlerFactory converterHandler = new HandlerFactory(converter, 19);
        SettingHandlerFactory contextSetting = new SettingHandlerFactory(context, 19);
        // Shared by sessionCoordinator and webViewManager.
        ScopedProvider tracker = ScopedProvider.of(TrackerBindings.INSTANCE);
        ExecutorProvider uiExecutor = appComponent.uiExecutor;
        StaticProvider defaultProvider = DefaultBindings.INSTANCE;
        // Shared by stagedSession, nativeManager and nativeRenderer, so all three are given one
        // instance.
        ScopedProvider sessionCoordinator = ScopedProvider.of(new CoordinatorFactory(
                context, contextSetting, uiExecutor, defaultProvider, tracker, 8));
        // The wrapped value feeds both sessionSetup and sessionOptionsSignal. ofNullable is also
        // the variant this constructor applies to a literal null for absentInstance.
        ConstantProvider sessionOptionsInstance = ConstantProvider.ofNullable(sessionOptions);
        // Feeds six SourceFactory bindings, numbered 10 to 15. They are spread over the session
        // listener set, listenerSet, the load events and the public sessionSignal,
        // sessionState and sessionEvents fields.
        ScopedProvider sessionSetup = ScopedProvider.of(new SessionSetupFactory(sessionCoordinator, sessionOptionsInstance, 1));
        // Binding 15 of sessionSetup; it is the one that joins the session listener set below.
        ScopedProvider sessionSetupSource = ScopedProvider.of(new SourceFactory(sessionSetup, 15));
        FlagsProvider flags = appComponent.flags;
        ScopedProvider clock = appComponent.clock;
        ScopedProvider inspector = appComponent.inspector;
        ScopedProvider selection = ScopedProvider.of(new SelectionFactory(
                context, this.adConfigProvider, uiExecutor, flags, clock, deviceInfo, inspector));
        ScopedProvider selectionWrapper = ScopedProvider.of(new WrapperFactory(selection, 11));
        ScopedProvider rtbConfigSetting = ScopedProvider.of(new SettingHandlerFactory(appComponent.rtbConfig, 15));
        // Three SourceFactory bindings come from pipelineLoader, numbered 16, 17 and 18. They go
        // to the session listener set, listenerSet and the public rendererEvents field.
        ScopedProvider pipelineLoader = ScopedProvider.of(new LoaderFactory(requestPipeline, eventPublisher, context, 1));
        ScopedProvider pipelineLoaderSource = ScopedProvider.of(new SourceFactory(pipelineLoader, 16));
        ConstantProvider application = appComponent.application;
        // budgetBinding backs nine bindings: SourceFactory numbers 23, 24, 25, 27, 28 and 29,
        // EventHandlerFactory numbers 0 and 1, and presentationSource.
        ScopedProvider budgetBinding = ScopedProvider.of(new BindingFactory(appComponent.budgetConfig, application, 4));
        SourceFactory budgetSource = new SourceFactory(budgetBinding, 27);
        ListenerFactory loadListenerFactory = new ListenerFactory(listenerModule, 11);
        // timeouts backs three EventHandlerFactory bindings. Number 3 goes to the session listener
        // set, 4 to listenerSet and 2 to the public timeoutHandler.
        ScopedProvider timeouts = ScopedProvider.of(new TimeoutFactory(inspector, this.adConfigProvider, this.configHandler));
        EventHandlerFactory timeoutSetHandler = new EventHandlerFactory(timeouts, 3);
        ScopedProvider userAgent = appComponent.userAgent;
        // userAgent is bound again further down in userAgentSignal, with the arguments in the
        // other order and number 9; the two are separate objects.
        BindingFactory userAgentBinding = new BindingFactory(context, userAgent, 6);
        ScopedProvider userAgentWrapper = ScopedProvider.of(new WrappingFactory(19, userAgentBinding));
        ScopedProvider settings = appComponent.settings;
        // Assigned before settingsEventHandler reads it on the next line. The public
        // settingsHandler wraps the same binding with number 5.
        this.settingsBinding = ScopedProvider.of(new BindingFactory(context, settings, 5));
        ScopedProvider settingsEventHandler = ScopedProvider.of(new EventHandlerFactory(this.settingsBinding, 6));
        // The two builder arguments equal the counts of addProvider and addCollectionProvider
        // calls that follow, here eight and two. Every SetProvider.builder call in this
        // constructor keeps that match, so adding or removing an entry means changing the matching
        // argument.
        SetProviderBuilder sessionListenersBuilder = SetProvider.builder(8, 2);
        sessionListenersBuilder.addProvider(converterHandler);
        sessionListenersBuilder.addProvider(sessionSetupSource);
        sessionListenersBuilder.addProvider(selectionWrapper);
        sessionListenersBuilder.addProvider(rtbConfigSetting);
        sessionListenersBuilder.addProvider(pipelineLoaderSource);
        sessionListenersBuilder.addCollectionProvider(budgetSource);
        sessionListenersBuilder.addCollectionProvider(loadListenerFactory);
        sessionListenersBuilder.addProvider(timeoutSetHandler);
        sessionListenersBuilder.addProvider(userAgentWrapper);
        sessionListenersBuilder.addProvider(settingsEventHandler);
        SetProvider sessionListeners = sessionListenersBuilder.build();
        // Not wrapped in ScopedProvider.of. This one object is given to both adLoad and
        // adapterListeners, so both read the same ten-entry set.
        ListenerSetFactory sessionListenerSet = new ListenerSetFactory(sessionListeners, 11);
        ScopedProvider scheduledExecutor = appComponent.scheduledExecutor;
        ScopedProvider adSettings = appComponent.adSettings;
        // Its only reader is adLoadManager, which takes it first. Its ten inputs end with
        // sessionListenerSet.
        AdLoadFactory adLoad = new AdLoadFactory(application, context, uiExecutor, this.adConfigProvider, sharedPrimary,
                this.deviceState, requestPipeline, scheduledExecutor, adSettings, sessionListenerSet);
        ScopedProvider signalStage = ScopedProvider.of(SignalBindings.INSTANCE);
        ScopedProvider rendererStage = ScopedProvider.of(RendererBindings.INSTANCE);
        // LinkedHashMap iterates in insertion order, so SIGNALS precedes RENDERER. A second put
        // with an existing key would replace the value but keep the key's first position.
        LinkedHashMap stageMap = CollectionUtils.newLinkedHashMap(2);
        stageMap.put(PipelineStage.SIGNALS, signalStage);
        stageMap.put(PipelineStage.RENDERER, rendererStage);
        MapProvider stageProviders = new MapProvider(stageMap);
        // Combines the shared sessionCoordinator with the two stage providers. Wrapped as number
        // 18, it enters the session event set as a collection.
        CombiningFactory stagedSession = new CombiningFactory(sessionCoordinator, stageProviders, 20);
        ScopedProvider stagedSessionWrapper = ScopedProvider.of(new WrappingFactory(18, stagedSession));
        SetProviderBuilder metricsBuilder = SetProvider.builder(2, 0);
        metricsBuilder.addProvider(LatencyBindings.INSTANCE);
        metricsBuilder.addProvider(MetricsBindings.INSTANCE);
        SetProvider metricsSet = metricsBuilder.build();
        // LatencyBindings and MetricsBindings reach the pipeline only through this aggregator. Its
        // source binding, number 20, goes to the session event set.
        ScopedProvider pipelineMetrics = ScopedProvider.of(new AggregatingFactory(requestPipeline, metricsSet, backgroundExecutor));
        ScopedProvider pipelineMetricsSource = ScopedProvider.of(new SourceFactory(pipelineMetrics, 20));
        EventHandlerFactory budgetEventHandler = new EventHandlerFactory(budgetBinding, 1);
        // Shared by timedPreferences, webViewCoordination and networkAdapter.
        ScopedProvider timer = ScopedProvider.of(TimerBindings.INSTANCE);
        SettingHandlerFactory contextPreferences = new SettingHandlerFactory(context, 23);
        // Chain: contextPreferences joined with sharedPreferences, then with flags, then with
        // timer. preferencesStore is reused by webViewCoordination, so the timed chain and
        // the web view path wrap the same factory object.
        CombiningFactory preferencesStore = new CombiningFactory(contextPreferences, appComponent.sharedPreferences, 25);
        CombiningFactory flaggedPreferences = new CombiningFactory(preferencesStore, flags, 27);
        CombiningFactory timedPreferences = new CombiningFactory(timer, flaggedPreferences, 28);
        ScopedProvider timedPreferencesWrapper = ScopedProvider.of(new WrappingFactory(20, timedPreferences));
        // stagedSessionWrapper and budgetEventHandler go in as collections and the other two as
        // single providers, hence builder(2, 2).
        SetProviderBuilder sessionEventsBuilder = SetProvider.builder(2, 2);
        sessionEventsBuilder.addCollectionProvider(stagedSessionWrapper);
        sessionEventsBuilder.addProvider(pipelineMetricsSource);
        sessionEventsBuilder.addCollectionProvider(budgetEventHandler);
        sessionEventsBuilder.addProvider(timedPreferencesWrapper);
        SetProvider sessionEventSet = sessionEventsBuilder.build();
        ListenerSetFactory sessionEventListeners = new ListenerSetFactory(sessionEventSet, 25);
        // This two-argument SignalSourceWrapper takes the executor first, unlike the fifteen
        // three-argument wrappers below, which take the factory first. The result is handed to
        // cookieLinking, webViewManager, thirdPartyRenderer, rtbRenderer, adLoaderCoordinator and
        // adLoadManager.
        ScopedProvider sessionEventDispatcher = ScopedProvider.of(new SignalSourceWrapper(scheduledExecutor, sessionEventListeners));
        SettingHandlerFactory measurementNpaSetting = new SettingHandlerFactory(appComponent.measurement, 9);
        SettingHandlerFactory inspectorServerDataSetting = new SettingHandlerFactory(inspector, 4);
        SettingHandlerFactory deviceTierSetting = new SettingHandlerFactory(deviceTier, 7);
        // Handlers keyed by the command name they respond to.
        LinkedHashMap commandMap = CollectionUtils.newLinkedHashMap(3);
        // LinkedHashMap compares String keys with equals, which is case-sensitive, so the capital
        // letter at the start of SetDeviceTier is part of that key.
        commandMap.put("setAppMeasurementNPA", measurementNpaSetting);
        commandMap.put("setInspectorServerData", inspectorServerDataSetting);
        commandMap.put("SetDeviceTier", deviceTierSetting);
        MapProvider commandHandlers = new MapProvider(commandMap);
        this.webViewState = ScopedProvider.of(new CombiningFactory(adLoaderModule, context, 9));
        HandlerFactory cookieHandler = new HandlerFactory(this.webViewState, 5);
        ScopedProvider browserSettings = appComponent.browserSettings;
        SettingHandlerFactory renderInBrowserSetting = new SettingHandlerFactory(browserSettings, 8);
        // The map receives mixed provider kinds. This entry is wrapped in ScopedProvider.of,
        // privacyConsentSetting in OnceProvider.of, topicsApi in WrappingFactory, and the rest go
        // in as bare factories.
        ScopedProvider contentUrlOptOutSetting = ScopedProvider.of(new SettingHandlerFactory(flags, 1));
        SettingHandlerFactory contentVerticalOptOutSetting = new SettingHandlerFactory(flags, 2);
        SettingHandlerFactory measurementConsentSetting = new SettingHandlerFactory(context, 5);
        // inspector backs three SettingHandlerFactory bindings: 3 and 11 here, and 4 for
        // inspectorServerDataSetting in the command map.
        SettingHandlerFactory inspectorGestureSetting = new SettingHandlerFactory(inspector, 3);
        SettingHandlerFactory testModeSetting = new SettingHandlerFactory(inspector, 11);
        DependencyProvider privacyConsentSetting = OnceProvider.of(ConsentBindings.INSTANCE);
        // Passed both to the settings map, wrapped as topicsApiSetting, and to flagSignal. Both
        // paths hold this one factory object.
        SettingHandlerFactory topicsApi = new SettingHandlerFactory(context, 25);
        WrappingFactory topicsApiSetting = new WrappingFactory(1, topicsApi);
        // flags backs four SettingHandlerFactory bindings in this map, numbered 1, 2, 10 and 6.
        SettingHandlerFactory inflightLimitSetting = new SettingHandlerFactory(flags, 10);
        SettingHandlerFactory queueCapacitySetting = new SettingHandlerFactory(flags, 6);
        // Eleven put calls follow and the argument must move with them. MapProvider.builder for
        // recursiveRenderers, mediatedRenderers and firstPartyRenderers likewise matches its one,
        // two and one putFactory calls.
        MapProviderBuilder settingHandlersBuilder = new MapProviderBuilder(11);
        settingHandlersBuilder.put("setCookie", cookieHandler);
        settingHandlersBuilder.put("setRenderInBrowser", renderInBrowserSetting);
        settingHandlersBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutSetting);
        settingHandlersBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutSetting);
        settingHandlersBuilder.put("setAppMeasurementConsentConfig", measurementConsentSetting);
        settingHandlersBuilder.put("setInspectorGesture", inspectorGestureSetting);
        settingHandlersBuilder.put("setTestMode", testModeSetting);
        settingHandlersBuilder.put("setPrivacyPreservingApiConsent", privacyConsentSetting);
        settingHandlersBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApiSetting);
        settingHandlersBuilder.put("setZenithTotalInflightAdLimit", inflightLimitSetting);
        settingHandlersBuilder.put("setZenithDefaultQueueCapacity", queueCapacitySetting);
        MapProvider settingHandlers = settingHandlersBuilder.build();
        // Joins the three command handlers with the eleven setting handlers into one object, which
        // adLoadManager takes as its fourth argument.
        CombiningFactory allSettingHandlers = new CombiningFactory(commandHandlers, settingHandlers, 1);
        // Its only reader is renderingCoordinator.
        CompositeFactory queueConfig = new CompositeFactory(appComponent.adSizeConfig, appComponent.requestQueue, settings, 0);
        // Assigned before renderingCoordinator reads it on the next statement. recursiveRenderer,
        // adLoaderCoordinator and adLoadManager receive the same instance.
        this.loaderExecutor = ScopedProvider.of(new CombiningFactory(adLoaderModule, this.configHandler, 8));
        // Five later objects take this coordinator: rendererHost, recursiveRenderer,
        // rendererConfig, rendererResolver and adLoaderCoordinator.
        ScopedProvider renderingCoordinator = ScopedProvider.of(new CoordinatorFactory(
                rendererModule, backgroundExecutor, queueConfig, this.loaderExecutor, adSettings, 13));
        // Read by packageHandler, a listenerSet entry, and by cachedRendererSignal, a signal
        // source.
        ScopedProvider packageBinding = ScopedProvider.of(new BindingFactory(context, packageInfo, 11));
        EventHandlerFactory packageHandler = new EventHandlerFactory(packageBinding, 13);
        // These five bindings are the listenerSet entries assembled further down, next to
        // webViewEventHandler and packageHandler.
        ScopedProvider sessionSetupEvents = ScopedProvider.of(new SourceFactory(sessionSetup, 11));
        ScopedProvider pipelineLoaderEvents = ScopedProvider.of(new SourceFactory(pipelineLoader, 17));
        SourceFactory budgetEvents = new SourceFactory(budgetBinding, 24);
        ListenerFactory loadedListenerFactory = new ListenerFactory(listenerModule, 2);
        EventHandlerFactory timeoutUpdateHandler = new EventHandlerFactory(timeouts, 4);
        // Links the session event dispatcher with webViewState. Its only reader is webViewManager.
        ScopedProvider cookieLinking = ScopedProvider.of(new LinkingFactory(sessionEventDispatcher, this.webViewState, 11));
        ScopedProvider location = appComponent.location;
        ScopedProvider permissions = appComponent.permissions;
        // Most locals from here to flagSignal exist to become signalSources entries. The fifteen
        // three-argument SignalSourceWrapper calls use the numbers 0 to 14, each once, and all but
        // contextSignalsSource pair their factory with scheduledExecutor.
        ContextualFactory locationSignal = new ContextualFactory(location, this.adConfigProvider, context, permissions);
        SignalSourceWrapper locationSignalSource = new SignalSourceWrapper(locationSignal, scheduledExecutor, 0);
        SignalFactory contextSignal = new SignalFactory(context, 6);
        SignalSourceWrapper contextSignalSource = new SignalSourceWrapper(contextSignal, scheduledExecutor, 10);
        ScopedProvider rtbAdapters = appComponent.rtbAdapters;
        CompositeFactory rtbSignal = new CompositeFactory(rtbAdapters, clock, appComponent.rtbSignals, 1);
        SignalSourceWrapper rtbSignalSource = new SignalSourceWrapper(rtbSignal, scheduledExecutor, 1);
        SignalFactory appInfoSignal = new SignalFactory(context, 2);
        SignalSourceWrapper appInfoSignalSource = new SignalSourceWrapper(appInfoSignal, scheduledExecutor, 5);
        ScopedProvider signalTimeout = appComponent.signalTimeout;
        // deviceSignalEntry and appSignalEntry share the shape (signals, cache, signalTimeout,
        // number) and take no executor.
        CompositeFactory deviceSignalEntry = new CompositeFactory(appComponent.deviceSignals, appComponent.deviceSignalCache, signalTimeout, 5);
        // The six CachedSignalFactory entries share the shape (signals, cache, signalTimeout,
        // scheduledExecutor, number), with the numbers 0 to 5 each used once.
        CachedSignalFactory networkSignalEntry = new CachedSignalFactory(appComponent.networkSignals, appComponent.networkSignalCache, signalTimeout, scheduledExecutor, 2);
        CachedSignalFactory audioSignalEntry = new CachedSignalFactory(appComponent.audioSignals, appComponent.audioSignalCache, signalTimeout, scheduledExecutor, 4);
        // locationSignalEntry and memorySignalEntry bind straight to scheduledExecutor and enter
        // the set without a SignalSourceWrapper.
        BindingFactory locationSignalEntry = new BindingFactory(location, scheduledExecutor, 8);
        CachedSignalFactory batterySignalEntry = new CachedSignalFactory(appComponent.batterySignals, appComponent.batterySignalCache, signalTimeout, scheduledExecutor, 5);
        BindingFactory memorySignalEntry = new BindingFactory(appComponent.memoryInfo, scheduledExecutor, 7);
        CompositeFactory displaySignalEntry = new CompositeFactory(appComponent.displayInfo, signalTimeout, scheduledExecutor, 4);
        ScopedProvider appVersion = appComponent.appVersion;
        SignalFactory versionSignal = new SignalFactory(appVersion, 7);
        SignalSourceWrapper versionSignalSource = new SignalSourceWrapper(versionSignal, scheduledExecutor, 11);
        BindingFactory userAgentSignal = new BindingFactory(userAgent, context, 9);
        SignalSourceWrapper userAgentSignalSource = new SignalSourceWrapper(userAgentSignal, scheduledExecutor, 13);
        // Added to the set unwrapped. scheduledSignals, made from the same executor with number 0,
        // goes in as a collection instead.
        SignalFactory executorSignal = new SignalFactory(scheduledExecutor, 1);
        SignalFactory browserSignal = new SignalFactory(browserSettings, 5);
        SignalSourceWrapper browserSignalSource = new SignalSourceWrapper(browserSignal, scheduledExecutor, 9);
        CachedSignalFactory localeSignalEntry = new CachedSignalFactory(appComponent.localeSignals, appComponent.localeSignalCache, signalTimeout, scheduledExecutor, 0);
        SignalFactory resourceSignal = new SignalFactory(context, 8);
        SignalSourceWrapper resourceSignalSource = new SignalSourceWrapper(resourceSignal, scheduledExecutor, 14);
        // The second ofNullable wrapper. It feeds only adapterOptionsSignal.
        ConstantProvider adapterOptionsInstance = ConstantProvider.ofNullable(adapterOptions);
        OptionsFactory adapterOptionsSignal = new OptionsFactory(adapterOptionsInstance, 2);
        SignalSourceWrapper adapterOptionsSignalSource = new SignalSourceWrapper(adapterOptionsSignal, scheduledExecutor, 3);
        ProcessorFactory adapterSignal = new ProcessorFactory(appComponent.adapterRegistry, this.adConfigProvider, sharedPrimary, 2);
        SignalSourceWrapper adapterSignalSource = new SignalSourceWrapper(adapterSignal, scheduledExecutor, 4);
        SignalFactory scheduledSignals = new SignalFactory(scheduledExecutor, 0);
        SignalFactory inspectorSignal = new SignalFactory(inspector, 4);
        SignalSourceWrapper inspectorSignalSource = new SignalSourceWrapper(inspectorSignal, scheduledExecutor, 8);
        ConfigFactory configSignal = new ConfigFactory(this.adConfigProvider, 4);
        SignalSourceWrapper configSignalSource = new SignalSourceWrapper(configSignal, scheduledExecutor, 7);
        ConfigBindingFactory serverConfigSignal = new ConfigBindingFactory(this.adConfigProvider, appComponent.serverConfig, 1);
        // Uses a CombiningFactory with scheduledExecutor where the neighbouring entries use
        // SignalSourceWrapper.
        CombiningFactory serverConfigSignalSource = new CombiningFactory(serverConfigSignal, scheduledExecutor, 29);
        CompositeFactory appSignalEntry = new CompositeFactory(appComponent.appSignals, appComponent.appSignalCache, signalTimeout, 3);
        ProcessorFactory uiSignal = new ProcessorFactory(context, this.adConfigProvider, uiExecutor, 4);
        SignalSourceWrapper uiSignalSource = new SignalSourceWrapper(uiSignal, scheduledExecutor, 12);
        CachedSignalFactory screenSignalEntry = new CachedSignalFactory(appComponent.screenSignals, appComponent.screenSignalCache, signalTimeout, scheduledExecutor, 1);
        SignalFactory contextSignals = new SignalFactory(context, 3);
        // Its second argument is context where the other wrappers pass scheduledExecutor, and it
        // is added as a collection rather than a single provider.
        SignalSourceWrapper contextSignalsSource = new SignalSourceWrapper(contextSignals, context, 6);
        CachedSignalFactory storageSignalEntry = new CachedSignalFactory(appComponent.storageSignals, appComponent.storageSignalCache, signalTimeout, scheduledExecutor, 3);
        SettingHandlerFactory contextSettingSignal = new SettingHandlerFactory(context, 29);
        SignalSourceWrapper contextSettingSignalSource = new SignalSourceWrapper(contextSettingSignal, scheduledExecutor, 2);
        ScopedProvider htmlLoader = appComponent.htmlLoader;
        // A three-argument ProcessorFactory with no trailing number. htmlLoader also goes to
        // webViewManager.
        ProcessorFactory htmlSignal = new ProcessorFactory(this.adConfigProvider, htmlLoader, flags);
        WrappingFactory adUnitWrapper = new WrappingFactory(2, adUnitModule);
        // Must precede adRequestWrapper on the next line and rendererRegistry, which both read
        // it.
        this.adRequestProvider = new AdRequestProvider(adRequestModule);
        // Wraps adRequestProvider as number 11. adRequestBinding further down wraps
        // adRequestModule itself as number 10.
        WrappingFactory adRequestWrapper = new WrappingFactory(11, this.adRequestProvider);
        SetProviderBuilder requestListenersBuilder = SetProvider.builder(1, 1);
        requestListenersBuilder.addCollectionProvider(adRequestWrapper);
        requestListenersBuilder.addProvider(sharedPrimary);
        // Built before adUnitListener and requestListenerSignal read it.
        this.requestListeners = requestListenersBuilder.build();
        // Combines the ad unit wrapper, webViewState and requestListeners into one signal entry.
        ListenerComposerFactory adUnitListener = new ListenerComposerFactory(adUnitWrapper, this.webViewState, this.requestListeners, 26);
        // Read by cachedRendererSignal and by rendererHost.
        WrapperFactory converterWrapper = new WrapperFactory(converter, 14);
        // cache goes to cachedRendererSignal and rendererHost. appState goes to
        // cachedRendererSignal and stateCoordinator. lifecycle goes to cachedRendererSignal,
        // lifecycleSignal and requestContext.
        ScopedProvider cache = appComponent.cache;
        ScopedProvider appState = appComponent.appState;
        ScopedProvider lifecycle = appComponent.lifecycle;
        RendererCoordinatorFactory cachedRendererSignal = new RendererCoordinatorFactory(
                context, converterWrapper, cache, converter, packageBinding, this.adConfigProvider, requestPipeline, appState, lifecycle);
        ProcessorFactory lifecycleSignal = new ProcessorFactory(backgroundExecutor, this.adConfigProvider, lifecycle, 1);
        SettingHandlerFactory requestListenerSignal = new SettingHandlerFactory(this.requestListeners, 28);
        // AdLoaderFactory over adLoaderModule is built three times: number 0 here, 1 for
        // loaderBinding and 2 for loaderConfig.
        AdLoaderFactory loaderSignal = new AdLoaderFactory(adLoaderModule, 0);
        WrappingFactory loaderSignalWrapper = new WrappingFactory(21, loaderSignal);
        // The second reader of sessionOptionsInstance, after sessionSetup.
        OptionsFactory sessionOptionsSignal = new OptionsFactory(sessionOptionsInstance, 3);
        ConfigBindingFactory packageSignal = new ConfigBindingFactory(this.adConfigProvider, packageInfo, 2);
        ScopedProvider requestContext = ScopedProvider.of(new ContextualFactory(requestBuilder, context, this.adConfigProvider, lifecycle));
        ConverterFactory requestContextSignal = new ConverterFactory(requestContext, scheduledExecutor, 12);
        ScopedProvider rtbAdapterSetting = ScopedProvider.of(new SettingHandlerFactory(rtbAdapters, 26));
        RequestPipelineFactory requestSignal = new RequestPipelineFactory(
                scheduledExecutor, SharedBindings.PRIMARY, appComponent.adLoadTimeout, this.webViewState, this.adConfigProvider,
                rtbAdapterSetting, rtbAdapters, appComponent.adLoadListener);
        EventHandlerFactory configEventHandler = new EventHandlerFactory(this.configHandler, 11);
        CompositeFactory permissionSignal = new CompositeFactory(context, permissions, scheduledExecutor, 2);
        RendererProviderFactory flagSignal = new RendererProviderFactory(
                flags, context, scheduledExecutor, topicsApi, this.adConfigProvider, uiExecutor);
        // Signal sources gathered for each request.
        SetProviderBuilder signalSourcesBuilder = SetProvider.builder(41, 2);
        signalSourcesBuilder.addProvider(locationSignalSource);
        signalSourcesBuilder.addProvider(contextSignalSource);
        signalSourcesBuilder.addProvider(rtbSignalSource);
        signalSourcesBuilder.addProvider(appInfoSignalSource);
        signalSourcesBuilder.addProvider(deviceSignalEntry);
        signalSourcesBuilder.addProvider(networkSignalEntry);
        signalSourcesBuilder.addProvider(audioSignalEntry);
        signalSourcesBuilder.addProvider(locationSignalEntry);
        signalSourcesBuilder.addProvider(batterySignalEntry);
        signalSourcesBuilder.addProvider(memorySignalEntry);
        signalSourcesBuilder.addProvider(displaySignalEntry);
        signalSourcesBuilder.addProvider(versionSignalSource);
        signalSourcesBuilder.addProvider(userAgentSignalSource);
        signalSourcesBuilder.addProvider(executorSignal);
        signalSourcesBuilder.addProvider(browserSignalSource);
        signalSourcesBuilder.addProvider(localeSignalEntry);
        signalSourcesBuilder.addProvider(resourceSignalSource);
        signalSourcesBuilder.addProvider(adapterOptionsSignalSource);
        signalSourcesBuilder.addProvider(adapterSignalSource);
        signalSourcesBuilder.addCollectionProvider(scheduledSignals);
        signalSourcesBuilder.addProvider(inspectorSignalSource);
        signalSourcesBuilder.addProvider(configSignalSource);
        signalSourcesBuilder.addProvider(serverConfigSignalSource);
        signalSourcesBuilder.addProvider(appSignalEntry);
        signalSourcesBuilder.addProvider(uiSignalSource);
        signalSourcesBuilder.addProvider(screenSignalEntry);
        signalSourcesBuilder.addCollectionProvider(contextSignalsSource);
        signalSourcesBuilder.addProvider(storageSignalEntry);
        signalSourcesBuilder.addProvider(contextSettingSignalSource);
        signalSourcesBuilder.addProvider(htmlSignal);
        signalSourcesBuilder.addProvider(adUnitListener);
        signalSourcesBuilder.addProvider(cachedRendererSignal);
        signalSourcesBuilder.addProvider(lifecycleSignal);
        signalSourcesBuilder.addProvider(requestListenerSignal);
        signalSourcesBuilder.addProvider(loaderSignalWrapper);
        signalSourcesBuilder.addProvider(sessionOptionsSignal);
        signalSourcesBuilder.addProvider(packageSignal);
        signalSourcesBuilder.addProvider(requestContextSignal);
        signalSourcesBuilder.addProvider(appComponent.appSetSignal);
        signalSourcesBuilder.addProvider(requestSignal);
        signalSourcesBuilder.addProvider(configEventHandler);
        signalSourcesBuilder.addProvider(permissionSignal);
        signalSourcesBuilder.addProvider(flagSignal);
        SetProvider signalSources = signalSourcesBuilder.build();
        // Combines all 43 signal sources with deviceState. It enters the graph only through
        // webViewManager.
        AggregatingFactory signalAggregator = new AggregatingFactory(context, signalSources, this.deviceState);
        // Read by stateHandler as number 22 and by the public adapterHandler as number 21.
        ScopedProvider stateCoordinator = ScopedProvider.of(new DelegatingFactory(
                backgroundExecutor, appState, this.adConfigProvider, this.configHandler, 6));
        ScopedProvider stateHandler = ScopedProvider.of(new HandlerFactory(stateCoordinator, 22));
        SetProviderBuilder stateHandlersBuilder = SetProvider.builder(0, 1);
        stateHandlersBuilder.addCollectionProvider(stateHandler);
        SetProvider stateHandlers = stateHandlersBuilder.build();
        // A one-collection set, matching builder(0, 1). It is the last argument to webViewManager.
        ScopedProvider stateListenerSet = ScopedProvider.of(new ListenerSetFactory(stateHandlers, 16));
        // Not wrapped in ScopedProvider.of here. The same factory object is passed to
        // webViewCoordination and to adLoadManager. Its arguments are positional; ManagerFactory
        // is also called with other argument lists for nativeManager, nativeAssetManager and
        // adLoadManager, so reordering them may match a different constructor.
        ManagerFactory webViewManager = new ManagerFactory(
                sessionEventDispatcher, uiExecutor, appComponent.webViewFactory, contextSetting,
                htmlLoader, cookieLinking, flags, tracker, signalAggregator,
                this.adConfigProvider, stateListenerSet);
        CoordinatorFactory webViewCoordination = new CoordinatorFactory(context, webViewManager, timer, preferencesStore, flags, 9);
        // Read by webViewEventHandler as number 9, a listenerSet entry, and by the public
        // managerHandler as number 10.
        ScopedProvider webViewCoordinator = ScopedProvider.of(new CombiningFactory(webViewCoordination, flags, 26));
        ScopedProvider webViewEventHandler = ScopedProvider.of(new EventHandlerFactory(webViewCoordinator, 9));
        // Five single providers plus two collections, budgetEvents and loadedListenerFactory,
        // match builder(5, 2).
        SetProviderBuilder listenersBuilder = SetProvider.builder(5, 2);
        listenersBuilder.addProvider(packageHandler);
        listenersBuilder.addProvider(sessionSetupEvents);
        listenersBuilder.addProvider(pipelineLoaderEvents);
        listenersBuilder.addCollectionProvider(budgetEvents);
        listenersBuilder.addCollectionProvider(loadedListenerFactory);
        listenersBuilder.addProvider(timeoutUpdateHandler);
        listenersBuilder.addProvider(webViewEventHandler);
        SetProvider listenerSet = listenersBuilder.build();
        // Joins the listener module with the seven-entry listenerSet. Assigned before
        // adLoaderCoordinator reads it.
        this.listenerRegistry = ScopedProvider.of(new CombiningFactory(listenerModule, listenerSet, 10));
        // Its only reader is rendererHost.
        AdLoaderFactory loaderBinding = new AdLoaderFactory(adLoaderModule, 1);
        // Wrapped in ScopedProvider.of, unlike sharedPrimary, which is passed bare. Its only
        // reader is rendererHost.
        ScopedProvider sharedSecondary = ScopedProvider.of(SharedBindings.SECONDARY);
        this.rendererHost = ScopedProvider.of(new RendererCoordinatorFactory(
                renderingCoordinator, uiExecutor, converterWrapper, cache, context, loaderBinding, sharedSecondary,
                backgroundExecutor, requestBuilder));
        WrappingFactory adRequestBinding = new WrappingFactory(10, adRequestModule);
        AdLoaderFactory loaderConfig = new AdLoaderFactory(adLoaderModule, 2);
        ListenerFactory rendererListenerFactory = new ListenerFactory(listenerModule, 14);
        // loaderConfig, rendererListenerFactory and adRequestBinding are also passed to
        // rendererConfig, so both renderer configurations share them.
        RendererProviderFactory recursiveRenderer = new RendererProviderFactory(
                application, adRequestBinding, loaderConfig, rendererListenerFactory, renderingCoordinator, this.loaderExecutor, 6);
        MapProviderBuilder recursiveRenderersBuilder = MapProvider.builder(1);
        recursiveRenderersBuilder.putFactory("RecursiveRendererNative", recursiveRenderer);
        MapProvider recursiveRenderers = recursiveRenderersBuilder.build();
        // This hands the module to factories before the constructor finishes. Fields assigned
        // after this line, such as sessionLoader, nativeManager, adLoadManager and all of the
        // fields from impressionSource on, still hold null until the constructor returns.
        // Factories that receive selfInstance must therefore not read the module's fields while it
        // is being built.
        ConstantProvider selfInstance = ConstantProvider.of(this);
        ScopedProvider adapterManager = appComponent.adapterManager;
        // Both adapter lookups take webViewState and the module itself. The third-party lookup
        // adds adapterManager with number 2, and the RTB lookup adds uiExecutor with number 3.
        AdapterLookupFactory thirdPartyAdapter = new AdapterLookupFactory(this.webViewState, selfInstance, adapterManager, 2);
        ScopedProvider thirdPartyConfig = appComponent.thirdPartyConfig;
        // Both renderers are DelegatingFactory number 14 over the dispatcher and thirdPartyConfig.
        // They differ in the third argument, mediationConfig or rtbAdapterConverter, and in the
        // adapter lookup they wrap.
        DelegatingFactory thirdPartyRenderer = new DelegatingFactory(
                sessionEventDispatcher, thirdPartyConfig, appComponent.mediationConfig, thirdPartyAdapter, 14);
        // rtbAdapterSetting is the same scoped instance that requestSignal received.
        ConverterFactory rtbAdapterConverter = new ConverterFactory(rtbAdapterSetting, rtbAdapters, 11);
        AdapterLookupFactory rtbAdapter = new AdapterLookupFactory(this.webViewState, selfInstance, uiExecutor, 3);
        DelegatingFactory rtbRenderer = new DelegatingFactory(
                sessionEventDispatcher, thirdPartyConfig, rtbAdapterConverter, rtbAdapter, 14);
        MapProviderBuilder mediatedRenderersBuilder = MapProvider.builder(2);
        mediatedRenderersBuilder.putFactory("ThirdPartyRenderer", thirdPartyRenderer);
        mediatedRenderersBuilder.putFactory("RtbRendererNative", rtbRenderer);
        MapProvider mediatedRenderers = mediatedRenderersBuilder.build();
        // A two-step OnceProvider chain whose only reader is nativeRenderer, which takes it as
        // backgroundDefaults.
        DependencyProvider contextDefaults = OnceProvider.of(new SettingHandlerFactory(context, 0));
        DependencyProvider backgroundDefaults = OnceProvider.of(new BindingFactory(contextDefaults, backgroundExecutor, 3));
        // Assigned before nativeManager reads it.
        this.sessionLoader = ScopedProvider.of(new LoaderFactory(context, scheduledExecutor, this.deviceState));
        TemplateProvider templates = appComponent.templates;
        // templateSetting feeds nativeManager. templates itself also goes to rendererConfig.
        SettingHandlerFactory templateSetting = new SettingHandlerFactory(templates, 17);
        ViewProvider viewFactory = appComponent.viewFactory;
        ScopedProvider omidConfig = appComponent.omidConfig;
        ScopedProvider omidPartner = appComponent.omidPartner;
        this.nativeManager = ScopedProvider.of(new ManagerFactory(
                this.webViewState, requestBuilder, this.sessionLoader, uiExecutor, viewFactory, sessionCoordinator,
                templateSetting, omidConfig, omidPartner, settings, appComponent.videoController));
        // Shared by nativeAssetManager, nativeRenderer and firstPartyRenderer.
        ScopedProvider logging = ScopedProvider.of(LoggingBindings.INSTANCE);
        ScopedProvider impressionTracker = appComponent.impressionTracker;
        DependencyProvider clickTracker = appComponent.clickTracker;
        ScopedProvider nativeAssetManager = ScopedProvider.of(new ManagerFactory(
                this.adConfigProvider, adapterManager, this.nativeManager, this.webViewState, settings, adSettings,
                impressionTracker, logging, requestPipeline, appVersion, clickTracker));
        // Takes nineteen arguments, most of them also given to nativeManager or
        // nativeAssetManager. nativeRendererPipeline and nativeRendererListener both take this
        // object first.
        NativeRendererFactory nativeRenderer = new NativeRendererFactory(
                this.webViewState, backgroundDefaults, requestBuilder, uiExecutor, viewFactory, sessionCoordinator,
                this.adConfigProvider, nativeAssetManager, this.nativeManager, scheduledExecutor, settings, adSettings,
                impressionTracker, logging, omidConfig, omidPartner, requestPipeline, appVersion, clickTracker);
        CombiningFactory nativeRendererPipeline = new CombiningFactory(nativeRenderer, requestPipeline, 16);
        // requestPipeline reaches this listener twice, once directly and once through
        // nativeRendererPipeline.
        ListenerComposerFactory nativeRendererListener = new ListenerComposerFactory(
                nativeRenderer, nativeRendererPipeline, requestPipeline, 8);
        // One of the three factories that receive the module under construction.
        SelectionFactory firstPartyRenderer = new SelectionFactory(
                selfInstance, nativeRendererListener, appComponent.nativeAdAssets, logging, requestPipeline, uiExecutor, this.webViewState);
        MapProviderBuilder firstPartyRenderersBuilder = MapProvider.builder(1);
        firstPartyRenderersBuilder.putFactory("FirstPartyRenderer", firstPartyRenderer);
        MapProvider firstPartyRenderers = firstPartyRenderersBuilder.build();
        ScopedProvider rendererConfig = ScopedProvider.of(new RendererProviderFactory(
                application, loaderConfig, rendererListenerFactory, adRequestBinding, templates, renderingCoordinator));
        // Receives all three renderer maps, whose four keys are RecursiveRendererNative,
        // ThirdPartyRenderer, RtbRendererNative and FirstPartyRenderer. It also takes
        // rendererConfig and adRequestProvider. rendererResolver and adLoaderCoordinator both read
        // it.
        ScopedProvider rendererRegistry = ScopedProvider.of(new CoordinatorFactory(
                recursiveRenderers, mediatedRenderers, firstPartyRenderers,
                rendererConfig, this.adRequestProvider, 6));
        RendererProviderFactory rendererResolver = new RendererProviderFactory(
                context, this.deviceState, scheduledExecutor, rendererRegistry,
                renderingCoordinator, this.rendererHost);
        // Reads four module fields: listenerRegistry, rendererHost, loaderExecutor and
        // deviceState. Each is assigned earlier in the constructor. Its only reader is
        // adLoadManager.
        AdLoaderCoordinatorFactory adLoaderCoordinator = new AdLoaderCoordinatorFactory(
                context, sessionEventDispatcher, renderingCoordinator, this.listenerRegistry, this.rendererHost, adSettings,
                rendererRegistry, scheduledExecutor, this.loaderExecutor, this.deviceState, rendererResolver, requestPipeline);
        HandlerFactory converterEventHandler = new HandlerFactory(converter, 20);
        ScopedProvider sessionSetupHandler = ScopedProvider.of(new SourceFactory(sessionSetup, 13));
        // Two single providers, converter number 20 and sessionSetup number 13, match builder(2,
        // 0). The resulting listener set is adLoadManager's sixth argument.
        SetProviderBuilder loadEventsBuilder = SetProvider.builder(2, 0);
        loadEventsBuilder.addProvider(converterEventHandler);
        loadEventsBuilder.addProvider(sessionSetupHandler);
        SetProvider loadEvents = loadEventsBuilder.build();
        ScopedProvider loadEventListeners = ScopedProvider.of(new ListenerSetFactory(loadEvents, 15));
        // Passed only to adLoadManager, as its seventh argument.
        ConstantProvider absentInstance = ConstantProvider.ofNullable(null);
        SettingHandlerFactory networkSetting = new SettingHandlerFactory(context, 21);
        SettingHandlerFactory networkInfoSetting = new SettingHandlerFactory(appComponent.networkInfo, 22);
        // networkClient is read twice: by networkClientBinding, which goes to adLoadManager, and
        // by networkStateBinding, which goes to networkAdapter.
        RendererProviderFactory networkClient = new RendererProviderFactory(
                context, appComponent.connectivity, networkInfoSetting, appComponent.httpClient, deviceInfo, appComponent.networkExecutor);
        CombiningFactory networkClientBinding = new CombiningFactory(networkSetting, networkClient, 24);
        EventHandlerFactory webViewStateHandler = new EventHandlerFactory(this.webViewState, 8);
        CombiningFactory networkStateBinding = new CombiningFactory(webViewStateHandler, networkClient, 22);
        RendererProviderFactory networkAdapter = new RendererProviderFactory(
                context, this.adConfigProvider, networkStateBinding, scheduledExecutor, timer, this.deviceState);
        // The only adapter entry, keyed Network. It is wrapped in ProviderMapProvider, not the
        // MapProvider used for the other maps.
        LinkedHashMap adapterMap = CollectionUtils.newLinkedHashMap(1);
        adapterMap.put("Network", networkAdapter);
        ProviderMapProvider adapterProviders = new ProviderMapProvider(adapterMap);
        // Reuses the same sessionListenerSet object given to adLoad.
        CombiningFactory adapterListeners = new CombiningFactory(adapterProviders, sessionListenerSet, 23);
        // Argument order is adLoad, adConfigProvider, dispatcher, allSettingHandlers,
        // adLoaderCoordinator, loadEventListeners, absentInstance, networkClientBinding,
        // webViewManager, adapterListeners, loaderExecutor. webViewManager is the same object that
        // webViewCoordination holds.
        this.adLoadManager = ScopedProvider.of(new ManagerFactory(
                adLoad, this.adConfigProvider, sessionEventDispatcher, allSettingHandlers, adLoaderCoordinator,
                loadEventListeners, absentInstance, networkClientBinding, webViewManager, adapterListeners,
                this.loaderExecutor));
        this.impressionSource = new SourceFactory(budgetBinding, 25);
        this.staticBinding = new StaticBindingFactory(20);
        this.clickHandler = new HandlerFactory(converter, 16);
        this.loadSource = new SourceFactory(budgetBinding, 23);
        // ListenerFactory over listenerModule is built fourteen times in this constructor, with
        // the numbers 0 to 8 and 10 to 14 each used once. Nine become public fields and the other
        // five feed listener sets.
        this.loadListener = new ListenerFactory(listenerModule, 5);
        this.adLoaderProvider = new AdLoaderProvider(adLoaderModule);
        this.clickListener = new ListenerFactory(listenerModule, 10);
        this.impressionHandler = new HandlerFactory(converter, 15);
        this.sessionSignal = ScopedProvider.of(new SourceFactory(sessionSetup, 10));
        this.closeSource = new SourceFactory(budgetBinding, 29);
        this.openListener = new ListenerFactory(listenerModule, 1);
        this.closeHandler = new HandlerFactory(converter, 17);
        this.sessionState = ScopedProvider.of(new SourceFactory(sessionSetup, 12));
        this.budgetHandler = new EventHandlerFactory(budgetBinding, 0);
        this.leaveListener = new ListenerFactory(listenerModule, 4);
        this.noopBinding = new StaticBindingFactory(24);
        this.emptyBinding = new StaticBindingFactory(26);
        this.rewardListener = new ListenerFactory(listenerModule, 13);
        this.rewardHandler = ScopedProvider.of(new HandlerFactory(converter, 18));
        this.adapterHandler = ScopedProvider.of(new HandlerFactory(stateCoordinator, 21));
        this.sessionEvents = ScopedProvider.of(new SourceFactory(sessionSetup, 14));
        this.rendererEvents = ScopedProvider.of(new SourceFactory(pipelineLoader, 18));
        // The only statement that reads presentationModule. It is a two-argument SourceFactory
        // with no number.
        this.presentationSource = new SourceFactory(presentationModule, budgetBinding);
        this.videoListener = new ListenerFactory(listenerModule, 6);
        // Takes listenerModule instead of a number. The numbered StaticBindingFactory fields use
        // 20, 22, 24, 25, 26 and 27.
        this.listenerBinding = new StaticBindingFactory(listenerModule);
        this.settingsHandler = ScopedProvider.of(new EventHandlerFactory(this.settingsBinding, 5));
        this.managerHandler = ScopedProvider.of(new EventHandlerFactory(webViewCoordinator, 10));
        // Two collections, budgetBinding number 28 and listenerModule number 12, match builder(0,
        // 2).
        SourceFactory budgetUpdateSource = new SourceFactory(budgetBinding, 28);
        ListenerFactory appEventListenerFactory = new ListenerFactory(listenerModule, 12);
        SetProviderBuilder appEventListenersBuilder = SetProvider.builder(0, 2);
        appEventListenersBuilder.addCollectionProvider(budgetUpdateSource);
        appEventListenersBuilder.addCollectionProvider(appEventListenerFactory);
        SetProvider appEventListenerSet = appEventListenersBuilder.build();
        this.appEventListeners = ScopedProvider.of(new ListenerSetFactory(appEventListenerSet, 14));
        this.adListener = new ListenerFactory(listenerModule, 0);
        this.fallbackBinding = new StaticBindingFactory(27);
        this.clickThroughListener = new ListenerFactory(listenerModule, 3);
        this.listenerBindingProvider = new ListenerBindingProvider(listenerModule);
        this.metadataListener = new ListenerFactory(listenerModule, 7);
        this.timeoutHandler = new EventHandlerFactory(timeouts, 2);
        this.placeholderBinding = new StaticBindingFactory(25);
        // One collection, listenerModule number 8, matches builder(0, 1).
        ListenerFactory videoListenerFactory = new ListenerFactory(listenerModule, 8);
        SetProviderBuilder videoListenersBuilder = SetProvider.builder(0, 1);
        videoListenersBuilder.addCollectionProvider(videoListenerFactory);
        SetProvider videoListenerSet = videoListenersBuilder.build();
        this.videoListeners = ScopedProvider.of(new ListenerSetFactory(videoListenerSet, 7));
        this.optionalBinding = new StaticBindingFactory(22);
    }
}
