/*
 * Builds a graph of value providers for one request component and uses it to produce a ready
 * request flow. The constructor takes the base component and module objects, then fills each
 * provider field in dependency order, so each factory holds the fields built before it. Listener
 * and signal-source providers are gathered into sets and maps along the way. After construction,
 * buildRequest resolves those providers and builds the signal, context, response, background and
 * routing stages. buildSignalBundle, getAppContext, getWebSettings, getApplicationInfo and
 * getClock supply pieces it reuses, all read from fields the constructor filled.
 */
package app.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.sdk.mobile.services.api.events.AppEventListener;
import app.sdk.mobile.services.api.media.video.VideoListener;
import app.sdk.mobile.services.api.reward.RewardListener;

import java.util.Map;
import java.util.Set;

import support.inject.ProvisionMethods;

/**
 * The unchecked warnings come from the many casts of BackgroundExecutorFactoryHolder.INSTANCE to
 * the raw ValueProvider type and from the raw-typed fields (interceptors, eventDispatcher,
 * keySignalSource, monitorBridgeFactory) being passed where generic providers are expected. Each
 * such spot compiles with an unchecked conversion, and the annotation silences all of them for the
 * whole class.
 */
@SuppressWarnings("unchecked")
public final class AppComponent implements RequestComponent {

  /**
   * Module objects from the constructor are kept because code that runs after construction still
   * reads them. buildRequest uses packageModule, preferences, networkModule and appConfig,
   * buildSignalBundle uses bridgeFactory, and getHostConfig uses httpFactory. The cacheModule and
   * networkConfig arguments are used only while wiring and are not stored.
   */
  public final PackageModule packageModule;
  public final BaseComponent baseComponent;
  /**
   * Passed, together with tokenProvider and the background executor holder, to every
   * Token*ListenerSetFactory below, so all token-side listener sets share one scope object.
   */
  public final SessionScope sessionScope;
  public final Preferences preferences;
  public final NetworkModule networkModule;
  public final AppConfig appConfig;
  public final BridgeFactory bridgeFactory;
  /**
   * The only argument of every module-level and plain listener-set factory (tracking, click,
   * impression, client event, load, visibility, report, state, lifecycle, app event, video, error,
   * close, reward, purchase, unload). It is also read directly by getHostConfig.
   */
  public final HttpFactory httpFactory;
  public final FetchModule fetchModule;
  /**
   * Every ValueProvider field from here down is non-final but is assigned exactly once, in the
   * constructor. A factory captures the field values that exist when it is built. If one field
   * were read above its own assignment, its consumer would get null, so the assignment order in
   * the constructor must follow the dependencies.
   */
  public ValueProvider<String> userAgent;
  /**
   * Root of the context chain. contextProvider, cacheHolder and webSettingsProvider are derived
   * from it, and getAppContext and getWebSettings resolve it on every call.
   */
  public ValueProvider<WrappedContext> contextWrapper;

  public ValueProvider<Context> contextProvider;

  public ValueProvider<CacheHolder> cacheHolder;

  public ValueProvider<DataStore> dataStore;

  /**
   * First of four single tracking listeners merged into trackingListeners, built from the
   * constructor's cacheModule and dataStore.
   */
  public ValueProvider<ListenerBinding<TrackingListener>> trackerProvider;

  public ValueProvider<String> appPackageName;

  public ValueProvider<String> versionName;

  /**
   * Combines the base component's context and version info with appPackageName, SessionFlagFactory
   * and versionName. clientConfig, signalsCollector and rendererEnvironmentProvider all depend on
   * it.
   */
  public ValueProvider<SessionState> sessionState;

  public ValueProvider<Preferences> preferencesProvider;

  /**
   * Built from sessionState and preferencesProvider. Each "config" listener (tracking, signal,
   * render, client event, load, state) is derived from it, paired with the background executor
   * holder.
   */
  public ValueProvider<ClientConfig> clientConfig;

  /**
   * Tracking listener derived from clientConfig; the second single entry in trackingListeners.
   */
  public ValueProvider<ListenerBinding<TrackingListener>> requestProvider;

  public ValueProvider<SignalsSource> signalsSource;

  public ValueProvider<TokenSource> tokenSource;

  /**
   * Tracking listener derived from tokenSource; the third single entry in trackingListeners.
   */
  public ValueProvider<ListenerBinding<TrackingListener>> tokenSignalProvider;

  /**
   * Built from the base component's token config and storage providers. It feeds all token
   * listener-set factories and, in buildSignalBundle, createTokenSignalListeners.
   */
  public ValueProvider<TokenRegistry> tokenProvider;

  /**
   * Added to trackingListeners as a collection, so its members are flattened into that set rather
   * than nested.
   */
  public ValueProvider<Set<ListenerBinding<TrackingListener>>> signalSet;

  /**
   * Second collection entry of trackingListeners, built only from httpFactory.
   */
  public ValueProvider<Set<ListenerBinding<TrackingListener>>> clientSignalSet;

  public ValueProvider<StageConfig> signalsProvider;

  public ValueProvider<StageConfig> rendererProvider;

  /**
   * Keyed by RequestStage; holds SIGNALS and RENDERER, and its only consumer is signalsCollector.
   */
  public ValueProvider<Map<RequestStage, StageConfig>> signalProviderMap;

  public ValueProvider<SignalsCollector> signalsCollector;

  public ValueProvider<Set<ListenerBinding<RequestEventListener>>> eventListeners;

  /**
   * Raw-typed set with one member, SignalHandlerFactoryHolder.INSTANCE; passed to responseHandler
   * with signalsSource and the base time source.
   */
  public ValueProvider interceptors;

  public ValueProvider<ResponseHandler> responseHandler;

  public ValueProvider<ListenerBinding<RequestEventListener>> eventListener;

  /**
   * Token-side request event listeners; the second collection merged into eventTrackerSet.
   */
  public ValueProvider<Set<ListenerBinding<RequestEventListener>>> eventListenerSet;

  public ValueProvider<FetchConfig> fetchConfig;

  public ValueProvider<ContentSource> contentProvider;

  public ValueProvider<ListenerBinding<RequestEventListener>> eventTracker;

  /**
   * Union of two single event listeners (eventListener, eventTracker) and two collections
   * (eventListeners, eventListenerSet), built in the constructor from a builder sized 2 and 2.
   */
  public ValueProvider<Set<ListenerBinding<RequestEventListener>>> eventTrackerSet;

  /**
   * Raw-typed provider built from eventTrackerSet; its only consumer is requestQueue, so the queue
   * is what links request events to their listeners.
   */
  public ValueProvider eventDispatcher;

  /**
   * Used by deviceIdProvider and requestFactory, and resolved four times inside buildRequest.
   * Every one of those reads goes through this same field.
   */
  public ValueProvider<RequestQueue> requestQueue;

  /**
   * Built from appConfig and contextProvider. It is the source for applicationInfoProvider,
   * packageInfoProvider, deviceIdProvider and deviceInfoProvider. getAppContext does not use it;
   * that method resolves contextWrapper.
   */
  public ValueProvider<Context> appContextProvider;

