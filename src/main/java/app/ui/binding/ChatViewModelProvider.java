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
 * Builds a CallManager from five factories held as plain Objects.
 */
public final class ChatViewModelProvider implements ConfigProvider {
    public final Object dispatcherProvider;
    public final Object repositoryProvider;
    public final Object scopeProvider;
    public final Object settingsProvider;
    public final Object viewProvider;

    public ChatViewModelProvider(ViewGroup viewGroup, View view, Object obj, AppCompatImageButton appCompatImageButton, RecyclerView recyclerView) {
        this.viewProvider = viewGroup;
        this.settingsProvider = view;
        this.dispatcherProvider = obj;
        this.scopeProvider = appCompatImageButton;
        this.repositoryProvider = recyclerView;
    }

    /**
     * The fourth argument goes to repositoryProvider and the fifth to scopeProvider. get() reads
     * them as ConversationApi and Connector, so argument order matters.
     */
    public ChatViewModelProvider(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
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
