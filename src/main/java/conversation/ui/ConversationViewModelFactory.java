/*
 * Builds StateViewModel instances for the lifecycle library's saved-state machinery. The
 * constructor stores every collaborator the view model needs. create then combines those stored
 * fields with the SavedStateHandle that the base factory supplies for each request. Each view
 * model therefore gets its own handle but shares the same collaborators.
 */
package conversation.ui;

import android.os.Bundle;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;
import app.eventstore.DelegatingAdapter;
import app.messaging.VisibleScreenTracker;
import app.ui.binding.ItemLabTestsCardBinding;
import chat.impl.ConversationApi;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import messaging.model.MessagingTheme;
import rendarex.RendaRex;
import settings.MessagingSettings;

public final class ConversationViewModelFactory extends AbstractSavedStateViewModelFactory {

    public final MessagingSettings messagingSettings;
    public final MessagingTheme typingSettings;
    public final ConversationApi conversationKit;
    public final ItemLabTestsCardBinding settings;
    public final RendaRex rendaRex;
    public final DelegatingAdapter screenTracker;
    public final VisibleScreenTracker visibleScreenTracker;
    public final CoroutineScope sdkCoroutineScope;
    public final String conversationId;

    public ConversationViewModelFactory(MessagingSettings messagingSettings, MessagingTheme typingSettings, ConversationApi conversationKit, ItemLabTestsCardBinding settings, RendaRex rendaRex, DelegatingAdapter screenTracker, VisibleScreenTracker visibleScreenTracker, CoroutineScope sdkCoroutineScope, String conversationId, SavedStateRegistryOwner owner, Bundle defaultArgs) {
        // super runs first so the base factory holds owner and defaultArgs, from which it derives
        // the SavedStateHandle later passed to create.
        super(owner, defaultArgs);

        // Only these six arguments are checked; typingSettings, settings, screenTracker and
        // conversationId are stored without a null check.
        Intrinsics.checkNotNullParameter(messagingSettings, "messagingSettings");
        Intrinsics.checkNotNullParameter(conversationKit, "conversationKit");
        Intrinsics.checkNotNullParameter(rendaRex, "rendaRex");
        Intrinsics.checkNotNullParameter(visibleScreenTracker, "visibleScreenTracker");
        Intrinsics.checkNotNullParameter(sdkCoroutineScope, "sdkCoroutineScope");
        Intrinsics.checkNotNullParameter(owner, "owner");

        this.messagingSettings = messagingSettings;
        this.typingSettings = typingSettings;
        this.conversationKit = conversationKit;
        this.settings = settings;
        this.rendaRex = rendaRex;
        this.screenTracker = screenTracker;
        this.visibleScreenTracker = visibleScreenTracker;
        this.sdkCoroutineScope = sdkCoroutineScope;
        this.conversationId = conversationId;
    }

    @Override
    public final <T extends ViewModel> T create(String s, Class<T> aClass, SavedStateHandle handle) {
        // The key and the requested class are ignored, so any request yields a StateViewModel
        // behind an unchecked cast to T. Asking for another ViewModel type fails with
        // ClassCastException only where the caller uses the result.
        return (T) new StateViewModel(messagingSettings, typingSettings, conversationKit, settings, rendaRex, screenTracker, handle, visibleScreenTracker, sdkCoroutineScope, conversationId);
    }

}
