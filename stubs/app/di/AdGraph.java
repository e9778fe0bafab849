// Stand-in for the ad SDK's request graph (outside service): the types AppComponent names; nothing loads or contacts anything.
package app.di;

import android.os.Bundle;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Hands out a value on request. */
interface ValueProvider<T> {
    T get();
}

/** Exposes the request pipeline. */
interface RequestComponent {
    HostConfig getHostConfig();

    RequestFlow<AppOpenResult> buildRequest();

    Clock getClock();
}

/** The modules a component is built from. */
final class BaseComponent {
    ValueProvider<SignalSource<?>> storedSignalSourceProvider, deviceStateSignalSourceProvider;
    ValueProvider<?> hostContextProvider, contextProvider, versionInfoProvider, signalsConfigProvider,
            tokenConfigProvider, tokenStorageProvider, timeSourceProvider, scheduledExecutorProvider,
            sdkVersionProvider, configFlagsProvider, sequentialExecutorProvider, resultStoreProvider,
            identifierClientProvider, stateMonitorProvider, renderSettingsProvider, signalClientProvider,
            remoteSignalConfigProvider, ioExecutorProvider, deviceStateConfigProvider, executorProvider,
            taskConfigProvider, taskStoreProvider, taskClientProvider, parserConfigProvider,
            parserRegistryProvider, parserCacheProvider, requestReporterProvider, renderOptionsProvider,
            rendererConfigProvider;
    Object appModule, signalModule;
}

final class AppConfig {
    Object extras, userAgent;
}

final class HttpFactory {
    HostConfig hostConfig;
}

// Modules, values and listener kinds of the pipeline: names only.
interface BridgeFactory { } interface CacheModule { } interface NetworkConfig { }
interface SessionScope { } interface FetchModule { } interface NetworkModule { }
interface Preferences { } interface PackageModule { } interface Container { }
interface HostConfig { } interface AppOpenResult { } interface RequestFlow<T> { }
interface Clock { } interface WrappedContext { } interface CacheHolder { } interface DataStore { }
interface ListenerBinding<T> { } interface SessionState { } interface ClientConfig { }
interface SignalsSource { } interface TokenSource { } interface TokenRegistry { }
interface StageConfig { } interface SignalsCollector { } interface ResponseHandler { }
interface FetchConfig { } interface ContentSource { } interface RequestQueue { }
interface PendingResult<T> { } interface WebSettingsStore { } interface BridgeState { }
interface BridgeSession { } interface RemoteSignalCache { } interface Signal<T> { }
interface SignalSource<T> { } interface LocalStore { } interface LocalStoreAccess { }
interface ContentRequest { } interface ContentMonitor { } interface TrackingEmitter { }
interface DeviceState { } interface BackgroundTask { } interface ContentUrlOptOutHandler { }
interface ResponseParser { } interface ResponseProcessor { } interface RequestInfo { }
interface RequestTracker { } interface RenderOptions { } interface RendererEnvironment { }
interface FirstPartyAppOpenRenderer { } interface Renderer<T> { } interface RendererRegistry<T> { }
interface RenderListenerGroup { } interface DeviceInfo { } interface NetworkStage { }
interface AppEventEmitter { } interface RewardEmitter { } interface TrackingListener { }
interface RequestEventListener { } interface SignalListener { } interface RenderListener { }
interface ClickListener { } interface ImpressionListener { } interface ClientEventListener { }
interface LoadListener { } interface VisibilityListener { } interface ReportListener { }
interface StateListener { } interface LifecycleListener { } interface ErrorListener { }
interface CloseListener { } interface PurchaseListener { } interface UnloadListener { }

enum RequestStage { SIGNALS, RENDERER }

// Pipeline parts built directly: they keep nothing and do nothing.
final class RequestRunner { RequestRunner(Object... d) { } }
final class RequestParameters { RequestParameters(Object... d) { } }
final class ContextStage { ContextStage(Object... d) { } }
final class BackgroundStage { BackgroundStage(Object... d) { } }
final class AppStateReader { AppStateReader(Object d) { } }
final class StageRouter { StageRouter(Object... d) { } }
final class SignalListenerGroup { SignalListenerGroup(Object d) { } }
final class SettingHandlerRegistry { SettingHandlerRegistry(Object d) { } }
final class CookieSettingHandler { CookieSettingHandler(Object d) { } }
final class RenderInBrowserSettingHandler { RenderInBrowserSettingHandler(Object d) { } }
final class StoreSettingHandler { StoreSettingHandler(Object d) { } }
final class ContentVerticalOptOutHandler { ContentVerticalOptOutHandler(Object d) { } }
final class SignalCollector<T> { SignalCollector(Object... d) { } }

