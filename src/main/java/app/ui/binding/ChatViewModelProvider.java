package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Five objects held as plain Objects. The app uses it as a screen's binding (root and four views); the
 * Zendesk provider role R8 merged in (building a CallManager) is in ChatViewModelProviderLibraryCases.
 */
public final class ChatViewModelProvider {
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
     * The fourth argument goes to repositoryProvider and the fifth to scopeProvider, so argument
     * order matters.
     */
    public ChatViewModelProvider(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.viewProvider = obj;
        this.settingsProvider = obj2;
        this.dispatcherProvider = obj3;
        this.repositoryProvider = obj4;
        this.scopeProvider = obj5;
    }
}
