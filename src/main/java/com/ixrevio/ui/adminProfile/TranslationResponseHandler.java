/*
 * Handles the result of a title translation request for one row of the admin profile list. On an
 * error it turns the row's translated view off, redraws that row and shows the error message. On
 * success it stores the translated text on the row's model and redraws that row. The event
 * captured at creation carries both the model and its adapter position, and both branches cast it
 * to a position update.
 */
package com.ixrevio.ui.adminProfile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.timeline.TimelineEvent;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.translation.TranslationResponse;

public final class TranslationResponseHandler extends Lambda<Unit> implements Function1<ApiResult<TranslationResponse>, Unit> {
    /**
     * Event captured when the request was made; it is cast to a position update to reach the row's
     * model and its index.
     */
    public final TimelineEvent $translationState;
    public final AdminProfileActivity this$0;

    public TranslationResponseHandler(TimelineEvent timelineEvent, AdminProfileActivity adminProfileActivity) {
        super(1);
        this.$translationState = timelineEvent;
        this.this$0 = adminProfileActivity;
    }

    @Override // Function1
    public final Unit invoke(ApiResult<TranslationResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        boolean bl = response instanceof ApiResult.Error;
        // Starts null and is filled from the activity's adapter; a missing adapter raises the
        // uninitialized-property error before any row is notified.
        RecyclerView.Adapter adapter = null;
        if (bl) {
            TimelineEvent timelineEvent = this.$translationState;
            TimelineEvent.PositionItemUpdated positionItemUpdated = (TimelineEvent.PositionItemUpdated) timelineEvent;
            // Cleared before the row is redrawn, so the rebind sees the updated flag.
            positionItemUpdated.model.getTitleTranslation().showingTranslatedContent = false;
            AdminProfileActivity adminProfileActivity = this.this$0;
            RecyclerView.Adapter adapter2 = adminProfileActivity.adapter;
            if (adapter2 != null) {
                adapter = adapter2;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            // Only the affected row is rebound, not the whole list.
            adapter.notifyItemChanged(positionItemUpdated.position);
            AdminProfileActivity adminProfileActivity2 = this.this$0;
            CommonUtilsKt.showMessage(adminProfileActivity2, ((ApiResult.Error) response).message, false, false);
            return Unit.INSTANCE;
        }
        // Results that are neither errors nor successes fall through and change nothing.
        if (response instanceof ApiResult.Success) {
            TimelineEvent timelineEvent = this.$translationState;
            TimelineEvent.PositionItemUpdated positionItemUpdated = (TimelineEvent.PositionItemUpdated) timelineEvent;
            String translatedText = ((TranslationResponse) ((ApiResult.Success) response).data).getTranslatedText();
            positionItemUpdated.model.getTitleTranslation().translatedContent = translatedText;
            AdminProfileActivity adminProfileActivity = this.this$0;
            RecyclerView.Adapter adapter3 = adminProfileActivity.adapter;
            if (adapter3 != null) {
                adapter = adapter3;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            adapter.notifyItemChanged(positionItemUpdated.position);
        }
        return Unit.INSTANCE;
    }
}
