/*
 * Assembles an ad-rendering object graph: the constructor takes the parent AppGraph, several
 * modules and two per-request values, and builds a web of factory and provider objects, each
 * receiving ones built before it. Those pieces are grouped into sets (request, signal-collector,
 * signal, topics, logger) and keyed maps (pipeline stages, host flag and setting names, renderer
 * names, a single "Network" entry), which feed larger factories. The root of the graph is
 * mainRenderer, which combines the ad request factory, handler maps, render pipeline, render set,
 * activity binding and network binding; getPrimaryRenderer reads it, while getConfig and
 * getSettings read the host and settings modules directly. All state is final fields assigned
 * once, and the order of statements matters because every factory is handed already-built objects.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The constructor does all of the wiring and stores what outside code reads in public final
 * fields; the three interface methods only read those results, so they need nothing beyond a
 * finished construction.
 */
public final class RendererGraph implements AdComponent {

    /**
     * Field initializers run before the constructor body, so self already holds this when the
     * first wiring step runs; it is the same reference the constructor later wraps as
     * selfInstance.
     */
    public final RendererGraph self = this;
    /**
     * Supplies every app-wide provider used below (context, clock, versionInfo, the executor
     * providers and the many signal modules); this graph only layers new factories on top of them.
     */
    public final AppGraph parent;
    /**
     * Read by getConfig through host.config, and also the input of the HostBridge,
     * TokenStoreFactory and the three HostBindingFactory instances.
     */
    public final HostModule host;
    /**
     * Backs getSettings and every SettingsBindingFactory in the constructor; those factories each
     * pass a different integer, so they are separate objects over the same settings.
     */
    public final SettingsModule settings;
    /**
     * Root of the graph, returned by getPrimaryRenderer after a cast to AdRenderer; it is assigned
     * only after every input it takes has been built.
     */
    public final ScopedProvider mainRenderer;
    public final ScopedProvider topicsProvider;
    public final ScopedProvider signalsProvider;
    public final ScopedProvider adProvider;
    public final ScopedProvider rendererProvider;
    public final DerivedBindingFactory clickHandler;
    /**
     * Assigned partway through the constructor, before interceptorSignal reads it; the set holds
     * exactly one provider, executor.
     */
    public final SetProvider interceptors;
    public final FixedBindingFactory cacheTimer;
    public final ListenerBindingFactory listenerHolder;
    public final DerivedBindingFactory loaderHandler;
    public final SettingsBindingFactory signalSource;
    public final DerivedBindingFactory inflightLimiter;
    public final TokenStoreFactory tokenStore;
    public final SettingsBindingFactory urlBuilder;
    public final ListenerBindingFactory consentHolder;
    public final ScopedProvider configProvider;
    public final ScopedProvider adRequestProvider;
    public final ChainedBindingFactory adRequestChain;
    /**
     * Among the fields, bridge must be assigned first: executor, scheduler, rendererProvider,
     * firstPartyRenderer and many signal factories all take it.
     */
    public final HostBridge bridge;
    public final BridgeBindingFactory executor;
    public final SettingsBindingFactory eventDispatcher;
    public final BridgeBindingFactory scheduler;
    public final FixedBindingFactory sessionCounter;
    public final ListenerBindingFactory webViewHolder;
    public final ScopedProvider viewProvider;
    public final ScopedProvider firstPartyRenderer;
    public final ScopedProvider recursiveRenderer;
    public final ScopedProvider rendererConfigProvider;
    public final ScopedProvider loaderProvider;
    public final ScopedProvider webViewRendererProvider;
    public final DerivedBindingFactory queueHolder;
    public final SettingsBindingFactory gestureHandler;
    public final FixedBindingFactory limitHolder;
    public final FixedBindingFactory capacityHolder;
    public final SettingsBindingFactory testModeHandler;
    public final ScopedProvider inspectorProvider;
    public final ScopedProvider measurementProvider;
    public final ScopedProvider tierProvider;
    public final ScopedProvider nullableProvider;
    public final DerivedBindingFactory signalFactory;
    public final SettingsBindingFactory topicsHandler;
    public final FixedBindingFactory staticHolder;
    public final ScopedProvider privacyProvider;
    public final ScopedProvider observerProvider;
    public final ScopedProvider loggerProvider;
    public final SettingsBindingFactory cookieHandler;
    public final FixedBindingFactory renderModeHolder;
    public final SettingsBindingFactory renderInBrowserHandler;
    public final ScopedProvider zenithProvider;
    public final FixedBindingFactory zenithQueueHolder;
    public final FixedBindingFactory zenithCapacityHolder;

