/*
 * Wires the chat component's dependency graph. The constructor turns three module objects into a
 * chain of factories, where each later factory is built from fields or locals assigned before it.
 * Config and context come from app and feed the channel and settings factories. Storage, cache and
 * network follow, then push, identity, and the dispatcher, upload and lifecycle factories. Three
 * of these are exposed through getters; the locals are intermediate factories used only inside the
 * constructor.
 */
package app.chat;

import Gb.Factory;

import Gc.StorageBackend;

import Hd.ChannelFactory;
import Hd.ChannelSettings;

import Rd.PushClient;
import Rd.TaskResultCallback;

import Dd.ConversationSessionProvider;

import Fd.ServiceProvider;

import Id.ChatSessionFactory;

import R4.RequestModule;

import E4.AccountModule;

import C1.ComparisonUtils;

import B3.WorkerDependencyHolder;

import Xa.Providers;

import appinfo.ServiceModule;

import app.box.ConversationStateHelper;

import events3.DispatcherState;

import zendesk.core.android.internal.app.ProcessLifecycleObserver;

import android.content.Context;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;

public final class AppComponent {
    /**
     * Every field is public and assigned once in the constructor, so callers can reach any factory
     * directly, not just the three with getters.
     */
    public final Factory<ComponentConfig> configProvider;
    public final Factory<Context> contextProvider;
    public final ChannelFactory channelProvider;
    public final Factory<ChannelSettings> settingsProvider;
    public final Factory<StorageBackend> storageProvider;
    public final Factory<H7.E_2> cacheProvider;
    public final Factory<Retrofit> networkProvider;
    public final Factory<PushClient> pushProvider;
    public final Factory<DispatcherState> identityProvider;
    public final Factory<CoroutineScope> uploadProvider;
    public final Factory<CoroutineDispatcher> sessionProvider;
    public final Factory<CoroutineDispatcher> retryProvider;
    public final Factory<ProcessLifecycleObserver> lifecycleProvider;
    public final AppComponent self = this;

    /**
     * Order matters: each statement passes fields or locals built by earlier statements, so moving
     * a line above its inputs would hand over a field that is not yet assigned.
     */
    public AppComponent(
            WorkerHolder app,
            ServiceModule kitChatModule,
            ConversationStateHelper chatProvidersModule
    ) {
        this.configProvider = Providers.of(new TaggedCallback(app, 0));
        this.contextProvider = Providers.of(new MultiPurposeHelper(app, 0));
        this.channelProvider = new ChannelFactory(this.contextProvider, this.configProvider, 0);
        this.settingsProvider = Providers.of(new RequestModule(1, this.configProvider, this.channelProvider));
        // Used only as the storage factory's third input.
        Factory accountModuleProvider =
                Providers.of(new AccountModule(kitChatModule, this.contextProvider));
        this.storageProvider =
                Providers.of(
                        new WorkerDependencyHolder(
                                kitChatModule, this.settingsProvider, accountModuleProvider));
        this.cacheProvider = Providers.of(new ComparisonUtils(kitChatModule, 3));
        // Built from cacheProvider and consumed only by the network factory below.
        Factory networkCacheEntryProvider =
                Providers.of(new MultiTypeHolder(1, kitChatModule, cacheProvider));
        this.networkProvider =
                Providers.of(
                        new ConversationSessionProvider(
                                kitChatModule,
                                this.configProvider,
                                this.storageProvider,
                                networkCacheEntryProvider));
        // Takes the network factory, so it must follow networkProvider; it feeds only the
        // device-info chain that ends in pushProvider.
        Factory coreSettingsStorageProvider =
                Providers.of(new TaggedHolder(0, app, this.networkProvider));
        Factory zendeskDeviceInfoProvider =
                Providers.of(
                        new TaskResultCallback(
                                coreSettingsStorageProvider, this.cacheProvider, this.configProvider));
        this.pushProvider = Providers.of(new ServiceProvider(zendeskDeviceInfoProvider));
        // Needs no inputs; its only consumer is identityProvider.
        Factory sdkDependencyProvider =
                Providers.of(
                        new BarcodeFormatSets());
        this.identityProvider = Providers.of(new ChatSessionFactory(sdkDependencyProvider, 1));
        // The last four factories draw only on app and chatProvidersModule, so none of them
        // depends on the chain above.
        this.uploadProvider = Providers.of(new ProviderHolder(app, 0));
        this.sessionProvider =
                Providers.of(
                        new CompositeHandler(chatProvidersModule, 0));
        this.retryProvider =
                Providers.of(
                        new LifecycleOwnerKt(chatProvidersModule, 0));
        this.lifecycleProvider =
                Providers.of(
                        new LifecycleOwnerKt(app, 1));
    }

    /**
     * Each getter calls get on its factory at every call; whether repeated calls share one
     * instance is up to that factory.
     */
    public final ComponentConfig getComponentConfig() {
        return this.configProvider.get();
    }

    public final Context getContext() {
        return this.contextProvider.get();
    }

    /**
     * Returns the DispatcherState supplied by identityProvider.
     */
    public final DispatcherState getMemory() {
        return this.identityProvider.get();
    }
}
