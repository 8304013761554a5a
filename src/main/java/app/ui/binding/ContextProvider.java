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
 * Builds a ConversationMapper each time get() is called.
 */
public final class ContextProvider implements ConfigProvider {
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

    @Override // provider.ConfigProvider
    public Object get() {
        // Context and settings come straight from ProviderHolder.value; the other three come from
        // get() calls. Wrongly typed fields fail here, not at construction.
        return new ConversationMapper((Context) ((ProviderHolder) this.contextSource).value, (ConversationTimeFormatter) ((Factory) this.settingsProvider).get(), (MessagingSettings) ((ProviderHolder) this.localeSource).value, (MessagingTheme) ((MessagingConfigProvider) this.repositoryProvider).get(), (Tracker) ((Factory) this.clientProvider).get());
    }
}
