/*
 * Serves as one click listener for several lists and dialogs: kind chooses the branch, and the
 * three Object slots hold differently typed values in each branch. Kind 0 handles a lab row,
 * either resetting its payment state through the adapter's toggle handler or passing its image URL
 * to the action handler. Kind 1 flips a shared boolean for a block toggle and swaps the icon. Kind
 * 2, and every other kind, switch a timeline title between original and translated text for video
 * and article rows, asking the adapter's event listener for a translation when none is cached.
 */
package app.ui.callbacks3;

import app.ui.binding.DetailScreenBinding;
import app.ui.binding.ItemViewTimelineArticleBinding;

import android.content.Context;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.callbacks2.BaseActivity;

import app.timeline.TimelineAdapter;
import app.timeline.TimelineEvent;

import com.ixrevio.R;
import com.ixrevio.entities.allLabs.Lab;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Handled branches are 0, 1 and 2; 3 or any other value takes the article-row branch.
     */
    public final int kind;
    public final Object target;
    public final Object holder;
    public final Object extra;

    /**
     * The constructor order is target, holder, extra, kind; each branch casts these slots to its
     * own types.
     */
    public ItemClickListener(Object target, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object holder = this.holder;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // In this branch holder is the adapter, extra is the view holder and target is the
                // clicked Lab.
                LabListAdapter labAdapter = (LabListAdapter) holder;
                LabListAdapter.LabViewHolder labHolder = (LabListAdapter.LabViewHolder) extra;
                Lab lab = (Lab) target;
                Integer status = lab.getStatus();
                // Status 1 or 3 skips to the image check. Any other status, null included, resets
                // the row: for example, status 2 fails both tests, so the entry at the holder's
                // current position gets paymentClicked false and the toggle handler receives it
                // with FALSE.
                if (status == null || status.intValue() != 1) {
                    Integer secondStatus = lab.getStatus();
                    if (secondStatus == null || secondStatus.intValue() != 3) {
                        // The adapter's current list is read at the holder's present position, so
                        // the item passed on comes from the list now shown.
                        Lab item = labAdapter.getCurrentList().get(labHolder.getBindingAdapterPosition());
                        item.setPaymentClicked(false);
                        labAdapter.toggleHandler.invoke(item, Boolean.FALSE);
                        return;
                    }
                }
                // Status 1 or 3: open the attached image when it is a web URL.
                if (!StringsKt.isBlank(lab.getImage()) && Patterns.WEB_URL.matcher(lab.getImage()).matches()) {
                    String image = lab.getImage();
                    labAdapter.actionHandler.invoke(image);
                }
                return;
            case 1:
                // The block-user toggle of the comment report dialog (article detail) and of the
                // reply report dialog (article replies) alike.
                Ref.BooleanRef isFront = (Ref.BooleanRef) target;
                BaseActivity activity = (BaseActivity) holder;
                AppCompatImageView imageView = (AppCompatImageView) extra;
                Timber.d("Testing block: " + isFront.element);
                // The BooleanRef is shared with whoever created this listener, so the flip is
                // visible to that code; the state is logged before and after it.
                isFront.element = !isFront.element;
                Timber.d("Testing block: " + isFront.element);
                // True loads the first drawable and false the second; Glide fills the image view
                // asynchronously.
                if (isFront.element) {
                    activity.getGlideRequests().load(2131230877).into(imageView);
                    return;
                } else {
                    activity.getGlideRequests().load(2131230903).into(imageView);
                    return;
                }
            case 2:
                TimelineAdapter videoAdapter = (TimelineAdapter) target;
                TimelineAdapter.VideoArticleViewHolder videoHolder = (TimelineAdapter.VideoArticleViewHolder) holder;
                Context context = (Context) extra;
                // The model is read from the adapter at the holder's current absolute position,
                // not captured when the view was bound.
                ArticleModel articleModel = videoAdapter.getItem(videoHolder.getAbsoluteAdapterPosition()).getArticleModel();
                DetailScreenBinding detailScreenBinding = videoHolder.binding;
                // The title has three states. If the translation is showing, the original text
                // comes back. If a translation is cached but hidden, it is shown. If neither
                // holds, the flag is set and a fetch is requested.
                if (articleModel.getTitleTranslation().showingTranslatedContent) {
                    detailScreenBinding.titleView.setText(context.getString(2131953069));
                    articleModel.getTitleTranslation().showingTranslatedContent = false;
                    videoHolder.bindTitle();
                } else if (!StringsKt.isBlank(articleModel.getTitleTranslation().translatedContent)) {
                    detailScreenBinding.titleView.setText(context.getString(2131953067));
                    articleModel.getTitleTranslation().showingTranslatedContent = true;
                    videoHolder.bindTitle();
                } else {
                    // No translation yet: ask the adapter's listener to fetch one.
                    detailScreenBinding.titleView.setText(context.getString(2131952505));
                    // The flag becomes true before the fetch, so a click that arrives before
                    // translatedContent is filled takes the first branch and reverts to the
                    // original.
                    articleModel.getTitleTranslation().showingTranslatedContent = true;
                    ((Function1) videoAdapter.eventListener).invoke(new TimelineEvent.PositionItemUpdated(videoHolder.getAbsoluteAdapterPosition(), videoAdapter.getItem(videoHolder.getAbsoluteAdapterPosition())));
                }
                return;
            default:
                // This branch mirrors kind 2 for article rows, writing to nameText and using named
                // string resources.
                TimelineAdapter articleAdapter = (TimelineAdapter) target;
                TimelineAdapter.ArticleViewHolder articleHolder = (TimelineAdapter.ArticleViewHolder) holder;
                Context context2 = (Context) extra;
                ArticleModel articleModel2 = articleAdapter.getItem(articleHolder.getAbsoluteAdapterPosition()).getArticleModel();
                ItemViewTimelineArticleBinding articleBinding = articleHolder.binding;
                if (articleModel2.getTitleTranslation().showingTranslatedContent) {
                    articleBinding.nameText.setText(context2.getString(R.string.tv_translate_text_3));
                    articleModel2.getTitleTranslation().showingTranslatedContent = false;
                    articleHolder.bindTitle();
                } else if (!StringsKt.isBlank(articleModel2.getTitleTranslation().translatedContent)) {
                    articleBinding.nameText.setText(context2.getString(R.string.tv_translate_text_2));
                    articleModel2.getTitleTranslation().showingTranslatedContent = true;
                    articleHolder.bindTitle();
                } else {
                    // No translation yet: ask the adapter's listener to fetch one.
                    articleBinding.nameText.setText(context2.getString(R.string.tv_translate_text));
                    articleModel2.getTitleTranslation().showingTranslatedContent = true;
                    ((Function1) articleAdapter.eventListener).invoke(new TimelineEvent.PositionItemUpdated(articleHolder.getAbsoluteAdapterPosition(), articleAdapter.getItem(articleHolder.getAbsoluteAdapterPosition())));
                }
                return;
        }
    }
}
