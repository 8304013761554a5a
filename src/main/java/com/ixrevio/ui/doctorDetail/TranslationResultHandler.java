/*
 * Handles the result of a title translation request for one row of the DoctorDetailActivity list.
 * The holder is cast to a positioned item, and its model's title translation is updated: on
 * success the translated text is stored, and on error the translated view is turned off and the
 * error message shown. In both cases the adapter redraws only that row, by its position. Results
 * of any other ApiResult type change nothing.
 */
package com.ixrevio.ui.doctorDetail;

import androidx.recyclerview.widget.RecyclerView;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import app.timeline.TimelineEvent;

import com.ixrevio.entities.translation.TranslationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslationResultHandler
  extends Lambda
  implements Function1
{
  /**
   * Declared as TimelineEvent but cast to PositionItemUpdated in both result branches, so another
   * subtype throws ClassCastException on a success or error result.
   */
  public final TimelineEvent holder;
  public final DoctorDetailActivity activity;
  
  public TranslationResultHandler(TimelineEvent holder, DoctorDetailActivity activity)
  {
    super(1);
    this.holder = holder;
    this.activity = activity;
  }
  
  @Override
  public final Object invoke(Object result)
  {
    ApiResult response = (ApiResult) result;
    Intrinsics.checkNotNullParameter(response, "response");
    boolean isError = response instanceof ApiResult.Error;
    DoctorDetailActivity activity = this.activity;
    TimelineEvent holder = this.holder;
    if (isError)
    {
      // On error the showing flag is cleared so the row goes back to the original text, then the
      // row is redrawn and the error message shown.
      TimelineEvent.PositionItemUpdated item = (TimelineEvent.PositionItemUpdated) holder;
      item.model.getTitleTranslation().showingTranslatedContent = false;
      RecyclerView.Adapter adapter = activity.adapter;
      if (adapter == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
      adapter.notifyItemChanged(item.position);
      CommonUtilsKt.showMessage(activity, ((ApiResult.Error) response).message, false, false);
    }
    else if (response instanceof ApiResult.Success)
    {
      TimelineEvent.PositionItemUpdated item = (TimelineEvent.PositionItemUpdated) holder;
      // Success data is cast to TranslationResponse, and its text is stored before the row is
      // redrawn, so the redraw sees it.
      item.model.getTitleTranslation().setTranslatedContent(((TranslationResponse) ((ApiResult.Success) response).data).getTranslatedText());
      RecyclerView.Adapter adapter = activity.adapter;
      if (adapter == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
      adapter.notifyItemChanged(item.position);
    }
    return Unit.INSTANCE;
  }
}
