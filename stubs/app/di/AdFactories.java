// Stand-in for the ad SDK's request graph (outside service): the providers AppComponent wires; each provides nothing.
package app.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.sdk.mobile.services.api.events.AppEventListener;
import app.sdk.mobile.services.api.media.video.VideoListener;
import app.sdk.mobile.services.api.reward.RewardListener;

import java.util.Set;

/** A provider of this stand-in: it never builds its value, so get() gives null. */
class EmptyProvider<T> implements ValueProvider<T> {
    @Override
    public T get() {
        return null;
    }
}

/** Generic factories. */
final class SignalCollectorFactory<T> extends EmptyProvider<SignalCollector<T>> { SignalCollectorFactory(Object... d) { } }
final class RendererRegistryFactory<T> extends EmptyProvider<RendererRegistry<T>> { RendererRegistryFactory(Object... d) { } }

/** Factories built with new. */
final class UserAgentFactory extends EmptyProvider<String> { UserAgentFactory(Object... d) { } }
final class WrappedContextFactory extends EmptyProvider<WrappedContext> { WrappedContextFactory(Object... d) { } }
final class ContextFactory extends EmptyProvider<Context> {
    ContextFactory(Object... d) { }
    static Context provide(Object d) { return null; }
}
final class CacheHolderFactory extends EmptyProvider<CacheHolder> { CacheHolderFactory(Object... d) { } }
final class DataStoreFactory extends EmptyProvider<DataStore> { DataStoreFactory(Object... d) { } }
final class CacheTrackingListenerFactory extends EmptyProvider<ListenerBinding<TrackingListener>> { CacheTrackingListenerFactory(Object... d) { } }
final class PackageNameFactory extends EmptyProvider<String> {
    PackageNameFactory(Object... d) { }
    static String provide(Object d) { return null; }
}
final class ClientConfigFactory extends EmptyProvider<ClientConfig> { ClientConfigFactory(Object... d) { } }
final class ClientTrackingListenerFactory extends EmptyProvider<ListenerBinding<TrackingListener>> { ClientTrackingListenerFactory(Object... d) { } }
final class SignalsSourceFactory extends EmptyProvider<SignalsSource> { SignalsSourceFactory(Object... d) { } }
final class TokenSourceFactory extends EmptyProvider<TokenSource> { TokenSourceFactory(Object... d) { } }
final class TokenTrackingListenerFactory extends EmptyProvider<ListenerBinding<TrackingListener>> { TokenTrackingListenerFactory(Object... d) { } }
final class TokenRegistryFactory extends EmptyProvider<TokenRegistry> { TokenRegistryFactory(Object... d) { } }
final class TokenTrackingListenerSetFactory extends EmptyProvider<Set<ListenerBinding<TrackingListener>>> { TokenTrackingListenerSetFactory(Object... d) { } }
final class ModuleTrackingListenerSetFactory extends EmptyProvider<Set<ListenerBinding<TrackingListener>>> { ModuleTrackingListenerSetFactory(Object... d) { } }
final class SignalsCollectorFactory extends EmptyProvider<SignalsCollector> { SignalsCollectorFactory(Object... d) { } }
final class SignalsEventListenerSetFactory extends EmptyProvider<Set<ListenerBinding<RequestEventListener>>> { SignalsEventListenerSetFactory(Object... d) { } }
final class ResponseHandlerFactory extends EmptyProvider<ResponseHandler> { ResponseHandlerFactory(Object... d) { } }
final class ResponseEventListenerFactory extends EmptyProvider<ListenerBinding<RequestEventListener>> { ResponseEventListenerFactory(Object... d) { } }
final class TokenEventListenerSetFactory extends EmptyProvider<Set<ListenerBinding<RequestEventListener>>> { TokenEventListenerSetFactory(Object... d) { } }
final class ContentSourceFactory extends EmptyProvider<ContentSource> { ContentSourceFactory(Object... d) { } }
final class ContentEventListenerFactory extends EmptyProvider<ListenerBinding<RequestEventListener>> { ContentEventListenerFactory(Object... d) { } }
final class EventDispatcherFactory extends EmptyProvider<Object> { EventDispatcherFactory(Object... d) { } }
final class RequestQueueFactory extends EmptyProvider<RequestQueue> { RequestQueueFactory(Object... d) { } }
final class AppContextFactory extends EmptyProvider<Context> { AppContextFactory(Object... d) { } }
final class ApplicationInfoFactory extends EmptyProvider<ApplicationInfo> {
    ApplicationInfoFactory(Object... d) { }
    static ApplicationInfo provide(Object d) { return null; }
}
final class PackageInfoFactory extends EmptyProvider<PackageInfo> { PackageInfoFactory(Object... d) { } }
final class DeviceIdFactory extends EmptyProvider<PendingResult<String>> { DeviceIdFactory(Object... d) { } }
final class WebSettingsFactory extends EmptyProvider<WebSettingsStore> {
    WebSettingsFactory(Object... d) { }
    static WebSettingsStore provide(Object d) { return null; }
}
final class ClockFactory extends EmptyProvider<Clock> {
    ClockFactory(Object... d) { }
    static Clock provide(Object d) { return null; }
}
final class BridgeStateFactory extends EmptyProvider<BridgeState> { BridgeStateFactory(Object... d) { } }
final class BridgeSessionFactory extends EmptyProvider<BridgeSession> { BridgeSessionFactory(Object... d) { } }
final class BridgeIdFactory extends EmptyProvider<String> {
    BridgeIdFactory(Object... d) { }
    static String provide(Object d) { return null; }
}
final class ContextSignalSourceFactory extends EmptyProvider<ContextSignalSource> { ContextSignalSourceFactory(Object... d) { } }
final class ClockSignalSourceFactory extends EmptyProvider<ClockSignalSource> { ClockSignalSourceFactory(Object... d) { } }
final class KeySetSignalSourceFactory extends EmptyProvider<KeySetSignalSource> { KeySetSignalSourceFactory(Object... d) { } }
final class BridgeSignalSourceFactory extends EmptyProvider<BridgeSignalSource> { BridgeSignalSourceFactory(Object... d) { } }
final class AppContextSignalSourceFactory extends EmptyProvider<AppContextSignalSource> { AppContextSignalSourceFactory(Object... d) { } }
final class KeySignalSourceFactory extends EmptyProvider<KeySignalSource> { KeySignalSourceFactory(Object... d) { } }
final class BundleFactory extends EmptyProvider<Bundle> { BundleFactory(Object... d) { } }
final class BundleSignalSourceFactory extends EmptyProvider<BundleSignalSource> { BundleSignalSourceFactory(Object... d) { } }
final class DeviceSignalSourceFactory extends EmptyProvider<DeviceSignalSource> { DeviceSignalSourceFactory(Object... d) { } }
final class PackageSignalSourceFactory extends EmptyProvider<PackageSignalSource> { PackageSignalSourceFactory(Object... d) { } }
final class UserAgentSignalSourceFactory extends EmptyProvider<UserAgentSignalSource> { UserAgentSignalSourceFactory(Object... d) { } }
final class PreferencesSignalSourceFactory extends EmptyProvider<PreferencesSignalSource> { PreferencesSignalSourceFactory(Object... d) { } }
final class TimingSignalSourceFactory extends EmptyProvider<TimingSignalSource> { TimingSignalSourceFactory(Object... d) { } }
final class ContextStateSignalSourceFactory extends EmptyProvider<ContextStateSignalSource> { ContextStateSignalSourceFactory(Object... d) { } }
final class AdvertisingIdFactory extends EmptyProvider<PendingResult<String>> { AdvertisingIdFactory(Object... d) { } }
final class AdvertisingIdSignalSourceFactory extends EmptyProvider<AdvertisingIdSignalSource> { AdvertisingIdSignalSourceFactory(Object... d) { } }
final class ConfigSignalSourceFactory extends EmptyProvider<ConfigSignalSource> { ConfigSignalSourceFactory(Object... d) { } }
final class DisplaySignalSourceFactory extends EmptyProvider<DisplaySignalSource> { DisplaySignalSourceFactory(Object... d) { } }
final class StaticSignalSourceFactory extends EmptyProvider<StaticSignalSource> { StaticSignalSourceFactory(Object... d) { } }
final class MonitorSignalSourceFactory extends EmptyProvider<MonitorSignalSource> { MonitorSignalSourceFactory(Object... d) { } }
final class DefaultSignalSourceFactory extends EmptyProvider<DefaultSignalSource> { DefaultSignalSourceFactory(Object... d) { } }
final class RenderSettingsSignalSourceFactory extends EmptyProvider<RenderSettingsSignalSource> { RenderSettingsSignalSourceFactory(Object... d) { } }
final class FlagsSignalSourceFactory extends EmptyProvider<FlagsSignalSource> { FlagsSignalSourceFactory(Object... d) { } }
final class RemoteSignalCacheFactory extends EmptyProvider<RemoteSignalCache> { RemoteSignalCacheFactory(Object... d) { } }
final class TimedSignalSourceFactory extends EmptyProvider<TimedSignalSource> { TimedSignalSourceFactory(Object... d) { } }
final class EnvironmentSignalSourceFactory extends EmptyProvider<EnvironmentSignalSource> { EnvironmentSignalSourceFactory(Object... d) { } }
final class PackageModuleSignalSourceFactory extends EmptyProvider<PackageModuleSignalSource> { PackageModuleSignalSourceFactory(Object... d) { } }
final class VersionSignalSourceFactory extends EmptyProvider<VersionSignalSource> { VersionSignalSourceFactory(Object... d) { } }
final class LocalStoreFactory extends EmptyProvider<LocalStore> { LocalStoreFactory(Object... d) { } }
final class LocalStoreAccessFactory extends EmptyProvider<LocalStoreAccess> { LocalStoreAccessFactory(Object... d) { } }
final class ContentRequestFactory extends EmptyProvider<ContentRequest> { ContentRequestFactory(Object... d) { } }
final class ContentMonitorFactory extends EmptyProvider<ContentMonitor> { ContentMonitorFactory(Object... d) { } }
final class ContentTrackingListenerFactory extends EmptyProvider<ListenerBinding<TrackingListener>> { ContentTrackingListenerFactory(Object... d) { } }
final class TrackingEmitterFactory extends EmptyProvider<TrackingEmitter> { TrackingEmitterFactory(Object... d) { } }
final class ConfigSignalListenerFactory extends EmptyProvider<ListenerBinding<SignalListener>> { ConfigSignalListenerFactory(Object... d) { } }
final class DeviceSignalListenerFactory extends EmptyProvider<ListenerBinding<SignalListener>> { DeviceSignalListenerFactory(Object... d) { } }
final class TokenSignalListenerFactory extends EmptyProvider<ListenerBinding<SignalListener>> { TokenSignalListenerFactory(Object... d) { } }
final class MonitorBridgeFactory extends EmptyProvider<Object> { MonitorBridgeFactory(Object... d) { } }
final class MonitorSignalListenerFactory extends EmptyProvider<ListenerBinding<SignalListener>> { MonitorSignalListenerFactory(Object... d) { } }
final class ContentUrlOptOutHandlerFactory extends EmptyProvider<ContentUrlOptOutHandler> { ContentUrlOptOutHandlerFactory(Object... d) { } }
final class ResponseParserFactory extends EmptyProvider<ResponseParser> { ResponseParserFactory(Object... d) { } }
final class ResponseProcessorFactory extends EmptyProvider<ResponseProcessor> { ResponseProcessorFactory(Object... d) { } }
final class RequestInfoFactory extends EmptyProvider<RequestInfo> { RequestInfoFactory(Object... d) { } }
final class RenderOptionsFactory extends EmptyProvider<RenderOptions> { RenderOptionsFactory(Object... d) { } }
final class FirstPartyAppOpenRendererFactory extends EmptyProvider<FirstPartyAppOpenRenderer> { FirstPartyAppOpenRendererFactory(Object... d) { } }
final class ClientRenderListenerFactory extends EmptyProvider<ListenerBinding<RenderListener>> { ClientRenderListenerFactory(Object... d) { } }
final class RenderListenerGroupFactory extends EmptyProvider<RenderListenerGroup> { RenderListenerGroupFactory(Object... d) { } }
final class DeviceInfoFactory extends EmptyProvider<DeviceInfo> {
    DeviceInfoFactory(Object... d) { }
    static DeviceInfo provide(Object d) { return null; }
}
final class RequestRunnerFactory extends EmptyProvider<RequestRunner> { RequestRunnerFactory(Object... d) { } }
final class TokenClickListenerSetFactory extends EmptyProvider<Set<ListenerBinding<ClickListener>>> { TokenClickListenerSetFactory(Object... d) { } }
final class ModuleClickListenerSetFactory extends EmptyProvider<Set<ListenerBinding<ClickListener>>> { ModuleClickListenerSetFactory(Object... d) { } }
final class BridgeImpressionListenerFactory extends EmptyProvider<ListenerBinding<ImpressionListener>> { BridgeImpressionListenerFactory(Object... d) { } }
final class TokenImpressionListenerSetFactory extends EmptyProvider<Set<ListenerBinding<ImpressionListener>>> { TokenImpressionListenerSetFactory(Object... d) { } }
final class ModuleImpressionListenerSetFactory extends EmptyProvider<Set<ListenerBinding<ImpressionListener>>> { ModuleImpressionListenerSetFactory(Object... d) { } }
final class BridgeClientEventListenerFactory extends EmptyProvider<ListenerBinding<ClientEventListener>> { BridgeClientEventListenerFactory(Object... d) { } }
final class ConfigClientEventListenerFactory extends EmptyProvider<ListenerBinding<ClientEventListener>> { ConfigClientEventListenerFactory(Object... d) { } }
final class TokenClientEventListenerSetFactory extends EmptyProvider<Set<ListenerBinding<ClientEventListener>>> { TokenClientEventListenerSetFactory(Object... d) { } }
final class ModuleClientEventListenerSetFactory extends EmptyProvider<Set<ListenerBinding<ClientEventListener>>> { ModuleClientEventListenerSetFactory(Object... d) { } }
final class BridgeLoadListenerFactory extends EmptyProvider<ListenerBinding<LoadListener>> { BridgeLoadListenerFactory(Object... d) { } }
final class ConfigLoadListenerFactory extends EmptyProvider<ListenerBinding<LoadListener>> { ConfigLoadListenerFactory(Object... d) { } }
final class TokenLoadListenerSetFactory extends EmptyProvider<Set<ListenerBinding<LoadListener>>> { TokenLoadListenerSetFactory(Object... d) { } }
final class ModuleLoadListenerSetFactory extends EmptyProvider<Set<ListenerBinding<LoadListener>>> { ModuleLoadListenerSetFactory(Object... d) { } }
final class VisibilityListenerSetFactory extends EmptyProvider<Set<ListenerBinding<VisibilityListener>>> { VisibilityListenerSetFactory(Object... d) { } }
final class ReportListenerSetFactory extends EmptyProvider<Set<ListenerBinding<ReportListener>>> { ReportListenerSetFactory(Object... d) { } }
final class BridgeStateListenerFactory extends EmptyProvider<ListenerBinding<StateListener>> { BridgeStateListenerFactory(Object... d) { } }
final class ConfigStateListenerFactory extends EmptyProvider<ListenerBinding<StateListener>> { ConfigStateListenerFactory(Object... d) { } }
final class TokenStateListenerFactory extends EmptyProvider<ListenerBinding<StateListener>> { TokenStateListenerFactory(Object... d) { } }
final class TokenStateListenerSetFactory extends EmptyProvider<Set<ListenerBinding<StateListener>>> { TokenStateListenerSetFactory(Object... d) { } }
final class ModuleStateListenerSetFactory extends EmptyProvider<Set<ListenerBinding<StateListener>>> { ModuleStateListenerSetFactory(Object... d) { } }
final class ExtraStateListenerSetFactory extends EmptyProvider<Set<ListenerBinding<StateListener>>> { ExtraStateListenerSetFactory(Object... d) { } }
final class ContentStateListenerFactory extends EmptyProvider<ListenerBinding<StateListener>> { ContentStateListenerFactory(Object... d) { } }
final class LifecycleListenerSetFactory extends EmptyProvider<Set<ListenerBinding<LifecycleListener>>> { LifecycleListenerSetFactory(Object... d) { } }
final class TokenAppEventListenerSetFactory extends EmptyProvider<Set<ListenerBinding<AppEventListener>>> { TokenAppEventListenerSetFactory(Object... d) { } }
final class ModuleAppEventListenerSetFactory extends EmptyProvider<Set<ListenerBinding<AppEventListener>>> { ModuleAppEventListenerSetFactory(Object... d) { } }
final class AppEventEmitterFactory extends EmptyProvider<AppEventEmitter> { AppEventEmitterFactory(Object... d) { } }
final class VideoListenerSetFactory extends EmptyProvider<Set<ListenerBinding<VideoListener>>> { VideoListenerSetFactory(Object... d) { } }
final class ErrorListenerSetFactory extends EmptyProvider<Set<ListenerBinding<ErrorListener>>> { ErrorListenerSetFactory(Object... d) { } }
final class CloseListenerSetFactory extends EmptyProvider<Set<ListenerBinding<CloseListener>>> { CloseListenerSetFactory(Object... d) { } }
final class ModuleRewardListenerSetFactory extends EmptyProvider<Set<ListenerBinding<RewardListener>>> { ModuleRewardListenerSetFactory(Object... d) { } }
final class RewardEmitterFactory extends EmptyProvider<RewardEmitter> { RewardEmitterFactory(Object... d) { } }
final class PurchaseListenerSetFactory extends EmptyProvider<Set<ListenerBinding<PurchaseListener>>> { PurchaseListenerSetFactory(Object... d) { } }
final class UnloadListenerSetFactory extends EmptyProvider<Set<ListenerBinding<UnloadListener>>> { UnloadListenerSetFactory(Object... d) { } }

