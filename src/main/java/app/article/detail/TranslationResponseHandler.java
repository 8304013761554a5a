/*
 * Applies the result of translating the article description. On an error, it turns the
 * description's translation toggle off and sets the label back to show_translation. On a success,
 * it stores the translated text and sets the label to show_original. Both paths then call
 * bindDescription, so the description is redrawn from the updated model. The activity's item and
 * binding must be set, otherwise an UninitializedPropertyAccessException is thrown.
 */
package app.article.detail;

import app.ssl.ApiResult;
import app.ui.binding.ProfileFragmentBinding;

import com.ixrevio.R;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.entities.translation.TranslationResponse;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslationResponseHandler extends Lambda<Unit> implements Function1<ApiResult<? extends TranslationResponse>, Unit> {
    public final ArticleDetailActivity activity;

    public TranslationResponseHandler(ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.activity = articleDetailActivity;
    }

    @Override
    public final Unit invoke(ApiResult<? extends TranslationResponse> response) {
        // A null response throws here before any state changes.
        Intrinsics.checkNotNullParameter(response, "response");
        boolean isError = response instanceof ApiResult.Error;
        ArticleDetailActivity articleDetailActivity = this.activity;
        if (isError) {
            ArticleModel articleModel = articleDetailActivity.item;
            if (articleModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // Turning the toggle off makes the redraw below fall back to the original description.
            articleModel.getDescriptionTranslation().showingTranslatedContent = false;
            ProfileFragmentBinding profileFragmentBinding = articleDetailActivity.binding;
            if (profileFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            profileFragmentBinding.nameText.setText(articleDetailActivity.getString(R.string.show_translation));
            articleDetailActivity.bindDescription();
        } else if (response instanceof ApiResult.Success) {
            ProfileFragmentBinding profileFragmentBinding2 = articleDetailActivity.binding;
            if (profileFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            profileFragmentBinding2.nameText.setText(articleDetailActivity.getString(R.string.show_original));
            ArticleModel articleModel2 = articleDetailActivity.item;
            if (articleModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // Only translatedContent is filled here. showingTranslatedContent is left as it is.
            articleModel2.getDescriptionTranslation().translatedContent = ((TranslationResponse) ((ApiResult.Success) response).data).getTranslatedText();
            articleDetailActivity.bindDescription();
        }
        return Unit.INSTANCE;
    }
}
