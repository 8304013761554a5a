/*
 * Runs one of two function bodies for the messaging conversation screen, chosen by the kind given
 * with the target at construction; invoke(Object) takes the one argument. Kind 1 receives an event
 * list builder and may append one event; kind 2 receives a message log config and returns a new
 * one wired to the conversation screen view. Each case casts the shared target to the type it
 * expects, so a target of the wrong type for its kind fails with ClassCastException on the first
 * call.
 */
package extras;

import android.content.Intent;
import retrofit2.Response;
import app.ui.callbacks3.MultiScreenLambda;
import chat.impl.ConversationKitResult;
import com.ixrevio.R;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import conversation.ConversationScreenAction;
import conversation.ConversationViewLambda;
import app.conversation2.EventListBuilder;
import form.DisplayedField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import messagelog.MessageListStyle;
import app.messagelog.MessageLogConfig;
import app.messaging.FileUploader;
import messaging.model.MessageEntry;
import app.lab.results.ActionLambda;
import app.support.CommonUtilsKt;
import zendesk.conversationkit.android.model.MessageAction;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;

/**
 * Library-internal cases of the R8-merged {@link MultiActionLambda}, moved here verbatim: zendesk messaging's conversation screen (kinds 1 and 2). The app creates MultiActionLambda only with its own kinds; the served library or its stand-in holds these. This file stays out of the build.
 */
final class MultiActionLambdaLibraryCases extends Lambda implements Function1 {
    public final int kind;
    /**
     * Its type depends on kind: a ConversationScreenAction.ResultReceived for kind 1, a
     * ConversationScreenView for kind 2.
     */
    public final Object target;

    MultiActionLambdaLibraryCases(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1:
                EventListBuilder eventListBuilder = (EventListBuilder) arg;
                ConversationScreenAction.ResultReceived resultReceived = (ConversationScreenAction.ResultReceived) this.target;
                // Only a ConversationKitResult.Success adds an event; any other result leaves the
                // list as it was, and both paths return Unit.
                if (resultReceived.result instanceof ConversationKitResult.Success) {
                    // The event comes from MultiScreenLambda kind 2, run once on the same
                    // ResultReceived.
                    eventListBuilder.events.add(new MultiScreenLambda(resultReceived, 2).invoke());
                }
                return Unit.INSTANCE;
            case 2:
                MessageLogConfig messageLogConfig = (MessageLogConfig) arg;
                // A fresh builder seeded from the incoming config, so the config passed in is only
                // read and a new one is returned.
                MessageLogConfig.Builder builder = new MessageLogConfig.Builder();
                builder.onReplyClick = messageLogConfig.onReplyClick;
                builder.onMessageClick = messageLogConfig.onMessageClick;
                builder.actionHandler = messageLogConfig.actionHandler;
                builder.onScrollAtTopChanged = messageLogConfig.onScrollAtTopChanged;
                builder.onFileAction = messageLogConfig.onFileAction;
                builder.onBooleanChanged = messageLogConfig.onBooleanChanged;
                builder.onClearAction = messageLogConfig.onClearAction;
                builder.messageListStyle = messageLogConfig.messageListStyle;
                // ActionLambda kind 6 maps the copied style to the one kept; this is the only
                // copied value the result still depends on, because every other field copied above
                // is overwritten below.
                builder.messageListStyle = (MessageListStyle) new ActionLambda((ConversationScreenView) this.target, 6).invoke(builder.messageListStyle);
                ConversationScreenView conversationScreenView = (ConversationScreenView) this.target;
                // From here each handler slot is filled from the view's a, replacing what was
                // copied from the incoming config.
                Function1<MessageAction.Reply, Unit> onReplyActionSelected = conversationScreenView.a.onReplyActionSelected;
                builder.onReplyClick = onReplyActionSelected;
                Function1<MessageEntry.Standard, Unit> onFailedMessageClicked = conversationScreenView.a.onFailedMessageClicked;
                builder.onMessageClick = onFailedMessageClicked;
                FileUploader uriHandler = conversationScreenView.a.uriHandler;
                builder.actionHandler = uriHandler;
                Lambda onCarouselAction = conversationScreenView.a.onCarouselAction;
                builder.onItemClick = onCarouselAction;
                Function2 onFormCompleted = conversationScreenView.a.onFormCompleted;
                builder.onMessagesChanged = onFormCompleted;
                Function1<Boolean, Unit> onFormFocusChanged = conversationScreenView.a.onFormFocusChangedListener;
                builder.onScrollAtTopChanged = onFormFocusChanged;
                Function2<DisplayedField, String, Unit> onFormDisplayedFieldsChanged = conversationScreenView.a.onFormDisplayedFieldsChanged;
                builder.onFileAction = onFormDisplayedFieldsChanged;
                // The last two slots get new lambdas bound to this view rather than fields of a.
                builder.onBooleanChanged = new ConversationViewLambda(conversationScreenView, 3);
                builder.onClearAction = new MultiScreenLambda(conversationScreenView, 8);
                return new MessageLogConfig(builder);
            default:
                // Kind 0 and the others are MultiActionLambda's own.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
