package app.ui.binding;

/**
 * Five objects held as plain Objects. The app uses it as the error dialog's binding; the Zendesk
 * provider role R8 merged in (building a ConversationMapper) is in ContextProviderLibraryCases.
 */
public final class ContextProvider {
    public final Object clientProvider;
    public final Object contextSource;
    public final Object localeSource;
    public final Object repositoryProvider;
    public final Object settingsProvider;

    public ContextProvider(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.contextSource = obj;
        this.settingsProvider = obj2;
        this.localeSource = obj3;
        this.repositoryProvider = obj4;
        this.clientProvider = obj5;
    }
}