/** The one-item set buildRequest names; nothing builds one here. */
final class SingleItemSet<T> {
    SingleItemSet(T item) { }
}

/** Signal sources: each would gather one kind of signal; none does here. */
class Source implements SignalSource<Signal<Bundle>> {
}

final class SessionSignalSource extends Source { SessionSignalSource(Object... d) { } }
final class ContextSignalSource extends Source { ContextSignalSource(Object... d) { } }
final class ClockSignalSource extends Source { ClockSignalSource(Object... d) { } }
final class KeySetSignalSource extends Source { KeySetSignalSource(Object... d) { } }
final class BridgeSignalSource extends Source { BridgeSignalSource(Object... d) { } }
final class AppContextSignalSource extends Source { AppContextSignalSource(Object... d) { } }
final class KeySignalSource extends Source { KeySignalSource(Object... d) { } }
final class BundleSignalSource extends Source { BundleSignalSource(Object... d) { } }
final class DeviceSignalSource extends Source { DeviceSignalSource(Object... d) { } }
final class PackageSignalSource extends Source { PackageSignalSource(Object... d) { } }
final class UserAgentSignalSource extends Source { UserAgentSignalSource(Object... d) { } }
final class PreferencesSignalSource extends Source { PreferencesSignalSource(Object... d) { } }
final class TimingSignalSource extends Source { TimingSignalSource(Object... d) { } }
final class ContextStateSignalSource extends Source { ContextStateSignalSource(Object... d) { } }
final class AdvertisingIdSignalSource extends Source { AdvertisingIdSignalSource(Object... d) { } }
final class ConfigSignalSource extends Source { ConfigSignalSource(Object... d) { } }
final class DisplaySignalSource extends Source { DisplaySignalSource(Object... d) { } }
final class StaticSignalSource extends Source { StaticSignalSource(Object... d) { } }
final class MonitorSignalSource extends Source { MonitorSignalSource(Object... d) { } }
final class DefaultSignalSource extends Source { DefaultSignalSource(Object... d) { } }
final class RenderSettingsSignalSource extends Source { RenderSettingsSignalSource(Object... d) { } }
final class FlagsSignalSource extends Source { FlagsSignalSource(Object... d) { } }
final class ScheduledSignalSource extends Source { ScheduledSignalSource(Object... d) { } }
final class RemoteSignalSource extends Source { RemoteSignalSource(Object... d) { } }
final class TimedSignalSource extends Source { TimedSignalSource(Object... d) { } }
final class EnvironmentSignalSource extends Source { EnvironmentSignalSource(Object... d) { } }
final class PackageModuleSignalSource extends Source { PackageModuleSignalSource(Object... d) { } }
final class VersionSignalSource extends Source { VersionSignalSource(Object... d) { } }

/** Providers, builders, lists and maps of the graph: this stand-in builds no values, so each gives null. */
final class InstanceProviders {
    static <T> ValueProvider<T> of(T value) { return null; }
    static <T> ValueProvider<T> ofNullable(T value) { return null; }
}

final class ScopedProviders {
    static <T> ValueProvider<T> scoped(ValueProvider<T> provider) { return null; }
    static <T> ValueProvider<T> lazy(ValueProvider<T> provider) { return null; }
}

final class ProviderSet {
    static ProviderSetBuilder builder(int individual, int collections) { return null; }
}

final class ProviderSetBuilder {
    List<ValueProvider<?>> individualProviders, collectionProviders;
    <T> ValueProvider<Set<T>> build() { return null; }
}

final class ProviderMap {
    static ProviderMapBuilder builder(int size) { return null; }
}

final class ProviderMapBuilder {
    Map<Object, Object> entries;
    void put(Object key, ValueProvider<?> provider) { }
    <T> ValueProvider<T> build() { return null; }
}

final class FixedList {
    @SafeVarargs
    static <E> List<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... rest) { return null; }
    static FixedListBuilder builderWithExpectedSize(int size) { return null; }
}

final class FixedListBuilder {
    void add(Object item) { }
    void addAll(Collection<?> more) { }
    List<Object> build() { return null; }
}

final class FixedMap {
    static Map<Object, Object> of(Object... keysAndValues) { return null; }
}
