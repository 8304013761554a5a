package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import chat.impl.ConversationApi;
import connect.Connector;
import kotlinx.coroutines.CoroutineScope;
import events3.DispatcherState;
import factory.Factory;
import logging.LogInitializer;
import provider.ConfigProvider;
import sdk.CallManager;

/**
 * Library-internal role that R8 merged into {@link ChatViewModelProvider}: a Zendesk SDK provider building its CallManager from five factories.
 * Nothing in the app creates these kinds; the served libraries hold this code. Kept verbatim for
 * reference; this file stays out of the build.
 */
public final class ChatViewModelProviderLibraryCases implements ConfigProvider {
    public final Object dispatcherProvider;
    public final Object repositoryProvider;
    public final Object scopeProvider;
    public final Object settingsProvider;
    public final Object viewProvider;

    /**
     * The fourth argument goes to repositoryProvider and the fifth to scopeProvider, so argument
     * order matters.
     */
    public ChatViewModelProviderLibraryCases(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.viewProvider = obj;
        this.settingsProvider = obj2;
        this.dispatcherProvider = obj3;
        this.repositoryProvider = obj4;
        this.scopeProvider = obj5;
    }

    @Override // provider.ConfigProvider
    public Object get() {
        return new CallManager((LogInitializer) ((Factory) this.viewProvider).get(), (CoroutineScope) ((Factory) this.settingsProvider).get(), (DispatcherState) ((Factory) this.dispatcherProvider).get(), (ConversationApi) ((Factory) this.repositoryProvider).get(), (Connector) ((Factory) this.scopeProvider).get());
    }
}
