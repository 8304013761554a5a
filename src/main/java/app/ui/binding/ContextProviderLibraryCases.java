package app.ui.binding;

import android.content.Context;
import app.chat.ProviderHolder;
import app.messaging.conversations.ConversationMapper;
import app.messaging.conversations.ConversationTimeFormatter;
import factory.Factory;
import messaging.model.MessagingTheme;
import provider.ConfigProvider;
import settings.MessagingSettings;
import tracking.Tracker;

/**
 * Library-internal role that R8 merged into {@link ContextProvider}: a Zendesk messaging provider building its ConversationMapper.
 * Nothing in the app creates these kinds; the served libraries hold this code. Kept verbatim for
 * reference; this file stays out of the build.
 */
public final class ContextProviderLibraryCases implements ConfigProvider {
    public final Object clientProvider;
    public final Object contextSource;
    public final Object localeSource;
    public final Object repositoryProvider;
    public final Object settingsProvider;

    public ContextProviderLibraryCases(Object clientProvider, Object contextSource, Object localeSource, Object repositoryProvider, Object settingsProvider) {
        this.clientProvider = clientProvider;
        this.contextSource = contextSource;
        this.localeSource = localeSource;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override // provider.ConfigProvider
    public Object get() {
        // Context and settings come straight from ProviderHolder.value; the other three come from
        // get() calls. Wrongly typed fields fail here, not at construction.
        return new ConversationMapper((Context) ((ProviderHolder) this.contextSource).value, (ConversationTimeFormatter) ((Factory) this.settingsProvider).get(), (MessagingSettings) ((ProviderHolder) this.localeSource).value, (MessagingTheme) ((MessagingConfigProvider) this.repositoryProvider).get(), (Tracker) ((Factory) this.clientProvider).get());
    }
}
