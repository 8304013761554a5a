/*
 * Creates ConversationsListViewModel instances through the androidx saved-state factory, so each
 * view model receives the SavedStateHandle for its owner. The constructor stores the settings,
 * theme, conversation API, dependencies, repository and store. create passes them to the view
 * model in a fixed order, taking the dispatcher and coroutine context out of
 * ConversationsDependencies at creation time.
 */
package app.conversations;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.savedstate.SavedStateRegistryOwner;

import app.settings.MessagingSettings;

import app.messaging.ConversationsDependencies;
import app.messaging.ConversationsStore;
import app.messaging.conversations.ConversationsListRepository;

import chat.impl.ConversationApi;

import messaging.model.MessagingTheme;

public final class ConversationsListViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final MessagingSettings conversationsRepository;
    public final MessagingTheme settingsRepository;
    public final ConversationApi entryPointRepository;
    public final ConversationsDependencies conversationsDependencies;
    public final ConversationsListRepository authRepository;
    public final ConversationsStore conversationsStateStore;

    public ConversationsListViewModelFactory(MessagingSettings conversationsRepository, MessagingTheme settingsRepository, ConversationApi entryPointRepository, SavedStateRegistryOwner owner, ConversationsDependencies conversationsDependencies, ConversationsListRepository authRepository, ConversationsStore conversationsStateStore) {
        // With null default arguments, the handle holds only what the owner's saved-state registry
        // restores.
        super(owner, null);
        this.conversationsRepository = conversationsRepository;
        this.settingsRepository = settingsRepository;
        this.entryPointRepository = entryPointRepository;
        this.conversationsDependencies = conversationsDependencies;
        this.authRepository = authRepository;
        this.conversationsStateStore = conversationsStateStore;
    }

    @Override
    public final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        ConversationsDependencies conversationsDependencies = this.conversationsDependencies;
        return (T) new ConversationsListViewModel(this.conversationsRepository, this.settingsRepository, this.entryPointRepository, handle, conversationsDependencies.dispatcher, conversationsDependencies.coroutineContext, this.authRepository, this.conversationsStateStore);
    }
}
