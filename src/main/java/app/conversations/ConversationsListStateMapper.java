/*
 * A one-argument function whose behaviour is chosen by kind. Kind 0 turns a ButtonState into the
 * new-conversation button state read from a ConversationsListScreenView. Any other kind rebuilds a
 * LoadMoreConfig for a ConversationItem.LoadMore, wiring its retry and state to
 * ConversationActions. The context and view fields hold different types per kind and are cast to
 * match, so a kind paired with the wrong objects fails with ClassCastException.
 */
package app.conversations;

import com.ixrevio.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.loadmore.LoadMoreConfig;
import app.loadmore.LoadMoreState;

import app.messaging.conversation.ConversationActions;
import app.messaging.conversation.LoadMoreStateMapper;

import app.payment.callbacks2.PayResultFinishAction;

import android.content.Context;

import app.button.ButtonState;

import messaging.model.ConversationItem;
import messaging.model.MessagingTheme;

import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

public final class ConversationsListStateMapper extends Lambda implements Function1 {
    /**
     * 0 selects the button mapping; every other value selects the load-more mapping.
     */
    public final int kind;
    public final Object context;
    public final Object view;

    public ConversationsListStateMapper(int kind, Object context, Object view) {
        super(1);
        this.kind = kind;
        this.context = context;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            case 0:
                ButtonState state = (ButtonState) obj;
                Intrinsics.checkNotNullParameter(state, "state");

                Context context = (Context)this.context;
                String string = context.getString(R.string.zma_new_conversation_button);

                ConversationsListScreenView view = (ConversationsListScreenView)this.view;

                MessagingTheme colorTheme = view.rendering.state.colorTheme;
                // Colours stay null whenever the rendering state has no theme.
                Integer valueOf = colorTheme != null ? Integer.valueOf(colorTheme.actionColor) : null;
                ConversationsListScreenState conversationsState = view.rendering.state;

                // The button shows loading only while createConversationState is LOADING; the
                // incoming button state is ignored apart from its null check.
                boolean z = conversationsState.createConversationState == ConversationsFetchState.LOADING;
                MessagingTheme colorTheme2 = conversationsState.colorTheme;
                Integer valueOf2 = colorTheme2 != null ? Integer.valueOf(colorTheme2.onActionColor) : null;

                MessagingTheme colorTheme3 = view.rendering.state.colorTheme;
                Integer valueOf3 = colorTheme3 != null ? Integer.valueOf(colorTheme3.onActionColor) : null;
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.zma_new_conversation_button)");
                // The label comes from the string resource. The on-action colour fills both of the
                // last two arguments, read twice from the same rendering state.
                state = new ButtonState(string, z, valueOf, valueOf2, valueOf3);
                return state;

            default:
                LoadMoreConfig loadMoreRendering = (LoadMoreConfig) obj;
                Intrinsics.checkNotNullParameter(loadMoreRendering, "loadMoreRendering");
                // Starts from the incoming config's retry and state. It then replaces the retry
                // with a PayResultFinishAction of kind 1 bound to the actions and item, and passes
                // the copied state through LoadMoreStateMapper for this item.
                LoadMoreConfig.Builder builder = new LoadMoreConfig.Builder();
                builder.onRetry = loadMoreRendering.onRetry;
                builder.state = loadMoreRendering.state;

                ConversationItem.LoadMore loadMore = (ConversationItem.LoadMore) this.view;

                ConversationActions conversationActions = (ConversationActions) this.context;

                builder.onRetry = new PayResultFinishAction(1, conversationActions, loadMore);

                builder.state = (LoadMoreState) new LoadMoreStateMapper(loadMore, conversationActions).invoke(builder.state);
                return new LoadMoreConfig(builder);

        }

    }

}
