/*
 * Builds the object graph of one ad component, all inside the constructor. It first copies many
 * providers from the parent AppModule into public fields. It then composes new provider objects
 * from those members, from the per-component modules and configs passed in, and from fixed
 * defaults. Most intermediate results stay in locals. Locals such as requestAggregate,
 * versionChain, rendererSignals and signalExecutor are each handed to many later providers, so
 * every consumer shares one instance. The signal, listener, loader and renderer sets and maps
 * built along the way flow into the ad loader assembly stored in adLoaderProvider. There is no
 * other method, so the order of statements is the order of dependencies, and moving a statement
 * above the values it reads will not compile.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Wires the providers of an ad component from the parent module and the per-component modules. */
public final class AppComponent {

  /**
   * Set by its field initializer before the constructor body runs, so it points at this instance
   * while every other final field is still unassigned. Anything that reads fields through it
   * before construction ends sees null for fields not yet set.
   */
  public final AppComponent self = this;
  /**
   * The parent module. Both alias blocks below read it, and most providers composed in the
   * constructor take at least one of its members.
   */
  public final AppModule appModule;
  public final ContextModule context;
  public final StoreModule store;
  public final ConfigModule config;
  /**
   * Created once from store. The same instance goes into requestAggregate, resolverProvider, the
   * signal sources, the renderer assemblies and most other composites, so they all see one adapter
   * factory.
   */
  public final AdapterFactory adapterFactory;
  /**
   * Read by requestAggregate, resolverProvider, storeConfigProvider, cacheQuad and
   * adapterSettingsForwarder. It must be assigned before any of them is built.
   */
  public final CachingProvider adapterSettingsProvider;
  /**
   * Pairs appModule.timeoutSettingsProvider with the application instance. Each DelegateProvider
   * and ForwardingProvider over it below wraps this one object: timeoutDelegate, timeoutForwarder,
   * timeoutSignal, cacheProvider, handlerProvider, pathProvider, bufferProvider, rewardTimeout and
   * factoryWrapper. The delegates carry the distinct integers 23 to 29, and the forwarders carry 0
   * and 1.
   */
  public final CachingProvider timeoutProvider;
  public final CachingProvider resolverProvider;
  /**
   * Combines store with contextFactory. Eleven providers below read it, from linkedRenderers
   * through storeContextForwarder, including the self binding and each banner renderer except
   * rtbRenderer's direct inputs.
   */
  public final CachingProvider storeContextProvider;
  /**
   * A set holding only SignalFactories.PRIMARY. It is read by storeAssembly and
   * signalFactorySwitch.
   */
  public final ProviderSet signalFactorySet;
  /**
   * Built from appModule.signalSetSource, not from the local signalSet. The local set reaches
   * consumers only through signalSetBacked. This provider goes to rendererChain,
   * scopedLoaderProvider, loaderCompound, adLoader and networkAdapter.
   */
  public final CachingProvider signalSetProvider;
  public final CachingProvider listenerSetProvider;
  public final CachingProvider contentProvider;
  public final CachingProvider storeConfigProvider;
  public final CachingProvider pipelineProvider;
  public final CachingProvider scopedLoaderProvider;
  public final SetBridge bridge;
  /**
   * Indexes the six-entry rendererMap. It must exist before loaderCompound and adLoader, which
   * both take it.
   */
  public final CachingProvider bannerRendererProvider;
  /**
   * Final assembly of the constructor. It takes rendererChain, rendererSignals, settingsMaps,
   * adLoader, the render-signal set, an instance built from null, the network providers,
   * rendererAssembly and storeConfigProvider.
   */
  public final CachingProvider adLoaderProvider;
  public final DelegateProvider cacheProvider;
  /**
   * ContextualFactory fields built from a bare integer take no module input. These are flagCounter
   * 20, countHolder 22, flagHolder 23, limitHolder 24, sizeHolder 25, gateHolder 26 and
   * thresholdHolder 27. versionHolder alone is built from context.
   */
  public final ContextualFactory flagCounter;
  public final DerivedProvider configWrapper;
  public final DelegateProvider handlerProvider;
  /**
   * Every ContextSwitchingProvider in the constructor wraps context. Fields and locals together
   * use the integers 0 through 14, each exactly once.
   */
  public final ContextSwitchingProvider clockProvider;
  public final StoreFactory storeFactory;
  public final ContextSwitchingProvider timerProvider;
  public final DerivedProvider tokenWrapper;
  public final CachingProvider pipeProvider;
  public final DelegateProvider pathProvider;
  public final ContextSwitchingProvider nameProvider;
  public final DerivedProvider scopeWrapper;
  public final CachingProvider dispatchProvider;
  public final ForwardingProvider bufferProvider;
  public final ContextSwitchingProvider adapterIdProvider;
  public final ContextualFactory limitHolder;
  public final ContextualFactory gateHolder;
  public final ContextSwitchingProvider flagProvider;
  public final CachingProvider queueProvider;
  public final CachingProvider sdkProvider;
  public final CachingProvider networkProvider;
  public final CachingProvider loaderProvider;
  public final CachingProvider routeProvider;
  public final CachingProvider metaProvider;
  public final ContextSwitchingProvider headerProvider;
  public final ContextualFactory countHolder;
  public final CachingProvider rewardProvider;
  public final ContextSwitchingProvider sourceProvider;
  public final ContextualFactory thresholdHolder;
  public final ContextSwitchingProvider statusProvider;
  /**
   * sessionFactory and batchFactory are both built from config alone, which is their only link to
   * the rest of the graph.
   */
  public final ConfigSessionFactory sessionFactory;
  public final DelegateProvider factoryWrapper;
  public final ContextSwitchingProvider formatProvider;
  public final ContextualFactory versionHolder;
  public final ContextBinding contextBinding;
  public final ContextSwitchingProvider regionProvider;
  public final ForwardingProvider pollProvider;
  public final ConfigBatchFactory batchFactory;
  public final CachingProvider schedulerProvider;
  public final ContextualFactory sizeHolder;
  public final ContextualFactory flagHolder;
  // The root bindings ServiceGraph (parent) and AdServiceModule (appComponent) read, under their names.
  public final ContextFactory contextFactory;
  /**
   * In this alias block a field name often differs from the appModule member it holds. For
   * example, clock holds appModule.layoutProvider and userAgent holds appModule.audioProvider.
   * Check the assignment in the constructor rather than trusting the name. clientInfoFactory and
   * packageInfo both hold appModule.versionFactory.
   */
  public final VersionFactory clientInfoFactory;
  public final HandlerFactory clockFactory;
  public final CachingProvider sessionStateProvider;
  public final CachingProvider deviceTierProvider;
  public final InstanceProvider applicationInstance;
  public final CachingProvider signalCacheProvider;
  public final CachingProvider inspectorProvider;
  public final CachingProvider mainExecutorProvider;
  public final CachingProvider eventProvider;
  public final SettingsFactory flagsFactory;
  public final CachingProvider backgroundExecutorProvider;
  public final CachingProvider packageInfoProvider;
  public final CachingProvider preferencesProvider;
  public final CachingProvider networkInfoProvider;
  public final CachingProvider deviceInfoProvider;
  public final CachingProvider idProvider;
  /**
   * orientationProvider and webViewFactory both hold appModule.packageProvider, which is declared
   * as a WebViewFactory. The same member also feeds localeGroup and rendererAssembly.
   */
  public final WebViewFactory orientationProvider;
  public final CachingProvider screenProvider;
  public final CachingProvider scheduledExecutorProvider;
  public final CachingProvider memoryProvider;
  public final CachingProvider batteryProvider;
  public final CachingProvider networkStateProvider;
  public final CachingProvider displayProvider;
  public final CachingProvider audioProvider;
  public final CachingProvider localeProvider;
  public final CachingProvider locationProvider;
  public final CachingProvider sdkVersionProvider;
  public final CachingProvider browserProvider;
  public final CachingProvider storageProvider;
  public final CachingProvider adIdProvider;
  public final CachingProvider activityProvider;
  public final CachingProvider telephonyProvider;
  public final CachingProvider connectivityProvider;
  public final CachingProvider inputProvider;
  public final CachingProvider requestTimerProvider;
  public final CachingProvider adFormatProvider;
  public final CachingProvider adUnitProvider;
  public final CachingProvider urlProvider;
  public final CachingProvider gestureProvider;
  public final CachingProvider extraSignalProvider;
  public final CachingProvider clientStateProvider;
  public final CachingProvider eventLogProvider;
  public final CachingProvider performanceProvider;
  public final MeasurementFactory measurementFactory;
  public final CachingProvider configStoreProvider;
  public final CachingProvider configFetchProvider;
  public final CachingProvider rendererRegistryProvider;
  public final ViewFactory viewFactory;
  public final CachingProvider adViewProvider;
  public final CachingProvider overlayProvider;
  public final CachingProvider mediationProvider;
  public final CachingProvider appContextProvider;
  public final CachingProvider thirdPartyRendererProvider;
  public final TopicsFactory topicsFactory;
  public final NetworkRequestFactory networkRequestFactory;
  public final CachingProvider requestQueueProvider;
  public final CachingProvider userAgentProvider;
  public final WebViewFactory webViewFactory;
  /**
   * From deviceInfo to nativeAdAssets the fields are a second set of names over mostly the same
   * appModule members as the block above. For example, deviceInfo and clientStateProvider both
   * hold appModule.signalSetSource. Only settings, eventPublisher, templates and the three tracker
   * and asset fields add members the first block lacks.
   */
  public final CachingProvider deviceInfo;
  public final CachingProvider eventPublisher;
  public final VersionFactory packageInfo;
  public final CachingProvider requestBuilder;
  public final CachingProvider deviceTier;
  public final CachingProvider backgroundExecutor;
  public final HandlerFactory uiExecutor;
  public final SettingsFactory flags;
  public final CachingProvider clock;
  public final CachingProvider inspector;
  public final CachingProvider rtbConfig;
  public final CachingProvider budgetConfig;
  public final InstanceProvider application;
  public final CachingProvider userAgent;
  public final CachingProvider settings;
  public final CachingProvider scheduledExecutor;
  public final CachingProvider adSettings;
  public final CachingProvider sharedPreferences;
  public final MeasurementFactory measurement;
  public final CachingProvider browserSettings;
  public final CachingProvider adSizeConfig;
  public final CachingProvider requestQueue;
  public final CachingProvider location;
  public final CachingProvider permissions;
  public final CachingProvider rtbAdapters;
  public final CachingProvider rtbSignals;
  public final CachingProvider deviceSignalCache;
  public final CachingProvider signalTimeout;
  public final CachingProvider networkSignalCache;
  public final CachingProvider audioSignalCache;
  public final CachingProvider batterySignalCache;
  public final CachingProvider memoryInfo;
  public final CachingProvider displayInfo;
  public final CachingProvider appVersion;
  public final CachingProvider localeSignalCache;
  public final CachingProvider adapterRegistry;
  public final CachingProvider serverConfig;
  public final CachingProvider appSignalCache;
  public final CachingProvider screenSignalCache;
  public final CachingProvider storageSignalCache;
  public final CachingProvider cache;
  public final CachingProvider appState;
  public final CachingProvider lifecycle;
  public final CachingProvider adLoadTimeout;
  public final CachingProvider adLoadListener;
  public final CachingProvider appSetSignal;
  public final CachingProvider htmlLoader;
  public final CachingProvider adapterManager;
  public final CachingProvider thirdPartyConfig;
  public final CachingProvider mediationConfig;
  public final TemplateProvider templates;
  public final CachingProvider omidConfig;
  public final CachingProvider omidPartner;
  public final CachingProvider videoController;
  public final TopicsFactory networkInfo;
  public final NetworkRequestFactory connectivity;
  public final CachingProvider httpClient;
  public final CachingProvider networkExecutor;
  public final CachingProvider impressionTracker;
  public final CachingProvider clickTracker;
  public final CachingProvider nativeAdAssets;
  /**
   * The sixteen fields from here down form eight pairs, and each pair holds one object.
   * memoryInfoFactory and deviceSignals hold localeGroup, batteryInfoFactory and networkSignals
   * hold deviceSignalFactory, and so on. Each created class must therefore be assignable to both
   * declared types of its pair.
   */
  public final MemoryInfoFactory memoryInfoFactory;
  public final DeviceSignalSource deviceSignals;
  public final BatteryInfoFactory batteryInfoFactory;
  public final NetworkSignalSource networkSignals;
  public final NetworkStateFactory networkStateFactory;
  public final AudioSignalSource audioSignals;
  public final DisplayInfoFactory displayInfoFactory;
  public final BatterySignalSource batterySignals;
  public final StorageInfoFactory storageInfoFactory;
  public final LocaleSignalSource localeSignals;
  public final TelephonyFactory telephonyFactory;
  public final AppSignalSource appSignals;
  public final ConnectivityFactory connectivityFactory;
  public final ScreenSignalSource screenSignals;
  public final InputInfoFactory inputInfoFactory;
  public final StorageSignalSource storageSignals;

