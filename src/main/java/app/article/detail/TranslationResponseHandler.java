package app.article.detail;

import app.ssl.ApiResult;
import app.ui.binding.ProfileFragmentBinding;

import com.ixrevio.R;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.entities.translation.TranslationResponse;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

/**
 * Applies the result of translating the article description and rebinds it.
 */
public final class TranslationResponseHandler extends Xb.l_2 implements Wb.l_2<ApiResult<? extends TranslationResponse>, Jb.D_2> {
    public final ArticleDetailActivity activity;

    public TranslationResponseHandler(ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.activity = articleDetailActivity;
    }

    @Override
    public final Jb.D_2 invoke(ApiResult<? extends TranslationResponse> response) {
        Xb.k_2.f(response, "response");
        boolean isError = response instanceof ApiResult.Error;
        ArticleDetailActivity articleDetailActivity = this.activity;
        // A failed translation clears the translated flag before rebinding, so the original text
        // is shown.
        if (isError) {
            ArticleModel articleModel = articleDetailActivity.item;
            if (articleModel == null) {
                Xb.k_2.o("item");
                throw null;
            }
            articleModel.getDescriptionTranslation().translated = false;
            ProfileFragmentBinding profileFragmentBinding = articleDetailActivity.binding;
            if (profileFragmentBinding == null) {
                Xb.k_2.o("binding");
                throw null;
            }
            profileFragmentBinding.nameText.setText(articleDetailActivity.getString(R.string.show_original));
            ArticleDetailActivity.bindDescription(articleDetailActivity);
        } else if (response instanceof ApiResult.Success) {
            ProfileFragmentBinding profileFragmentBinding2 = articleDetailActivity.binding;
            if (profileFragmentBinding2 == null) {
                Xb.k_2.o("binding");
                throw null;
            }
            profileFragmentBinding2.nameText.setText(articleDetailActivity.getString(R.string.show_translation));
            ArticleModel articleModel2 = articleDetailActivity.item;
            if (articleModel2 == null) {
                Xb.k_2.o("item");
                throw null;
            }
            articleModel2.getDescriptionTranslation().setTranslatedText(((TranslationResponse) ((ApiResult.Success) response).data).getTranslatedText());
            ArticleDetailActivity.bindDescription(articleDetailActivity);
        }
        return Jb.D_2.a;
    }
}
