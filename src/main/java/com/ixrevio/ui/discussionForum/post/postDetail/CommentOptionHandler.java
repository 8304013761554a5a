/*
 * Carries out the action for a CommentOption picked on the replies screen: report, copy, edit,
 * reply, share, translate or delete. It acts on the CommentRepliesActivity it was built with. Each
 * branch reads or changes that activity's fields, such as isReported, the screen binding, tags,
 * translationState and imageHelper, and hands later steps to listener and handler objects given
 * the same activity. The report, edit and delete branches only set things up: the dialog, the
 * mention editor and the LiveData request act after invoke has returned. An option of any other
 * type changes nothing, and invoke still returns Unit.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import app.consultation.fragments.LiveDataObserverAdapter;

import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.ui.discussionForum.models.Tag;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.comments.options.CommentOption;
import app.notification.handlers.ActionClickListener;
import app.discussion.handlers.DialogDismissClickListener;
import app.discussion.handlers.CommentReportClickListener;
import app.discussion.handlers.IgnoreResultHandler;
import app.discussion.handlers.ApiResultHandler;
import app.discussion.handlers.EditCommentEventHandler;
import app.discussion.handlers.TranslationResponseHandler;
import app.ui.callbacks3.ActionLambda;
import app.ui.binding.CommentRepliesBinding;
import app.mention.MentionInputController;
import app.contenttranslation.ContentTranslation;
import app.support.CommonUtilsKt;
import app.support.MentionRange;
import app.comment.ui.ReplyFetchRequest;
import doctors.Doctor2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class
CommentOptionHandler extends Lambda implements Function1 {

    public final CommentRepliesActivity activity;

    @Override
    public final Object invoke(Object obj) {
        CommentOption commentOption = (CommentOption) obj;
        // Throws before any branch runs if the option is null.
        Intrinsics.checkNotNullParameter(commentOption, "commentOption");
        boolean isReport = commentOption instanceof CommentOption.ReportOption;
        CommentRepliesActivity commentRepliesActivity = this.activity;
        if (isReport) {
            // Only the value 1 shows the already-reported message; any other value opens a new
            // report dialog each time this option is chosen.
            if (commentRepliesActivity.isReported == 1) {
                String string = commentRepliesActivity.getString(R.string.reply_already_reported_msg);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CommonUtilsKt.showMessage(commentRepliesActivity, string, false, false);
            } else {
                // One box, starting false, is handed to both the anonymous-row listener and the
                // submit listener, so a value one of them stores is the value the other reads.
                Ref.BooleanRef booleanBox = new Ref.BooleanRef();
                Dialog dialog = new Dialog(commentRepliesActivity, 2132017522);
                dialog.setContentView(R.layout.dialog_report_reply);
                View findViewById = dialog.findViewById(R.id.imgClose);
                // Each lookup is checked at once, so a layout missing one of these ids fails here
                // rather than later at the cast or the listener setup.
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                AppCompatImageView imgClose = (AppCompatImageView) findViewById;
                View findViewById2 = dialog.findViewById(R.id.btnSubmit);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                MaterialButton btnSubmit = (MaterialButton) findViewById2;
                View findViewById3 = dialog.findViewById(R.id.edtMessage);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                TextInputEditText edtMessage = (TextInputEditText) findViewById3;
                View findViewById4 = dialog.findViewById(R.id.layoutAnonymous);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                LinearLayout layoutAnonymous = (LinearLayout) findViewById4;
                View findViewById5 = dialog.findViewById(R.id.imgAnonymous);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                // Tapping anywhere in the anonymous row goes to ActionClickListener, which holds
                // the flag box, the activity and the icon view.
                layoutAnonymous.setOnClickListener(new ActionClickListener(booleanBox, commentRepliesActivity, (AppCompatImageView) findViewById5, 1));
                imgClose.setOnClickListener(new DialogDismissClickListener(dialog, 0));
                // Submit is given the message field rather than its text, so it can read whatever
                // has been typed by the time it is tapped, along with the anonymous flag and the
                // dialog.
                btnSubmit.setOnClickListener(new CommentReportClickListener(edtMessage, commentRepliesActivity, booleanBox, dialog));
                // With cancel and outside-touch both off, the back key and taps outside leave the
                // dialog open; it closes only when code calls dismiss, as the close-icon listener
                // does.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        } else if (commentOption instanceof CommentOption.CopyOption) {
            // Copies the author and the text as one line: author A with comment hi gives @A: hi.
            CommonUtilsKt.copyToClipboard(commentRepliesActivity, "@" + commentRepliesActivity.authorName + ": " + commentRepliesActivity.comment);
        } else if (commentOption instanceof CommentOption.EditOption) {
            CommentRepliesBinding commentRepliesBinding = commentRepliesActivity.screen;
            // Each read of screen repeats this check and throws
            // UninitializedPropertyAccessException if the binding has not been assigned yet.
            if (commentRepliesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // Edit mode shows the divider and badge and hides the right image (0 is VISIBLE, 8
            // is GONE), as EditCommentEventHandler reverses on Clear.
            commentRepliesBinding.divider.setVisibility(View.VISIBLE);
            CommentRepliesBinding commentRepliesBinding2 = commentRepliesActivity.screen;
            if (commentRepliesBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            commentRepliesBinding2.badgeImage.setVisibility(View.VISIBLE);
            CommentRepliesBinding commentRepliesBinding3 = commentRepliesActivity.screen;
            if (commentRepliesBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            commentRepliesBinding3.imageRight.setVisibility(View.GONE);
            CommentRepliesBinding commentRepliesBinding4 = commentRepliesActivity.screen;
            if (commentRepliesBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            MentionTagEditText edtComment = commentRepliesBinding4.commentInput;
            CommentRepliesBinding commentRepliesBinding5 = commentRepliesActivity.screen;
            if (commentRepliesBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            AppCompatImageView imgCancel = commentRepliesBinding5.imageRight;
            CommentRepliesBinding commentRepliesBinding6 = commentRepliesActivity.screen;
            if (commentRepliesBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            AppCompatImageView imgSend = commentRepliesBinding6.badgeImage;
            // Every stored tag becomes a TempDoc carrying its doctor id and character range; the
            // list is presized to the tag count, or to 10 if tags is not a Collection.
            Iterable iterable = commentRepliesActivity.tags;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Iterator it = iterable.iterator(); it.hasNext(); ) {
                Tag tag = (Tag) it.next();
                // The range end is one past the tag's end index: a tag from 4 to 9 becomes
                // MentionRange(4, 10).
                arrayList.add(new MentionTagEditText.TempDoc(new Doctor2(tag.getDoctorId(), null, 254), new MentionRange(tag.getStartIndex(), tag.getEndIndex() + 1), null, 12));
            }
            // The same tags list feeds both the TempDoc list and the spannable text, so both
            // describe the same mentions in the comment.
            SpannableStringBuilder mentionText = CommonUtilsKt.applyMentionTags(commentRepliesActivity.comment, commentRepliesActivity.tags, IgnoreResultHandler.INSTANCE);
            EditCommentEventHandler editCommentEventHandler = new EditCommentEventHandler(commentRepliesActivity);
            // A new controller is built each time Edit is chosen and replaces whatever imageHelper
            // held; it receives the input field, the right and badge images, the mentions, the
            // text and an EditCommentEventHandler for its events.
            commentRepliesActivity.imageHelper = new MentionInputController(edtComment, imgCancel, imgSend, arrayList, mentionText, editCommentEventHandler);
        } else if (commentOption instanceof CommentOption.ReplyOption) {
            CommentRepliesBinding commentRepliesBinding7 = commentRepliesActivity.screen;
            if (commentRepliesBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // Reply only focuses the existing input and raises the keyboard; no text is set and
            // nothing is sent here.
            CommonUtilsKt.focusAndShowKeyboard(commentRepliesBinding7.commentInput);
        } else if (commentOption instanceof CommentOption.ShareOption) {
            // Shares the post as a whole, by postId and topicTitle, not this comment's text.
            CommentRepliesActivity.shareDiscussionPost(commentRepliesActivity, commentRepliesActivity.postId, commentRepliesActivity.topicTitle);
        } else if (commentOption instanceof CommentOption.TranslateOption) {
            // Switch back to the original text, reuse a stored translation, or request one
            ContentTranslation contentTranslation = commentRepliesActivity.translationState;
            // While the translation is showing, this flips back to the original and rebuilds the
            // header without any request.
            if (contentTranslation.showingTranslatedContent) {
                contentTranslation.showingTranslatedContent = false;
                commentRepliesActivity.bindCommentHeader();
            } else if (!StringsKt.isBlank(contentTranslation.translatedContent)) {
                contentTranslation.showingTranslatedContent = true;
                commentRepliesActivity.bindCommentHeader();
            } else {
                // A request is made only when no translation is stored; the flag stays false here,
                // and TranslationResponseHandler gets the result.
                commentRepliesActivity.translateContent(commentRepliesActivity.comment, new TranslationResponseHandler(commentRepliesActivity));
            }
        } else if (commentOption instanceof CommentOption.DeleteOption) {
            String postId = commentRepliesActivity.postId;
            // The comment id is turned into text whatever its type, so 42 becomes "42".
            String commentId = String.valueOf(commentRepliesActivity.commentId);
            ActionLambda callback = new ActionLambda(commentRepliesActivity, 3);
            // The activity dialog is shown and the input reset before the request starts, so both
            // happen whether or not the delete later succeeds.
            CommonUtilsKt.showActivityDialog(commentRepliesActivity, null, 0.0F, 3);
            commentRepliesActivity.resetCommentInput();
            // These checks throw if either id is null, and in that case no request is built.
            Intrinsics.checkNotNullParameter(postId, "postId");
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            // The request holds the post id, the comment id and a null third value;
            // liveDataRequest turns it into LiveData that the activity can watch.
            LiveData liveData = CommonUtilsKt.liveDataRequest(new ReplyFetchRequest(postId, commentId, null));
            ApiResultHandler apiResultHandler = new ApiResultHandler(commentRepliesActivity, callback);
            // With the activity as lifecycle owner, results arrive only while it is started, and
            // the observer is dropped when it is destroyed; ApiResultHandler gets the activity and
            // the ActionLambda callback.
            liveData.observe(commentRepliesActivity, new LiveDataObserverAdapter(apiResultHandler));
        }
        return Unit.INSTANCE;
    }

    public CommentOptionHandler(CommentRepliesActivity commentRepliesActivity) {
        super(1);
        this.activity = commentRepliesActivity;
    }
}
