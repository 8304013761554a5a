package extras;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.quickreply.ui.QuickReplyAction;
import app.quickreply.ui.QuickReplyConfig;
import app.quickreply.ui.QuickReplyOptionState;
import app.quickreply.ui.QuickReplySelectHandler;
import zendesk.ui.android.conversation.quickreply.QuickReplyView;

/**
 * Library-internal case of the R8-merged {@link DispatchLambda}, moved here verbatim: zendesk's
 * quick reply view (kind 1). The app creates DispatchLambda only with its own kinds; the served
 * library or its stand-in holds this. This file stays out of the build.
 */
final class DispatchLambdaLibraryCases extends Lambda implements Function1 {
    public final int kind;
    public final Object view;
    public final Object activity;
    public final Object extra;

    DispatchLambdaLibraryCases(Object activity, Object extra, Object view, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.extra = extra;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg) {
        Object view = this.view;
        Object extra = this.extra;
        Object activity = this.activity;
        switch (this.kind) {
            case 1:
                // The incoming config is copied into a new builder, then both listener and state
                // are replaced. The argument itself is left unchanged.
                QuickReplyConfig quickReplyConfig = (QuickReplyConfig) arg;
                QuickReplyConfig.Builder builder = new QuickReplyConfig.Builder();
                builder.listener = quickReplyConfig.listener;
                builder.state = quickReplyConfig.state;
                QuickReplyView quickReplyView = (QuickReplyView) view;
                builder.state = (QuickReplyOptionState) new QuickReplyAction((String) activity, (String) extra, quickReplyView).invoke(builder.state);
                builder.listener = new QuickReplySelectHandler(quickReplyView);
                return new QuickReplyConfig(builder);
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
