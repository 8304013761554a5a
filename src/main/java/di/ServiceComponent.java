/*
 * Builds a graph of provider objects in its constructor from networkComponent, httpModule, the
 * channel key, the context, the settings and the two ColorScheme stores, and keeps the results in
 * public final fields. The order of the constructor steps matters because later objects take
 * earlier ones as arguments: userSupplier feeds restClient, networkClient feeds providerAdapter,
 * and handlerProvider feeds holderProvider, which feeds ioSupplier. contextHolder goes into both
 * holderProvider and listener. The remaining inputs are stored as given in sdkComponent, settings,
 * preferences, appContext, the two stores, coroutineScope and executor.
 */
package di;

import Ad.m_2;


import H7.E_2;

import adapters.ProviderAdapter;

import android.content.Context;

import chat.impl.ConversationApi;

import app.ui.binding.MessagingConfigProvider;

import box.CallbackWrapper;
import app.box.ResourceFallback;

import app.chat.CompositeHandler;
import app.chat.TaggedHolder;

import app.common.AppUtils;
import app.common.LabReportDownloader;
import common.ServiceProvider;

import comparison.ComparisonUtils;
import comparison.MessagingControllerFactory;

import component.ComponentConfig;

import config.ZendeskComponentConfig;

import app.eventstore.DelegatingAdapter;

import executor.ExecutorProvider;

import factories.MessagingStorageFactory;

import http.HttpModule;

import kotlinx.coroutines.CoroutineScope;

import messaging.MessagingController;

import modules.NetworkComponent;

import settings.ColorScheme;
import settings.MessagingSettings;

import rendarex.RendaRex;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ServiceComponent {
    public final Context appContext;
    public final ColorScheme sessionStore;
    public final m_2 baseUrlHolder;
    public final m_2 channelHolder;
    public final m_2 channelKeyHolder;
    public final m_2 contextHolder;
    public final CoroutineScope coroutineScope;
    public final ExecutorProvider executor;
    public final ColorScheme identityStore;
    public final Gb.a_2<RendaRex> ioSupplier;
    public final MessagingConfigProvider listener;
    public final Gb.a_2<MessagingController> localeProvider;
    public final Gb.a_2<E_2> networkClient;
    public final ComponentConfig preferences;
    public final Gb.a_2<Retrofit> restClient;
    public final MessagingSettings settings;
    /**
     * Set by the field initializer before the constructor body runs, so self refers to this
     * instance from the start.
     */
    public final ServiceComponent self = this;
    public final ConversationApi sdkComponent;
    public final m_2 userAgentHolder;
    public final Gb.a_2<OkHttpClient> userSupplier;

    public ServiceComponent(NetworkComponent networkComponent, ComponentConfig componentConfig, ComparisonUtils comparisonUtils, HttpModule httpModule, CallbackWrapper callbackWrapper, Context context, String channelKey, MessagingSettings messagingSettings, ConversationApi conversationApi, ZendeskComponentConfig zendeskComponentConfig, CoroutineScope coroutineScope, ColorScheme identityStore, ColorScheme sessionStore, ExecutorProvider executorProvider) {
        this.sdkComponent = conversationApi;
        this.settings = messagingSettings;
        this.preferences = componentConfig;
        this.appContext = context;
        this.sessionStore = sessionStore;
        this.identityStore = identityStore;
        this.coroutineScope = coroutineScope;
        this.executor = executorProvider;
        // localeProvider depends on no constructor input, only a new MessagingControllerFactory.
        this.localeProvider = Xa.a_2.a(new MessagingControllerFactory());
        // channelKeyHolder must be assigned here, before restClient is built from it at the
        // ServiceProvider step.
        this.channelKeyHolder = m_2.c(channelKey);
        this.userSupplier = Xa.a_2.a(new ResourceFallback(httpModule));
        // downloaderProvider and utilsProvider stay local; they reach the object graph only by
        // being passed on to AppUtils and then to ServiceProvider.
        Gb.a_2 downloaderProvider = Xa.a_2.a(new LabReportDownloader(httpModule));
        Gb.a_2 utilsProvider = Xa.a_2.a(new AppUtils(httpModule, downloaderProvider, 0));
        this.restClient = Xa.a_2.a(new ServiceProvider(httpModule, this.channelKeyHolder, this.userSupplier, utilsProvider));
        this.contextHolder = m_2.c(context);
        // networkClient has to exist before providerAdapter is built on it in the next step.
        this.networkClient = Xa.a_2.a(new DelegatingAdapter(networkComponent, 8));
        ProviderAdapter providerAdapter = new ProviderAdapter(this.networkClient, 1);
        Gb.a_2 handlerProvider = Xa.a_2.a(new CompositeHandler(networkComponent, providerAdapter));
        // Relies on contextHolder and handlerProvider from the lines above, so those steps cannot
        // move below this one.
        Gb.a_2 holderProvider = Xa.a_2.a(new TaggedHolder(networkComponent, this.contextHolder, handlerProvider, 7));
        this.ioSupplier = Xa.a_2.a(new MessagingStorageFactory(networkComponent, holderProvider, 2));
        // baseUrlHolder is built from messagingSettings and userAgentHolder from sessionStore;
        // both, along with identityHolder, feed listener.
        this.baseUrlHolder = m_2.c(messagingSettings);
        this.userAgentHolder = m_2.c(sessionStore);
        m_2 identityHolder = m_2.c(identityStore);
        // Unlike the providers above, listener is constructed directly rather than passed through
        // Xa.a_2.a.
        this.listener = new MessagingConfigProvider(componentConfig, this.contextHolder, this.baseUrlHolder, this.userAgentHolder, identityHolder);
        // channelHolder is derived from the same conversationApi that sdkComponent stores
        // unchanged.
        this.channelHolder = m_2.c(conversationApi);
    }

}