  public ValueProvider<ApplicationInfo> applicationInfoProvider;

  public ValueProvider<PackageInfo> packageInfoProvider;

  /**
   * Device id result built from requestQueue and appContextProvider. buildRequest hands it over
   * through ScopedProviders.lazy rather than resolving it.
   */
  public ValueProvider<PendingResult<String>> deviceIdProvider;

  public ValueProvider<WebSettingsStore> webSettingsProvider;

  public ValueProvider<Clock> timeProvider;

  /**
   * Built from the base time source, cacheHolder and timeProvider. bridgeSessionProvider is built
   * on top of it.
   */
  public ValueProvider<BridgeState> bridgeStateProvider;

  public ValueProvider<BridgeSession> bridgeSessionProvider;

  /**
   * Produced by BridgeIdFactory from appConfig and bridgeSessionProvider. Feeds
   * sessionSignalSource, bridgeSignalSource and requestTrackerProvider. buildRequest instead calls
   * BridgeIdFactory.provide directly with the resolved bridge session.
   */
  public ValueProvider<String> hashProvider;

  public ValueProvider<SessionSignalSource> sessionSignalSource;

  public ValueProvider<ContextSignalSource> contextSignalSource;

  public ValueProvider<ClockSignalSource> clockSignalSource;

  /**
   * One-member set holding SignalKeyFactoryHolder.INSTANCE, shared by keySetSignalSource and
   * keySignalSource. buildRequest rebuilds the same shape with SingleItemSet.
   */
  public ValueProvider<Set<String>> stringSetProvider;

  public ValueProvider<KeySetSignalSource> keySetSignalSource;

  public ValueProvider<BridgeSignalSource> bridgeSignalSource;

  public ValueProvider<AppContextSignalSource> appContextSignalSource;

  /**
   * Raw-typed; built from stringSetProvider and entered as the seventh member of taskSetProvider.
   */
  public ValueProvider keySignalSource;

  public ValueProvider<Bundle> bundleSource;

  public ValueProvider<BundleSignalSource> bundleSignalSource;

  public ValueProvider<DeviceSignalSource> deviceSignalSource;

  public ValueProvider<PackageSignalSource> packageSignalSource;

  public ValueProvider<UserAgentSignalSource> userAgentSignalSource;

  public ValueProvider<PreferencesSignalSource> preferencesSignalSource;

  public ValueProvider<TimingSignalSource> timingSignalSource;

  public ValueProvider<ContextStateSignalSource> contextStateSignalSource;

  /**
   * Advertising id result from the base identifier client, contextProvider and the background
   * executor. It is wrapped in a scoped provider, and adIdSignalSource reads it from there.
   */
  public ValueProvider<PendingResult<String>> adIdProvider;

  public ValueProvider<AdvertisingIdSignalSource> adIdSignalSource;

  public ValueProvider<ConfigSignalSource> configSignalSource;

  public ValueProvider<DisplaySignalSource> displaySignalSource;

  public ValueProvider<StaticSignalSource> staticSignalSource;

  public ValueProvider<MonitorSignalSource> monitorSignalSource;

  public ValueProvider<DefaultSignalSource> defaultSignalSource;

  public ValueProvider<RenderSettingsSignalSource> renderSettingsSignalSource;

  public ValueProvider<FlagsSignalSource> flagsSignalSource;

  public ValueProvider<ScheduledSignalSource> scheduledSignalSource;

  /**
   * Scoped store backed by the base result store; remoteSignalSource reads from it, and
   * buildRequest passes its resolved value to the inline RemoteSignalSource.
   */
  public ValueProvider<RemoteSignalCache> remoteSignalCache;

  public ValueProvider<RemoteSignalSource> remoteSignalSource;

  public ValueProvider<TimedSignalSource> timedSignalSource;

  public ValueProvider<EnvironmentSignalSource> environmentSignalSource;

  /**
   * Wraps the constructor's packageModule so packageModuleSignalSource can take it as a provider
   * like every other input.
   */
  public ValueProvider<PackageModule> packageSource;

  public ValueProvider<PackageModuleSignalSource> packageModuleSignalSource;

  public ValueProvider<VersionSignalSource> versionSignalSource;

  /**
   * The full set of 30 signal sources, in the order they are added in the constructor. Two of them
   * (stored and device-state sources) come straight from the base component rather than from this
   * class.
   */
  public ValueProvider<Set<SignalSource<? extends Signal<Bundle>>>> taskSetProvider;

  /**
   * Runs the sources of taskSetProvider on the background executor. It is the last input of
   * requestFactory.
   */
  public ValueProvider<SignalCollector<Bundle>> bundleTaskProvider;

  /**
   * Request parameters built from the queue, version, package, device id, web settings, version
   * name and signal collector providers. buildRequest builds an equivalent RequestParameters
   * inline, with arguments in the same order.
   */
  public ValueProvider<RequestParameters> requestFactory;

  public ValueProvider<LocalStore> localStoreProvider;

  public ValueProvider<LocalStoreAccess> localStoreAccessProvider;

  public ValueProvider<ContentRequest> contentRequestProvider;

  /**
   * Scoped monitor over contentRequestProvider. Both contentTrackingListener and
   * contentStateListener wrap it, so the tracking and state sides observe the same monitor
   * provider.
   */
  public ValueProvider<ContentMonitor> contentMonitorProvider;

  public ValueProvider<ListenerBinding<TrackingListener>> contentTrackingListener;

  /**
   * Merges four single tracking listeners and two collections. TrackingEmitter receives the
   * result, and buildRequest hands that emitter to the response stage.
   */
  public ValueProvider<Set<ListenerBinding<TrackingListener>>> trackingListeners;

  public ValueProvider<TrackingEmitter> trackingEmitter;

  public ValueProvider<ListenerBinding<SignalListener>> configSignalListener;

  public ValueProvider<DeviceState> deviceStateProvider;

  public ValueProvider<ListenerBinding<SignalListener>> deviceSignalListener;

  public ValueProvider<ListenerBinding<SignalListener>> tokenSignalListener;

  /**
   * Raw-typed; built from contextProvider and the base state monitor, and wrapped by
   * monitorSignalListener.
   */
  public ValueProvider monitorBridgeFactory;

  public ValueProvider<ListenerBinding<SignalListener>> monitorSignalListener;

  /**
   * Background task built from the base component's context, executor, task config, store and
   * client providers. buildRequest passes it lazily to both the RequestRunner and the
   * BackgroundStage.
   */
  public ValueProvider<BackgroundTask> backgroundTaskProvider;

  public ValueProvider<ContentUrlOptOutHandler> contentUrlOptOutHandler;

  public ValueProvider<ResponseParser> responseParserProvider;

  public ValueProvider<ResponseProcessor> responseProcessorProvider;

  public ValueProvider<RequestInfo> requestInfoProvider;

  public ValueProvider<RequestTracker> requestTrackerProvider;

  /**
   * Provider that returns this component itself. It is handed to the first-party renderer factory
   * so that renderer can reach the whole graph.
   */
  public ValueProvider<AppComponent> componentProvider;

