/*
 * Builds a fixed object graph of providers and factories from the parent component, the
 * constructor's modules and the optional request inputs, and exposes selected nodes as public
 * final fields. The constructor creates nodes in dependency order: a node is built from earlier
 * nodes and parent providers, and is then handed to later factories, sets and maps. A handful of
 * shared nodes feed most of the graph: context, backgroundExecutor, networkModule, cachedSignals,
 * linked, clientConfigDependency and signalSource. Signal sources are gathered into ProviderSets,
 * renderers and settings into string-keyed maps, and all of it meets in handlerProvider.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Every field is public and final and is assigned exactly once inside the constructor, so the
 * graph's shape cannot change after construction.
 */
public final class ServiceGraph {
   /**
    * Set to this as the very first step, so it always refers to the graph that holds it.
    */
   public final ServiceGraph owner;
   /**
    * Supplies most inputs that are not created here, such as the contexts, executors, device and
    * network providers and the clock, and they are read straight from its fields.
    */
   public final AppComponent parent;
   public final ScopedProvider storageProvider;
   /**
    * The SignalFactory fields ticker, sharedProvider and urlProvider all wrap the same
    * cachedSignals node and differ only by their integer; bufferProvider uses the two-argument
    * form with signalSettings.
    */
   public final SignalFactory ticker;
   /**
    * Each ConstantFactory field except writerFactory is built from an integer alone; writerFactory
    * is built from requestModule instead.
    */
   public final ConstantFactory queue;
   /**
    * The three ListenerFactory fields bridgeProvider, throttleProvider and pathResolver all wrap
    * clientConfigDependency with different integers, so they share its single ScopedProvider
    * wrapper.
    */
   public final ListenerFactory bridgeProvider;
   public final SignalFactory sharedProvider;
   /**
    * Each RequestValueFactory field (clock, scheduler, executor, idGenerator, logger,
    * readerFactory, timeSource, notifier) wraps the same requestModule and differs only by the
    * integer passed at construction.
    */
   public final RequestValueFactory clock;
   public final ResolvedFactory observerProvider;
   public final AdConfigSupplier errorReporter;
   public final RequestValueFactory scheduler;
   public final ListenerFactory throttleProvider;
   public final ScopedProvider cacheProvider;
   public final DerivedFactory fileProvider;
   public final RequestValueFactory executor;
   public final ConstantFactory threadPool;
   public final ListenerFactory pathResolver;
   public final ScopedProvider uriProvider;
   public final SignalFactory urlProvider;
   public final RequestValueFactory idGenerator;
   public final ConstantFactory lockProvider;
   public final ConstantFactory flagStore;
   public final RequestValueFactory logger;
   public final ScopedProvider hashProvider;
   public final ScopedProvider mapProvider;
   public final ScopedProvider parserProvider;
   public final ScopedProvider encoderProvider;
   public final SignalFactory bufferProvider;
   public final RequestValueFactory readerFactory;
   public final ConstantFactory writerFactory;
   public final ScopedProvider validatorProvider;
   public final ScopedProvider resourceProvider;
   public final ScopedProvider filterProvider;
   public final RequestValueFactory timeSource;
   public final ConstantFactory sampler;
   public final RequestValueFactory notifier;
   public final ScopedProvider resultProvider;
   public final ConstantFactory counter;
   public final ConstantFactory gate;
   public final ScopedProvider dispatcherProvider;
   public final ScopedProvider sessionProvider;
   public final ScopedProvider adRequestProvider;
   public final ScopedProvider loaderProvider;
   public final ScopedProvider configProvider;
   /**
    * Kept as the instance the caller passed in; the same object also feeds adRequestProvider,
    * every RequestValueFactory here and writerFactory.
    */
   public final RequestModule requestModule;
   public final ScopedProvider tokenProvider;
   public final ScopedProvider clientProvider;
   public final ScopedProvider rendererProvider;
   public final ScopedProvider handlerProvider;
   /**
    * Wraps adConfigModule once, and this one instance is passed to dozens of factories, so they
    * all read the same configuration object.
    */
   public final AdConfigFactory networkModule;
   /**
    * A one-element set holding ServiceDefaults.executorFactory, built by pluginBuilder below and
    * also wrapped by pluginSource as a signal source.
    */
   public final ProviderSet pluginList;