    /**
     * eventModule is read only by signalFactory and queryModule only by queryProvider, while
     * requestContext and adOptions go through ConstantProvider.ofNullable, the same call used with
     * a literal null further down, so either may be null. Every field that later code reads
     * through this.x is assigned before that read.
     */
    public RendererGraph(final AppGraph parent, final EventModule eventModule, final SettingsModule settings, final HostModule host, final QueryModule queryModule, final RequestContext requestContext, final AdOptions adOptions) {
        this.parent = parent;
        this.host = host;
        this.settings = settings;
        // This order is required: reading a blank final field as this.bridge before it is assigned
        // compiles in Java and yields null, so moving this line below a factory that takes
        // this.bridge would hand that factory null.
        this.bridge = new HostBridge(host);
        this.executor = new BridgeBindingFactory(this.bridge, 1);

        // One ContextBindingFactory over appContextProvider, shared by adRequest,
        // webViewRendererProvider, the signal collector, renderPipeline, rendererSelection and the
        // network renderer.
        this.signalsProvider = ScopedProvider.memoize(new ContextBindingFactory(parent.appContextProvider, 13));
        this.rendererProvider = ScopedProvider.memoize(new BridgeBindingFactory(this.bridge, 2));
        // A single memoized request builder reused by adRequest, the source collector,
        // requestTripleProvider, loaderSignal, the first-party renderer, renderPipeline and
        // requestBuilderSignal is what ties those consumers to one shared object.
        final ScopedProvider requestBuilderProvider = ScopedProvider.memoize(new RequestBuilderFactory(parent.context, parent.versionProvider, parent.clientInfo, this.bridge, this.rendererProvider, this.executor, parent.clockProvider, parent.flagsProvider));
        final ScopedProvider clientBindingProvider = ScopedProvider.memoize(new BridgeTripleFactory(parent.backgroundExecutorProvider, parent.clientInfo, this.bridge));
        // The explicit cast fails with ClassCastException during construction if
        // parent.backgroundExecutorProvider is not a BaseProvider; clientExecutorProvider then
        // feeds every ListenerBindingFactory built from it, each with its own integer (19, 20, 16,
        // 17, 15, 18).
        final ScopedProvider clientExecutorProvider = ScopedProvider.memoize(new ExecutorPairFactory((BaseProvider) parent.backgroundExecutorProvider, clientBindingProvider, 1));
        final ListenerBindingFactory clientListener = new ListenerBindingFactory(clientExecutorProvider, 19);
        final ModuleBindingFactory contextBinding = new ModuleBindingFactory(parent.context, 19);
        this.scheduler = new BridgeBindingFactory(this.bridge, 0);
        // Shared by stateBindingProvider and the signal pipeline, so both receive the same
        // memoized object.
        final ScopedProvider emptyStateProvider = ScopedProvider.memoize(EmptyStateFactory.INSTANCE);
        final ScopedProvider stateBindingProvider = ScopedProvider.memoize(new MultiBindingFactory(parent.context, contextBinding, parent.versionInfo, this.scheduler, emptyStateProvider, 8));
        // The same requestContextInstance is reused later by requestContextSignal, so the request
        // pair and that signal see one value.
        final ConstantProvider requestContextInstance = ConstantProvider.ofNullable(requestContext);
        // Feeds six DerivedBindingFactory instances that differ only by integer: 15 here, then 11,
        // 13, 12, 10 and 14 for requestSignalProvider, requestRenderProvider, configProvider,
        // viewProvider and tierProvider.
        final ScopedProvider requestPairProvider = ScopedProvider.memoize(new RequestPairFactory(stateBindingProvider, requestContextInstance, 1));
        final ScopedProvider requestDerivedProvider = ScopedProvider.memoize(new DerivedBindingFactory(requestPairProvider, 15));
        final ScopedProvider webViewBindingProvider = ScopedProvider.memoize(new WebViewBindingFactory(parent.context, this.bridge, parent.versionInfo, parent.clock, parent.threadProvider, parent.appContextProvider, parent.uiExecutorProvider));
        final ScopedProvider webViewQueueProvider = ScopedProvider.memoize(new QueueBindingFactory(webViewBindingProvider, 11));
        final ScopedProvider scheduledModuleProvider = ScopedProvider.memoize(new ModuleBindingFactory(parent.scheduledExecutorProvider, 15));
        final ScopedProvider requestTripleProvider = ScopedProvider.memoize(new TripleBindingFactory(requestBuilderProvider, parent.versionProvider, parent.context, 1));
        final ScopedProvider requestTripleDerivedProvider = ScopedProvider.memoize(new DerivedBindingFactory(requestTripleProvider, 16));
        // This pair is the common source for cacheDerived, cacheChain, cacheSignal,
        // cacheLoggerBinding and the clickHandler, loaderHandler, adRequestChain, queueHolder and
        // signalFactory fields, so they share one memoized object.
        final ScopedProvider cachePairProvider = ScopedProvider.memoize(new PairedSourceFactory(parent.cacheProvider, parent.applicationInstance, 4));
        final DerivedBindingFactory cacheDerived = new DerivedBindingFactory(cachePairProvider, 27);
        final SettingsBindingFactory settingsBinding = new SettingsBindingFactory(settings, 11);
        // Assigned as a field before firstPartyChain and firstPartySignal read it; they wrap it
        // with integers 3 and 4.
        this.firstPartyRenderer = ScopedProvider.memoize(new RendererQueueFactory(parent.uiExecutorProvider, this.bridge, this.rendererProvider));
        final ChainedBindingFactory firstPartyChain = new ChainedBindingFactory(this.firstPartyRenderer, 3);
        final PairedSourceFactory packageBinding = new PairedSourceFactory(parent.context, parent.packageInfoProvider, 6);
        final ScopedProvider packageWrapperProvider = ScopedProvider.memoize(new WrappedBindingFactory(19, packageBinding));
        // Also read later by privacyProvider, which chains it with 5 where recursiveChainProvider
        // uses 6.
        this.recursiveRenderer = ScopedProvider.memoize(new PairedSourceFactory(parent.context, parent.storageProvider, 5));
        final ScopedProvider recursiveChainProvider = ScopedProvider.memoize(new ChainedBindingFactory(this.recursiveRenderer, 6));

        // Each builder is created with two counts that match the calls that follow: here 8
        // addProvider calls (clientListener through recursiveChainProvider) and 2
        // addCollectionProvider calls (cacheDerived, settingsBinding). Adding or removing a member
        // means keeping those counts in step.
        final SetProviderBuilder requestSetBuilder = SetProvider.builder(8, 2);
        requestSetBuilder.addProvider(clientListener);
        requestSetBuilder.addProvider(requestDerivedProvider);
        requestSetBuilder.addProvider(webViewQueueProvider);
        requestSetBuilder.addProvider(scheduledModuleProvider);
        requestSetBuilder.addProvider(requestTripleDerivedProvider);
        // These two go in through addCollectionProvider rather than addProvider, which is why they
        // count toward the second builder argument instead of the first.
        requestSetBuilder.addCollectionProvider(cacheDerived);
        requestSetBuilder.addCollectionProvider(settingsBinding);
        requestSetBuilder.addProvider(firstPartyChain);
        requestSetBuilder.addProvider(packageWrapperProvider);
        requestSetBuilder.addProvider(recursiveChainProvider);
        final SetProvider requestSet = requestSetBuilder.build();
        // requestSetBinding is read twice: by adRequest just below and by networkBinding near the
        // end of the constructor.
        final SetBindingFactory requestSetBinding = new SetBindingFactory(requestSet, 11);
        // Left unmemoized and used exactly once, as the first argument of the PipelineFactory
        // behind mainRenderer.
        final AdRequestFactory adRequest = new AdRequestFactory(parent.applicationInstance, parent.context, parent.versionInfo, this.bridge, this.executor, this.signalsProvider, requestBuilderProvider, parent.executorProvider, parent.loggerProvider, requestSetBinding);

        final ScopedProvider signalsStageProvider = ScopedProvider.memoize(SignalsStageFactory.INSTANCE);
        final ScopedProvider rendererStageProvider = ScopedProvider.memoize(RendererStageFactory.INSTANCE);
        // Sized through MapSizing for its two entries; as a LinkedHashMap it iterates in insertion
        // order, SIGNALS before RENDERER.
        final LinkedHashMap stageMap = MapSizing.newLinkedHashMap(2);
        stageMap.put(PipelineStage.SIGNALS, signalsStageProvider);
        stageMap.put(PipelineStage.RENDERER, rendererStageProvider);
        final MapProvider stageProviders = new MapProvider(stageMap);
        // Pairs the same stateBindingProvider used by the request pair with the stage map, so both
        // stages are reached through one state object.
        final PairBindingFactory stageBinding = new PairBindingFactory(stateBindingProvider, stageProviders, 20);
        final ScopedProvider stageWrapperProvider = ScopedProvider.memoize(new WrappedBindingFactory(18, stageBinding));
        // Two addProvider calls and no collection providers, matching builder(2, 0); both members
        // are singleton INSTANCE objects.
        final SetProviderBuilder sourceSetBuilder = SetProvider.builder(2, 0);
        sourceSetBuilder.addProvider(DefaultSignalSource.INSTANCE);
        sourceSetBuilder.addProvider(FallbackSignalSource.INSTANCE);
        final SetProvider sourceSet = sourceSetBuilder.build();
        final ScopedProvider sourceCollectorProvider = ScopedProvider.memoize(new SignalCollectorFactory(requestBuilderProvider, sourceSet, parent.backgroundExecutorProvider));
        final ScopedProvider sourceDerivedProvider = ScopedProvider.memoize(new DerivedBindingFactory(sourceCollectorProvider, 20));
        final ChainedBindingFactory cacheChain = new ChainedBindingFactory(cachePairProvider, 1);
        final ScopedProvider sharedDefaultProvider = ScopedProvider.memoize(SharedFactories.DEFAULT);
        final ModuleBindingFactory pingContextBinding = new ModuleBindingFactory(parent.context, 23);
        // The ping chain grows one input per step: context (23) paired with pingProvider (25),
        // then with clock (27), then with sharedDefaultProvider (28). pingBinding itself is reused
        // later by pipelineBinding, so that pipeline gets the ping without the shared default.
        final PairBindingFactory pingBinding = new PairBindingFactory(pingContextBinding, parent.pingProvider, 25);
        final PairBindingFactory timedPingBinding = new PairBindingFactory(pingBinding, parent.clock, 27);
        final PairBindingFactory sharedPingBinding = new PairBindingFactory(sharedDefaultProvider, timedPingBinding, 28);
        final ScopedProvider pingWrapperProvider = ScopedProvider.memoize(new WrappedBindingFactory(20, sharedPingBinding));
        // Matches the counts 2 and 2: stageWrapperProvider and cacheChain as collections,
        // sourceDerivedProvider and pingWrapperProvider as single providers.
        final SetProviderBuilder collectorSetBuilder = SetProvider.builder(2, 2);
        collectorSetBuilder.addCollectionProvider(stageWrapperProvider);
        collectorSetBuilder.addProvider(sourceDerivedProvider);
        collectorSetBuilder.addCollectionProvider(cacheChain);
        collectorSetBuilder.addProvider(pingWrapperProvider);
        final SetProvider collectorSet = collectorSetBuilder.build();
        final SetBindingFactory collectorSetBinding = new SetBindingFactory(collectorSet, 25);
        // One memoized task factory feeds adRequestTaskProvider, the third-party, rtb and
        // rtb-rewarded renderers, renderPipeline, the signal pipeline and mainRenderer.
        final ScopedProvider signalTaskProvider = ScopedProvider.memoize(new SignalTaskFactory(parent.executorProvider, collectorSetBinding));

        // Flag handlers keyed by the names the host sends.
        final ModuleBindingFactory measurementNpaBinding = new ModuleBindingFactory(parent.measurementModule, 9);
        // inspectorServerBinding and the later inspectorGestureBinding and testModeBinding all
        // wrap parent.uiExecutorProvider, told apart by integers 4, 3 and 11.
        final ModuleBindingFactory inspectorServerBinding = new ModuleBindingFactory(parent.uiExecutorProvider, 4);
        final ModuleBindingFactory deviceTierBinding = new ModuleBindingFactory(parent.flagsProvider, 7);
        // Sized for its three entries; keys are exact, case-sensitive strings, and a repeated put
        // on a LinkedHashMap would replace the earlier value while keeping its position.
        final LinkedHashMap flagMap = MapSizing.newLinkedHashMap(3);
        flagMap.put("setAppMeasurementNPA", measurementNpaBinding);
        flagMap.put("setInspectorServerData", inspectorServerBinding);
        flagMap.put("SetDeviceTier", deviceTierBinding);
        final MapProvider flagHandlers = new MapProvider(flagMap);
        // adRequestProvider is a field assigned here because cookieHandlerBinding reads it on the
        // next line; the adapter, rewarded, first-party and lifecycle bindings later read it too.
        this.adRequestProvider = ScopedProvider.memoize(new PairBindingFactory(host, parent.context, 9));
        final ListenerBindingFactory cookieHandlerBinding = new ListenerBindingFactory(this.adRequestProvider, 5);
        final ModuleBindingFactory renderInBrowserBinding = new ModuleBindingFactory(parent.browserProvider, 8);
        // The only memoized value among the setting handlers besides privacyConsentProvider; its
        // neighbour over the same clock, with integer 2, is a plain factory.
        final ScopedProvider contentUrlOptOutProvider = ScopedProvider.memoize(new ModuleBindingFactory(parent.clock, 1));
        final ModuleBindingFactory contentVerticalOptOutBinding = new ModuleBindingFactory(parent.clock, 2);
        final ModuleBindingFactory measurementConsentBinding = new ModuleBindingFactory(parent.context, 5);
        final ModuleBindingFactory inspectorGestureBinding = new ModuleBindingFactory(parent.uiExecutorProvider, 3);
        final ModuleBindingFactory testModeBinding = new ModuleBindingFactory(parent.uiExecutorProvider, 11);
        // This handler alone uses OnceProvider.wrap instead of ScopedProvider.memoize, and it is
        // typed as BaseProvider.
        final BaseProvider privacyConsentProvider = OnceProvider.wrap(PrivacyConsentFactory.INSTANCE);
        // topicsContextBinding is shared: topicsBinding wraps it here and clockSignal takes it as
        // one of its six inputs.
        final ModuleBindingFactory topicsContextBinding = new ModuleBindingFactory(parent.context, 25);
        final WrappedBindingFactory topicsBinding = new WrappedBindingFactory(1, topicsContextBinding);
        final ModuleBindingFactory inflightLimitBinding = new ModuleBindingFactory(parent.clock, 10);
        final ModuleBindingFactory queueCapacityBinding = new ModuleBindingFactory(parent.clock, 6);
        // Sized for 11 entries, matching the eleven put calls below.
        final MapProviderBuilder settingHandlerBuilder = new MapProviderBuilder(11);
        settingHandlerBuilder.put("setCookie", cookieHandlerBinding);
        settingHandlerBuilder.put("setRenderInBrowser", renderInBrowserBinding);
        settingHandlerBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        settingHandlerBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutBinding);
        settingHandlerBuilder.put("setAppMeasurementConsentConfig", measurementConsentBinding);
        settingHandlerBuilder.put("setInspectorGesture", inspectorGestureBinding);
        settingHandlerBuilder.put("setTestMode", testModeBinding);
        settingHandlerBuilder.put("setPrivacyPreservingApiConsent", privacyConsentProvider);
        settingHandlerBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsBinding);
        settingHandlerBuilder.put("setZenithTotalInflightAdLimit", inflightLimitBinding);
        settingHandlerBuilder.put("setZenithDefaultQueueCapacity", queueCapacityBinding);
        final MapProvider settingHandlers = settingHandlerBuilder.build();
        // Combines the three flag handlers with the eleven setting handlers into one binding,
        // passed to mainRenderer.
        final PairBindingFactory handlerBinding = new PairBindingFactory(flagHandlers, settingHandlers, 1);

        final SignalTripleFactory queueBinding = new SignalTripleFactory(parent.queueProvider, parent.inflightProvider, parent.storageProvider, 0);
        // Assigned before queryProvider on the next line reads it; it also feeds
        // recursiveRendererBinding, renderPipeline and mainRenderer.
        this.rendererConfigProvider = ScopedProvider.memoize(new PairBindingFactory(host, this.rendererProvider, 8));
        // Shared by loaderProvider, recursiveRendererBinding, rendererSelection and
        // renderPipeline; this is the only place queryModule is used.
        final ScopedProvider queryProvider = ScopedProvider.memoize(new MultiBindingFactory(queryModule, parent.backgroundExecutorProvider, queueBinding, this.rendererConfigProvider, parent.loggerProvider, 13));
        final ScopedProvider clientContextProvider = ScopedProvider.memoize(new PairedSourceFactory(parent.context, parent.clientInfo, 11));
        final ChainedBindingFactory clientContextChain = new ChainedBindingFactory(clientContextProvider, 13);
        final ScopedProvider requestSignalProvider = ScopedProvider.memoize(new DerivedBindingFactory(requestPairProvider, 11));
        final ScopedProvider tripleSignalProvider = ScopedProvider.memoize(new DerivedBindingFactory(requestTripleProvider, 17));
        final DerivedBindingFactory cacheSignal = new DerivedBindingFactory(cachePairProvider, 24);
        final SettingsBindingFactory settingsSignal = new SettingsBindingFactory(settings, 2);
        final ChainedBindingFactory firstPartySignal = new ChainedBindingFactory(this.firstPartyRenderer, 4);
        // Pairs the shared signal task with adRequestProvider; the result goes to the signal
        // pipeline.
        final ScopedProvider adRequestTaskProvider = ScopedProvider.memoize(new RendererPairFactory(signalTaskProvider, this.adRequestProvider, 11));

        // From here most signals are paired with a SignalTaskFactory whose third argument runs 0
        // to 14 with each value used once (cookie 0, network 1, contextExtra 2, adOptions 3, adId
        // 4 and so on); the remaining sources enter the signal set directly.
        final CombinedSourceFactory cookieSignal = new CombinedSourceFactory(parent.cookieProvider, this.bridge, parent.context, parent.timeoutProvider);
        final SignalTaskFactory cookieTask = new SignalTaskFactory(cookieSignal, parent.executorProvider, 0);
        final ContextBindingFactory contextSignal = new ContextBindingFactory(parent.context, 6);
        final SignalTaskFactory contextTask = new SignalTaskFactory(contextSignal, parent.executorProvider, 10);
        final SignalTripleFactory networkSignal = new SignalTripleFactory(parent.networkProvider, parent.threadProvider, parent.connectivityProvider, 1);
        final SignalTaskFactory networkTask = new SignalTaskFactory(networkSignal, parent.executorProvider, 1);
        final ContextBindingFactory contextDetailSignal = new ContextBindingFactory(parent.context, 2);
        final SignalTaskFactory contextDetailTask = new SignalTaskFactory(contextDetailSignal, parent.executorProvider, 5);
        final SignalTripleFactory consentSignal = new SignalTripleFactory(parent.consentModule, parent.consentProvider, parent.sharedExecutorProvider, 5);
        final SignalModuleFactory idSignal = new SignalModuleFactory(parent.idModule, parent.idProvider, parent.sharedExecutorProvider, parent.executorProvider, 2);
        final SignalModuleFactory locationSignal = new SignalModuleFactory(parent.locationModule, parent.locationProvider, parent.sharedExecutorProvider, parent.executorProvider, 4);
        final PairedSourceFactory cookieExecutorSignal = new PairedSourceFactory(parent.cookieProvider, parent.executorProvider, 8);
        final SignalModuleFactory audioSignal = new SignalModuleFactory(parent.audioModule, parent.audioProvider, parent.sharedExecutorProvider, parent.executorProvider, 5);
        final PairedSourceFactory displaySignal = new PairedSourceFactory(parent.displayProvider, parent.executorProvider, 7);
        final SignalTripleFactory batterySignal = new SignalTripleFactory(parent.batteryProvider, parent.sharedExecutorProvider, parent.executorProvider, 4);
        final ContextBindingFactory memorySignal = new ContextBindingFactory(parent.memoryProvider, 7);
        final SignalTaskFactory memoryTask = new SignalTaskFactory(memorySignal, parent.executorProvider, 11);
        final PairedSourceFactory packageSignal = new PairedSourceFactory(parent.packageInfoProvider, parent.context, 9);
        final SignalTaskFactory packageTask = new SignalTaskFactory(packageSignal, parent.executorProvider, 13);
        final ContextBindingFactory executorSignal = new ContextBindingFactory(parent.executorProvider, 1);
        final ContextBindingFactory browserSignal = new ContextBindingFactory(parent.browserProvider, 5);
        final SignalTaskFactory browserTask = new SignalTaskFactory(browserSignal, parent.executorProvider, 9);
        final SignalModuleFactory appSetSignal = new SignalModuleFactory(parent.appSetModule, parent.appSetProvider, parent.sharedExecutorProvider, parent.executorProvider, 0);
        final ContextBindingFactory contextStateSignal = new ContextBindingFactory(parent.context, 8);
        final SignalTaskFactory contextStateTask = new SignalTaskFactory(contextStateSignal, parent.executorProvider, 14);
        // A null adOptions is wrapped rather than rejected here, and adOptionsSignal reads it
        // through that wrapper.
        final ConstantProvider adOptionsInstance = ConstantProvider.ofNullable(adOptions);
        final ParamBindingFactory adOptionsSignal = new ParamBindingFactory(adOptionsInstance, 2);
        final SignalTaskFactory adOptionsTask = new SignalTaskFactory(adOptionsSignal, parent.executorProvider, 3);
        final BridgeTripleFactory adIdSignal = new BridgeTripleFactory(parent.adIdProvider, this.bridge, this.executor, 2);
        final SignalTaskFactory adIdTask = new SignalTaskFactory(adIdSignal, parent.executorProvider, 4);
        final ContextBindingFactory executorSignals = new ContextBindingFactory(parent.executorProvider, 0);
        final ContextBindingFactory uiExecutorSignal = new ContextBindingFactory(parent.uiExecutorProvider, 4);
        final SignalTaskFactory uiExecutorTask = new SignalTaskFactory(uiExecutorSignal, parent.executorProvider, 8);
        final BridgeBindingFactory bridgeSignal = new BridgeBindingFactory(this.bridge, 4);
        final SignalTaskFactory bridgeTask = new SignalTaskFactory(bridgeSignal, parent.executorProvider, 7);
        final BridgePairFactory webViewSignal = new BridgePairFactory(this.bridge, parent.webViewProvider, 1);
        final PairBindingFactory webViewTask = new PairBindingFactory(webViewSignal, parent.executorProvider, 29);
        final SignalTripleFactory attributionSignal = new SignalTripleFactory(parent.attributionModule, parent.attributionProvider, parent.sharedExecutorProvider, 3);
        final BridgeTripleFactory versionSignal = new BridgeTripleFactory(parent.context, this.bridge, parent.versionInfo, 4);
        final SignalTaskFactory versionTask = new SignalTaskFactory(versionSignal, parent.executorProvider, 12);
        final SignalModuleFactory topicsSignal = new SignalModuleFactory(parent.topicsModule, parent.topicsProvider, parent.sharedExecutorProvider, parent.executorProvider, 1);
        final ContextBindingFactory contextSignals = new ContextBindingFactory(parent.context, 3);
        final SignalTaskFactory contextSignalsTask = new SignalTaskFactory(contextSignals, parent.context, 6);
        final SignalModuleFactory deviceSignal = new SignalModuleFactory(parent.deviceModule, parent.deviceProvider, parent.sharedExecutorProvider, parent.executorProvider, 3);
        final ModuleBindingFactory contextExtraSignal = new ModuleBindingFactory(parent.context, 29);
        final SignalTaskFactory contextExtraTask = new SignalTaskFactory(contextExtraSignal, parent.executorProvider, 2);
        // clientQueue is shared by loaderSignal and loaderProvider, so both loaders work over the
        // same queue binding.
        final QueueBindingFactory clientQueue = new QueueBindingFactory(clientExecutorProvider, 14);
        final LoaderFactory loaderSignal = new LoaderFactory(parent.context, clientQueue, parent.requestQueueProvider, clientExecutorProvider, clientContextProvider, this.bridge, requestBuilderProvider, parent.signalCacheProvider, parent.signalConfigProvider);
        final BridgeTripleFactory signalConfigSignal = new BridgeTripleFactory(parent.backgroundExecutorProvider, this.bridge, parent.signalConfigProvider, 1);
        // One addProvider call, no collections, matching builder(1, 0).
        final SetProviderBuilder interceptorBuilder = SetProvider.builder(1, 0);
        interceptorBuilder.addProvider(this.executor);
        this.interceptors = interceptorBuilder.build();
        final ModuleBindingFactory interceptorSignal = new ModuleBindingFactory(this.interceptors, 28);
        final HostBindingFactory hostSignal = new HostBindingFactory(host, 0);
        final WrappedBindingFactory hostWrapperSignal = new WrappedBindingFactory(21, hostSignal);
        final ParamBindingFactory requestContextSignal = new ParamBindingFactory(requestContextInstance, 3);
        final BridgePairFactory clientInfoSignal = new BridgePairFactory(this.bridge, parent.clientInfo, 2);
        // Memoized, unlike most signal inputs, and then paired with the executor provider through
        // ExecutorPairFactory with integer 12.
        final ScopedProvider cookieClockProvider = ScopedProvider.memoize(new CombinedSourceFactory(parent.clockProvider, parent.context, this.bridge, parent.signalConfigProvider));
        final ExecutorPairFactory cookieClockSignal = new ExecutorPairFactory(cookieClockProvider, (BaseProvider) parent.executorProvider, 12);
        final ScopedProvider networkBindingProvider = ScopedProvider.memoize(new ModuleBindingFactory(parent.networkProvider, 26));
        final RequestBuilderFactory requestBuilderSignal = new RequestBuilderFactory(parent.executorProvider, this.executor, parent.httpClientProvider, this.adRequestProvider, this.bridge, networkBindingProvider, parent.networkProvider, parent.responseParserProvider);
        final ChainedBindingFactory rendererChain = new ChainedBindingFactory(this.rendererProvider, 11);
        final SignalTripleFactory timeoutSignal = new SignalTripleFactory(parent.context, parent.timeoutProvider, parent.executorProvider, 2);
        final CompositeBindingFactory clockSignal = new CompositeBindingFactory(parent.clock, parent.context, parent.executorProvider, topicsContextBinding, this.bridge, parent.versionInfo);

        // Signal sources gathered into one multibound set.
        final SetProviderBuilder signalSetBuilder = SetProvider.builder(39, 2);
        signalSetBuilder.addProvider(cookieTask);
        signalSetBuilder.addProvider(contextTask);
        signalSetBuilder.addProvider(networkTask);
        signalSetBuilder.addProvider(contextDetailTask);
        signalSetBuilder.addProvider(consentSignal);
        signalSetBuilder.addProvider(idSignal);
        signalSetBuilder.addProvider(locationSignal);
        signalSetBuilder.addProvider(cookieExecutorSignal);
        signalSetBuilder.addProvider(audioSignal);
        signalSetBuilder.addProvider(displaySignal);
        signalSetBuilder.addProvider(batterySignal);
        signalSetBuilder.addProvider(memoryTask);
        signalSetBuilder.addProvider(packageTask);
        signalSetBuilder.addProvider(executorSignal);
        signalSetBuilder.addProvider(browserTask);
        signalSetBuilder.addProvider(appSetSignal);
        signalSetBuilder.addProvider(contextStateTask);
        signalSetBuilder.addProvider(adOptionsTask);
        signalSetBuilder.addProvider(adIdTask);
        // First of the two addCollectionProvider calls in this set; the other is
        // contextSignalsTask.
        signalSetBuilder.addCollectionProvider(executorSignals);
        signalSetBuilder.addProvider(uiExecutorTask);
        signalSetBuilder.addProvider(bridgeTask);
        signalSetBuilder.addProvider(webViewTask);
        signalSetBuilder.addProvider(attributionSignal);
        signalSetBuilder.addProvider(versionTask);
        signalSetBuilder.addProvider(topicsSignal);
        signalSetBuilder.addCollectionProvider(contextSignalsTask);
        signalSetBuilder.addProvider(deviceSignal);
        signalSetBuilder.addProvider(contextExtraTask);
        signalSetBuilder.addProvider(loaderSignal);
        signalSetBuilder.addProvider(signalConfigSignal);
        signalSetBuilder.addProvider(interceptorSignal);
        signalSetBuilder.addProvider(hostWrapperSignal);
        signalSetBuilder.addProvider(requestContextSignal);
        signalSetBuilder.addProvider(clientInfoSignal);
        signalSetBuilder.addProvider(cookieClockSignal);
        // The only member taken straight from parent rather than built in this constructor.
        signalSetBuilder.addProvider(parent.extraSignalProvider);
        signalSetBuilder.addProvider(requestBuilderSignal);
        signalSetBuilder.addProvider(rendererChain);
        signalSetBuilder.addProvider(timeoutSignal);
        signalSetBuilder.addProvider(clockSignal);
        // Built after all 41 add calls, which match the builder counts: 39 addProvider and 2
        // addCollectionProvider.
        final SetProvider signalSet = signalSetBuilder.build();
        // Combines the context, the 41-member signal set and signalsProvider; its only reader is
        // the signal pipeline below.
        final SignalCollectorFactory signalCollector = new SignalCollectorFactory(parent.context, signalSet, this.signalsProvider);
        // Shared by signalCacheListenerProvider (22) and the measurementProvider field (21).
        final ScopedProvider signalCacheBindingProvider = ScopedProvider.memoize(new QuadBindingFactory(parent.backgroundExecutorProvider, parent.signalCacheProvider, this.bridge, this.rendererProvider, 6));
        final ScopedProvider signalCacheListenerProvider = ScopedProvider.memoize(new ListenerBindingFactory(signalCacheBindingProvider, 22));
        // No single providers and one collection provider, matching builder(0, 1).
        final SetProviderBuilder cacheSetBuilder = SetProvider.builder(0, 1);
        cacheSetBuilder.addCollectionProvider(signalCacheListenerProvider);
        final SetProvider cacheSet = cacheSetBuilder.build();
        final ScopedProvider cacheSetProvider = ScopedProvider.memoize(new SetBindingFactory(cacheSet, 16));
        // This pipeline is read twice: inside pipelineBinding and directly as an argument of
        // mainRenderer. The casts to BaseProvider throw ClassCastException during construction if
        // any of those parent providers has another type.
        final PipelineFactory pipeline = new PipelineFactory(signalTaskProvider, (BaseProvider) parent.versionInfo, (BaseProvider) parent.mainLooperProvider, contextBinding, (BaseProvider) parent.handlerProvider, adRequestTaskProvider, (BaseProvider) parent.clock, emptyStateProvider, signalCollector, this.bridge, cacheSetProvider);
        final MultiBindingFactory pipelineBinding = new MultiBindingFactory(parent.context, pipeline, sharedDefaultProvider, pingBinding, parent.clock, 9);
        // pipelineProvider is the source of both pipelineChainProvider (9) and the
        // observerProvider field (10).
        final ScopedProvider pipelineProvider = ScopedProvider.memoize(new PairBindingFactory(pipelineBinding, parent.clock, 26));
        final ScopedProvider pipelineChainProvider = ScopedProvider.memoize(new ChainedBindingFactory(pipelineProvider, 9));

        // Five single providers and two collections (cacheSignal, settingsSignal), matching
        // builder(5, 2); pipelineChainProvider ties the signal pipeline into this set.
        final SetProviderBuilder topicsSetBuilder = SetProvider.builder(5, 2);
        topicsSetBuilder.addProvider(clientContextChain);
        topicsSetBuilder.addProvider(requestSignalProvider);
        topicsSetBuilder.addProvider(tripleSignalProvider);
        topicsSetBuilder.addCollectionProvider(cacheSignal);
        topicsSetBuilder.addCollectionProvider(settingsSignal);
        topicsSetBuilder.addProvider(firstPartySignal);
        topicsSetBuilder.addProvider(pipelineChainProvider);
        final SetProvider topicsSet = topicsSetBuilder.build();
        // Pairs settings with the topics set; renderPipeline is its only reader in this
        // constructor.
        this.topicsProvider = ScopedProvider.memoize(new PairBindingFactory(settings, topicsSet, 10));
        final HostBindingFactory hostRendererBinding = new HostBindingFactory(host, 1);
        this.adProvider = ScopedProvider.memoize(AdFactory.INSTANCE);
        // Assigned before rendererSelection and renderPipeline read it; it reuses clientQueue and
        // the memoized adProvider.
        this.loaderProvider = ScopedProvider.memoize(new LoaderFactory(queryProvider, parent.versionInfo, clientQueue, parent.requestQueueProvider, parent.context, hostRendererBinding, this.adProvider, parent.backgroundExecutorProvider, parent.clockProvider));

        // Hands this graph to the adapter, rewarded and first-party bindings before the
        // constructor finishes; every field assigned further down is still null at this point, so
        // anything reading those fields through selfInstance during construction would see null.
        final ConstantProvider selfInstance = ConstantProvider.of(this);
        final AdapterTripleFactory thirdPartyAdapterBinding = new AdapterTripleFactory(this.adRequestProvider, parent.componentProvider, selfInstance, 5);
        final QuadBindingFactory thirdPartyRenderer = new QuadBindingFactory(signalTaskProvider, parent.adapterRegistryProvider, parent.thirdPartyAdapterProvider, thirdPartyAdapterBinding, 14);
        final AdapterTripleFactory rtbAdapterBinding = new AdapterTripleFactory(this.adRequestProvider, parent.componentProvider, selfInstance, 4);
        final QuadBindingFactory rtbRenderer = new QuadBindingFactory(signalTaskProvider, parent.adapterRegistryProvider, parent.rtbAdapterProvider, rtbAdapterBinding, 14);
        // Receives both the third-party quad and the rtb quad plus the bridge; the two quads share
        // signalTaskProvider and the adapter registry and differ in adapter provider and in
        // AdapterTripleFactory integer (5 versus 4).
        final RendererSelectorFactory thirdPartyRendererSelector = new RendererSelectorFactory(thirdPartyRenderer, rtbRenderer, this.bridge, 9);
        final RequestPairFactory rewardedPair = new RequestPairFactory(this.adRequestProvider, selfInstance, 6);
        final ExecutorPairFactory rewardedNetwork = new ExecutorPairFactory(networkBindingProvider, (BaseProvider) parent.networkProvider, 11);
        final QuadBindingFactory rtbRewardedRenderer = new QuadBindingFactory(signalTaskProvider, parent.adapterRegistryProvider, rewardedPair, rewardedNetwork, 11);
        this.webViewRendererProvider = ScopedProvider.memoize(new TripleBindingFactory(parent.context, parent.executorProvider, this.signalsProvider));
        final ModuleBindingFactory webViewModuleBinding = new ModuleBindingFactory(parent.webViewModule, 17);
        final ScopedProvider firstPartyPipelineProvider = ScopedProvider.memoize(new PipelineFactory(this.adRequestProvider, parent.clockProvider, this.webViewRendererProvider, parent.versionInfo, parent.renderModule, stateBindingProvider, webViewModuleBinding, parent.viewabilityProvider, parent.omidProvider, parent.storageProvider, parent.stateProvider));
        final FirstPartyRendererFactory firstPartyRendererBinding = new FirstPartyRendererFactory(this.adRequestProvider, parent.versionInfo, this.bridge, parent.componentProvider, selfInstance, firstPartyPipelineProvider, parent.viewabilityProvider, requestBuilderProvider, parent.storageProvider, 2);
        final HostBindingFactory hostRecursiveBinding = new HostBindingFactory(host, 2);
        final SettingsBindingFactory settingsRecursiveBinding = new SettingsBindingFactory(settings, 14);
        // Reuses hostRendererBinding, queryProvider and rendererConfigProvider, the same objects
        // the loader and render pipeline receive.
        final CompositeBindingFactory recursiveRendererBinding = new CompositeBindingFactory(parent.applicationInstance, hostRecursiveBinding, settingsRecursiveBinding, hostRendererBinding, queryProvider, this.rendererConfigProvider, 8);

        // Renderers keyed by name.
        final MapProviderBuilder rendererMapBuilder = MapProvider.builder(4);
        // Four entries, matching builder(4); lookups use these exact strings. Only this entry goes
        // in through put; the other three use putBinding.
        rendererMapBuilder.put("ThirdPartyRenderer", thirdPartyRendererSelector);
        rendererMapBuilder.putBinding("RtbRendererRewarded", rtbRewardedRenderer);
        rendererMapBuilder.putBinding("FirstPartyRenderer", firstPartyRendererBinding);
        rendererMapBuilder.putBinding("RecursiveRenderer", recursiveRendererBinding);
        final MapProvider renderers = rendererMapBuilder.build();
        final ScopedProvider rendererMapProvider = ScopedProvider.memoize(new WrappedBindingFactory(8, renderers));
        // Receives rendererMapProvider together with the shared query, loader and signals
        // providers, and is then passed into renderPipeline as one of its twelve inputs.
        final CompositeBindingFactory rendererSelection = new CompositeBindingFactory((BaseProvider) parent.context, this.signalsProvider, (BaseProvider) parent.executorProvider, rendererMapProvider, queryProvider, this.loaderProvider);
        final RenderPipelineFactory renderPipeline = new RenderPipelineFactory(parent.context, signalTaskProvider, queryProvider, this.topicsProvider, this.loaderProvider, parent.loggerProvider, rendererMapProvider, parent.executorProvider, this.rendererConfigProvider, this.signalsProvider, rendererSelection, requestBuilderProvider);
        final ListenerBindingFactory clientRenderListener = new ListenerBindingFactory(clientExecutorProvider, 20);
        final ScopedProvider requestRenderProvider = ScopedProvider.memoize(new DerivedBindingFactory(requestPairProvider, 13));
        // Two single providers, no collections, matching builder(2, 0).
        final SetProviderBuilder renderSetBuilder = SetProvider.builder(2, 0);
        renderSetBuilder.addProvider(clientRenderListener);
        renderSetBuilder.addProvider(requestRenderProvider);
        final SetProvider renderSet = renderSetBuilder.build();
        final ScopedProvider renderSetProvider = ScopedProvider.memoize(new SetBindingFactory(renderSet, 15));
        final ConstantProvider emptyInstance = ConstantProvider.ofNullable(null);
        final ModuleBindingFactory activityContextBinding = new ModuleBindingFactory(parent.context, 21);
        final ModuleBindingFactory activityTrackerBinding = new ModuleBindingFactory(parent.activityTracker, 22);
        // lifecycleBinding is reused twice, in activityBinding and in lifecycleRequestBinding.
        final CompositeBindingFactory lifecycleBinding = new CompositeBindingFactory(parent.context, parent.lifecycleModule, activityTrackerBinding, parent.activityProvider, parent.appContextProvider, parent.windowProvider);
        final PairBindingFactory activityBinding = new PairBindingFactory(activityContextBinding, lifecycleBinding, 24);
        final ChainedBindingFactory adRequestChainBinding = new ChainedBindingFactory(this.adRequestProvider, 8);
        final PairBindingFactory lifecycleRequestBinding = new PairBindingFactory(adRequestChainBinding, lifecycleBinding, 22);
        final CompositeBindingFactory networkRenderer = new CompositeBindingFactory(parent.context, this.bridge, lifecycleRequestBinding, parent.executorProvider, sharedDefaultProvider, this.signalsProvider);
        // A one-entry map under the key "Network", wrapped in ProviderMapProvider rather than the
        // MapProvider used for the other maps.
        final LinkedHashMap networkMap = MapSizing.newLinkedHashMap(1);
        networkMap.put("Network", networkRenderer);
        final ProviderMapProvider networkRenderers = new ProviderMapProvider(networkMap);
        final PairBindingFactory networkBinding = new PairBindingFactory(networkRenderers, requestSetBinding, 23);
        // The root is assembled last because it takes eleven previously built pieces, including
        // adRequest, handlerBinding, renderPipeline, renderSetProvider, the null emptyInstance,
        // activityBinding, pipeline and networkBinding.
        this.mainRenderer = ScopedProvider.memoize(new PipelineFactory(adRequest, this.bridge, signalTaskProvider, handlerBinding, renderPipeline, renderSetProvider, emptyInstance, activityBinding, pipeline, networkBinding, this.rendererConfigProvider));

        // No statement in the constructor reads the fields assigned from here on, so their order
        // only matters where one takes a value built above, as privacyProvider does with
        // recursiveRenderer.
        this.clickHandler = new DerivedBindingFactory(cachePairProvider, 25);
        // The integer-only FixedBindingFactory takes no other input; the holders in this block use
        // 20, 22, 24, 26, 27, 25 and 23.
        this.cacheTimer = new FixedBindingFactory(20);
        this.listenerHolder = new ListenerBindingFactory(clientExecutorProvider, 16);
        this.loaderHandler = new DerivedBindingFactory(cachePairProvider, 23);
        this.signalSource = new SettingsBindingFactory(settings, 5);
        final ScopedProvider sharedFallbackProvider = ScopedProvider.memoize(SharedFactories.FALLBACK);
        // The only consumer of sharedFallbackProvider, which is memoized over
        // SharedFactories.FALLBACK instead of the DEFAULT used elsewhere.
        this.inflightLimiter = new DerivedBindingFactory(sharedFallbackProvider, 8);
        this.tokenStore = new TokenStoreFactory(host);
        this.urlBuilder = new SettingsBindingFactory(settings, 10);
        this.consentHolder = new ListenerBindingFactory(clientExecutorProvider, 17);
        this.configProvider = ScopedProvider.memoize(new DerivedBindingFactory(requestPairProvider, 12));
        this.adRequestChain = new ChainedBindingFactory(cachePairProvider, 0);
        this.eventDispatcher = new SettingsBindingFactory(settings, 4);
        this.sessionCounter = new FixedBindingFactory(22);
        this.webViewHolder = new ListenerBindingFactory(clientExecutorProvider, 15);
        this.viewProvider = ScopedProvider.memoize(new DerivedBindingFactory(requestPairProvider, 10));
        this.queueHolder = new DerivedBindingFactory(cachePairProvider, 29);
        this.gestureHandler = new SettingsBindingFactory(settings, 1);
        this.limitHolder = new FixedBindingFactory(24);
        this.capacityHolder = new FixedBindingFactory(26);
        this.testModeHandler = new SettingsBindingFactory(settings, 13);
        this.inspectorProvider = ScopedProvider.memoize(new ListenerBindingFactory(clientExecutorProvider, 18));
        this.measurementProvider = ScopedProvider.memoize(new ListenerBindingFactory(signalCacheBindingProvider, 21));
        this.tierProvider = ScopedProvider.memoize(new DerivedBindingFactory(requestPairProvider, 14));
        this.nullableProvider = ScopedProvider.memoize(new DerivedBindingFactory(requestTripleProvider, 18));
        // The only use of eventModule, and the one DerivedBindingFactory built from two sources
        // instead of a source and an integer.
        this.signalFactory = new DerivedBindingFactory(eventModule, cachePairProvider);
        this.topicsHandler = new SettingsBindingFactory(settings, 6);
        // Uses the FixedBindingFactory constructor that takes settings, not the integer one used
        // by the other holders.
        this.staticHolder = new FixedBindingFactory(settings);
        this.privacyProvider = ScopedProvider.memoize(new ChainedBindingFactory(this.recursiveRenderer, 5));
        this.observerProvider = ScopedProvider.memoize(new ChainedBindingFactory(pipelineProvider, 10));
        final DerivedBindingFactory cacheLoggerBinding = new DerivedBindingFactory(cachePairProvider, 28);
        final SettingsBindingFactory settingsLoggerBinding = new SettingsBindingFactory(settings, 12);
        // Two collection providers and no single ones, matching builder(0, 2).
        final SetProviderBuilder loggerSetBuilder = SetProvider.builder(0, 2);
        loggerSetBuilder.addCollectionProvider(cacheLoggerBinding);
        loggerSetBuilder.addCollectionProvider(settingsLoggerBinding);
        final SetProvider loggerSet = loggerSetBuilder.build();
        this.loggerProvider = ScopedProvider.memoize(new SetBindingFactory(loggerSet, 14));
        this.cookieHandler = new SettingsBindingFactory(settings, 0);
        this.renderModeHolder = new FixedBindingFactory(27);
        this.renderInBrowserHandler = new SettingsBindingFactory(settings, 3);
        final SettingsBindingFactory zenithSettingsBinding = new SettingsBindingFactory(settings, 8);
        // One collection provider, matching builder(0, 1).
        final SetProviderBuilder zenithSetBuilder = SetProvider.builder(0, 1);
        zenithSetBuilder.addCollectionProvider(zenithSettingsBinding);
        final SetProvider zenithSet = zenithSetBuilder.build();
        this.zenithProvider = ScopedProvider.memoize(new SetBindingFactory(zenithSet, 7));
        this.zenithQueueHolder = new FixedBindingFactory(25);
        this.zenithCapacityHolder = new FixedBindingFactory(23);
    }

    @Override
    public final AdRenderer getPrimaryRenderer() {
        // Each call goes through mainRenderer.get(); the cast throws ClassCastException if that
        // value is not an AdRenderer.
        return (AdRenderer) this.mainRenderer.get();
    }

    @Override
    public final AdConfig getConfig() {
        // The cast comes before the check, so a value of the wrong type fails with
        // ClassCastException, while null passes the cast and reaches
        // ComponentChecks.requireProvided.
        final AdConfig config = (AdConfig) this.host.config;
        ComponentChecks.requireProvided(config);
        return config;
    }

    @Override
    public final AdSettings getSettings() {
        // Unlike getConfig, no check is applied, so whatever adSettings holds, null included, is
        // returned as is.
        return this.settings.adSettings;
    }

}
