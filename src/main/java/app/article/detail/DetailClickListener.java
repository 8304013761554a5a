/*
 * Handles two kinds of clicks on the article detail screen, chosen by the type given at
 * construction. Type 0 clears the pending mention input. Every other type drives the description
 * translation toggle, which reads and flips the item's translation state, updates the toggle label
 * and then either redraws the description or requests a translation. The listener works only on
 * fields of the activity it holds, so the activity's item and binding must be set before a click
 * on the translation toggle, or an uninitialized-property exception is thrown.
 */
package app.article.detail;

import android.view.View;

import app.mention.MentionInputController;
import app.ui.binding.ProfileFragmentBinding;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is special, and any other value means the translation
     * toggle.
     */
    public final int type;
    public final ArticleDetailActivity activity;

    public DetailClickListener(ArticleDetailActivity articleDetailActivity, int i) {
        this.type = i;
        this.activity = articleDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        ArticleDetailActivity articleDetailActivity = this.activity;
        switch (this.type) {
            case 0: {
                int i = ArticleDetailActivity.initialPage;
                Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
                MentionInputController mentionInputController = articleDetailActivity.pendingClickHandler;
                // pendingClickHandler may be null when no mention input is active, and in that
                // case the click does nothing.
                if (mentionInputController != null) {
                    mentionInputController.clearInput();
                }
                return;
            }
            default: {
                int i = ArticleDetailActivity.initialPage;
                Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
                ArticleModel articleModel = articleDetailActivity.item;
                // item is a lateinit property on the activity, so reading it before it is assigned
                // throws instead of returning null.
                if (articleModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                // toggles between the original and the translated description, translating on first use
                if (articleModel.getDescriptionTranslation().showingTranslatedContent) {
                    ProfileFragmentBinding binding = articleDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Switching back to the original text: the label is set first, then the flag
                    // is cleared so that bindDescription renders the untranslated description.
                    String string = articleDetailActivity.getString(2131953069);
                    binding.nameText.setText(string);
                    ArticleModel articleModel2 = articleDetailActivity.item;
                    if (articleModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    articleModel2.getDescriptionTranslation().showingTranslatedContent = false;
                    articleDetailActivity.bindDescription();
                } else {
                    ArticleModel articleModel2 = articleDetailActivity.item;
                    if (articleModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    // A non-blank translatedContent is reused as it is, so no new translation
                    // request is made; empty or whitespace-only text counts as not yet translated.
                    if (!StringsKt.isBlank(articleModel2.getDescriptionTranslation().translatedContent)) {
                        ProfileFragmentBinding binding = articleDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string = articleDetailActivity.getString(2131953067);
                        // This branch makes the same flag change as the first-use path below, but
                        // bindDescription can run at once because the translated text is already
                        // stored.
                        binding.nameText.setText(string);
                        ArticleModel articleModel3 = articleDetailActivity.item;
                        if (articleModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("item");
                            throw null;
                        }
                        articleModel3.getDescriptionTranslation().showingTranslatedContent = true;
                        articleDetailActivity.bindDescription();
                    } else {
                        ProfileFragmentBinding binding = articleDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string = articleDetailActivity.getString(2131952505);
                        binding.nameText.setText(string);
                        ArticleModel articleModel3 = articleDetailActivity.item;
                        if (articleModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("item");
                            throw null;
                        }
                        // The flag is set to true before the request is sent, so the state already
                        // reads as translated while the response is pending.
                        articleModel3.getDescriptionTranslation().showingTranslatedContent = true;
                        ArticleModel articleModel4 = articleDetailActivity.item;
                        if (articleModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("item");
                            throw null;
                        }
                        // The result is delivered to TranslationResponseHandler.
                        articleDetailActivity.translateContent(articleModel4.getContent(), new TranslationResponseHandler(articleDetailActivity));
                    }
                }
                return;
            }
        }
    }
}
