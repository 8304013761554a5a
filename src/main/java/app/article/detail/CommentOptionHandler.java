/*
 * Carries out the option a user picks from a comment's menu on the article detail screen, choosing
 * a branch by the CommentOption subtype: report, copy, edit, reply, share, translate or delete.
 * Every branch works on the comment, adapter row position and activity captured at construction.
 * Several branches pass follow-up work to other handlers, such as the report dialog's listeners,
 * CommentEditInputHandler, CommentTranslationHandler and ResponseCallbackHandler, which later act
 * on the same row. The report dialog's dropdown and submit listeners share one Ref.BooleanRef.
 * Branches that read the activity's binding, adapter or item throw if that property has not been
 * initialized yet.
 */
package app.article.detail;

import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.articlecomments.CommentHashTag;
import com.ixrevio.entities.articlecomments.Tags;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;

import java.util.ArrayList;

import app.article.CommentViewModel;
import app.comment.ui.DismissClickListener;
import app.comments.options.CommentOption;
import app.discussion.handlers.CommentEditSubmitListener;
import doctors.Doctor2;
import app.mention.MentionInputController;
import app.payment.callbacks.CommentCountLambda;
import app.support.CommonUtilsKt;
import app.support.MentionRange;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.callbacks3.ItemClickListener;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * A one-argument Kotlin function object. The position is the comment's adapter row, and it is
 * handed on to the handlers that later redraw or update that row.
 */
public final class CommentOptionHandler extends Lambda implements Function1 {
    public final ArticleComment comment;
    public final ArticleDetailActivity activity;
    public final int position;