  public ValueProvider<RenderOptions> renderOptionsProvider;

  public ValueProvider<RendererEnvironment> rendererEnvironmentProvider;

  public ValueProvider<FirstPartyAppOpenRenderer> firstPartyRendererProvider;

  /**
   * Renderer registry input with a single key, FirstPartyRendererAppOpen, mapped to
   * firstPartyRendererProvider.
   */
  public ValueProvider<Map<String, Renderer<AppOpenResult>>> rendererMap;

  public ValueProvider<RendererRegistry<AppOpenResult>> rendererRegistry;

  public ValueProvider<ListenerBinding<RenderListener>> clientRenderListener;

  public ValueProvider<Set<ListenerBinding<RenderListener>>> renderListeners;

  public ValueProvider<RenderListenerGroup> renderListenerGroup;

  public ValueProvider<DeviceInfo> deviceInfoProvider;

  public ValueProvider<RequestRunner> requestRunnerProvider;

  public ValueProvider<NetworkStage> networkStageProvider;

  public ValueProvider<Set<ListenerBinding<ClickListener>>> tokenClickListeners;

  public ValueProvider<Set<ListenerBinding<ClickListener>>> moduleClickListeners;

  public ValueProvider<ListenerBinding<ImpressionListener>> bridgeImpressionListener;

  public ValueProvider<Set<ListenerBinding<ImpressionListener>>> tokenImpressionListeners;

  public ValueProvider<Set<ListenerBinding<ImpressionListener>>> moduleImpressionListeners;

  public ValueProvider<ListenerBinding<ClientEventListener>> bridgeClientEventListener;

  public ValueProvider<ListenerBinding<ClientEventListener>> configClientEventListener;

  public ValueProvider<Set<ListenerBinding<ClientEventListener>>> tokenClientEventListeners;

  public ValueProvider<Set<ListenerBinding<ClientEventListener>>> moduleClientEventListeners;

  public ValueProvider<ListenerBinding<LoadListener>> bridgeLoadListener;

  public ValueProvider<ListenerBinding<LoadListener>> configLoadListener;

  public ValueProvider<Set<ListenerBinding<LoadListener>>> tokenLoadListeners;

  public ValueProvider<Set<ListenerBinding<LoadListener>>> moduleLoadListeners;

  public ValueProvider<Set<ListenerBinding<VisibilityListener>>> visibilityListeners;

  public ValueProvider<Set<ListenerBinding<ReportListener>>> reportListeners;

  public ValueProvider<ListenerBinding<StateListener>> bridgeStateListener;

  public ValueProvider<ListenerBinding<StateListener>> configStateListener;

  public ValueProvider<ListenerBinding<StateListener>> tokenStateListener;

  public ValueProvider<Set<ListenerBinding<StateListener>>> tokenStateListeners;

  public ValueProvider<Set<ListenerBinding<StateListener>>> moduleStateListeners;

  public ValueProvider<Set<ListenerBinding<StateListener>>> extraStateListeners;

  public ValueProvider<ListenerBinding<StateListener>> contentStateListener;

  public ValueProvider<Set<ListenerBinding<LifecycleListener>>> lifecycleListeners;

  public ValueProvider<Set<ListenerBinding<AppEventListener>>> tokenAppEventListeners;

  public ValueProvider<Set<ListenerBinding<AppEventListener>>> moduleAppEventListeners;

  /**
   * Union of the token and module app event listener collections, with no single listeners;
   * appEventEmitter dispatches to it.
   */
  public ValueProvider<Set<ListenerBinding<AppEventListener>>> appEventListeners;

  public ValueProvider<AppEventEmitter> appEventEmitter;

  public ValueProvider<Set<ListenerBinding<VideoListener>>> videoListeners;

  public ValueProvider<Set<ListenerBinding<ErrorListener>>> errorListeners;

  public ValueProvider<Set<ListenerBinding<CloseListener>>> closeListeners;

  public ValueProvider<Set<ListenerBinding<RewardListener>>> moduleRewardListeners;

  /**
   * Contains only the moduleRewardListeners collection. rewardEmitter is built from it.
   */
  public ValueProvider<Set<ListenerBinding<RewardListener>>> rewardListeners;

  public ValueProvider<RewardEmitter> rewardEmitter;

  public ValueProvider<Set<ListenerBinding<PurchaseListener>>> purchaseListeners;

  public ValueProvider<Set<ListenerBinding<UnloadListener>>> unloadListeners;

