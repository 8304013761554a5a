/*
 * Applies the result of a title translation request to one timeline row. The event it holds must
 * be a PositionItemUpdated, which supplies both the model and the row position. On success the
 * translated text is stored in the model's title translation and the row is redrawn. On error the
 * row goes back to its original title and the message is shown. The show flag is only ever set to
 * false here.
 */
package app.timeline;

import com.ixrevio.entities.translation.TranslationResponse;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslationResultHandler extends Lambda implements Function1 {
    /**
     * Both branches cast this to PositionItemUpdated, so the event passed in must be of that type.
     */
    public final /* synthetic */ TimelineEvent $event;
    public final /* synthetic */ TimelineFragment this$0;

    public TranslationResultHandler(TimelineEvent timelineEvent, TimelineFragment timelineFragment) {
        super(1);
        this.this$0 = timelineFragment;
        this.$event = timelineEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        // A null response fails here before any cast or view change.
        Intrinsics.checkNotNullParameter(apiResult, "response");
        boolean z = apiResult instanceof ApiResult.Error;
        TimelineEvent timelineEvent = this.$event;
        TimelineFragment timelineFragment = this.this$0;
        if (z) {
            // On error, go back to the original title and redraw that row, so the row leaves its
            // translating state. Then show the message.
            TimelineEvent.PositionItemUpdated positionItemUpdated = (TimelineEvent.PositionItemUpdated) timelineEvent;
            positionItemUpdated.getModel().getTitleTranslation().showingTranslatedContent = false;
            timelineFragment.getAdapter().notifyItemChanged(positionItemUpdated.getPosition());
            CommonUtilsKt.showFragmentMessage(timelineFragment, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            ((TimelineEvent.PositionItemUpdated) timelineEvent).getModel().getTitleTranslation().translatedContent = ((TranslationResponse) ((ApiResult.Success) apiResult).data).getTranslatedText();
            // On success the show flag is left as the caller set it; after a toggle it is already
            // true, so the redrawn row shows the new text.
            timelineFragment.getAdapter().notifyItemChanged(((TimelineEvent.PositionItemUpdated) timelineEvent).getPosition());
        }
        return Unit.INSTANCE;
    }
}