    public CommentOptionHandler(int position, ArticleComment articleComment, ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.comment = articleComment;
        this.activity = articleDetailActivity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-CommentOption argument fails here with ClassCastException. A null argument gets
        // past the cast and is then rejected by the null check.
        CommentOption commentOption = (CommentOption) obj;
        Intrinsics.checkNotNullParameter(commentOption, "commentOption");
        boolean isReportOption = commentOption instanceof CommentOption.ReportOption;
        ArticleComment comment = this.comment;
        if (isReportOption) {
            int initialPage = ArticleDetailActivity.initialPage;
            // Reporting is an int flag, not a boolean. Only the value 1, which
            // ReportCommentHandler sets after a successful report, shows the already-reported
            // message. Any other value opens the report dialog.
            int isReported = comment.isReported();
            ArticleDetailActivity activity = this.activity;
            if (isReported == 1) {
                String string = activity.getString(R.string.already_reported);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CommonUtilsKt.showMessage(activity, string, false, false);
            } else {
                // One mutable boolean is shared by the dropdown listener and the submit listener,
                // so a value set through one is seen by the other.
                Ref.BooleanRef reasonRef = new Ref.BooleanRef();
                // A new dialog is built on every report tap. No dialog state carries over from a
                // previous attempt.
                Dialog dialog = new Dialog(activity, R.style.Theme_MaterialComponents_DayNight_Dialog);
                dialog.setContentView(R.layout.dialog_report_reason);
                View closeFound = dialog.findViewById(R.id.ivClose);
                // Each lookup is checked for non-null. If the layout lacks one of these ids, the
                // branch throws before the dialog is shown.
                Intrinsics.checkNotNullExpressionValue(closeFound, "findViewById(...)");
                View ivClose = (AppCompatImageView) closeFound;
                View submitFound = dialog.findViewById(R.id.btn_submit);
                Intrinsics.checkNotNullExpressionValue(submitFound, "findViewById(...)");
                View btnSubmit = (MaterialButton) submitFound;
                View descriptionFound = dialog.findViewById(R.id.et_description);
                Intrinsics.checkNotNullExpressionValue(descriptionFound, "findViewById(...)");
                TextInputEditText etDescription = (TextInputEditText) descriptionFound;
                View caseFound = dialog.findViewById(R.id.spn_case);
                Intrinsics.checkNotNullExpressionValue(caseFound, "findViewById(...)");
                View spnCase = (LinearLayout) caseFound;
                View arrowFound = dialog.findViewById(R.id.iv_dd_arrow);
                Intrinsics.checkNotNullExpressionValue(arrowFound, "findViewById(...)");
                AppCompatImageView ivDdArrow = (AppCompatImageView) arrowFound;
                ItemClickListener itemClickListener = new ItemClickListener(reasonRef, activity, ivDdArrow, 1);
                spnCase.setOnClickListener(itemClickListener);
                ivClose.setOnClickListener(new DismissClickListener(dialog, 2));
                // The submit listener receives the description field, the comment, the shared
                // flag, the dialog itself and the row, so whatever runs on submit can close this
                // dialog and update this row.
                btnSubmit.setOnClickListener(new CommentEditSubmitListener(etDescription, activity, comment, reasonRef, dialog, this.position, 1));
                // Back presses and outside taps cannot dismiss the dialog. It closes only through
                // the close icon's DismissClickListener or through code that was given the dialog,
                // such as the submit listener.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        } else {
            boolean isCopyOption = commentOption instanceof CommentOption.CopyOption;
            ArticleDetailActivity activity = this.activity;
            if (isCopyOption) {
                comment.copyCommentToClipboard(activity);
            } else {
                boolean isEditOption = commentOption instanceof CommentOption.EditOption;
                int position = this.position;
                if (isEditOption) {
                    ProfileFragmentBinding profileFragmentBinding = activity.binding;
                    // A missing binding throws UninitializedPropertyAccessException naming
                    // "binding". The following throw is never reached because the helper always
                    // throws.
                    if (profileFragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View vEditCommentLayer = profileFragmentBinding.separator;
                    Intrinsics.checkNotNullExpressionValue(vEditCommentLayer, "vEditCommentLayer");
                    // Entering edit mode shows the edit layer and the cancel icon and hides send
                    // (0 is VISIBLE, 8 is GONE). The Clear branch of ReplyEditInputHandler sets
                    // the opposite values.
                    vEditCommentLayer.setVisibility(0);
                    View ivCancelEdit = profileFragmentBinding.iconA;
                    Intrinsics.checkNotNullExpressionValue(ivCancelEdit, "ivCancelEdit");
                    ivCancelEdit.setVisibility(0);
                    View ivSend = profileFragmentBinding.iconB;
                    Intrinsics.checkNotNullExpressionValue(ivSend, "ivSend");
                    ivSend.setVisibility(8);
                    MentionTagEditText etAddComment = profileFragmentBinding.tagEditor;
                    Intrinsics.checkNotNullExpressionValue(etAddComment, "etAddComment");
                    AppCompatImageView ivSend2 = profileFragmentBinding.iconB;
                    Intrinsics.checkNotNullExpressionValue(ivSend2, "ivSend");
                    AppCompatImageView ivCancelEdit2 = profileFragmentBinding.iconA;
                    Intrinsics.checkNotNullExpressionValue(ivCancelEdit2, "ivCancelEdit");
                    Iterable<Tags> tags = comment.getTags();
                    // The list is pre-sized to the tag count when tags is a Collection, otherwise
                    // to 10. For example, three tags give capacity 3.
                    ArrayList mentions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                    for (Tags tag : tags) {
                        // Each stored tag becomes a mention keyed by its doctor id. The end index
                        // is widened by one, so a tag with start 4 and end 9 becomes the range 4
                        // to 10.
                        mentions.add(new MentionTagEditText.TempDoc(new Doctor2(tag.getDoctorId(), null, 254), new MentionRange(tag.getStartIndex(), tag.getEndIndex() + 1), null, 12));
                    }
                    String commentString = comment.getComment();
                    ArrayList<Tags> commentTags = comment.getTags();
                    ArrayList<CommentHashTag> hashTags = new ArrayList<>();
                    // The comment text is rebuilt as styled text from its tags so that the edit
                    // box starts with the same mentions. A new empty list is passed for hash tags.
                    SpannableStringBuilder spannableStringBuilder = CommonUtilsKt.buildCommentSpannable(commentString, commentTags, SkipConsumer.INSTANCE, hashTags);
                    CommentEditInputHandler editInputHandler = new CommentEditInputHandler(position, comment, activity);
                    // Assigning the controller replaces any earlier pending handler. It loads the
                    // edit box with the rebuilt text and mentions, and later input events go to
                    // CommentEditInputHandler for this row and comment.
                    activity.pendingClickHandler = new MentionInputController(etAddComment, ivSend2, ivCancelEdit2, mentions, spannableStringBuilder, editInputHandler);
                } else if (commentOption instanceof CommentOption.ReplyOption) {
                    activity.openReplyScreen(position, comment, activity);
                } else if (commentOption instanceof CommentOption.ShareOption) {
                    // Sharing uses the comment's id, converted to a string, and not the article's
                    // id.
                    String commentId = String.valueOf(comment.getId());
                    int initialPage = ArticleDetailActivity.initialPage;
                    activity.shareArticle(commentId);
                } else if (commentOption instanceof CommentOption.TranslateOption) {
                    int initialPage = ArticleDetailActivity.initialPage;
                    // This is a three-way toggle on the comment's translation flag. If it is
                    // set, it is cleared and only this row is redrawn.
                    if (comment.getCommentTranslation().showingTranslatedContent) {
                        comment.getCommentTranslation().showingTranslatedContent = false;
                        RecyclerView.Adapter adapter = activity.adapter;
                        // Redrawing only this row keeps the rest of the list and its scroll
                        // position as they are.
                        if (adapter != null) {
                            adapter.notifyItemChanged(position);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else if (!StringsKt.isBlank(comment.getCommentTranslation().translatedContent)) {
                        comment.getCommentTranslation().showingTranslatedContent = true;
                        RecyclerView.Adapter adapter2 = activity.adapter;
                        if (adapter2 != null) {
                            adapter2.notifyItemChanged(position);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        // With nothing cached, a request is sent. CommentTranslationHandler
                        // applies the result to this comment and redraws this row when the request
                        // finishes.
                        activity.translateContent(comment.getComment(), new CommentTranslationHandler(position, comment, activity));
                    }
                } else if (commentOption instanceof CommentOption.DeleteOption) {
                    // Delete needs the article id, so it throws if the activity's item is not set
                    // yet.
                    ArticleModel articleModel = activity.item;
                    if (articleModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    String articleId = String.valueOf(articleModel.getId());
                    String commentId = String.valueOf(comment.getId());
                    // The count callback is bound to the activity and this row, and
                    // ResponseCallbackHandler receives it together with the activity.
                    CommentCountLambda commentCountLambda = new CommentCountLambda(activity, position, 1);
                    // The loading overlay is shown before the request starts, so it covers the
                    // time until the response arrives.
                    CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                    activity.getCommentViewModel();
                    LiveData liveDataFetchComment = CommentViewModel.fetchComment(articleId, commentId);
                    ResponseCallbackHandler responseCallbackHandler = new ResponseCallbackHandler(activity, commentCountLambda);
                    // Because the activity is the lifecycle owner, LiveData delivers results only
                    // while the activity is active and drops the observer when the activity is
                    // destroyed.
                    liveDataFetchComment.observe(activity, new com.ixrevio.ui.discussionForum.post.postDetail.FunctionObserver(responseCallbackHandler));
                }
            }
        }
        // Every option, including a subtype no branch matches, ends here with Unit. An unmatched
        // option changes nothing.
        return Unit.INSTANCE;
    }
}
