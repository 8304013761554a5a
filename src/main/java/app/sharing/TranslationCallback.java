/*
 * Applies a title-translation result to a timeline row and refreshes the row. An error turns off
 * showing translated content, refreshes the row and shows the error message. A success stores the
 * translated text on the row's title translation and refreshes the row. Any other result changes
 * nothing.
 */
package app.sharing;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.translation.TranslationResponse;

import app.ssl.ApiResult;

import app.timeline.TimelineEvent;

public final class TranslationCallback extends Lambda implements Function1 {
    public final TimelineFragment fragment;
    /**
     * Must be a TimelineEvent.PositionItemUpdated; both branches cast to that type, so any other
     * event throws ClassCastException.
     */
    public final TimelineEvent item;

    public TranslationCallback(TimelineEvent item, TimelineFragment fragment) {
        super(1);
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object p0) {
        ApiResult response = (ApiResult) p0;
        Intrinsics.checkNotNullParameter(response, "response");
        if (response instanceof ApiResult.Error) {
            TimelineEvent.PositionItemUpdated updated = (TimelineEvent.PositionItemUpdated) this.item;
            // The flag is cleared before notifyItemChanged so that the rebind sees the reverted
            // state.
            updated.model.getTitleTranslation().showingTranslatedContent = false;

            RecyclerView.Adapter adapter = this.fragment.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(updated.position);
                CommonUtilsKt.showFragmentMessage(this.fragment, ((ApiResult.Error) response).value, false, false);
            } else {
                // The adapter is set in onViewCreated, so reaching either branch before then
                // throws UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else if (response instanceof ApiResult.Success) {
            TimelineEvent.PositionItemUpdated update = (TimelineEvent.PositionItemUpdated) this.item;
            update.model.getTitleTranslation().setTranslatedContent(((TranslationResponse) ((ApiResult.Success) response).value).getTranslatedText());

            RecyclerView.Adapter adapter = this.fragment.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(update.position);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