  /**
   * Of the parameters, visibilityModule, providerModule, gatewayRegistryModule, adUnitConfig and
   * rendererConfig are each read at exactly one place. store, context, config, gatewayModule and
   * adapter feed several providers. appModule feeds nearly everything.
   */
  public AppComponent(AppModule appModule, VisibilityModule visibilityModule, ConfigModule config,
      ProviderModule providerModule, ContextModule context, StoreModule store,
      GatewayRegistryModule gatewayRegistryModule, GatewayModule gatewayModule, ProviderSetBuilder adapter,
      AdUnitConfig adUnitConfig, RendererConfig rendererConfig) {
    this.appModule = appModule;
    this.context = context;
    this.store = store;
    this.config = config;
    // This copy block reads only appModule members and assigns fields, so it has no order
    // dependency on the composition that follows. Some later locals re-read the same members
    // instead of using these fields.
    this.contextFactory = appModule.contextFactory;
    this.clientInfoFactory = appModule.versionFactory;
    this.clockFactory = appModule.handlerFactory;
    this.sessionStateProvider = appModule.configurationProvider;
    this.deviceTierProvider = appModule.deviceTierProvider;
    this.applicationInstance = appModule.appInstance;
    this.signalCacheProvider = appModule.timeoutSettingsProvider;
    this.inspectorProvider = appModule.inspectorProvider;
    this.mainExecutorProvider = appModule.backgroundExecutor;
    this.eventProvider = appModule.eventProvider;
    this.flagsFactory = appModule.settingsFactory;
    this.backgroundExecutorProvider = appModule.signalExecutor;
    this.packageInfoProvider = appModule.signalConfigProvider;
    this.preferencesProvider = appModule.signalClockProvider;
    this.networkInfoProvider = appModule.renderingProvider;
    this.deviceInfoProvider = appModule.layoutProvider;
    this.idProvider = appModule.viewProvider;
    this.orientationProvider = appModule.packageProvider;
    this.screenProvider = appModule.localeProvider;
    this.scheduledExecutorProvider = appModule.signalScheduler;
    this.memoryProvider = appModule.localeSignalProvider;
    this.batteryProvider = appModule.deviceSignalProvider;
    this.networkStateProvider = appModule.displaySignalProvider;
    this.displayProvider = appModule.screenSignalProvider;
    this.audioProvider = appModule.batterySignalProvider;
    this.localeProvider = appModule.storageSignalProvider;
    this.locationProvider = appModule.memorySignalProvider;
    this.sdkVersionProvider = appModule.audioProvider;
    this.browserProvider = appModule.browserRenderingProvider;
    this.storageProvider = appModule.clockSignalProvider;
    this.adIdProvider = appModule.adapterInfoProvider;
    this.activityProvider = appModule.adapterStateProvider;
    this.telephonyProvider = appModule.contextSignalProvider;
    this.connectivityProvider = appModule.handlerSignalProvider;
    this.inputProvider = appModule.pairedSignalProvider;
    this.requestTimerProvider = appModule.requestQueueProvider;
    this.adFormatProvider = appModule.storageProvider;
    this.adUnitProvider = appModule.diskCacheProvider;
    this.urlProvider = appModule.tokenProvider;
    this.gestureProvider = appModule.sessionProvider;
    this.extraSignalProvider = appModule.extraSignalSource;
    this.clientStateProvider = appModule.signalSetSource;
    this.eventLogProvider = appModule.eventLogProvider;
    this.performanceProvider = appModule.adStatusProvider;
    this.measurementFactory = appModule.measurementFactory;
    this.configStoreProvider = appModule.gatewayProvider;
    this.configFetchProvider = appModule.pendingQueueProvider;
    this.rendererRegistryProvider = appModule.rendererSelectionProvider;
    this.viewFactory = appModule.sdkInfoFactory;
    this.adViewProvider = appModule.sdkVersionProvider;
    this.overlayProvider = appModule.sdkConfigProvider;
    this.mediationProvider = appModule.networkStateProvider;
    this.appContextProvider = appModule.componentProvider;
    this.thirdPartyRendererProvider = appModule.thirdPartyRendererProvider;
    this.topicsFactory = appModule.packageInfoFactory;
    this.networkRequestFactory = appModule.networkInfoFactory;
    this.requestQueueProvider = appModule.networkTypeProvider;
    this.userAgentProvider = appModule.connectivityProvider;
    this.webViewFactory = appModule.packageProvider;
    this.deviceInfo = appModule.signalSetSource;
    this.eventPublisher = appModule.requestProvider;
    this.packageInfo = appModule.versionFactory;
    this.requestBuilder = appModule.configurationProvider;
    this.deviceTier = appModule.deviceTierProvider;
    this.backgroundExecutor = appModule.backgroundExecutor;
    this.uiExecutor = appModule.handlerFactory;
    this.flags = appModule.settingsFactory;
    this.clock = appModule.layoutProvider;
    this.inspector = appModule.inspectorProvider;
    this.rtbConfig = appModule.eventLogProvider;
    this.budgetConfig = appModule.timeoutSettingsProvider;
    this.application = appModule.appInstance;
    this.userAgent = appModule.audioProvider;
    this.settings = appModule.moduleContentSource;
    this.scheduledExecutor = appModule.signalExecutor;
    this.adSettings = appModule.adStatusProvider;
    this.sharedPreferences = appModule.eventProvider;
    this.measurement = appModule.measurementFactory;
    this.browserSettings = appModule.browserRenderingProvider;
    this.adSizeConfig = appModule.gatewayProvider;
    this.requestQueue = appModule.pendingQueueProvider;
    this.location = appModule.signalConfigProvider;
    this.permissions = appModule.signalClockProvider;
    this.rtbAdapters = appModule.renderingProvider;
    this.rtbSignals = appModule.viewProvider;
    this.deviceSignalCache = appModule.localeSignalProvider;
    this.signalTimeout = appModule.signalScheduler;
    this.networkSignalCache = appModule.deviceSignalProvider;
    this.audioSignalCache = appModule.displaySignalProvider;
    this.batterySignalCache = appModule.screenSignalProvider;
    this.memoryInfo = appModule.batterySignalProvider;
    this.displayInfo = appModule.storageSignalProvider;
    this.appVersion = appModule.memorySignalProvider;
    this.localeSignalCache = appModule.clockSignalProvider;
    this.adapterRegistry = appModule.adapterInfoProvider;
    this.serverConfig = appModule.adapterStateProvider;
    this.appSignalCache = appModule.contextSignalProvider;
    this.screenSignalCache = appModule.handlerSignalProvider;
    this.storageSignalCache = appModule.pairedSignalProvider;
    this.cache = appModule.requestQueueProvider;
    this.appState = appModule.diskCacheProvider;
    this.lifecycle = appModule.storageProvider;
    this.adLoadTimeout = appModule.tokenProvider;
    this.adLoadListener = appModule.sessionProvider;
    this.appSetSignal = appModule.extraSignalSource;
    this.htmlLoader = appModule.localeProvider;
    this.adapterManager = appModule.componentProvider;
    this.thirdPartyConfig = appModule.rendererSelectionProvider;
    this.mediationConfig = appModule.thirdPartyRendererProvider;
    this.templates = appModule.templates;
    this.omidConfig = appModule.sdkVersionProvider;
    this.omidPartner = appModule.sdkConfigProvider;
    this.videoController = appModule.networkStateProvider;
    this.networkInfo = appModule.packageInfoFactory;
    this.connectivity = appModule.networkInfoFactory;
    this.httpClient = appModule.networkTypeProvider;
    this.networkExecutor = appModule.connectivityProvider;
    this.impressionTracker = appModule.impressionTracker;
    this.clickTracker = appModule.clickTracker;
    this.nativeAdAssets = appModule.nativeAdAssets;
    // Composition starts here. contextFactory, versionFactory and handlerFactory are read into
    // locals once and then passed to dozens of providers.
    ContextFactory contextFactory = appModule.contextFactory;
    VersionFactory versionFactory = appModule.versionFactory;
    // versionPair is shared by versionForwarder in the listener set and by the local pipeline in
    // the signal set, so both see one instance.
    CachingProvider versionPair = CachingProvider.of(new PairProvider(contextFactory, versionFactory, 11));
    ForwardingProvider versionForwarder = new ForwardingProvider(versionPair, 13);
    ModuleSwitchingProvider contextSwitch = new ModuleSwitchingProvider(contextFactory, 19);
    // coreState is shared by contextAssembly and rendererAssembly.
    CachingProvider coreState = CachingProvider.of(CoreFactories.STATE);
    HandlerFactory handlerFactory = appModule.handlerFactory;
    ContextualFactory defaultLoaderFactory = LoaderFactories.DEFAULT;
    // contextAssembly feeds adUnitBinding, componentCombiner and sdkAssembly. contextSwitch, built
    // just above, also goes to rendererAssembly.
    CachingProvider contextAssembly = CachingProvider.of(
        new MultiProvider(contextFactory, contextSwitch, handlerFactory, defaultLoaderFactory, coreState, 8));
    // adUnitConfig is read only here. It is wrapped with ofNullable, while this component itself
    // is wrapped with InstanceProvider.of further down. adUnitInstance feeds adUnitBinding and
    // adUnitSwitch.
    InstanceProvider adUnitInstance = InstanceProvider.ofNullable(adUnitConfig);
    // Six DelegateProvider wrappers over this binding appear across the constructor, with the
    // distinct integers 10 through 15. Three are locals (11, 13, 15), and three are the fields
    // pipeProvider, dispatchProvider and networkProvider.
    CachingProvider adUnitBinding = CachingProvider.of(new BindingProvider(contextAssembly, adUnitInstance, 1));
    CachingProvider adUnitDelegate = CachingProvider.of(new DelegateProvider(adUnitBinding, 11));
    // this.adapterFactory is read from the next line on. Because it is a blank final field, the
    // compiler rejects any read of this.adapterFactory placed above this assignment.
    this.adapterFactory = new AdapterFactory(store);
    this.adapterSettingsProvider = CachingProvider.of(new AdapterSwitchingProvider(this.adapterFactory, 2));
    CachingProvider requestProvider = appModule.requestProvider;
    ContextualFactory primarySignalFactory = SignalFactories.PRIMARY;
    CachingProvider configurationProvider = appModule.configurationProvider;
    CachingProvider deviceTierProvider = appModule.deviceTierProvider;
    // Eight inputs, among them adapterFactory and adapterSettingsProvider, which therefore have to
    // be assigned first. The result is shared by scopedRequest, loaderSignalSet, the local
    // pipeline, rendererChain, firstPartyAssembly and adLoader.
    CachingProvider requestAggregate = CachingProvider.of(new AggregateProvider(contextFactory, requestProvider,
        versionFactory, this.adapterFactory, this.adapterSettingsProvider, primarySignalFactory,
        configurationProvider, deviceTierProvider));
    // scopedRequest is wrapped three times with distinct integers. Delegate 17 goes into the
    // listener set, 16 into the loader set, and 18 becomes the loaderProvider field.
    CachingProvider scopedRequest =
        CachingProvider.of(new ScopedProvider(requestAggregate, requestProvider, contextFactory, 1));
    CachingProvider scopedRequestDelegate = CachingProvider.of(new DelegateProvider(scopedRequest, 17));
    InstanceProvider appInstance = appModule.appInstance;
    this.timeoutProvider =
        CachingProvider.of(new PairProvider(appModule.timeoutSettingsProvider, appInstance, 4));
    DelegateProvider timeoutDelegate = new DelegateProvider(this.timeoutProvider, 24);
    // This wrapper enters the listener set through addAll rather than add, as do timeoutDelegate
    // and the other addAll members of each set builder.
    ContextSwitchingProvider contextSwitchingProvider = new ContextSwitchingProvider(context, 2);
    CachingProvider inspectorProvider = appModule.inspectorProvider;
    this.resolverProvider = CachingProvider.of(
        new ResolvedProvider(inspectorProvider, this.adapterFactory, this.adapterSettingsProvider));
    ForwardingProvider resolverForwarder = new ForwardingProvider(this.resolverProvider, 4);
    CachingProvider signalsDefaults = CachingProvider.of(SignalsDefaults.INSTANCE);
    CachingProvider rendererDefaultsProvider = CachingProvider.of(RendererDefaults.INSTANCE);
    // Two entries keyed by AdComponentKind. The capacity argument 2 matches the two puts.
    // LinkedHashMap keeps insertion order, so SIGNALS iterates before RENDERER.
    LinkedHashMap map = MapUtil.newLinkedHashMap(2);
    map.put(AdComponentKind.SIGNALS, signalsDefaults);
    map.put(AdComponentKind.RENDERER, rendererDefaultsProvider);
    ProviderMap componentMap = new ProviderMap(map);
    CombiningProvider componentCombiner = new CombiningProvider(contextAssembly, componentMap, 20);
    CachingProvider indexedComponents = CachingProvider.of(new IndexedProvider(18, componentCombiner));
    // In every ProviderSet.builder call in this constructor, the first argument equals the number
    // of add calls that follow and the second the number of addAll calls. Here there are two adds
    // and no addAll. Adding or removing a member means changing these arguments with it.
    ProviderSetBuilder loaderSignalBuilder = ProviderSet.builder(2, 0);
    loaderSignalBuilder.add(LoaderFactories.SIGNAL);
    loaderSignalBuilder.add(SignalFactories.SECONDARY);
    ProviderSet loaderSignals = loaderSignalBuilder.build();
    CachingProvider backgroundExecutor = appModule.backgroundExecutor;
    // loaderSignalSet joins requestAggregate with the two-member loaderSignals set and
    // backgroundExecutor. It enters rendererSet only through loaderSignalDelegate.
    CachingProvider loaderSignalSet =
        CachingProvider.of(new SetBackedProvider(requestAggregate, loaderSignals, backgroundExecutor));
    CachingProvider loaderSignalDelegate = CachingProvider.of(new DelegateProvider(loaderSignalSet, 20));
    ForwardingProvider timeoutForwarder = new ForwardingProvider(this.timeoutProvider, 1);
    CachingProvider timingDefaults = CachingProvider.of(TimingDefaults.INSTANCE);
    ModuleSwitchingProvider eventContextSwitch = new ModuleSwitchingProvider(contextFactory, 23);
    // eventCombiner is shared. It feeds settingsCombiner here and rendererMulti later, so both
    // chains see the same combination of the event context switch and appModule.eventProvider.
    CombiningProvider eventCombiner = new CombiningProvider(eventContextSwitch, appModule.eventProvider, 25);
    SettingsFactory settingsFactory = appModule.settingsFactory;
    CombiningProvider settingsCombiner = new CombiningProvider(eventCombiner, settingsFactory, 27);
    CombiningProvider timingCombiner = new CombiningProvider(timingDefaults, settingsCombiner, 28);
    CachingProvider indexedTiming = CachingProvider.of(new IndexedProvider(20, timingCombiner));
    // Two adds (loaderSignalDelegate, indexedTiming) and two addAll calls (indexedComponents,
    // timeoutForwarder), matching builder(2, 2).
    ProviderSetBuilder rendererSetBuilder = ProviderSet.builder(2, 2);
    rendererSetBuilder.addAll(indexedComponents);
    rendererSetBuilder.add(loaderSignalDelegate);
    rendererSetBuilder.addAll(timeoutForwarder);
    rendererSetBuilder.add(indexedTiming);
    ProviderSet rendererSet = rendererSetBuilder.build();
    SetSwitchingProvider rendererSetProvider = new SetSwitchingProvider(rendererSet, 25);
    CachingProvider signalExecutor = appModule.signalExecutor;
    // rendererSignals is among the most shared locals. It feeds linkedRenderers, rendererAssembly,
    // rtbRenderer, thirdPartyRenderer, customRenderer, adLoader and adLoaderProvider.
    CachingProvider rendererSignals =
        CachingProvider.of(new SignalSourceProvider(signalExecutor, rendererSetProvider));
    // Assigned here because linkedRenderers on the next statement reads it. Every later reader
    // takes this same field instance.
    this.storeContextProvider = CachingProvider.of(new CombiningProvider(store, contextFactory, 9));
    CachingProvider linkedRenderers =
        CachingProvider.of(new LinkedProvider(rendererSignals, this.storeContextProvider, 11));
    // This is the only use of visibilityModule. The resulting visibilityProvider is reused by
    // visibilityAssembly, storeAssembly and recursiveRenderer.
    IndexedProvider visibilityProvider = new IndexedProvider(2, visibilityModule);
    AssemblingProvider visibilityAssembly =
        new AssemblingProvider(contextFactory, this.adapterFactory, visibilityProvider, 14);
    CombiningProvider visibilitySignal = new CombiningProvider(visibilityAssembly, signalExecutor, 3);
    AdapterSwitchingProvider adapterSwitch = new AdapterSwitchingProvider(this.adapterFactory, 3);
    CombiningProvider adapterSignal = new CombiningProvider(adapterSwitch, signalExecutor, 4);
    ProviderSetBuilder signalFactoryBuilder = ProviderSet.builder(1, 0);
    signalFactoryBuilder.add(primarySignalFactory);
    this.signalFactorySet = signalFactoryBuilder.build();
    AssemblingProvider storeAssembly =
        new AssemblingProvider(visibilityProvider, this.storeContextProvider, this.signalFactorySet, 26);
    CombiningProvider storeSignal = new CombiningProvider(storeAssembly, signalExecutor, 5);
    CachingProvider signalConfigProvider = appModule.signalConfigProvider;
    CachingProvider signalClockProvider = appModule.signalClockProvider;
    ConfiguredProvider configuredSignal =
        new ConfiguredProvider(signalConfigProvider, this.adapterFactory, contextFactory, signalClockProvider);
    // From here to settingsCompound the code builds the members of the 42-add signal set. Most
    // SignalSourceProvider, CombiningProvider and TimedSignalProvider members receive
    // signalExecutor as an argument.
    SignalSourceProvider configuredSource = new SignalSourceProvider(configuredSignal, signalExecutor, 0);
    SignalSupplierProvider contextSupplier = new SignalSupplierProvider(contextFactory, 6);
    SignalSourceProvider contextSource = new SignalSourceProvider(contextSupplier, signalExecutor, 10);
    CachingProvider renderingProvider = appModule.renderingProvider;
    CachingProvider layoutProvider = appModule.layoutProvider;
    CompositeProvider renderingComposite =
        new CompositeProvider(renderingProvider, layoutProvider, appModule.viewProvider, 1);
    SignalSourceProvider renderingSource = new SignalSourceProvider(renderingComposite, signalExecutor, 1);
    SignalSupplierProvider appSupplier = new SignalSupplierProvider(contextFactory, 2);
    SignalSourceProvider appSource = new SignalSourceProvider(appSupplier, signalExecutor, 5);
    // localeGroup is stored in two fields and also wrapped by localeComposite with
    // appModule.localeSignalProvider and signalScheduler.
    GroupProvider localeGroup =
        new GroupProvider(appModule.packageProvider, appModule.localeProvider, contextFactory);
    this.memoryInfoFactory = localeGroup;
    this.deviceSignals = localeGroup;
    CachingProvider signalScheduler = appModule.signalScheduler;
    CompositeProvider localeComposite =
        new CompositeProvider(localeGroup, appModule.localeSignalProvider, signalScheduler, 5);
    DeviceSignalFactory deviceSignalFactory = new DeviceSignalFactory(contextFactory);
    this.batteryInfoFactory = deviceSignalFactory;
    this.networkSignals = deviceSignalFactory;
    // The TimedSignalProvider pattern is factory, the matching appModule signal provider,
    // signalScheduler, signalExecutor, then an integer. The six instances (device, display,
    // screen, clock, handler, paired) use 0 through 5, each once.
    TimedSignalProvider deviceSignal = new TimedSignalProvider(deviceSignalFactory,
        appModule.deviceSignalProvider, signalScheduler, signalExecutor, 2);
    CompositeSignalFactory displayComposite =
        new CompositeSignalFactory(contextFactory, handlerFactory, appModule.displayFactory);
    this.networkStateFactory = displayComposite;
    this.audioSignals = displayComposite;
    TimedSignalProvider displaySignal = new TimedSignalProvider(displayComposite,
        appModule.displaySignalProvider, signalScheduler, signalExecutor, 4);
    PairProvider signalConfigSource = new PairProvider(signalConfigProvider, signalExecutor, 8);
    DisplaySignalFactory displaySignalFactory = new DisplaySignalFactory(contextFactory);
    this.displayInfoFactory = displaySignalFactory;
    this.batterySignals = displaySignalFactory;
    TimedSignalProvider screenSignal = new TimedSignalProvider(displaySignalFactory,
        appModule.screenSignalProvider, signalScheduler, signalExecutor, 5);
    PairProvider batterySource = new PairProvider(appModule.batterySignalProvider, signalExecutor, 7);
    CompositeProvider storageComposite =
        new CompositeProvider(appModule.storageSignalProvider, signalScheduler, signalExecutor, 4);
    SignalSupplierProvider memorySupplier = new SignalSupplierProvider(appModule.memorySignalProvider, 7);
    SignalSourceProvider memorySource = new SignalSourceProvider(memorySupplier, signalExecutor, 11);
    CachingProvider audioProvider = appModule.audioProvider;
    PairProvider audioPair = new PairProvider(audioProvider, contextFactory, 9);
    SignalSourceProvider audioSource = new SignalSourceProvider(audioPair, signalExecutor, 13);
    SignalSupplierProvider executorSupplier = new SignalSupplierProvider(signalExecutor, 1);
    CachingProvider browserRenderingProvider = appModule.browserRenderingProvider;
    SignalSupplierProvider browserSupplier = new SignalSupplierProvider(browserRenderingProvider, 5);
    SignalSourceProvider browserSource = new SignalSourceProvider(browserSupplier, signalExecutor, 9);
    DelegatedSignalFactory clockSignalFactory = new DelegatedSignalFactory(signalClockProvider);
    this.storageInfoFactory = clockSignalFactory;
    this.localeSignals = clockSignalFactory;
    TimedSignalProvider clockSignal = new TimedSignalProvider(clockSignalFactory,
        appModule.clockSignalProvider, signalScheduler, signalExecutor, 0);
    SignalSupplierProvider resourceSupplier = new SignalSupplierProvider(contextFactory, 8);
    SignalSourceProvider resourceSource = new SignalSourceProvider(resourceSupplier, signalExecutor, 14);
    // This is the only use of rendererConfig. It is wrapped with ofNullable like adUnitConfig and
    // reaches the signal set as rendererConfigSource.
    InstanceProvider rendererConfigInstance = InstanceProvider.ofNullable(rendererConfig);
    InstanceSwitchingProvider rendererConfigSwitch = new InstanceSwitchingProvider(rendererConfigInstance, 2);
    SignalSourceProvider rendererConfigSource = new SignalSourceProvider(rendererConfigSwitch, signalExecutor, 3);
    TripleProvider adapterInfo =
        new TripleProvider(appModule.adapterInfoProvider, this.adapterFactory, primarySignalFactory, 2);
    SignalSourceProvider adapterInfoSource = new SignalSourceProvider(adapterInfo, signalExecutor, 4);
    SignalSupplierProvider executorSignals = new SignalSupplierProvider(signalExecutor, 0);
    SignalSupplierProvider inspectorSupplier = new SignalSupplierProvider(inspectorProvider, 4);
    SignalSourceProvider inspectorSource = new SignalSourceProvider(inspectorSupplier, signalExecutor, 8);
    AdapterSwitchingProvider adapterSupplier = new AdapterSwitchingProvider(this.adapterFactory, 4);
    SignalSourceProvider adapterSource = new SignalSourceProvider(adapterSupplier, signalExecutor, 7);
    AdapterLinkedProvider adapterState =
        new AdapterLinkedProvider(this.adapterFactory, appModule.adapterStateProvider, 1);
    CombiningProvider adapterStateSignal = new CombiningProvider(adapterState, signalExecutor, 29);
    ContextSignalFactory contextSignalFactory = new ContextSignalFactory(contextFactory);
    this.telephonyFactory = contextSignalFactory;
    this.appSignals = contextSignalFactory;
    CompositeProvider contextComposite =
        new CompositeProvider(contextSignalFactory, appModule.contextSignalProvider, signalScheduler, 3);
    TripleProvider handlerTriple = new TripleProvider(contextFactory, this.adapterFactory, handlerFactory, 4);
    SignalSourceProvider handlerSource = new SignalSourceProvider(handlerTriple, signalExecutor, 12);
    HandlerSignalFactory handlerSignalFactory = new HandlerSignalFactory(handlerFactory);
    this.connectivityFactory = handlerSignalFactory;
    this.screenSignals = handlerSignalFactory;
    TimedSignalProvider handlerSignal = new TimedSignalProvider(handlerSignalFactory,
        appModule.handlerSignalProvider, signalScheduler, signalExecutor, 1);
    SignalSupplierProvider auxSupplier = new SignalSupplierProvider(contextFactory, 3);
    SignalSourceProvider auxSource = new SignalSourceProvider(auxSupplier, contextFactory, 6);
    PairedSignalFactory pairedSignalFactory =
        new PairedSignalFactory(contextFactory, appModule.pairedInputProvider);
    this.inputInfoFactory = pairedSignalFactory;
    this.storageSignals = pairedSignalFactory;
    TimedSignalProvider pairedSignal = new TimedSignalProvider(pairedSignalFactory,
        appModule.pairedSignalProvider, signalScheduler, signalExecutor, 3);
    ModuleSwitchingProvider lateContextSwitch = new ModuleSwitchingProvider(contextFactory, 29);
    SignalSourceProvider lateContextSource = new SignalSourceProvider(lateContextSwitch, signalExecutor, 2);
    // versionTriple and versionChain both take backgroundExecutor. versionChain feeds
    // versionWrapper, the local pipeline and six DerivedProvider instances with the integers 15
    // through 20. Four of those are the fields tokenWrapper, configWrapper, scopeWrapper and
    // queueProvider.
    CachingProvider versionTriple =
        CachingProvider.of(new TripleProvider(backgroundExecutor, versionFactory, this.adapterFactory));
    CachingProvider versionChain =
        CachingProvider.of(new ChainedProvider(backgroundExecutor, versionTriple, 1));
    // versionWrapper is shared by the local pipeline below and by the pipelineProvider field.
    WrappingProvider versionWrapper = new WrappingProvider(versionChain, 14);
    CachingProvider requestQueueProvider = appModule.requestQueueProvider;
    CachingProvider storageProvider = appModule.storageProvider;
    // This local PipelineProvider joins the signal set. It is a separate object from
    // this.pipelineProvider, which is built later from different inputs.
    PipelineProvider pipeline = new PipelineProvider(contextFactory, versionWrapper, requestQueueProvider,
        versionChain, versionPair, this.adapterFactory, requestAggregate, appModule.diskCacheProvider,
        storageProvider);
    TripleProvider storageTriple = new TripleProvider(backgroundExecutor, this.adapterFactory, storageProvider, 1);
    ModuleSwitchingProvider signalFactorySwitch = new ModuleSwitchingProvider(this.signalFactorySet, 28);
    StoreSwitchingProvider storeSwitch = new StoreSwitchingProvider(store, 0);
    IndexedProvider indexedStore = new IndexedProvider(21, storeSwitch);
    InstanceSwitchingProvider adUnitSwitch = new InstanceSwitchingProvider(adUnitInstance, 3);
    AdapterLinkedProvider versionLink = new AdapterLinkedProvider(this.adapterFactory, versionFactory, 2);
    CachingProvider configured = CachingProvider.of(
        new ConfiguredProvider(configurationProvider, contextFactory, this.adapterFactory, storageProvider));
    ChainedProvider configuredChain = new ChainedProvider(configured, signalExecutor, 12);
    // renderingSwitch is shared by sessionAggregate and renderingChain, which is part of
    // rtbRenderer.
    CachingProvider renderingSwitch = CachingProvider.of(new ModuleSwitchingProvider(renderingProvider, 26));
    AggregateProvider sessionAggregate = new AggregateProvider(signalExecutor, primarySignalFactory,
        appModule.tokenProvider, this.storeContextProvider, this.adapterFactory, renderingSwitch,
        renderingProvider, appModule.sessionProvider);
    ForwardingProvider adapterSettingsForwarder = new ForwardingProvider(this.adapterSettingsProvider, 11);
    CompositeProvider clockComposite = new CompositeProvider(contextFactory, signalClockProvider, signalExecutor, 2);
    // settingsContextSwitch feeds settingsCompound and, through topicsProvider, the settingMap
    // entry for the topics call.
    ModuleSwitchingProvider settingsContextSwitch = new ModuleSwitchingProvider(contextFactory, 25);
    CompoundProvider settingsCompound = new CompoundProvider(settingsFactory, contextFactory, signalExecutor,
        settingsContextSwitch, this.adapterFactory, handlerFactory);
    // 42 add calls and two addAll calls (executorSignals and auxSource) follow, matching
    // builder(42, 2). Each new signal source must change the first argument as well.
    ProviderSetBuilder signalSetBuilder = ProviderSet.builder(42, 2);
    signalSetBuilder.add(visibilitySignal);
    signalSetBuilder.add(adapterSignal);
    signalSetBuilder.add(storeSignal);
    signalSetBuilder.add(configuredSource);
    signalSetBuilder.add(contextSource);
    signalSetBuilder.add(renderingSource);
    signalSetBuilder.add(appSource);
    signalSetBuilder.add(localeComposite);
    signalSetBuilder.add(deviceSignal);
    signalSetBuilder.add(displaySignal);
    signalSetBuilder.add(signalConfigSource);
    signalSetBuilder.add(screenSignal);
    signalSetBuilder.add(batterySource);
    signalSetBuilder.add(storageComposite);
    signalSetBuilder.add(memorySource);
    signalSetBuilder.add(audioSource);
    signalSetBuilder.add(executorSupplier);
    signalSetBuilder.add(browserSource);
    signalSetBuilder.add(clockSignal);
    signalSetBuilder.add(resourceSource);
    signalSetBuilder.add(rendererConfigSource);
    signalSetBuilder.add(adapterInfoSource);
    signalSetBuilder.addAll(executorSignals);
    signalSetBuilder.add(inspectorSource);
    signalSetBuilder.add(adapterSource);
    signalSetBuilder.add(adapterStateSignal);
    signalSetBuilder.add(contextComposite);
    signalSetBuilder.add(handlerSource);
    signalSetBuilder.add(handlerSignal);
    signalSetBuilder.addAll(auxSource);
    signalSetBuilder.add(pairedSignal);
    signalSetBuilder.add(lateContextSource);
    signalSetBuilder.add(pipeline);
    signalSetBuilder.add(storageTriple);
    signalSetBuilder.add(signalFactorySwitch);
    signalSetBuilder.add(indexedStore);
    signalSetBuilder.add(adUnitSwitch);
    signalSetBuilder.add(versionLink);
    signalSetBuilder.add(configuredChain);
    // appModule.extraSignalSource is the only appModule member added to this set directly. Every
    // other member is a provider composed above.
    signalSetBuilder.add(appModule.extraSignalSource);
    signalSetBuilder.add(sessionAggregate);
    signalSetBuilder.add(adapterSettingsForwarder);
    signalSetBuilder.add(clockComposite);
    signalSetBuilder.add(settingsCompound);
    ProviderSet signalSet = signalSetBuilder.build();
    // Must come before signalSetBacked, which takes both the local signalSet and this field.
    this.signalSetProvider = CachingProvider.of(new SignalSupplierProvider(appModule.signalSetSource, 13));
    SetBackedProvider signalSetBacked = new SetBackedProvider(contextFactory, signalSet, this.signalSetProvider);
    // cacheQuad feeds two DerivedProvider instances. Integer 22 becomes cacheDerived, which
    // reaches cacheSetProvider. Integer 21 becomes the sdkProvider field.
    CachingProvider cacheQuad = CachingProvider.of(new QuadProvider(backgroundExecutor,
        appModule.diskCacheProvider, this.adapterFactory, this.adapterSettingsProvider, 6));
    CachingProvider cacheDerived = CachingProvider.of(new DerivedProvider(cacheQuad, 22));
    // builder(0, 1) with one addAll and no add.
    ProviderSetBuilder cacheSetBuilder = ProviderSet.builder(0, 1);
    cacheSetBuilder.addAll(cacheDerived);
    ProviderSet cacheSet = cacheSetBuilder.build();
    CachingProvider cacheSetProvider = CachingProvider.of(new SetSwitchingProvider(cacheSet, 16));
    // Eleven inputs, including signalSetBacked, linkedRenderers and cacheSetProvider.
    // rendererAssembly is used twice: in rendererMulti and as the ninth argument of
    // adLoaderProvider.
    ComponentAssemblyProvider rendererAssembly = new ComponentAssemblyProvider(rendererSignals,
        handlerFactory, appModule.packageProvider, contextSwitch,
        appModule.localeProvider, linkedRenderers, settingsFactory,
        coreState, signalSetBacked, this.adapterFactory, cacheSetProvider);
    MultiProvider rendererMulti =
        new MultiProvider(contextFactory, rendererAssembly, timingDefaults, eventCombiner, settingsFactory, 9);
    // rendererSettings is forwarded twice. Forwarder 9 joins the listener set, and forwarder 10
    // becomes the metaProvider field.
    CachingProvider rendererSettings =
        CachingProvider.of(new CombiningProvider(rendererMulti, settingsFactory, 26));
    CachingProvider rendererForwarder = CachingProvider.of(new ForwardingProvider(rendererSettings, 9));
    // Five adds and two addAll calls (timeoutDelegate, contextSwitchingProvider), matching
    // builder(5, 2).
    ProviderSetBuilder listenerSetBuilder = ProviderSet.builder(5, 2);
    listenerSetBuilder.add(versionForwarder);
    listenerSetBuilder.add(adUnitDelegate);
    listenerSetBuilder.add(scopedRequestDelegate);
    listenerSetBuilder.addAll(timeoutDelegate);
    listenerSetBuilder.addAll(contextSwitchingProvider);
    listenerSetBuilder.add(resolverForwarder);
    listenerSetBuilder.add(rendererForwarder);
    ProviderSet listenerSet = listenerSetBuilder.build();
    // Combines context with the listener set. adLoader is the only consumer of this field in the
    // constructor.
    this.listenerSetProvider = CachingProvider.of(new CombiningProvider(context, listenerSet, 10));
    DerivedProvider versionSignal = new DerivedProvider(versionChain, 19);
    CachingProvider adUnitSignal = CachingProvider.of(new DelegateProvider(adUnitBinding, 15));
    CachingProvider layoutAssembly = CachingProvider.of(new AssemblyProvider(contextFactory,
        this.adapterFactory, handlerFactory, settingsFactory, layoutProvider, appModule.signalSetSource,
        inspectorProvider));
    CachingProvider layoutWrapper = CachingProvider.of(new WrappingProvider(layoutAssembly, 11));
    CachingProvider eventLogSwitch =
        CachingProvider.of(new ModuleSwitchingProvider(appModule.eventLogProvider, 15));
    CachingProvider scopedRequestSignal = CachingProvider.of(new DelegateProvider(scopedRequest, 16));
    DelegateProvider timeoutSignal = new DelegateProvider(this.timeoutProvider, 27);
    ContextSwitchingProvider contextSwitchSignal = new ContextSwitchingProvider(context, 11);
    ForwardingProvider resolverSignal = new ForwardingProvider(this.resolverProvider, 3);
    PairProvider audioContextPair = new PairProvider(contextFactory, audioProvider, 6);
    CachingProvider indexedAudio = CachingProvider.of(new IndexedProvider(19, audioContextPair));
    CachingProvider moduleContentSource = appModule.moduleContentSource;
    // contentProvider pairs contextFactory with appModule.moduleContentSource. Forwarder 6 joins
    // the loader set, and forwarder 5 becomes routeProvider.
    this.contentProvider = CachingProvider.of(new PairProvider(contextFactory, moduleContentSource, 5));
    CachingProvider contentForwarder = CachingProvider.of(new ForwardingProvider(this.contentProvider, 6));
    // builderSignal is one of three uses of the adapter parameter. The other two are bridge and
    // builderRenderer, which wraps it with index 1 instead of 0.
    CachingProvider builderSignal = CachingProvider.of(new BuilderSwitchingProvider(adapter, 0));
    // Nine adds and two addAll calls (timeoutSignal, contextSwitchSignal), matching builder(9, 2).
    ProviderSetBuilder loaderSetBuilder = ProviderSet.builder(9, 2);
    loaderSetBuilder.add(versionSignal);
    loaderSetBuilder.add(adUnitSignal);
    loaderSetBuilder.add(layoutWrapper);
    loaderSetBuilder.add(eventLogSwitch);
    loaderSetBuilder.add(scopedRequestSignal);
    loaderSetBuilder.addAll(timeoutSignal);
    loaderSetBuilder.addAll(contextSwitchSignal);
    loaderSetBuilder.add(resolverSignal);
    loaderSetBuilder.add(indexedAudio);
    loaderSetBuilder.add(contentForwarder);
    loaderSetBuilder.add(builderSignal);
    ProviderSet loaderSet = loaderSetBuilder.build();
    // loaderSetProvider is shared by rendererChain and networkLoader.
    SetSwitchingProvider loaderSetProvider = new SetSwitchingProvider(loaderSet, 11);
    RendererChainProvider rendererChain = new RendererChainProvider(appInstance, contextFactory, handlerFactory,
        this.adapterFactory, SignalFactories.PRIMARY, this.signalSetProvider, requestAggregate, signalExecutor,
        appModule.adStatusProvider, loaderSetProvider);
    ModuleSwitchingProvider measurementSwitch = new ModuleSwitchingProvider(appModule.measurementFactory, 9);
    ModuleSwitchingProvider inspectorServerSwitch = new ModuleSwitchingProvider(inspectorProvider, 4);
    ModuleSwitchingProvider deviceTierSwitch = new ModuleSwitchingProvider(deviceTierProvider, 7);
    // Three string-keyed entries, matching the capacity argument. The map is combined with
    // settingMap into settingsMaps.
    ProviderMapBuilder flagMapBuilder = ProviderMap.builder(3);
    flagMapBuilder.putValue("setAppMeasurementNPA", measurementSwitch);
    flagMapBuilder.put("setInspectorServerData", inspectorServerSwitch);
    flagMapBuilder.put("SetDeviceTier", deviceTierSwitch);
    ProviderMap flagMap = flagMapBuilder.build();
    DerivedProvider cookieProvider = new DerivedProvider(this.storeContextProvider, 5);
    ModuleSwitchingProvider renderInBrowserSwitch = new ModuleSwitchingProvider(browserRenderingProvider, 8);
    CachingProvider urlOptOutProvider = CachingProvider.of(new ModuleSwitchingProvider(settingsFactory, 1));
    ModuleSwitchingProvider verticalOptOutSwitch = new ModuleSwitchingProvider(settingsFactory, 2);
    ModuleSwitchingProvider measurementConsentSwitch = new ModuleSwitchingProvider(contextFactory, 5);
    ModuleSwitchingProvider inspectorGestureSwitch = new ModuleSwitchingProvider(inspectorProvider, 3);
    ModuleSwitchingProvider testModeSwitch = new ModuleSwitchingProvider(inspectorProvider, 11);
    // This is the only settingMap entry built from a fixed ConsentDefaults value rather than from
    // a module or appModule provider.
    DependencyProvider privacyConsentProvider = SingleInstanceProvider.of(ConsentDefaults.PRIVACY_API_CONSENT);
    IndexedProvider topicsProvider = new IndexedProvider(1, settingsContextSwitch);
    ModuleSwitchingProvider inflightLimitSwitch = new ModuleSwitchingProvider(settingsFactory, 10);
    ModuleSwitchingProvider queueCapacitySwitch = new ModuleSwitchingProvider(settingsFactory, 6);
    // Eleven entries follow, matching the capacity 11. urlOptOutProvider is the only entry wrapped
    // with CachingProvider.of.
    ProviderMapBuilder settingMapBuilder = ProviderMap.builder(11);
    settingMapBuilder.put("setCookie", cookieProvider);
    settingMapBuilder.put("setRenderInBrowser", renderInBrowserSwitch);
    settingMapBuilder.put("contentUrlOptedOutSetting", urlOptOutProvider);
    settingMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOutSwitch);
    settingMapBuilder.put("setAppMeasurementConsentConfig", measurementConsentSwitch);
    settingMapBuilder.put("setInspectorGesture", inspectorGestureSwitch);
    settingMapBuilder.put("setTestMode", testModeSwitch);
    settingMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsentProvider);
    settingMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsProvider);
    settingMapBuilder.put("setZenithTotalInflightAdLimit", inflightLimitSwitch);
    settingMapBuilder.put("setZenithDefaultQueueCapacity", queueCapacitySwitch);
    ProviderMap settingMap = settingMapBuilder.build();
    // settingsMaps carries both string-keyed maps into adLoaderProvider.
    CombiningProvider settingsMaps = new CombiningProvider(flagMap, settingMap, 1);
    // gatewayComposite combines appModule.gatewayProvider, pendingQueueProvider and
    // moduleContentSource. It is read only by gatewayAssembly.
    CompositeProvider gatewayComposite = new CompositeProvider(appModule.gatewayProvider,
        appModule.pendingQueueProvider, moduleContentSource, 0);
    // This must be set before gatewayAssembly, recursiveRenderer, adLoader and the final assembly
    // read it.
    this.storeConfigProvider = CachingProvider.of(new CombiningProvider(store, this.adapterSettingsProvider, 8));
    // gatewayRegistryModule, a GatewayRegistryModule, goes only into this MultiProvider.
    // gatewayModule, a GatewayModule, goes only into the GatewaySwitchingProvider instances
    // further down. The types differ, so the two parameters cannot be swapped.
    CachingProvider gatewayAssembly = CachingProvider.of(new MultiProvider(gatewayRegistryModule, backgroundExecutor,
        gatewayComposite, this.storeConfigProvider, appModule.adStatusProvider, 13));
    // StoreSwitchingProvider over store appears three times, with the integers 0 (indexedStore,
    // signal set), 1 (pipelineProvider) and 2 (recursiveRenderer).
    StoreSwitchingProvider storeSignalSwitch = new StoreSwitchingProvider(store, 1);
    CachingProvider clockDefaults = CachingProvider.of(ClockDefaults.INSTANCE);
    // pipelineProvider reads gatewayAssembly, so it has to follow it. loaderCompound and adLoader
    // later take this same field.
    this.pipelineProvider = CachingProvider.of(new PipelineProvider(gatewayAssembly, handlerFactory,
        versionWrapper, requestQueueProvider, contextFactory, storeSignalSwitch, clockDefaults, backgroundExecutor,
        configurationProvider));
    // Hands this component to providers before construction ends. At this point bridge,
    // bannerRendererProvider, adLoaderProvider and every field from cacheProvider onward are still
    // null. selfInstance feeds selfBinding, firstPartyAssembly, thirdPartySwitch and
    // customRenderer.
    InstanceProvider selfInstance = InstanceProvider.of(this);
    BindingProvider selfBinding = new BindingProvider(this.storeContextProvider, selfInstance, 4);
    ChainedProvider renderingChain = new ChainedProvider(renderingSwitch, renderingProvider, 11);
    CachingProvider rendererSelectionProvider = appModule.rendererSelectionProvider;
    QuadProvider rtbRenderer =
        new QuadProvider(rendererSignals, rendererSelectionProvider, selfBinding, renderingChain, 4);
    // scopedLoaderProvider takes signalSetProvider, so that field must already be set. sdkAssembly
    // reads scopedLoaderProvider next.
    this.scopedLoaderProvider =
        CachingProvider.of(new ScopedProvider(contextFactory, signalExecutor, this.signalSetProvider));
    // The bridge must be assigned before sdkAssembly and recursiveRenderer read this.bridge. The
    // compiler checks this order for the final field.
    this.bridge = new SetBridge(adapter);
    CachingProvider sdkAssembly = CachingProvider.of(new ComponentAssemblyProvider(this.storeContextProvider,
        configurationProvider, this.scopedLoaderProvider, handlerFactory, appModule.sdkInfoFactory,
        contextAssembly, this.bridge, appModule.sdkVersionProvider, appModule.sdkConfigProvider,
        moduleContentSource, appModule.networkStateProvider));
    CachingProvider sdkResolver =
        CachingProvider.of(new ResolvedProvider(this.storeContextProvider, handlerFactory, this.adapterFactory));
    CachingProvider componentProvider = appModule.componentProvider;
    // firstPartyAssembly joins sdkAssembly, sdkResolver, requestAggregate and componentProvider.
    // It is used only under the FirstPartyRendererBanner key, wrapped in IndexedProvider 6.
    AssemblyProvider firstPartyAssembly = new AssemblyProvider(selfInstance, this.storeContextProvider,
        componentProvider, sdkAssembly, this.adapterFactory, sdkResolver, requestAggregate);
    IndexedProvider firstPartyRenderer = new IndexedProvider(6, firstPartyAssembly);
    StoreSwitchingProvider storeRendererSwitch = new StoreSwitchingProvider(store, 2);
    // The two GatewaySwitchingProvider instances (1 here, 0 for customRenderer) are the only uses
    // of gatewayModule.
    GatewaySwitchingProvider gatewaySwitch = new GatewaySwitchingProvider(gatewayModule, 1);
    ContextSwitchingProvider contextRendererSwitch = new ContextSwitchingProvider(context, 14);
    IndexedProvider configRenderer = new IndexedProvider(10, config);
    CachingProvider builderRenderer = CachingProvider.of(new BuilderSwitchingProvider(adapter, 1));
    // Ten inputs, including this.bridge, gatewayAssembly and storeConfigProvider.
    // recursiveRenderer appears in rendererMap both directly and inside rendererSwitcher, so the
    // two keys share one instance.
    RendererChainProvider recursiveRenderer = new RendererChainProvider(appInstance, storeRendererSwitch,
        gatewaySwitch, contextRendererSwitch, configRenderer, this.bridge, visibilityProvider, builderRenderer,
        gatewayAssembly, this.storeConfigProvider);
    RendererSwitchingProvider thirdPartySwitch =
        new RendererSwitchingProvider(this.storeContextProvider, selfInstance, componentProvider, 0);
    // thirdPartyRenderer is likewise shared between its own key and rendererSwitcher.
    QuadProvider thirdPartyRenderer = new QuadProvider(rendererSignals, rendererSelectionProvider,
        appModule.thirdPartyRendererProvider, thirdPartySwitch, 14);
    CombiningProvider rendererSwitcher = new CombiningProvider(recursiveRenderer, thirdPartyRenderer, 6);
    GatewaySwitchingProvider customGatewaySwitch = new GatewaySwitchingProvider(gatewayModule, 0);
    MultiProvider customRenderer = new MultiProvider(this.storeContextProvider, selfInstance, rendererSignals,
        rendererSelectionProvider, customGatewaySwitch);
    // Six entries follow, matching the capacity 6. Each value is a renderer composite built above.
    ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(6);
    rendererMapBuilder.put("RtbRendererBanner", rtbRenderer);
    rendererMapBuilder.put("FirstPartyRendererBanner", firstPartyRenderer);
    rendererMapBuilder.put("RecursiveRendererSwitcher", rendererSwitcher);
    rendererMapBuilder.put("ThirdPartyRendererBanner", thirdPartyRenderer);
    rendererMapBuilder.put("CustomRenderer", customRenderer);
    rendererMapBuilder.put("RecursiveRendererBanner", recursiveRenderer);
    ProviderMap rendererMap = rendererMapBuilder.build();
    this.bannerRendererProvider = CachingProvider.of(new IndexedProvider(8, rendererMap));
    // bannerRendererProvider and pipelineProvider are already assigned above, so the compound sees
    // the same instances as the fields.
    CompoundProvider loaderCompound = new CompoundProvider(contextFactory,
        this.signalSetProvider, signalExecutor, this.bannerRendererProvider, gatewayAssembly,
        this.pipelineProvider);
    // Twelve inputs. loaderCompound already holds bannerRendererProvider, gatewayAssembly and
    // pipelineProvider, and adLoader takes the same three again directly.
    AdLoaderProvider adLoader = new AdLoaderProvider(contextFactory, rendererSignals, gatewayAssembly,
        this.listenerSetProvider, this.pipelineProvider, appModule.adStatusProvider, this.bannerRendererProvider,
        signalExecutor, this.storeConfigProvider, this.signalSetProvider, loaderCompound, requestAggregate);
    DerivedProvider versionRenderSignal = new DerivedProvider(versionChain, 20);
    CachingProvider adUnitRenderSignal = CachingProvider.of(new DelegateProvider(adUnitBinding, 13));
    // Two adds and no addAll, matching builder(2, 0).
    ProviderSetBuilder renderSignalBuilder = ProviderSet.builder(2, 0);
    renderSignalBuilder.add(versionRenderSignal);
    renderSignalBuilder.add(adUnitRenderSignal);
    ProviderSet renderSignals = renderSignalBuilder.build();
    CachingProvider renderSignalProvider = CachingProvider.of(new SetSwitchingProvider(renderSignals, 15));
    // Built from a literal null and passed as the seventh argument of adLoaderProvider.
    InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
    ModuleSwitchingProvider networkContextSwitch = new ModuleSwitchingProvider(contextFactory, 21);
    ModuleSwitchingProvider packageInfoSwitch = new ModuleSwitchingProvider(appModule.packageInfoFactory, 22);
    // networkCompound is shared by networkCombiner and networkStoreCombiner. Only the latter
    // reaches networkAdapter.
    CompoundProvider networkCompound = new CompoundProvider(contextFactory, appModule.networkInfoFactory,
        packageInfoSwitch, appModule.networkTypeProvider, appModule.signalSetSource,
        appModule.connectivityProvider);
    CombiningProvider networkCombiner = new CombiningProvider(networkContextSwitch, networkCompound, 24);
    ForwardingProvider storeContextForwarder = new ForwardingProvider(this.storeContextProvider, 8);
    CombiningProvider networkStoreCombiner = new CombiningProvider(storeContextForwarder, networkCompound, 22);
    CompoundProvider networkAdapter = new CompoundProvider(contextFactory, this.adapterFactory,
        networkStoreCombiner, signalExecutor, timingDefaults, this.signalSetProvider);
    // A single "Network" entry, matching the capacity 1. networkLoader pairs it with
    // loaderSetProvider.
    LinkedHashMap networkMap = MapUtil.newLinkedHashMap(1);
    networkMap.put("Network", networkAdapter);
    KeyedProviderMap networkProviders = new KeyedProviderMap(networkMap);
    CombiningProvider networkLoader = new CombiningProvider(networkProviders, loaderSetProvider, 23);
    // All inputs are already built, so this is the last composite that needs ordering. The
    // statements below only add thin wrappers.
    this.adLoaderProvider = CachingProvider.of(new ComponentAssemblyProvider(rendererChain, this.adapterFactory,
        rendererSignals, settingsMaps, adLoader, renderSignalProvider, emptyInstance, networkCombiner,
        rendererAssembly, networkLoader, this.storeConfigProvider));
    // From here the remaining fields wrap objects already built (timeoutProvider, versionChain,
    // adUnitBinding, scopedRequest, cacheQuad, contentProvider, rendererSettings,
    // resolverProvider) or context, store and config. No new composition is fed back into the
    // graph above.
    this.cacheProvider = new DelegateProvider(this.timeoutProvider, 25);
    this.flagCounter = new ContextualFactory(20);
    this.configWrapper = new DerivedProvider(versionChain, 16);
    this.handlerProvider = new DelegateProvider(this.timeoutProvider, 23);
    this.clockProvider = new ContextSwitchingProvider(context, 5);
    this.storeFactory = new StoreFactory(store);
    this.timerProvider = new ContextSwitchingProvider(context, 10);
    this.tokenWrapper = new DerivedProvider(versionChain, 15);
    this.pipeProvider = CachingProvider.of(new DelegateProvider(adUnitBinding, 10));
    this.pathProvider = new DelegateProvider(this.timeoutProvider, 29);
    this.nameProvider = new ContextSwitchingProvider(context, 1);
    this.scopeWrapper = new DerivedProvider(versionChain, 17);
    this.dispatchProvider = CachingProvider.of(new DelegateProvider(adUnitBinding, 12));
    this.bufferProvider = new ForwardingProvider(this.timeoutProvider, 0);
    this.adapterIdProvider = new ContextSwitchingProvider(context, 4);
    this.limitHolder = new ContextualFactory(24);
    this.gateHolder = new ContextualFactory(26);
    this.flagProvider = new ContextSwitchingProvider(context, 13);
    this.queueProvider = CachingProvider.of(new DerivedProvider(versionChain, 18));
    this.sdkProvider = CachingProvider.of(new DerivedProvider(cacheQuad, 21));
    this.networkProvider = CachingProvider.of(new DelegateProvider(adUnitBinding, 14));
    this.loaderProvider = CachingProvider.of(new DelegateProvider(scopedRequest, 18));
    this.routeProvider = CachingProvider.of(new ForwardingProvider(this.contentProvider, 5));
    this.metaProvider = CachingProvider.of(new ForwardingProvider(rendererSettings, 10));
    this.headerProvider = new ContextSwitchingProvider(context, 9);
    this.countHolder = new ContextualFactory(22);
    // rewardSet is built with builder(0, 2) from two addAll calls. It reuses timeoutProvider
    // (delegate 28) and context (switch 12).
    DelegateProvider rewardTimeout = new DelegateProvider(this.timeoutProvider, 28);
    ContextSwitchingProvider rewardContext = new ContextSwitchingProvider(context, 12);
    ProviderSetBuilder rewardSetBuilder = ProviderSet.builder(0, 2);
    rewardSetBuilder.addAll(rewardTimeout);
    rewardSetBuilder.addAll(rewardContext);
    ProviderSet rewardSet = rewardSetBuilder.build();
    this.rewardProvider = CachingProvider.of(new SetSwitchingProvider(rewardSet, 14));
    this.sourceProvider = new ContextSwitchingProvider(context, 0);
    this.thresholdHolder = new ContextualFactory(27);
    this.statusProvider = new ContextSwitchingProvider(context, 3);
    this.sessionFactory = new ConfigSessionFactory(config);
    // This is the only use of providerModule. This DelegateProvider takes the module and
    // timeoutProvider, unlike the integer-indexed delegates above.
    this.factoryWrapper = new DelegateProvider(providerModule, this.timeoutProvider);
    this.formatProvider = new ContextSwitchingProvider(context, 6);
    this.versionHolder = new ContextualFactory(context);
    this.contextBinding = new ContextBinding(context);
    this.regionProvider = new ContextSwitchingProvider(context, 7);
    this.pollProvider = new ForwardingProvider(this.resolverProvider, 2);
    this.batchFactory = new ConfigBatchFactory(config);
    // The scheduler set is built with builder(0, 1) and holds only context switch 8.
    ContextSwitchingProvider schedulerContext = new ContextSwitchingProvider(context, 8);
    ProviderSetBuilder schedulerSetBuilder = ProviderSet.builder(0, 1);
    schedulerSetBuilder.addAll(schedulerContext);
    ProviderSet schedulerSet = schedulerSetBuilder.build();
    this.schedulerProvider = CachingProvider.of(new SetSwitchingProvider(schedulerSet, 7));
    // sizeHolder and flagHolder are the last assignments. Once the constructor returns, every
    // final field, including those readable through self and selfInstance, is set.
    this.sizeHolder = new ContextualFactory(25);
    this.flagHolder = new ContextualFactory(23);
  }
}