  /**
   * Builds every provider field from the arguments in one pass. Order matters: each factory
   * receives the field values already set, so a dependency must be assigned above its first use.
   * Scoped fields are wrapped once here, and later code always goes through these same wrappers
   * rather than building new ones.
   */
  public AppComponent(
      BaseComponent baseComponent,
      BridgeFactory bridgeFactory,
      CacheModule cacheModule,
      NetworkConfig networkConfig,
      SessionScope sessionScope,
      HttpFactory httpFactory,
      AppConfig appConfig,
      FetchModule fetchModule,
      NetworkModule networkModule,
      Preferences preferences,
      PackageModule packageModule,
      Container container) {
    this.baseComponent = baseComponent;
    this.appConfig = appConfig;
    this.bridgeFactory = bridgeFactory;
    this.sessionScope = sessionScope;
    this.fetchModule = fetchModule;
    this.networkModule = networkModule;
    this.preferences = preferences;
    this.packageModule = packageModule;
    this.httpFactory = httpFactory;
    // Derived only from appConfig; both contextWrapper and userAgentSignalSource consume it.
    this.userAgent = new UserAgentFactory(appConfig);
    // The wrapped context is scoped, and the two context-level factories below (contextProvider,
    // cacheHolder) and webSettingsProvider all read from this one wrapper.
    this.contextWrapper =
        ScopedProviders.scoped(
            new WrappedContextFactory(
                fetchModule,
                baseComponent.hostContextProvider,
                userAgent));
    this.contextProvider = new ContextFactory(fetchModule, contextWrapper);
    this.cacheHolder = new CacheHolderFactory(fetchModule, contextWrapper);
    // dataStore needs both contextProvider and cacheHolder, so it can only be built after both of
    // the preceding lines.
    this.dataStore = ScopedProviders.scoped(new DataStoreFactory(contextProvider, cacheHolder));
    this.trackerProvider = new CacheTrackingListenerFactory(cacheModule, dataStore);
    this.appPackageName = new PackageNameFactory(contextProvider);
    this.versionName = ScopedProviders.scoped(VersionNameFactory.INSTANCE);
    this.sessionState =
        ScopedProviders.scoped(
            SessionStateFactory.create(
                baseComponent.contextProvider,
                appPackageName,
                baseComponent.versionInfoProvider,
                SessionFlagFactory.INSTANCE,
                versionName));
    // Turns the plain preferences object into a provider so ClientConfigFactory and
    // PreferencesSignalSourceFactory can accept it alongside other providers.
    this.preferencesProvider = InstanceProviders.ofNullable(preferences);
    this.clientConfig =
        ScopedProviders.scoped(new ClientConfigFactory(sessionState, preferencesProvider));
    // The holder is cast to the raw ValueProvider type to satisfy the factory parameter. The same
    // cast recurs for every listener factory paired with the background executor below.
    this.requestProvider =
        ScopedProviders.scoped(
            new ClientTrackingListenerFactory(
                clientConfig, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
    this.signalsSource =
        ScopedProviders.scoped(new SignalsSourceFactory(baseComponent.signalsConfigProvider));
    this.tokenSource =
        ScopedProviders.scoped(
            new TokenSourceFactory(signalsSource, baseComponent.signalsConfigProvider));
    this.tokenSignalProvider =
        ScopedProviders.scoped(
            new TokenTrackingListenerFactory(
                tokenSource, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
    this.tokenProvider =
        ScopedProviders.scoped(
            new TokenRegistryFactory(
                baseComponent.tokenConfigProvider, baseComponent.tokenStorageProvider));
    this.signalSet =
        new TokenTrackingListenerSetFactory(
            sessionScope, tokenProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);
    this.clientSignalSet = new ModuleTrackingListenerSetFactory(httpFactory);
    this.signalsProvider = ScopedProviders.scoped(SignalsStageConfigFactory.INSTANCE);
    this.rendererProvider = ScopedProviders.scoped(RendererStageConfigFactory.INSTANCE);
    // A two-entry map builder matching the two puts that follow; a new stage config needs both a
    // key here and a larger builder size.
    ProviderMapBuilder stageConfigsBuilder = ProviderMap.builder(2);
    stageConfigsBuilder.put(RequestStage.SIGNALS, signalsProvider);
    stageConfigsBuilder.put(RequestStage.RENDERER, rendererProvider);
    this.signalProviderMap = stageConfigsBuilder.build();
    this.signalsCollector = new SignalsCollectorFactory(sessionState, signalProviderMap);
    this.eventListeners =
        ScopedProviders.scoped(
            new SignalsEventListenerSetFactory(
                (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE, signalsCollector));
    // Builder sizes are (individual, collection) counts. Here one single provider and no
    // collections are added, matching the arguments.
    ProviderSetBuilder interceptorsBuilder = ProviderSet.builder(1, 0);
    interceptorsBuilder.individualProviders.add(SignalHandlerFactoryHolder.INSTANCE);
    this.interceptors = interceptorsBuilder.build();
    this.responseHandler =
        ScopedProviders.scoped(
            new ResponseHandlerFactory(
                signalsSource, interceptors, baseComponent.timeSourceProvider));
    this.eventListener =
        ScopedProviders.scoped(
            new ResponseEventListenerFactory(
                responseHandler, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
    this.eventListenerSet =
        new TokenEventListenerSetFactory(
            sessionScope, tokenProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);
    this.fetchConfig = ScopedProviders.scoped(FetchConfigFactory.INSTANCE);
    this.contentProvider = new ContentSourceFactory(fetchConfig);
    this.eventTracker =
        ScopedProviders.scoped(
            new ContentEventListenerFactory(
                contentProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
    // Sized for two single listeners and two collections, which matches the four adds below.
    // Collections are added with collectionProviders, so their members join the set directly.
    ProviderSetBuilder eventTrackersBuilder = ProviderSet.builder(2, 2);
    eventTrackersBuilder.collectionProviders.add(eventListeners);
    eventTrackersBuilder.individualProviders.add(eventListener);
    eventTrackersBuilder.collectionProviders.add(eventListenerSet);
    eventTrackersBuilder.individualProviders.add(eventTracker);
    this.eventTrackerSet = eventTrackersBuilder.build();
    // The dispatcher is built only after eventTrackerSet is complete, and requestQueue after it.
    // The request queue therefore depends on every request event listener above.
    this.eventDispatcher = new EventDispatcherFactory(eventTrackerSet);
    this.requestQueue =
        ScopedProviders.scoped(
            new RequestQueueFactory(
                BackgroundExecutorFactoryHolder.INSTANCE,
                baseComponent.scheduledExecutorProvider,
                eventDispatcher));
    // From here the application context, application info and package info chain is built.
    // packageInfoProvider needs both of the earlier two.
    this.appContextProvider =
        ScopedProviders.scoped(new AppContextFactory(appConfig, contextProvider));
    this.applicationInfoProvider = new ApplicationInfoFactory(appContextProvider);
    this.packageInfoProvider =
        ScopedProviders.scoped(new PackageInfoFactory(appContextProvider, applicationInfoProvider));
    this.deviceIdProvider =
        ScopedProviders.scoped(new DeviceIdFactory(requestQueue, appContextProvider));
    this.webSettingsProvider = new WebSettingsFactory(fetchModule, contextWrapper);
    this.timeProvider = new ClockFactory(appConfig);
    this.bridgeStateProvider =
        ScopedProviders.scoped(
            new BridgeStateFactory(baseComponent.timeSourceProvider, cacheHolder, timeProvider));
    this.bridgeSessionProvider =
        ScopedProviders.scoped(
            new BridgeSessionFactory(baseComponent.timeSourceProvider, bridgeStateProvider));
    // BridgeIdFactory needs appConfig and the scoped bridge session, which in turn needs
    // bridgeStateProvider, so these three lines must stay in this order.
    this.hashProvider = new BridgeIdFactory(appConfig, bridgeSessionProvider);
    this.sessionSignalSource =
        SessionSignalSourceFactory.create(
            hashProvider,
            baseComponent.sdkVersionProvider,
            bridgeSessionProvider,
            dataStore,
            timeProvider);
    this.contextSignalSource =
        new ContextSignalSourceFactory(
            baseComponent.storedSignalSourceProvider,
            timeProvider,
            contextProvider,
            baseComponent.configFlagsProvider);
    this.clockSignalSource = new ClockSignalSourceFactory(timeProvider);
    // One-member key set shared by the two key-based signal sources that follow.
    ProviderSetBuilder signalKeysBuilder = ProviderSet.builder(1, 0);
    signalKeysBuilder.individualProviders.add(SignalKeyFactoryHolder.INSTANCE);
    this.stringSetProvider = signalKeysBuilder.build();
    this.keySetSignalSource =
        new KeySetSignalSourceFactory(
            baseComponent.sequentialExecutorProvider,
            contextProvider,
            stringSetProvider);
    this.bridgeSignalSource =
        new BridgeSignalSourceFactory(
            hashProvider,
            baseComponent.sequentialExecutorProvider,
            baseComponent.resultStoreProvider);
    this.appContextSignalSource =
        new AppContextSignalSourceFactory(
            appContextProvider, BackgroundExecutorFactoryHolder.INSTANCE);
    this.keySignalSource = new KeySignalSourceFactory(stringSetProvider);
    this.bundleSource = new BundleFactory(appConfig);
    this.bundleSignalSource =
        new BundleSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE, bundleSource);
    this.deviceSignalSource =
        new DeviceSignalSourceFactory(contextProvider, BackgroundExecutorFactoryHolder.INSTANCE);
    this.packageSignalSource =
        new PackageSignalSourceFactory(applicationInfoProvider, packageInfoProvider);
    this.userAgentSignalSource =
        new UserAgentSignalSourceFactory(baseComponent.contextProvider, userAgent);
    this.preferencesSignalSource = new PreferencesSignalSourceFactory(preferencesProvider);
    this.timingSignalSource =
        new TimingSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE, timeProvider);
    this.contextStateSignalSource =
        new ContextStateSignalSourceFactory(
            BackgroundExecutorFactoryHolder.INSTANCE, contextProvider);
    this.adIdProvider =
        ScopedProviders.scoped(
            new AdvertisingIdFactory(
                baseComponent.identifierClientProvider,
                contextProvider,
                BackgroundExecutorFactoryHolder.INSTANCE));
    this.adIdSignalSource =
        new AdvertisingIdSignalSourceFactory(
            adIdProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);
    this.configSignalSource =
        new ConfigSignalSourceFactory(
            BackgroundExecutorFactoryHolder.INSTANCE,
            contextProvider,
            baseComponent.versionInfoProvider);
    this.displaySignalSource =
        new DisplaySignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE, contextProvider);
    this.staticSignalSource =
        new StaticSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE);
    this.monitorSignalSource =
        new MonitorSignalSourceFactory(
            baseComponent.stateMonitorProvider,
            BackgroundExecutorFactoryHolder.INSTANCE,
            contextProvider);
    this.defaultSignalSource =
        new DefaultSignalSourceFactory(BackgroundExecutorFactoryHolder.INSTANCE);
    this.renderSettingsSignalSource =
        new RenderSettingsSignalSourceFactory(
            BackgroundExecutorFactoryHolder.INSTANCE, baseComponent.renderSettingsProvider);
    this.flagsSignalSource =
        new FlagsSignalSourceFactory(
            (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE,
            baseComponent.configFlagsProvider);
    this.scheduledSignalSource =
        ScheduledSignalSourceFactory.create(
            baseComponent.signalClientProvider,
            baseComponent.scheduledExecutorProvider,
            webSettingsProvider,
            applicationInfoProvider,
            timeProvider);
    this.remoteSignalCache =
        ScopedProviders.scoped(new RemoteSignalCacheFactory(baseComponent.resultStoreProvider));
    this.remoteSignalSource =
        RemoteSignalSourceFactory.create(
            BackgroundExecutorFactoryHolder.INSTANCE,
            baseComponent.scheduledExecutorProvider,
            SignalKeyFactoryHolder.INSTANCE,
            baseComponent.remoteSignalConfigProvider,
            appContextProvider,
            timeProvider,
            remoteSignalCache);
    this.timedSignalSource =
        new TimedSignalSourceFactory(
            contextProvider,
            baseComponent.scheduledExecutorProvider,
            (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);
    this.environmentSignalSource =
        new EnvironmentSignalSourceFactory(
            BackgroundExecutorFactoryHolder.INSTANCE, contextProvider);
    // Like preferencesProvider, this wraps a constructor argument as a provider for the signal
    // source that needs it.
    this.packageSource = InstanceProviders.ofNullable(packageModule);
    this.packageModuleSignalSource = new PackageModuleSignalSourceFactory(packageSource);
    this.versionSignalSource = new VersionSignalSourceFactory(versionName);
    // Sized for 30 single sources; the 30 adds below fill it. buildRequest lists the same 30
    // sources in the same order when it builds its SignalCollector, so a source added or moved
    // here has a matching place there.
    ProviderSetBuilder signalSourcesBuilder = ProviderSet.builder(30, 0);
    signalSourcesBuilder.individualProviders.add(sessionSignalSource);
    signalSourcesBuilder.individualProviders.add(contextSignalSource);
    signalSourcesBuilder.individualProviders.add(clockSignalSource);
    signalSourcesBuilder.individualProviders.add(keySetSignalSource);
    signalSourcesBuilder.individualProviders.add(bridgeSignalSource);
    signalSourcesBuilder.individualProviders.add(appContextSignalSource);
    signalSourcesBuilder.individualProviders.add(keySignalSource);
    signalSourcesBuilder.individualProviders.add(bundleSignalSource);
    signalSourcesBuilder.individualProviders.add(deviceSignalSource);
    signalSourcesBuilder.individualProviders.add(packageSignalSource);
    signalSourcesBuilder.individualProviders.add(userAgentSignalSource);
    signalSourcesBuilder.individualProviders.add(preferencesSignalSource);
    signalSourcesBuilder.individualProviders.add(timingSignalSource);
    signalSourcesBuilder.individualProviders.add(contextStateSignalSource);
    signalSourcesBuilder.individualProviders.add(adIdSignalSource);
    signalSourcesBuilder.individualProviders.add(configSignalSource);
    signalSourcesBuilder.individualProviders.add(baseComponent.storedSignalSourceProvider);
    signalSourcesBuilder.individualProviders.add(displaySignalSource);
    signalSourcesBuilder.individualProviders.add(baseComponent.deviceStateSignalSourceProvider);
    signalSourcesBuilder.individualProviders.add(staticSignalSource);
    signalSourcesBuilder.individualProviders.add(monitorSignalSource);
    signalSourcesBuilder.individualProviders.add(defaultSignalSource);
    signalSourcesBuilder.individualProviders.add(renderSettingsSignalSource);
    signalSourcesBuilder.individualProviders.add(flagsSignalSource);
    signalSourcesBuilder.individualProviders.add(scheduledSignalSource);
    signalSourcesBuilder.individualProviders.add(remoteSignalSource);
    signalSourcesBuilder.individualProviders.add(timedSignalSource);
    signalSourcesBuilder.individualProviders.add(environmentSignalSource);
    signalSourcesBuilder.individualProviders.add(packageModuleSignalSource);
    signalSourcesBuilder.individualProviders.add(versionSignalSource);
    this.taskSetProvider = signalSourcesBuilder.build();
    // The collector is given the finished set, so it must come after signalSourcesBuilder.build().
    this.bundleTaskProvider =
        new SignalCollectorFactory<>(
            (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE, taskSetProvider);
    // Argument order here (queue, version info, application info, package name, package list,
    // package info, device id, web settings, version name, collector) is the same order
    // buildRequest uses for its inline RequestParameters.
    this.requestFactory =
        RequestParametersFactory.create(
            requestQueue,
            baseComponent.versionInfoProvider,
            applicationInfoProvider,
            appPackageName,
            PackageListFactoryHolder.INSTANCE,
            packageInfoProvider,
            deviceIdProvider,
            webSettingsProvider,
            versionName,
            bundleTaskProvider);
    this.localStoreProvider = new LocalStoreFactory(contextProvider);
    this.localStoreAccessProvider =
        new LocalStoreAccessFactory(localStoreProvider, baseComponent.ioExecutorProvider);
    this.contentRequestProvider =
        new ContentRequestFactory(
            contextProvider, requestFactory, fetchConfig, localStoreAccessProvider);
    this.contentMonitorProvider =
        ScopedProviders.scoped(new ContentMonitorFactory(contentRequestProvider));
    this.contentTrackingListener =
        ScopedProviders.scoped(
            new ContentTrackingListenerFactory(
                contentMonitorProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
    // Sized for four single listeners and two collections: trackerProvider, requestProvider,
    // tokenSignalProvider and contentTrackingListener are single, signalSet and clientSignalSet
    // are collections.
    ProviderSetBuilder trackingListenersBuilder = ProviderSet.builder(4, 2);
    trackingListenersBuilder.individualProviders.add(trackerProvider);
    trackingListenersBuilder.individualProviders.add(requestProvider);
    trackingListenersBuilder.individualProviders.add(tokenSignalProvider);
    trackingListenersBuilder.collectionProviders.add(signalSet);
    trackingListenersBuilder.collectionProviders.add(clientSignalSet);
    trackingListenersBuilder.individualProviders.add(contentTrackingListener);
    this.trackingListeners = trackingListenersBuilder.build();
    this.trackingEmitter =
        ScopedProviders.scoped(new TrackingEmitterFactory(httpFactory, trackingListeners));
    this.configSignalListener =
        ScopedProviders.scoped(
            new ConfigSignalListenerFactory(
                clientConfig, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
    // Device state combines context, clock, version info, web settings and the base device-state
    // config. deviceSignalListener wraps it together with the constructor's networkConfig.
    this.deviceStateProvider =
        ScopedProviders.scoped(
            DeviceStateFactory.create(
                contextProvider,
                timeProvider,
                baseComponent.versionInfoProvider,
                webSettingsProvider,
                baseComponent.deviceStateConfigProvider));
    this.deviceSignalListener =
        ScopedProviders.scoped(new DeviceSignalListenerFactory(networkConfig, deviceStateProvider));
    this.tokenSignalListener =
        ScopedProviders.scoped(
            new TokenSignalListenerFactory(
                tokenSource, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
    this.monitorBridgeFactory =
        new MonitorBridgeFactory(contextProvider, baseComponent.stateMonitorProvider);
    this.monitorSignalListener =
        ScopedProviders.scoped(
            new MonitorSignalListenerFactory(
                monitorBridgeFactory, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
    // Built from base component providers plus TaskExecutorFactoryHolder. Both the RequestRunner
    // and the BackgroundStage in buildRequest receive it lazily.
    this.backgroundTaskProvider =
        BackgroundTaskFactory.create(
            baseComponent.contextProvider,
            baseComponent.executorProvider,
            TaskExecutorFactoryHolder.INSTANCE,
            baseComponent.taskConfigProvider,
            baseComponent.taskStoreProvider,
            baseComponent.taskClientProvider);
    this.contentUrlOptOutHandler =
        ScopedProviders.scoped(new ContentUrlOptOutHandlerFactory(webSettingsProvider));
    this.responseParserProvider =
        new ResponseParserFactory(
            baseComponent.parserConfigProvider,
            baseComponent.parserRegistryProvider,
            baseComponent.parserCacheProvider);
    this.responseProcessorProvider =
        ScopedProviders.scoped(
            new ResponseProcessorFactory(
                httpFactory,
                baseComponent.timeSourceProvider,
                responseParserProvider));
    this.requestInfoProvider = new RequestInfoFactory(appConfig);
    this.requestTrackerProvider =
        ScopedProviders.scoped(
            RequestTrackerFactory.create(
                (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE,
                baseComponent.requestReporterProvider,
                responseProcessorProvider,
                baseComponent.versionInfoProvider,
                hashProvider,
                baseComponent.sdkVersionProvider,
                appContextProvider,
                requestInfoProvider,
                baseComponent.timeSourceProvider,
                baseComponent.identifierClientProvider));
    // At this point the fields below are still null. Anything that resolves componentProvider must
    // do so only after the constructor has returned, or it will see an incomplete component.
    this.componentProvider = InstanceProviders.of(this);
    this.renderOptionsProvider = new RenderOptionsFactory(baseComponent.renderOptionsProvider);
    this.rendererEnvironmentProvider =
        ScopedProviders.scoped(
            RendererEnvironmentFactory.create(
                RendererSettingsFactoryHolder.INSTANCE,
                appContextProvider,
                timeProvider,
                baseComponent.identifierClientProvider,
                baseComponent.versionInfoProvider,
                baseComponent.rendererConfigProvider,
                sessionState,
                renderOptionsProvider,
                RendererSupportFactoryHolder.INSTANCE));
    this.firstPartyRendererProvider =
        new FirstPartyAppOpenRendererFactory(
            componentProvider,
            appContextProvider,
            baseComponent.executorProvider,
            rendererEnvironmentProvider,
            timeProvider);
    // One-entry renderer map. Both checks below are run before the put, so a null provider fails
    // here, at wiring time, rather than later during rendering.
    ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(1);
    ProvisionMethods.checkNotNull("FirstPartyRendererAppOpen", "key");
    ProvisionMethods.checkNotNull(firstPartyRendererProvider, "provider");
    rendererMapBuilder.entries.put("FirstPartyRendererAppOpen", firstPartyRendererProvider);
    this.rendererMap = rendererMapBuilder.build();
    this.rendererRegistry = ScopedProviders.scoped(new RendererRegistryFactory<>(rendererMap));
    this.clientRenderListener =
        ScopedProviders.scoped(
            new ClientRenderListenerFactory(
                clientConfig, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
    ProviderSetBuilder renderListenersBuilder = ProviderSet.builder(1, 0);
    renderListenersBuilder.individualProviders.add(clientRenderListener);
    this.renderListeners = renderListenersBuilder.build();
    this.renderListenerGroup =
        ScopedProviders.scoped(new RenderListenerGroupFactory(renderListeners));
    this.deviceInfoProvider = new DeviceInfoFactory(appContextProvider);
    // The same four inputs are passed, resolved, to the RequestRunner that buildRequest constructs
    // inline.
    this.requestRunnerProvider =
        new RequestRunnerFactory(
            AuxiliaryExecutorFactoryHolder.INSTANCE,
            BackgroundExecutorFactoryHolder.INSTANCE,
            deviceInfoProvider,
            backgroundTaskProvider);
    // networkStageProvider is not resolved by buildRequest; it is handed, as a provider, to the
    // StageRouter under the key "Network".
    this.networkStageProvider =
        NetworkStageFactory.create(
            timeProvider,
            requestRunnerProvider,
            BackgroundExecutorFactoryHolder.INSTANCE,
            baseComponent.scheduledExecutorProvider,
            fetchConfig);
    this.tokenClickListeners =
        new TokenClickListenerSetFactory(
            sessionScope, tokenProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);
    this.moduleClickListeners = new ModuleClickListenerSetFactory(httpFactory);
    this.bridgeImpressionListener =
        new BridgeImpressionListenerFactory(bridgeFactory, bridgeSessionProvider);
    this.tokenImpressionListeners =
        new TokenImpressionListenerSetFactory(
            sessionScope, tokenProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);
    this.moduleImpressionListeners = new ModuleImpressionListenerSetFactory(httpFactory);
    this.bridgeClientEventListener =
        new BridgeClientEventListenerFactory(bridgeFactory, bridgeSessionProvider);
    this.configClientEventListener =
        ScopedProviders.scoped(
            new ConfigClientEventListenerFactory(
                clientConfig, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
    this.tokenClientEventListeners =
        new TokenClientEventListenerSetFactory(
            sessionScope, tokenProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);
    this.moduleClientEventListeners = new ModuleClientEventListenerSetFactory(httpFactory);
    this.bridgeLoadListener = new BridgeLoadListenerFactory(bridgeFactory, bridgeSessionProvider);
    this.configLoadListener =
        ScopedProviders.scoped(
            new ConfigLoadListenerFactory(
                clientConfig, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
    this.tokenLoadListeners =
        new TokenLoadListenerSetFactory(
            sessionScope, tokenProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);
    this.moduleLoadListeners = new ModuleLoadListenerSetFactory(httpFactory);
    this.visibilityListeners = new VisibilityListenerSetFactory(httpFactory);
    this.reportListeners = new ReportListenerSetFactory(httpFactory);
    this.bridgeStateListener =
        ScopedProviders.scoped(new BridgeStateListenerFactory(bridgeFactory, bridgeSessionProvider));
    this.configStateListener =
        ScopedProviders.scoped(
            new ConfigStateListenerFactory(
                clientConfig, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
    this.tokenStateListener =
        ScopedProviders.scoped(
            new TokenStateListenerFactory(
                tokenSource, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
    this.tokenStateListeners =
        new TokenStateListenerSetFactory(
            sessionScope, tokenProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);
    this.moduleStateListeners = new ModuleStateListenerSetFactory(httpFactory);
    this.extraStateListeners = new ExtraStateListenerSetFactory(httpFactory);
    this.contentStateListener =
        ScopedProviders.scoped(
            new ContentStateListenerFactory(
                contentMonitorProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE));
    this.lifecycleListeners = new LifecycleListenerSetFactory(httpFactory);
    this.tokenAppEventListeners =
        new TokenAppEventListenerSetFactory(
            sessionScope, tokenProvider, (ValueProvider) BackgroundExecutorFactoryHolder.INSTANCE);
    this.moduleAppEventListeners = new ModuleAppEventListenerSetFactory(httpFactory);
    // Built from two collections and no single listeners, matching the (0, 2) sizes.
    ProviderSetBuilder appEventListenersBuilder = ProviderSet.builder(0, 2);
    appEventListenersBuilder.collectionProviders.add(tokenAppEventListeners);
    appEventListenersBuilder.collectionProviders.add(moduleAppEventListeners);
    this.appEventListeners = appEventListenersBuilder.build();
    this.appEventEmitter = ScopedProviders.scoped(new AppEventEmitterFactory(appEventListeners));
    this.videoListeners = new VideoListenerSetFactory(httpFactory);
    this.errorListeners = new ErrorListenerSetFactory(httpFactory);
    this.closeListeners = new CloseListenerSetFactory(httpFactory);
    this.moduleRewardListeners = new ModuleRewardListenerSetFactory(httpFactory);
    // One collection and no singles, matching (0, 1); moduleRewardListeners is the only source of
    // rewards.
    ProviderSetBuilder rewardListenersBuilder = ProviderSet.builder(0, 1);
    rewardListenersBuilder.collectionProviders.add(moduleRewardListeners);
    this.rewardListeners = rewardListenersBuilder.build();
    this.rewardEmitter = ScopedProviders.scoped(new RewardEmitterFactory(rewardListeners));
    this.purchaseListeners = new PurchaseListenerSetFactory(httpFactory);
    this.unloadListeners = new UnloadListenerSetFactory(httpFactory);
  }

  /**
   * Reads the host config straight from the stored httpFactory, without going through any provider
   * field.
   */
  @Override
  public final HostConfig getHostConfig() {
    return httpFactory.hostConfig;
  }

  /**
   * Builds a new RequestFlow on every call. Scoped pieces come from their provider fields, while
   * most stages, signal sources and executors are built inline with fresh objects. The argument
   * list mirrors the constructor's wiring: RequestRunner copies requestRunnerProvider's inputs,
   * RequestParameters copies requestFactory's, and the SignalCollector's sources follow
   * taskSetProvider's order. Every constructor field read here must already be set, so
   * buildRequest is only valid after construction.
   */
  @Override
  public final RequestFlow<AppOpenResult> buildRequest() {
    // This bundle goes to the signal stage. The StageRouter at the end gets a second, separately
    // built SignalListenerGroup from another buildSignalBundle call; the scoped listeners inside
    // the two groups come from the same provider fields.
    SignalListenerGroup signalBundle = buildSignalBundle();
    // Setting handlers are looked up by name: setCookie, setRenderInBrowser, storeSetting,
    // contentUrlOptedOutSetting and contentVerticalOptedOutSetting. Only the content URL handler
    // comes from a scoped provider; the other four are created on each call, and each of the two
    // web-settings handlers calls getWebSettings for itself. The SignalCollector receives six
    // sources as leading arguments and 24 more in an array, 30 in total. These match the count and
    // order of the constructor's signal source set.
    return ProvisionMethods.createRequestFlow(
        ProvisionMethods.createSignalStage(
            signalBundle,
            ClockFactory.provide(appConfig),
            new RequestRunner(
                AuxiliaryExecutorFactory.provide(),
                BackgroundExecutorFactory.provide(),
                DeviceInfoFactory.provide(appContextProvider.get()),
                ScopedProviders.lazy(backgroundTaskProvider)),
            BackgroundExecutorFactory.provide(),
            baseComponent.scheduledExecutorProvider.get(),
            fetchConfig.get()),
        new ContextStage(
            getAppContext(),
            VersionInfoFactory.provide(baseComponent.appModule),
            ClockFactory.provide(appConfig),
            BackgroundExecutorFactory.provide()),
        ClockFactory.provide(appConfig),
        requestQueue.get(),
        new SettingHandlerRegistry(
            FixedMap.of(
                "setCookie",
                    new CookieSettingHandler(appContextProvider.get()),
                "setRenderInBrowser",
                    new RenderInBrowserSettingHandler(baseComponent.renderSettingsProvider.get()),
                "storeSetting",
                    new StoreSettingHandler(getWebSettings()),
                "contentUrlOptedOutSetting", contentUrlOptOutHandler.get(),
                "contentVerticalOptedOutSetting",
                    new ContentVerticalOptOutHandler(getWebSettings()))),
        ProvisionMethods.createResponseStage(
            requestQueue.get(),
            responseProcessorProvider.get(),
            trackingEmitter.get(),
            requestTrackerProvider.get(),
            rendererRegistry.get(),
            BackgroundExecutorFactory.provide(),
            baseComponent.scheduledExecutorProvider.get()),
        renderListenerGroup.get(),
        networkModule,
        new BackgroundStage(
            BackgroundExecutorFactory.provide(),
            new AppStateReader(BaseContextFactory.provide(baseComponent.appModule)),
            ScopedProviders.lazy(backgroundTaskProvider)),
        new RequestParameters(
            requestQueue.get(),
            VersionInfoFactory.provide(baseComponent.appModule),
            getApplicationInfo(),
            PackageNameFactory.provide(getAppContext()),
            PackageListFactory.provide(),
            packageInfoProvider.get(),
            ScopedProviders.lazy(deviceIdProvider),
            getWebSettings(),
            versionName.get(),
            new SignalCollector<>(
                BackgroundExecutorFactory.provide(),
                FixedList.of(
                    new SessionSignalSource(
                        BridgeIdFactory.provide(bridgeSessionProvider.get()),
                        baseComponent.sdkVersionProvider.get(),
                        bridgeSessionProvider.get(),
                        dataStore.get(),
                        ClockFactory.provide(appConfig)),
                    new ContextSignalSource(
                        baseComponent.storedSignalSourceProvider.get(),
                        ClockFactory.provide(appConfig),
                        getAppContext(),
                        baseComponent.configFlagsProvider.get()),
                    new ClockSignalSource(ClockFactory.provide(appConfig)),
                    new KeySetSignalSource(
                        baseComponent.sequentialExecutorProvider.get(),
                        getAppContext(),
                        new SingleItemSet<>(SignalKeyFactory.provide())),
                    new BridgeSignalSource(
                        BridgeIdFactory.provide(bridgeSessionProvider.get()),
                        baseComponent.sequentialExecutorProvider.get(),
                        baseComponent.resultStoreProvider.get()),
                    new AppContextSignalSource(
                        appContextProvider.get(), BackgroundExecutorFactory.provide()),
                    new SignalSource[] {
                        new KeySignalSource(new SingleItemSet<>(SignalKeyFactory.provide())),
                        new BundleSignalSource(BackgroundExecutorFactory.provide(), appConfig.extras),
                        new DeviceSignalSource(getAppContext(), BackgroundExecutorFactory.provide()),
                        new PackageSignalSource(getApplicationInfo(), packageInfoProvider.get()),
                        new UserAgentSignalSource(
                            BaseContextFactory.provide(baseComponent.appModule), appConfig.userAgent),
                        new PreferencesSignalSource(preferences),
                        new TimingSignalSource(
                            BackgroundExecutorFactory.provide(), ClockFactory.provide(appConfig)),
                        new ContextStateSignalSource(
                            BackgroundExecutorFactory.provide(), getAppContext()),
                        new AdvertisingIdSignalSource(
                            adIdProvider.get(), BackgroundExecutorFactory.provide()),
                        new ConfigSignalSource(
                            BackgroundExecutorFactory.provide(),
                            getAppContext(),
                            VersionInfoFactory.provide(baseComponent.appModule)),
                        baseComponent.storedSignalSourceProvider.get(),
                        new DisplaySignalSource(BackgroundExecutorFactory.provide(), getAppContext()),
                        baseComponent.deviceStateSignalSourceProvider.get(),
                        new StaticSignalSource(BackgroundExecutorFactory.provide()),
                        new MonitorSignalSource(
                            baseComponent.stateMonitorProvider.get(),
                            BackgroundExecutorFactory.provide(),
                            getAppContext()),
                        new DefaultSignalSource(BackgroundExecutorFactory.provide()),
                        new RenderSettingsSignalSource(
                            BackgroundExecutorFactory.provide(),
                            baseComponent.renderSettingsProvider.get()),
                        new FlagsSignalSource(
                            BackgroundExecutorFactory.provide(),
                            baseComponent.configFlagsProvider.get()),
                        new ScheduledSignalSource(
                            SignalClientFactory.provide(baseComponent.signalModule),
                            baseComponent.scheduledExecutorProvider.get(),
                            getWebSettings(),
                            getApplicationInfo(),
                            ClockFactory.provide(appConfig)),
                        new RemoteSignalSource(
                            BackgroundExecutorFactory.provide(),
                            baseComponent.scheduledExecutorProvider.get(),
                            SignalKeyFactory.provide(),
                            baseComponent.remoteSignalConfigProvider.get(),
                            appContextProvider.get(),
                            ClockFactory.provide(appConfig),
                            remoteSignalCache.get()),
                        new TimedSignalSource(
                            getAppContext(),
                            baseComponent.scheduledExecutorProvider.get(),
                            BackgroundExecutorFactory.provide()),
                        new EnvironmentSignalSource(
                            BackgroundExecutorFactory.provide(), getAppContext()),
                        new PackageModuleSignalSource(packageModule),
                        new VersionSignalSource(versionName.get())
                    }))),
        BackgroundExecutorFactory.provide(),
        new StageRouter(
            FixedMap.of("Network", networkStageProvider),
            BackgroundExecutorFactory.provide(),
            buildSignalBundle()));
  }

  /**
   * Calls ClockFactory.provide with appConfig on every call instead of resolving timeProvider.
   * This is the same expression buildRequest uses each time it needs a clock.
   */
  @Override
  public final Clock getClock() {
    return ClockFactory.provide(appConfig);
  }

  /**
   * Resolves appContextProvider, so it follows the app-context chain rather than the
   * contextWrapper chain used by getAppContext.
   */
  public final ApplicationInfo getApplicationInfo() {
    return ApplicationInfoFactory.provide(appContextProvider.get());
  }

  /**
   * Builds a new listener group from five single signal listeners plus however many token
   * listeners tokenProvider yields. Listeners keep the order in which they are added.
   */
  public final SignalListenerGroup buildSignalBundle() {
    // Six is the expected size given to the builder; the token list added below can make the final
    // count differ.
    FixedListBuilder builder = FixedList.builderWithExpectedSize(6);
    // The bridge listener is created on each call from bridgeFactory and the resolved bridge
    // session, unlike the next three, which come from scoped provider fields.
    builder.add(
        ProvisionMethods.createBridgeSignalListener(bridgeFactory, bridgeSessionProvider.get()));
    builder.add(configSignalListener.get());
    builder.add(deviceSignalListener.get());
    builder.add(tokenSignalListener.get());
    // Token listeners are derived from the resolved token registry and a background executor
    // obtained at call time, so the set reflects the registry when the bundle is built.
    builder.addAll(
        ProvisionMethods.createTokenSignalListeners(
            tokenProvider.get(), BackgroundExecutorFactory.provide()));
    builder.add(monitorSignalListener.get());
    // The monitor listener is added last, so it follows the token listeners in the group.
    return new SignalListenerGroup(builder.build());
  }

  /**
   * Derives the context from the scoped wrapped context on every call. buildRequest calls this
   * repeatedly, and each call re-resolves contextWrapper.
   */
  public final Context getAppContext() {
    return ContextFactory.provide(contextWrapper.get());
  }

  /**
   * Like getAppContext, this resolves contextWrapper on each call and derives the store from it;
   * buildRequest calls it several times for separate consumers.
   */
  public final WebSettingsStore getWebSettings() {
    return WebSettingsFactory.provide(contextWrapper.get());
  }
}
