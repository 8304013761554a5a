/*
 * Dispatches a chosen comment-menu option on the article reply screen to one action on the
 * activity's current comment. The actions are: report through a modal dialog, copy, load into the
 * reply input for editing, focus the input for a reply, share the article, toggle or fetch a
 * translation, or delete over the network. Options of other types fall through and do nothing. The
 * branches read the activity's comment, binding or article id, so those must be set before an
 * option is chosen.
 */
package com.ixrevio.ui.article.articleDetail;

import app.box.BooleanBox;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.support.CommonUtilsKt;
import app.support.MentionRange;
import api.CommentApi;
import app.mention.MentionInputController;
import app.comments.options.CommentOption;
import listeners.ActionClickListener;
import app.article.detail.CommentReportSubmitListener;
import app.article.detail.CloseOnSuccessHandler;
import replies.CloseDialogListener;
import app.article.detail.IgnoreResultHandler;
import app.article.detail.EditActionHandler;
import app.article.detail.ArticleCommentTranslationHandler;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.ui.binding.ArticleReplyBinding;

import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.entities.articlecomments.ArticleComment;
import com.ixrevio.entities.articlecomments.CommentHashTag;
import com.ixrevio.entities.articlecomments.Tags;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;

import doctors.Doctor2;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ReplyCommentOptionHandler extends Lambda<Unit> implements Function1<CommentOption, Unit> {
    public final ArticleReplyActivity this$0;

    public ReplyCommentOptionHandler(ArticleReplyActivity articleReplyActivity) {
        super(1);
        this.this$0 = articleReplyActivity;
    }

    @Override // Function1
    public final Unit invoke(CommentOption commentOption) {
        CommentOption option = commentOption;
        Intrinsics.checkNotNullParameter(option, "commentOption");
        if (option instanceof CommentOption.ReportOption) {
            ArticleComment reportedComment = this.this$0.articleComment;
            // A comment already marked reported (flag value 1) only gets a message; no second
            // report dialog is opened.
            if (reportedComment.isReported() == 1) {
                ArticleReplyActivity articleReplyActivity = this.this$0;
                String message = articleReplyActivity.getString(2131952001);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                CommonUtilsKt.showMessage(articleReplyActivity, message, false, false);
            } else {
                // Mutable flag shared by the reasons toggle and the submit listener, so both see
                // the same loading state for this dialog.
                BooleanBox isLoading = new BooleanBox();
                Dialog dialog = new Dialog(this.this$0, 2132017522);
                dialog.setContentView(2131558625);
                View view = dialog.findViewById(2131363813);
                Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                AppCompatImageView cancel = (AppCompatImageView)view;
                View view2 = dialog.findViewById(2131362057);
                Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                MaterialButton submit = (MaterialButton)view2;
                View findViewById = dialog.findViewById(2131362405);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                TextInputEditText reason = (TextInputEditText)findViewById;
                View view3 = dialog.findViewById(2131362907);
                Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                LinearLayout reasons = (LinearLayout)view3;
                View view4 = dialog.findViewById(2131363371);
                Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
                AppCompatImageView arrow = (AppCompatImageView)view4;
                // The reasons row, cancel icon and submit button each get their own listener;
                // submit receives the reason field, comment, loading flag and dialog.
                reasons.setOnClickListener(new ActionClickListener(isLoading, this.this$0, arrow, 1));
                cancel.setOnClickListener(new CloseDialogListener(dialog, 1));
                submit.setOnClickListener(new CommentReportSubmitListener(reason, this.this$0, reportedComment, isLoading, dialog));
                // Back presses and outside touches cannot dismiss the dialog, so closing is left
                // to its own listeners.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        } else if (option instanceof CommentOption.CopyOption) {
            this.this$0.articleComment.copyCommentToClipboard(this.this$0);
        } else if (option instanceof CommentOption.EditOption) {
            // Editing shows the input row with the send button and hides the clear button, then
            // hands the input to a new mention controller preloaded with the comment text.
            ArticleComment articleComment = this.this$0.articleComment;
            ArticleReplyBinding articleReplyBinding = this.this$0.screen;
            // screen is re-read before each use, and each read throws the uninitialized-property
            // error if the binding was never set.
            if (articleReplyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
            }
            articleReplyBinding.inputContainer.setVisibility(View.VISIBLE);
            ArticleReplyBinding articleReplyBinding2 = this.this$0.screen;
            if (articleReplyBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
            }
            articleReplyBinding2.sendButton.setVisibility(View.VISIBLE);
            ArticleReplyBinding articleReplyBinding3 = this.this$0.screen;
            if (articleReplyBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
            }
            articleReplyBinding3.clearButton.setVisibility(View.GONE);
            ArticleReplyBinding articleReplyBinding4 = this.this$0.screen;
            if (articleReplyBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
            }
            MentionTagEditText replyInput = articleReplyBinding4.replyInput;
            AppCompatImageView appCompatImageView = articleReplyBinding4.clearButton;
            AppCompatImageView appCompatImageView2 = articleReplyBinding4.sendButton;

            ArrayList<Tags> ts = articleComment.getTags();
            // Presized to the number of tags, since each tag becomes exactly one mention entry.
            ArrayList<MentionTagEditText.TempDoc> mentionStringTrio = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ts, 10));

            // Tag ranges are stored with an inclusive end index
            for (Tags tag : ts) {
                // Example: a tag stored with start 4 and end 9 becomes the range 4 to 10, covering
                // the same six characters.
                mentionStringTrio.add(new MentionTagEditText.TempDoc(
                        new Doctor2(tag.getDoctorId(), null, 254),
                        new MentionRange(tag.getStartIndex(), tag.getEndIndex() + 1), null, 12));
            }
            ArrayList<CommentHashTag> hashTags = new ArrayList<>();
            // Builds the styled starting text from the raw comment and its tags; the same tag list
            // also feeds the mention entries above.
            SpannableStringBuilder commentToEdit = CommonUtilsKt.applyCommentTags(articleComment.getComment(),
                    articleComment.getTags(),
                    IgnoreResultHandler.INSTANCE,
                    hashTags);
            EditActionHandler editHandler = new EditActionHandler(this.this$0, articleComment);
            // The new controller is stored on the activity, replacing whichever one it held, and
            // receives the edit handler built for this comment.
            this.this$0.attachmentLoader = new MentionInputController(
                    replyInput,
                    appCompatImageView,
                    appCompatImageView2,
                    mentionStringTrio,
                    commentToEdit,
                    editHandler);

        } else if (option instanceof CommentOption.ReplyOption) {
            // Reply action
            ArticleReplyBinding replyBinding = this.this$0.screen;
            if (replyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
            }
            // Reply changes no state: focusing the existing input and raising the keyboard is all
            // this branch does.
            CommonUtilsKt.focusAndShowKeyboard(replyBinding.replyInput);
        } else if (option instanceof CommentOption.ShareOption) {
            // Shares the whole article by its id, not the single comment.
            ArticleReplyActivity.shareArticle(this.this$0, this.this$0.articleId);
        } else if (option instanceof CommentOption.TranslateOption) {
            // Translation works in three cases: a visible translation is hidden; a cached
            // non-blank translation is shown without a request; otherwise the comment text is sent
            // for translation and the handler receives the result. Both local cases rebind the
            // comment to redraw it.
            if (this.this$0.articleComment.getCommentTranslation().showTranslation) {
                this.this$0.articleComment.getCommentTranslation().showTranslation = false;
                this.this$0.bindComment();
            } else if (!StringsKt.isBlank(this.this$0.articleComment.getCommentTranslation().translatedText)) {
                this.this$0.articleComment.getCommentTranslation().showTranslation = true;
                this.this$0.bindComment();
            } else {
                ArticleReplyActivity articleReplyActivity = this.this$0;
                String comment = articleReplyActivity.articleComment.getComment();
                articleReplyActivity.translateContent(comment, new ArticleCommentTranslationHandler(this.this$0));
            }
        } else if (option instanceof CommentOption.DeleteOption) {
            ArticleReplyActivity articleReplyActivity = this.this$0;
            // The loading indicator and the hidden keyboard come first, so the screen shows
            // progress while the delete request runs.
            CommonUtilsKt.showActivityLoading(articleReplyActivity, null, 0.0f, 3);
            articleReplyActivity.hideKeyboard();
            // The comment id is sent as a string with the article id; the LiveData is observed
            // with the activity as lifecycle owner, so results arrive only while it is active and
            // the observer is removed on destroy.
            LiveData liveData = CommentApi.deleteComment(articleReplyActivity.articleId, String.valueOf(articleReplyActivity.articleComment.getId()));
            CloseOnSuccessHandler closeHandler = new CloseOnSuccessHandler(articleReplyActivity);
            liveData.observe(articleReplyActivity, new ArticleReplyActivity.LiveDataObserverAdapter(closeHandler));
        }

        return Unit.INSTANCE;
    }
}