   /**
    * Each module and request argument has a narrow use: signalSettings only reaches
    * bufferProvider, queryInfoModule only queryInfo, customRendererModule only the custom and
    * recursive renderer inputs, requestParams and requestOptions only their InstanceProvider
    * wrappers, while requestModule and adConfigModule feed many nodes.
    */
   public ServiceGraph(AppComponent parent, SignalSettings signalSettings, RequestModule requestModule, AdConfigModule adConfigModule, QueryInfoModule queryInfoModule, CustomRendererModule customRendererModule, RequestParams requestParams, RequestOptions requestOptions) {
      // Assigned first so the self-reference is in place before anything else runs.
      this.owner = this;
      this.parent = parent;
      this.requestModule = requestModule;
      // Read once into a local and reused everywhere below, so every factory in this graph gets
      // the same context factory object.
      ContextFactory context = parent.contextFactory;
      ClientInfoFactory clientInfo = parent.clientInfoFactory;
      // Shared by clientInfoSignal just below and by adLoadSource later; both see the one
      // ScopedProvider wrapper rather than two separate ones.
      ScopedProvider scopedClientInfo = ScopedProvider.of(new PairFactory(context, clientInfo, 11));
      DerivedFactory clientInfoSignal = new DerivedFactory(scopedClientInfo, 13);
      ModuleValueFactory contextValue = new ModuleValueFactory(context, 19);
      ScopedProvider eventSink = ScopedProvider.of(EventDefaults.eventSink);
      ClockFactory clockFactory = parent.clockFactory;
      ConstantFactory emptyValue = ConstantDefaults.emptyValue;
      // composed is reused three times: by linked, by stagedComposed with the stage map, and by
      // firstPartyAssembly.
      ScopedProvider composed = ScopedProvider.of(new ComposedFactory(context, contextValue, clockFactory, emptyValue, eventSink, 8));
      // The same paramsInstance wrapper is reused by paramsSource in the signal set, so both paths
      // read the one InstanceProvider built from requestParams.
      InstanceProvider paramsInstance = InstanceProvider.ofNullable(requestParams);
      // linked is the base of six SignalFactory nodes: paramsSignal, linkedSignal, linkedTracker,
      // cacheProvider, uriProvider and parserProvider, each with its own integer (11, 15, 13, 12,
      // 10, 14).
      ScopedProvider linked = ScopedProvider.of(new LinkedFactory(composed, paramsInstance, 1));
      ScopedProvider paramsSignal = ScopedProvider.of(new SignalFactory(linked, 11));
      // Must be assigned before the next line, because Java rejects reading a final field through
      // this before it is definitely assigned; the same holds for every this.x field read later in
      // the constructor.
      this.networkModule = new AdConfigFactory(adConfigModule);
      this.clientProvider = ScopedProvider.of(new ConfigValueFactory(this.networkModule, 2));
      ScopedProvider adLoader = parent.adLoaderProvider;
      SharedFactory executorFactory = ServiceDefaults.executorFactory;
      ScopedProvider sessionState = parent.sessionStateProvider;
      ScopedProvider deviceTier = parent.deviceTierProvider;
      ScopedProvider client = this.clientProvider;
      // loader is shared by loaderTriple, listenerConsumer, adLoadSource, adapter,
      // firstPartyRenderer and pipeline, so they all go through the same ScopedProvider wrapper.
      ScopedProvider loader = ScopedProvider.of(new LoaderFactory(context, adLoader, clientInfo, this.networkModule, client, executorFactory, sessionState, deviceTier));
      // loaderTriple is reused by loaderSignal, loaderTripleSignal and encoderProvider with
      // integers 17, 16 and 18.
      ScopedProvider loaderTriple = ScopedProvider.of(new TripleFactory(loader, adLoader, context, 1));
      ScopedProvider loaderSignal = ScopedProvider.of(new SignalFactory(loaderTriple, 17));
      InstanceProvider application = parent.applicationInstance;
      // cachedSignals is the most reused node here: it backs cachedSignal, cachedSignalSet,
      // cachedSignalAlt, cachedSignalExtra and the fields ticker, sharedProvider, fileProvider,
      // urlProvider and bufferProvider.
      ScopedProvider cachedSignals = ScopedProvider.of(new PairFactory(parent.signalCacheProvider, application, 4));
      SignalFactory cachedSignal = new SignalFactory(cachedSignals, 24);
      // This RequestValueFactory is added to the request set as a collection provider, not a
      // single provider.
      RequestValueFactory requestValue = new RequestValueFactory(requestModule, 2);
      ScopedProvider inspector = parent.inspectorProvider;
      this.rendererProvider = ScopedProvider.of(new RendererConfigFactory(inspector, this.networkModule, client));
      DerivedFactory rendererSignal = new DerivedFactory(this.rendererProvider, 4);
      ScopedProvider signalsStage = ScopedProvider.of(SignalDefaults.signalsFactory);
      // A local alias of rendererProvider, read later by rendererDerived in the response set.
      ScopedProvider renderer = this.rendererProvider;
      ScopedProvider rendererStage = ScopedProvider.of(RendererDefaults.rendererFactory);
      // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER when the map is
      // walked; the initial size 2 matches the two entries put next.
      LinkedHashMap stageMap = MapSizing.newLinkedHashMap(2);
      stageMap.put(StageKey.SIGNALS, signalsStage);
      stageMap.put(StageKey.RENDERER, rendererStage);
      ProviderMap stages = new ProviderMap(stageMap);
      CombinedFactory stagedComposed = new CombinedFactory(composed, stages, 20);
      ScopedProvider stageSelector = ScopedProvider.of(new SelectorFactory(18, stagedComposed));
      // In every builder in this constructor the first argument equals the number of addProvider
      // calls and the second the number of addCollectionProvider calls; here that is 2 and 0, so
      // keep the two in step when entries change.
      ProviderSetBuilder listenerBuilder = ProviderSet.builder(2, 0);
      listenerBuilder.addProvider(ListenerDefaults.adListener);
      listenerBuilder.addProvider(EventListenerDefaults.eventListener);
      ProviderSet listeners = listenerBuilder.build();
      ScopedProvider mainExecutor = parent.mainExecutorProvider;
      // The two-listener set is joined with loader and the parent's main executor, and the result
      // is reused only through listenerSignal.
      ScopedProvider listenerConsumer = ScopedProvider.of(new SetConsumerFactory(loader, listeners, mainExecutor));
      ScopedProvider listenerSignal = ScopedProvider.of(new SignalFactory(listenerConsumer, 20));
      DerivedFactory cachedSignalSet = new DerivedFactory(cachedSignals, 1);
      ScopedProvider eventQueue = ScopedProvider.of(QueueDefaults.eventQueue);
      ModuleValueFactory contextEvents = new ModuleValueFactory(context, 23);
      // contextEventSource is built once and feeds both flaggedEvents here and assemblyComposed
      // later.
      CombinedFactory contextEventSource = new CombinedFactory(contextEvents, parent.eventProvider, 25);
      FlagsFactory flags = parent.flagsFactory;
      CombinedFactory flaggedEvents = new CombinedFactory(contextEventSource, flags, 27);
      CombinedFactory queuedEvents = new CombinedFactory(eventQueue, flaggedEvents, 28);
      ScopedProvider eventSelector = ScopedProvider.of(new SelectorFactory(20, queuedEvents));
      // Two collection providers (stageSelector, cachedSignalSet) and two single providers
      // (listenerSignal, eventSelector) give the arguments 2 and 2.
      ProviderSetBuilder stageBuilder = ProviderSet.builder(2, 2);
      stageBuilder.addCollectionProvider(stageSelector);
      stageBuilder.addProvider(listenerSignal);
      stageBuilder.addCollectionProvider(cachedSignalSet);
      stageBuilder.addProvider(eventSelector);
      ProviderSet stageSet = stageBuilder.build();
      SetBackedFactory stageSource = new SetBackedFactory(stageSet, 25);
      ScopedProvider backgroundExecutor = parent.backgroundExecutorProvider;
      // signalSource is the shared signal node reused by signalCollector, assembly, three renderer
      // factories, pipeline and handlerProvider; it runs on the parent's background executor.
      ScopedProvider signalSource = ScopedProvider.of(new SignalSourceFactory(backgroundExecutor, stageSource));
      // Assigned here because signalCollector on the next line reads this.configProvider, and the
      // alias config below reads it too.
      this.configProvider = ScopedProvider.of(new CombinedFactory(adConfigModule, context, 9));
      ScopedProvider signalCollector = ScopedProvider.of(new SignalCollectorFactory(signalSource, this.configProvider, 11));
      ScopedProvider packageInfo = parent.packageInfoProvider;
      ScopedProvider preferences = parent.preferencesProvider;
      QuadFactory packageSignals = new QuadFactory(packageInfo, this.networkModule, context, preferences);
      // A local alias of configProvider, used later by gestureSource, cookieSetting,
      // configDerived, the renderer factories and firstPartyAssembly.
      ScopedProvider config = this.configProvider;
      // From here to flagsSource, most signal sources are built from an input factory, a shared
      // executor and an integer; each is added once to signalBuilder further down.
      SignalSourceFactory packageSource = new SignalSourceFactory(packageSignals, backgroundExecutor, 0);
      SingleInputFactory appInfoInput = new SingleInputFactory(context, 6);
      SignalSourceFactory appInfoSource = new SignalSourceFactory(appInfoInput, backgroundExecutor, 10);
      ScopedProvider networkInfo = parent.networkInfoProvider;
      ScopedProvider deviceInfo = parent.deviceInfoProvider;
      TripleInputFactory deviceIdInput = new TripleInputFactory(networkInfo, deviceInfo, parent.idProvider, 1);
      SignalSourceFactory deviceIdSource = new SignalSourceFactory(deviceIdInput, backgroundExecutor, 1);
      SingleInputFactory settingsInput = new SingleInputFactory(context, 2);
      SignalSourceFactory settingsSource = new SignalSourceFactory(settingsInput, backgroundExecutor, 5);
      ScopedProvider scheduledExecutor = parent.scheduledExecutorProvider;
      TripleInputFactory memorySource = new TripleInputFactory(parent.memoryInfoFactory, parent.memoryProvider, scheduledExecutor, 5);
      ExecutorSignalFactory batterySource = new ExecutorSignalFactory(parent.batteryInfoFactory, parent.batteryProvider, scheduledExecutor, backgroundExecutor, 2);
      ExecutorSignalFactory networkStateSource = new ExecutorSignalFactory(parent.networkStateFactory, parent.networkStateProvider, scheduledExecutor, backgroundExecutor, 4);
      PairFactory packageInfoSource = new PairFactory(packageInfo, backgroundExecutor, 8);
      ExecutorSignalFactory displaySource = new ExecutorSignalFactory(parent.displayInfoFactory, parent.displayProvider, scheduledExecutor, backgroundExecutor, 5);
      PairFactory audioSource = new PairFactory(parent.audioProvider, backgroundExecutor, 7);
      TripleInputFactory localeSource = new TripleInputFactory(parent.localeProvider, scheduledExecutor, backgroundExecutor, 4);
      SingleInputFactory locationInput = new SingleInputFactory(parent.locationProvider, 7);
      SignalSourceFactory locationSource = new SignalSourceFactory(locationInput, backgroundExecutor, 11);
      ScopedProvider sdkVersion = parent.sdkVersionProvider;
      PairFactory sdkVersionInput = new PairFactory(sdkVersion, context, 9);
      SignalSourceFactory sdkVersionSource = new SignalSourceFactory(sdkVersionInput, backgroundExecutor, 13);
      SingleInputFactory executorSource = new SingleInputFactory(backgroundExecutor, 1);
      ScopedProvider browser = parent.browserProvider;
      SingleInputFactory browserInput = new SingleInputFactory(browser, 5);
      SignalSourceFactory browserSource = new SignalSourceFactory(browserInput, backgroundExecutor, 9);
      ExecutorSignalFactory storageSource = new ExecutorSignalFactory(parent.storageInfoFactory, parent.storageProvider, scheduledExecutor, backgroundExecutor, 0);
      SingleInputFactory screenInput = new SingleInputFactory(context, 8);
      SignalSourceFactory screenSource = new SignalSourceFactory(screenInput, backgroundExecutor, 14);
      // Only use of requestOptions: it reaches the signal set as optionsSource through this
      // wrapper.
      InstanceProvider optionsInstance = InstanceProvider.ofNullable(requestOptions);
      InstanceWrapperFactory optionsInput = new InstanceWrapperFactory(optionsInstance, 2);
      SignalSourceFactory optionsSource = new SignalSourceFactory(optionsInput, backgroundExecutor, 3);
      // executorFactory is the same ServiceDefaults instance given to loader, pluginList,
      // gestureSource and adapter.
      ConfigBoundFactory adIdInput = new ConfigBoundFactory(parent.adIdProvider, this.networkModule, executorFactory, 2);
      SignalSourceFactory adIdSource = new SignalSourceFactory(adIdInput, backgroundExecutor, 4);
      SingleInputFactory executorSignals = new SingleInputFactory(backgroundExecutor, 0);
      SingleInputFactory inspectorInput = new SingleInputFactory(inspector, 4);
      SignalSourceFactory inspectorSource = new SignalSourceFactory(inspectorInput, backgroundExecutor, 8);
      ConfigValueFactory adConfigInput = new ConfigValueFactory(this.networkModule, 4);
      SignalSourceFactory adConfigSource = new SignalSourceFactory(adConfigInput, backgroundExecutor, 7);
      AdConfigPairFactory activityInput = new AdConfigPairFactory(this.networkModule, parent.activityProvider, 1);
      CombinedFactory activitySource = new CombinedFactory(activityInput, backgroundExecutor, 29);
      TripleInputFactory telephonySource = new TripleInputFactory(parent.telephonyFactory, parent.telephonyProvider, scheduledExecutor, 3);
      ConfigBoundFactory clockInput = new ConfigBoundFactory(context, this.networkModule, clockFactory, 4);
      SignalSourceFactory clockSource = new SignalSourceFactory(clockInput, backgroundExecutor, 12);
      ExecutorSignalFactory connectivitySource = new ExecutorSignalFactory(parent.connectivityFactory, parent.connectivityProvider, scheduledExecutor, backgroundExecutor, 1);
      SingleInputFactory contextInput = new SingleInputFactory(context, 3);
      SignalSourceFactory contextSource = new SignalSourceFactory(contextInput, context, 6);
      ExecutorSignalFactory inputSource = new ExecutorSignalFactory(parent.inputInfoFactory, parent.inputProvider, scheduledExecutor, backgroundExecutor, 3);
      ModuleValueFactory moduleInput = new ModuleValueFactory(context, 29);
      SignalSourceFactory moduleSource = new SignalSourceFactory(moduleInput, backgroundExecutor, 2);
      // Built from the main executor, parent client info and networkModule, and read only through
      // clientConfigDependency on the next line.
      ScopedProvider clientConfig = ScopedProvider.of(new ConfigBoundFactory(mainExecutor, clientInfo, this.networkModule));
      // clientConfigDependency fans out to resolvedClientConfig, adLoadSource,
      // clientConfigListener, clientConfigTracker, hashProvider and the ListenerFactory fields
      // bridgeProvider, throttleProvider and pathResolver.
      ScopedProvider clientConfigDependency = ScopedProvider.of(new DependencyFactory(mainExecutor, clientConfig, 1));
      ResolvedFactory resolvedClientConfig = new ResolvedFactory(clientConfigDependency, 14);
      ScopedProvider requestTimer = parent.requestTimerProvider;
      ScopedProvider adUnit = parent.adUnitProvider;
      ScopedProvider adFormat = parent.adFormatProvider;
      // resolvedClientConfig and clientConfigDependency are both passed in, so this source gets
      // the client configuration through two different wrappers of the same node.
      AdLoaderFactory adLoadSource = new AdLoaderFactory(context, resolvedClientConfig, requestTimer, clientConfigDependency, scopedClientInfo, this.networkModule, loader, adUnit, adFormat);
      ConfigBoundFactory formatSource = new ConfigBoundFactory(mainExecutor, this.networkModule, adFormat, 1);
      // One addProvider call and no collections, so the arguments are 1 and 0.
      ProviderSetBuilder pluginBuilder = ProviderSet.builder(1, 0);
      pluginBuilder.addProvider(executorFactory);
      // Assigned before pluginSource on the next line reads this.pluginList.
      this.pluginList = pluginBuilder.build();
      ModuleValueFactory pluginSource = new ModuleValueFactory(this.pluginList, 28);
      AdConfigPartFactory adConfigPart = new AdConfigPartFactory(adConfigModule, 0);
      SelectorFactory adConfigSelector = new SelectorFactory(21, adConfigPart);
      InstanceWrapperFactory paramsSource = new InstanceWrapperFactory(paramsInstance, 3);
      AdConfigPairFactory clientInfoSource = new AdConfigPairFactory(this.networkModule, clientInfo, 2);
      ScopedProvider sessionFormat = ScopedProvider.of(new QuadFactory(sessionState, context, this.networkModule, adFormat));
      DependencyFactory sessionSource = new DependencyFactory(sessionFormat, backgroundExecutor, 12);
      // networkInfoValue is shared by gestureSource here and networkInfoDependency later.
      ScopedProvider networkInfoValue = ScopedProvider.of(new ModuleValueFactory(networkInfo, 26));
      LoaderFactory gestureSource = new LoaderFactory(backgroundExecutor, executorFactory, parent.urlProvider, config, this.networkModule, networkInfoValue, networkInfo, parent.gestureProvider);
      DerivedFactory clientSource = new DerivedFactory(client, 11);
      TripleInputFactory preferencesSource = new TripleInputFactory(context, preferences, backgroundExecutor, 2);
      // contextFlags feeds both flagsSource and the topicsApi setting selector further down.
      ModuleValueFactory contextFlags = new ModuleValueFactory(context, 25);
      MultiInputFactory flagsSource = new MultiInputFactory(flags, context, backgroundExecutor, contextFlags, this.networkModule, clockFactory);
      // 39 single providers and 2 collections: the addProvider calls fall into runs of 19, 6 and
      // 14, so 19 + 6 + 14 = 39, with executorSignals and contextSource as the two collection
      // providers.
      ProviderSetBuilder signalBuilder = ProviderSet.builder(39, 2);
      signalBuilder.addProvider(packageSource);
      signalBuilder.addProvider(appInfoSource);
      signalBuilder.addProvider(deviceIdSource);
      signalBuilder.addProvider(settingsSource);
      signalBuilder.addProvider(memorySource);
      signalBuilder.addProvider(batterySource);
      signalBuilder.addProvider(networkStateSource);
      signalBuilder.addProvider(packageInfoSource);
      signalBuilder.addProvider(displaySource);
      signalBuilder.addProvider(audioSource);
      signalBuilder.addProvider(localeSource);
      signalBuilder.addProvider(locationSource);
      signalBuilder.addProvider(sdkVersionSource);
      signalBuilder.addProvider(executorSource);
      signalBuilder.addProvider(browserSource);
      signalBuilder.addProvider(storageSource);
      signalBuilder.addProvider(screenSource);
      signalBuilder.addProvider(optionsSource);
      signalBuilder.addProvider(adIdSource);
      signalBuilder.addCollectionProvider(executorSignals);
      signalBuilder.addProvider(inspectorSource);
      signalBuilder.addProvider(adConfigSource);
      signalBuilder.addProvider(activitySource);
      signalBuilder.addProvider(telephonySource);
      signalBuilder.addProvider(clockSource);
      signalBuilder.addProvider(connectivitySource);
      signalBuilder.addCollectionProvider(contextSource);
      signalBuilder.addProvider(inputSource);
      signalBuilder.addProvider(moduleSource);
      signalBuilder.addProvider(adLoadSource);
      signalBuilder.addProvider(formatSource);
      signalBuilder.addProvider(pluginSource);
      signalBuilder.addProvider(adConfigSelector);
      signalBuilder.addProvider(paramsSource);
      signalBuilder.addProvider(clientInfoSource);
      signalBuilder.addProvider(sessionSource);
      // The parent's extra signal provider joins the set as it is, with no wrapper from this
      // graph.
      signalBuilder.addProvider(parent.extraSignalProvider);
      signalBuilder.addProvider(gestureSource);
      signalBuilder.addProvider(clientSource);
      signalBuilder.addProvider(preferencesSource);
      signalBuilder.addProvider(flagsSource);
      ProviderSet signalSet = signalBuilder.build();
      ScopedProvider clientState = parent.clientStateProvider;
      // Assigned before signalConsumer on the next line reads this.sessionProvider; it is also
      // read later through the session alias.
      this.sessionProvider = ScopedProvider.of(new SingleInputFactory(clientState, 13));
      // Here the full 41-entry signal set meets the context and the session provider; the result
      // is consumed only by assembly.
      SetConsumerFactory signalConsumer = new SetConsumerFactory(context, signalSet, this.sessionProvider);
      ScopedProvider unitRenderer = ScopedProvider.of(new RendererFactory(mainExecutor, adUnit, this.networkModule, client, 6));
      ScopedProvider unitListener = ScopedProvider.of(new ListenerFactory(unitRenderer, 22));
      ProviderSetBuilder unitBuilder = ProviderSet.builder(0, 1);
      // The set holds only the one collection provider unitListener, so the arguments are 0 and 1.
      unitBuilder.addCollectionProvider(unitListener);
      ProviderSet unitSet = unitBuilder.build();
      ScopedProvider unitSignals = ScopedProvider.of(new SetBackedFactory(unitSet, 16));
      // assembly is used twice, inside assemblyComposed here and again directly in
      // handlerProvider, so both paths hold the same factory instance.
      AssemblyFactory assembly = new AssemblyFactory(signalSource, clockFactory, parent.orientationProvider, contextValue, parent.screenProvider, signalCollector, flags, eventSink, signalConsumer, this.networkModule, unitSignals);
      ComposedFactory assemblyComposed = new ComposedFactory(context, assembly, eventQueue, contextEventSource, flags, 9);
      // flaggedAssembly is shared by assemblySignal, which goes into the request set, and by the
      // resourceProvider field.
      ScopedProvider flaggedAssembly = ScopedProvider.of(new CombinedFactory(assemblyComposed, flags, 26));
      ScopedProvider assemblySignal = ScopedProvider.of(new DerivedFactory(flaggedAssembly, 9));
      // Providers clientInfoSignal, paramsSignal, loaderSignal, rendererSignal and assemblySignal
      // make 5; cachedSignal and requestValue are the 2 collections.
      ProviderSetBuilder requestBuilder = ProviderSet.builder(5, 2);
      requestBuilder.addProvider(clientInfoSignal);
      requestBuilder.addProvider(paramsSignal);
      requestBuilder.addProvider(loaderSignal);
      requestBuilder.addCollectionProvider(cachedSignal);
      requestBuilder.addCollectionProvider(requestValue);
      requestBuilder.addProvider(rendererSignal);
      requestBuilder.addProvider(assemblySignal);
      ProviderSet requestSignals = requestBuilder.build();
      // Assigned before the adRequest alias below, which pipeline reads; this is where
      // requestModule is joined with the seven request signals.
      this.adRequestProvider = ScopedProvider.of(new CombinedFactory(requestModule, requestSignals, 10));
      ListenerFactory clientConfigListener = new ListenerFactory(clientConfigDependency, 19);
      ScopedProvider linkedSignal = ScopedProvider.of(new SignalFactory(linked, 15));
      // environment reaches the response set only through resolvedEnvironment.
      ScopedProvider environment = ScopedProvider.of(new EnvironmentFactory(context, this.networkModule, clockFactory, flags, deviceInfo, clientState, inspector));
      ScopedProvider adRequest = this.adRequestProvider;
      ScopedProvider resolvedEnvironment = ScopedProvider.of(new ResolvedFactory(environment, 11));
      ScopedProvider session = this.sessionProvider;
      ScopedProvider eventLogValue = ScopedProvider.of(new ModuleValueFactory(parent.eventLogProvider, 15));
      ScopedProvider loaderTripleSignal = ScopedProvider.of(new SignalFactory(loaderTriple, 16));
      SignalFactory cachedSignalAlt = new SignalFactory(cachedSignals, 27);
      RequestValueFactory requestValueAlt = new RequestValueFactory(requestModule, 11);
      DerivedFactory rendererDerived = new DerivedFactory(renderer, 3);
      PairFactory sdkVersionPair = new PairFactory(context, sdkVersion, 6);
      ScopedProvider sdkVersionSelector = ScopedProvider.of(new SelectorFactory(19, sdkVersionPair));
      ScopedProvider cache = parent.cacheProvider;
      // Assigned before storageSignal on the next line and before the storage alias that
      // validatorProvider reads near the end.
      this.storageProvider = ScopedProvider.of(new PairFactory(context, cache, 5));
      ScopedProvider storageSignal = ScopedProvider.of(new DerivedFactory(this.storageProvider, 6));
      ScopedProvider storage = this.storageProvider;
      // Eight single providers and two collections (cachedSignalAlt, requestValueAlt) give the
      // arguments 8 and 2.
      ProviderSetBuilder responseBuilder = ProviderSet.builder(8, 2);
      responseBuilder.addProvider(clientConfigListener);
      responseBuilder.addProvider(linkedSignal);
      responseBuilder.addProvider(resolvedEnvironment);
      responseBuilder.addProvider(eventLogValue);
      responseBuilder.addProvider(loaderTripleSignal);
      responseBuilder.addCollectionProvider(cachedSignalAlt);
      responseBuilder.addCollectionProvider(requestValueAlt);
      responseBuilder.addProvider(rendererDerived);
      responseBuilder.addProvider(sdkVersionSelector);
      responseBuilder.addProvider(storageSignal);
      ProviderSet responseSignals = responseBuilder.build();
      // responseSource is shared by adapter and by adapterSource, so both draw on the same
      // ten-entry response set.
      SetBackedFactory responseSource = new SetBackedFactory(responseSignals, 11);
      ScopedProvider performance = parent.performanceProvider;
      AdapterFactory adapter = new AdapterFactory(application, context, clockFactory, this.networkModule, executorFactory, session, loader, backgroundExecutor, performance, responseSource);
      ModuleValueFactory measurementNpa = new ModuleValueFactory(parent.measurementFactory, 9);
      ModuleValueFactory inspectorServerData = new ModuleValueFactory(inspector, 4);
      ModuleValueFactory deviceTierSetting = new ModuleValueFactory(deviceTier, 7);
      // Insertion order is kept, so the three setting keys are walked as listed; the size 3
      // matches the three puts.
      LinkedHashMap settingsMap = MapSizing.newLinkedHashMap(3);
      settingsMap.put("setAppMeasurementNPA", measurementNpa);
      settingsMap.put("setInspectorServerData", inspectorServerData);
      settingsMap.put("SetDeviceTier", deviceTierSetting);
      // Keys are stored exactly as the string literals here, so any lookup must use the same
      // spelling and case, including the capital S in SetDeviceTier.
      ProviderMap settings = new ProviderMap(settingsMap);
      ListenerFactory cookieSetting = new ListenerFactory(config, 5);
      ModuleValueFactory renderInBrowserSetting = new ModuleValueFactory(browser, 8);
      // Unlike its neighbours this setting is wrapped in a ScopedProvider, and privacyConsent
      // below comes from LazyValueProvider rather than a factory.
      ScopedProvider contentUrlOptOut = ScopedProvider.of(new ModuleValueFactory(flags, 1));
      ModuleValueFactory contentVerticalOptOut = new ModuleValueFactory(flags, 2);
      ModuleValueFactory measurementConsent = new ModuleValueFactory(context, 5);
      ModuleValueFactory inspectorGesture = new ModuleValueFactory(inspector, 3);
      ModuleValueFactory testMode = new ModuleValueFactory(inspector, 11);
      DependencyProvider privacyConsent = LazyValueProvider.of(ConsentDefaults.consentFactory);
      SelectorFactory topicsApi = new SelectorFactory(1, contextFlags);
      ModuleValueFactory inflightLimit = new ModuleValueFactory(flags, 10);
      ModuleValueFactory queueCapacity = new ModuleValueFactory(flags, 6);
      // The capacity 11 matches the eleven put calls that follow.
      ProviderMapBuilder settingBuilder = new ProviderMapBuilder(11);
      settingBuilder.put("setCookie", cookieSetting);
      settingBuilder.put("setRenderInBrowser", renderInBrowserSetting);
      settingBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
      settingBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
      settingBuilder.put("setAppMeasurementConsentConfig", measurementConsent);
      settingBuilder.put("setInspectorGesture", inspectorGesture);
      settingBuilder.put("setTestMode", testMode);
      settingBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
      settingBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
      settingBuilder.put("setZenithTotalInflightAdLimit", inflightLimit);
      settingBuilder.put("setZenithDefaultQueueCapacity", queueCapacity);
      ProviderMap settingProviders = settingBuilder.build();
      // Joins the three-entry settings map with the eleven-entry map, and is read only by
      // handlerProvider.
      CombinedFactory settingsHandler = new CombinedFactory(settings, settingProviders, 1);
      TripleInputFactory configInput = new TripleInputFactory(parent.configStoreProvider, parent.configFetchProvider, cache, 0);
      // Assigned before queryInfo on the next line reads this.tokenProvider; it is later also
      // passed to recursiveRenderer, pipeline and handlerProvider.
      this.tokenProvider = ScopedProvider.of(new CombinedFactory(adConfigModule, client, 8));
      // queryInfo is shared by loaderProvider, recursiveRenderer, rendererPipeline and pipeline.
      ScopedProvider queryInfo = ScopedProvider.of(new ComposedFactory(queryInfoModule, mainExecutor, configInput, this.tokenProvider, performance, 13));
      AdConfigPartFactory adConfigTimeout = new AdConfigPartFactory(adConfigModule, 1);
      ScopedProvider loaderDefaults = ScopedProvider.of(LoaderDefaults.loaderFactory);
      // Assigned before the loaderRef alias that rendererPipeline and pipeline read.
      this.loaderProvider = ScopedProvider.of(new AdLoaderFactory(queryInfo, clockFactory, resolvedClientConfig, requestTimer, context, adConfigTimeout, loaderDefaults, mainExecutor, sessionState));
      // Wraps this graph while the constructor is still running: at this point dispatcherProvider,
      // handlerProvider and every field from ticker onward are still null, so any factory given
      // graphInstance must read those fields only after construction ends.
      InstanceProvider graphInstance = InstanceProvider.of(this);
      LinkedFactory configGraph = new LinkedFactory(config, graphInstance, 5);
      DependencyFactory networkInfoDependency = new DependencyFactory(networkInfoValue, networkInfo, 11);
      ScopedProvider rendererRegistry = parent.rendererRegistryProvider;
      RendererFactory interstitialRenderer = new RendererFactory(signalSource, rendererRegistry, configGraph, networkInfoDependency, 7);
      ComponentBoundFactory graphClock = new ComponentBoundFactory(config, clockFactory, graphInstance, 1);
      RendererFactory thirdPartyRenderer = new RendererFactory(signalSource, rendererRegistry, parent.thirdPartyRendererProvider, graphClock, 14);
      // Assigned before firstPartyAssembly reads this.dispatcherProvider a few lines below.
      this.dispatcherProvider = ScopedProvider.of(new TripleFactory(context, backgroundExecutor, session));
      ModuleValueFactory webViewValue = new ModuleValueFactory(parent.webViewFactory, 17);
      ScopedProvider adView = parent.adViewProvider;
      ScopedProvider loaderRef = this.loaderProvider;
      ScopedProvider firstPartyAssembly = ScopedProvider.of(new AssemblyFactory(config, sessionState, this.dispatcherProvider, clockFactory, parent.viewFactory, composed, webViewValue, adView, parent.overlayProvider, cache, parent.mediationProvider));
      ScopedProvider appContextProvider = parent.appContextProvider;
      FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(config, clockFactory, this.networkModule, appContextProvider, graphInstance, firstPartyAssembly, adView, loader, cache, 1);
      CustomRendererFactory customRendererInput = new CustomRendererFactory(customRendererModule, 0);
      InstanceWrapperFactory graphWrapper = new InstanceWrapperFactory(graphInstance, 1);
      RendererFactory customRenderer = new RendererFactory(signalSource, rendererRegistry, customRendererInput, graphWrapper, 15);
      ComposedFactory customTabsRenderer = new ComposedFactory(config, appContextProvider, graphInstance, browser, cache);
      AdConfigPartFactory recursiveConfig = new AdConfigPartFactory(adConfigModule, 2);
      CustomRendererFactory recursiveRendererInput = new CustomRendererFactory(customRendererModule, 1);
      RequestValueFactory recursiveRequest = new RequestValueFactory(requestModule, 14);
      MultiInputFactory recursiveRenderer = new MultiInputFactory(application, recursiveConfig, recursiveRendererInput, recursiveRequest, queryInfo, this.tokenProvider, 7);
      // Six renderer entries follow: RtbRendererInterstitial is added with put, the other five
      // with putProvider.
      ProviderMapBuilder rendererBuilder = ProviderMap.builder(6);
      rendererBuilder.put("RtbRendererInterstitial", interstitialRenderer);
      rendererBuilder.putProvider("ThirdPartyRenderer", thirdPartyRenderer);
      rendererBuilder.putProvider("FirstPartyRenderer", firstPartyRenderer);
      rendererBuilder.putProvider("CustomRenderer", customRenderer);
      rendererBuilder.putProvider("CustomTabsRenderer", customTabsRenderer);
      rendererBuilder.putProvider("RecursiveRenderer", recursiveRenderer);
      ProviderMap renderers = rendererBuilder.build();
      // rendererSelector is shared by rendererPipeline and pipeline, so both select from the same
      // six-entry renderer map.
      ScopedProvider rendererSelector = ScopedProvider.of(new SelectorFactory(8, renderers));
      MultiInputFactory rendererPipeline = new MultiInputFactory(context, session, backgroundExecutor, rendererSelector, queryInfo, loaderRef);
      // The request pipeline draws together signals, query info, the ad request, the loader,
      // performance data, renderer selection, tokens and the session.
      RequestPipelineFactory pipeline = new RequestPipelineFactory(context, signalSource, queryInfo, adRequest, loaderRef, performance, rendererSelector, backgroundExecutor, this.tokenProvider, session, rendererPipeline, loader);
      ListenerFactory clientConfigTracker = new ListenerFactory(clientConfigDependency, 20);
      ScopedProvider linkedTracker = ScopedProvider.of(new SignalFactory(linked, 13));
      // Two single providers and no collections, so the arguments are 2 and 0.
      ProviderSetBuilder trackerBuilder = ProviderSet.builder(2, 0);
      trackerBuilder.addProvider(clientConfigTracker);
      trackerBuilder.addProvider(linkedTracker);
      ProviderSet trackers = trackerBuilder.build();
      ScopedProvider trackerSource = ScopedProvider.of(new SetBackedFactory(trackers, 15));
      // Built from a literal null rather than any graph value; it fills one argument of
      // handlerProvider.
      InstanceProvider absentInstance = InstanceProvider.ofNullable(null);
      ModuleValueFactory contextTopics = new ModuleValueFactory(context, 21);
      ModuleValueFactory topicsValue = new ModuleValueFactory(parent.topicsFactory, 22);
      // networkInputs is shared by topicsRequest and configRequest, which each combine it with a
      // different first input.
      MultiInputFactory networkInputs = new MultiInputFactory(context, parent.networkRequestFactory, topicsValue, parent.requestQueueProvider, clientState, parent.userAgentProvider);
      CombinedFactory topicsRequest = new CombinedFactory(contextTopics, networkInputs, 24);
      DerivedFactory configDerived = new DerivedFactory(config, 8);
      CombinedFactory configRequest = new CombinedFactory(configDerived, networkInputs, 22);
      MultiInputFactory networkAdapter = new MultiInputFactory(context, this.networkModule, configRequest, backgroundExecutor, eventQueue, session);
      // One entry keyed "Network", wrapped in an InstanceMap rather than a ProviderMap.
      LinkedHashMap adapterMap = MapSizing.newLinkedHashMap(1);
      adapterMap.put("Network", networkAdapter);
      InstanceMap adapters = new InstanceMap(adapterMap);
      CombinedFactory adapterSource = new CombinedFactory(adapters, responseSource, 23);
      // Last node of the main graph: it joins adapter, signals, settings, pipeline, trackers, the
      // null instance, the topics request, assembly, the adapter map and tokens.
      this.handlerProvider = ScopedProvider.of(new AssemblyFactory(adapter, this.networkModule, signalSource, settingsHandler, pipeline, trackerSource, absentInstance, topicsRequest, assembly, adapterSource, this.tokenProvider));
      // No node built in this constructor reads the fields assigned from here on, so their order
      // among themselves does not matter here; most are new wrappers over nodes that already
      // exist.
      this.ticker = new SignalFactory(cachedSignals, 25);
      this.queue = new ConstantFactory(20);
      this.bridgeProvider = new ListenerFactory(clientConfigDependency, 16);
      this.sharedProvider = new SignalFactory(cachedSignals, 23);
      this.clock = new RequestValueFactory(requestModule, 5);
      // observerQueue is reached only through the observerProvider field.
      ScopedProvider observerQueue = ScopedProvider.of(QueueDefaults.observerQueue);
      this.observerProvider = new ResolvedFactory(observerQueue, 29);
      this.errorReporter = new AdConfigSupplier(adConfigModule);
      this.scheduler = new RequestValueFactory(requestModule, 10);
      this.throttleProvider = new ListenerFactory(clientConfigDependency, 17);
      this.cacheProvider = ScopedProvider.of(new SignalFactory(linked, 12));
      this.fileProvider = new DerivedFactory(cachedSignals, 0);
      this.executor = new RequestValueFactory(requestModule, 4);
      this.threadPool = new ConstantFactory(22);
      this.pathResolver = new ListenerFactory(clientConfigDependency, 15);
      this.uriProvider = ScopedProvider.of(new SignalFactory(linked, 10));
      this.urlProvider = new SignalFactory(cachedSignals, 29);
      this.idGenerator = new RequestValueFactory(requestModule, 1);
      this.lockProvider = new ConstantFactory(24);
      this.flagStore = new ConstantFactory(26);
      this.logger = new RequestValueFactory(requestModule, 13);
      this.hashProvider = ScopedProvider.of(new ListenerFactory(clientConfigDependency, 18));
      this.mapProvider = ScopedProvider.of(new ListenerFactory(unitRenderer, 21));
      this.parserProvider = ScopedProvider.of(new SignalFactory(linked, 14));
      this.encoderProvider = ScopedProvider.of(new SignalFactory(loaderTriple, 18));
      // The only place signalSettings is used; it is paired with cachedSignals.
      this.bufferProvider = new SignalFactory(signalSettings, cachedSignals);
      this.readerFactory = new RequestValueFactory(requestModule, 6);
      this.writerFactory = new ConstantFactory(requestModule);
      // Built through the storage alias, so it shares storageProvider with storageSignal in the
      // response set.
      this.validatorProvider = ScopedProvider.of(new DerivedFactory(storage, 5));
      // Shares flaggedAssembly with assemblySignal, giving this field the same assembly path that
      // the request set uses.
      this.resourceProvider = ScopedProvider.of(new DerivedFactory(flaggedAssembly, 10));
      SignalFactory cachedSignalExtra = new SignalFactory(cachedSignals, 28);
      RequestValueFactory requestValueExtra = new RequestValueFactory(requestModule, 12);
      // Two collection providers and no single ones, so the arguments are 0 and 2.
      ProviderSetBuilder filterBuilder = ProviderSet.builder(0, 2);
      filterBuilder.addCollectionProvider(cachedSignalExtra);
      filterBuilder.addCollectionProvider(requestValueExtra);
      ProviderSet filterSet = filterBuilder.build();
      this.filterProvider = ScopedProvider.of(new SetBackedFactory(filterSet, 14));
      this.timeSource = new RequestValueFactory(requestModule, 0);
      this.sampler = new ConstantFactory(27);
      this.notifier = new RequestValueFactory(requestModule, 3);
      RequestValueFactory requestValueSingle = new RequestValueFactory(requestModule, 8);
      // The one collection provider requestValueSingle gives the arguments 0 and 1.
      ProviderSetBuilder resultBuilder = ProviderSet.builder(0, 1);
      resultBuilder.addCollectionProvider(requestValueSingle);
      ProviderSet resultSet = resultBuilder.build();
      this.resultProvider = ScopedProvider.of(new SetBackedFactory(resultSet, 7));
      this.counter = new ConstantFactory(25);
      this.gate = new ConstantFactory(23);
   }
}