/** Factories built through a static create. */
final class SessionStateFactory { static ValueProvider<SessionState> create(Object... d) { return new EmptyProvider<>(); } }
final class SessionSignalSourceFactory { static ValueProvider<SessionSignalSource> create(Object... d) { return new EmptyProvider<>(); } }
final class ScheduledSignalSourceFactory { static ValueProvider<ScheduledSignalSource> create(Object... d) { return new EmptyProvider<>(); } }
final class RemoteSignalSourceFactory { static ValueProvider<RemoteSignalSource> create(Object... d) { return new EmptyProvider<>(); } }
final class RequestParametersFactory { static ValueProvider<RequestParameters> create(Object... d) { return new EmptyProvider<>(); } }
final class DeviceStateFactory { static ValueProvider<DeviceState> create(Object... d) { return new EmptyProvider<>(); } }
final class BackgroundTaskFactory { static ValueProvider<BackgroundTask> create(Object... d) { return new EmptyProvider<>(); } }
final class RequestTrackerFactory { static ValueProvider<RequestTracker> create(Object... d) { return new EmptyProvider<>(); } }
final class RendererEnvironmentFactory { static ValueProvider<RendererEnvironment> create(Object... d) { return new EmptyProvider<>(); } }
final class NetworkStageFactory { static ValueProvider<NetworkStage> create(Object... d) { return new EmptyProvider<>(); } }
/** Shared single providers. */
final class VersionNameFactory { static final ValueProvider<String> INSTANCE = new EmptyProvider<>(); }
final class SessionFlagFactory { static final ValueProvider<Object> INSTANCE = new EmptyProvider<>(); }
final class SignalsStageConfigFactory { static final ValueProvider<StageConfig> INSTANCE = new EmptyProvider<>(); }
final class RendererStageConfigFactory { static final ValueProvider<StageConfig> INSTANCE = new EmptyProvider<>(); }
final class FetchConfigFactory { static final ValueProvider<FetchConfig> INSTANCE = new EmptyProvider<>(); }
final class BackgroundExecutorFactoryHolder { static final ValueProvider<Object> INSTANCE = new EmptyProvider<>(); }
final class AuxiliaryExecutorFactoryHolder { static final ValueProvider<Object> INSTANCE = new EmptyProvider<>(); }
final class TaskExecutorFactoryHolder { static final ValueProvider<Object> INSTANCE = new EmptyProvider<>(); }
final class SignalHandlerFactoryHolder { static final ValueProvider<Object> INSTANCE = new EmptyProvider<>(); }
final class SignalKeyFactoryHolder { static final ValueProvider<String> INSTANCE = new EmptyProvider<>(); }
final class PackageListFactoryHolder { static final ValueProvider<Object> INSTANCE = new EmptyProvider<>(); }
final class RendererSettingsFactoryHolder { static final ValueProvider<Object> INSTANCE = new EmptyProvider<>(); }
final class RendererSupportFactoryHolder { static final ValueProvider<Object> INSTANCE = new EmptyProvider<>(); }

/** Values built on the spot; this stand-in has none. */
final class AuxiliaryExecutorFactory { static Object provide() { return null; } }
final class BackgroundExecutorFactory { static Object provide() { return null; } }
final class PackageListFactory { static Object provide() { return null; } }
final class SignalKeyFactory { static String provide() { return null; } }
final class VersionInfoFactory { static Object provide(Object module) { return null; } }
final class BaseContextFactory { static Object provide(Object module) { return null; } }
final class SignalClientFactory { static Object provide(Object module) { return null; } }
