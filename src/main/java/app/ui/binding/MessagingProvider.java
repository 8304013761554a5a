/*
 * Supplies a ConversationsListViewModelFactory built on demand from six stored sources. get()
 * unwraps the settings, conversation API and activity from ProviderHolder values, the theme from a
 * config provider, and the repository and screen tracker from factories. It then null-checks them
 * and constructs the factory with a new ConversationFilter. The seven-argument constructor fills
 * the fields with the types get() expects. The fields are Objects, so a wrong type surfaces only
 * as a ClassCastException inside get().
 */
package app.ui.binding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import app.chat.ProviderHolder;
import app.conversations.ConversationsListViewModelFactory;
import app.messaging.ConversationFilter;
import app.messaging.VisibleScreenTracker;
import app.messaging.conversations.ConversationsListRepository;
import chat.impl.ConversationApi;
import component.Owner;
import factory.Factory;
import messaging.model.MessagingTheme;
import provider.ConfigProvider;
import android.app.Activity;
import settings.MessagingSettings;

public final class MessagingProvider implements ConfigProvider {
    public final Object activitySource;
    public final Object conversationKit;
    public final Object repositorySource;
    public final Object sessionProvider;
    public final Object settingsSource;
    public final Object trackerSource;

    /**
     * Stores six views in fields that get() casts to ProviderHolder,
     * MessagingConfigProviderLibraryCases and
     * Factory.
     */
    public MessagingProvider(MaterialCardView cardRoot, MaterialButton closeButton, MaterialTextView title, MaterialTextView subtitle, MaterialTextView description, MaterialTextView iconView) {
        this.settingsSource = cardRoot;
        this.sessionProvider = closeButton;
        this.conversationKit = title;
        this.activitySource = subtitle;
        this.repositorySource = description;
        this.trackerSource = iconView;
    }

    @Override // provider.ConfigProvider
    public Object get() {
        // All six sources are read before any null check, so a failing cast happens ahead of the
        // checks.
        MessagingSettings messagingSettings = (MessagingSettings) ((ProviderHolder) this.settingsSource).value;
        // The theme is the only value passed on without a null check.
        MessagingTheme messagingTheme = (MessagingTheme) ((MessagingConfigProviderLibraryCases) this.sessionProvider).get();
        ConversationApi conversationApi = (ConversationApi) ((ProviderHolder) this.conversationKit).value;
        Activity activity = (Activity) ((ProviderHolder) this.activitySource).value;
        ConversationFilter conversationFilter = new ConversationFilter();
        ConversationsListRepository conversationsListRepository = (ConversationsListRepository) ((Factory) this.repositorySource).get();
        // Both factories are asked for a value on every get() call, and a new filter and factory
        // are built each time.
        VisibleScreenTracker visibleScreenTracker = (VisibleScreenTracker) ((Factory) this.trackerSource).get();
        // Each check throws NullPointerException naming the parameter, such as conversationKit for
        // the API.
        Intrinsics.checkNotNullParameter(messagingSettings, "messagingSettings");
        Intrinsics.checkNotNullParameter(conversationApi, "conversationKit");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(conversationsListRepository, "repository");
        Intrinsics.checkNotNullParameter(visibleScreenTracker, "visibleScreenTracker");
        return new ConversationsListViewModelFactory(messagingSettings, messagingTheme, conversationApi, activity, conversationFilter, conversationsListRepository, visibleScreenTracker);
    }

    /**
     * The Owner argument is not stored.
     */
    public MessagingProvider(Owner owner, ProviderHolder providerHolder, MessagingConfigProviderLibraryCases messagingConfigProvider, ProviderHolder providerHolder2, ProviderHolder providerHolder3, Factory factory, Factory factory2) {
        this.settingsSource = providerHolder;
        this.sessionProvider = messagingConfigProvider;
        this.conversationKit = providerHolder2;
        this.activitySource = providerHolder3;
        this.repositorySource = factory;
        this.trackerSource = factory2;
    }
}
