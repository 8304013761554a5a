package app.ui.binding;

/**
 * The BrivaLix bottom sheet's views: contextProvider is the close button, darkColorsProvider the
 * included empty-state binding and lightColorsProvider the list. The library role of this merged
 * class (zendesk's config provider) is in MessagingConfigProviderLibraryCases.
 */
public final class MessagingConfigProvider {
    public final Object contextProvider;
    public final Object lightColorsProvider;
    public final Object darkColorsProvider;
    public final Object settingsProvider;

    public MessagingConfigProvider(Object module, Object contextProvider, Object settingsProvider, Object darkColorsProvider, Object lightColorsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.darkColorsProvider = darkColorsProvider;
        this.lightColorsProvider = lightColorsProvider;
    }
}
