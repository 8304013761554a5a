/*
 * Carries out the option a user picks from a reply's options sheet, for the reply and adapter
 * position captured at construction. invoke dispatches on the CommentOption subtype: report opens
 * a report dialog, copy fills the clipboard, edit puts the activity's input into edit mode, share
 * shares the post, translate toggles or fetches a translation, and delete starts a removal
 * request. ReplyOption reaches no branch and does nothing. The edit, translate and delete paths
 * read the activity's screen binding and adapter, and a missing binding or adapter throws an
 * uninitialized property exception.
 */
package app.discussion.handlers;

import utils.NumberFormatUtils;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import app.box.BooleanBox;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.comment.ui.ReplyFetchRequest;
import app.comments.options.CommentOption;
import doctors.Doctor2;
import kotlin.jvm.functions.Function1;
import app.listeners.ViewClickDispatcher;
import app.mention.MentionInputController;
import app.postlisting.handlers.MultiActionClickListener;
import app.support.CommonUtilsKt;
import app.support.MentionRange;
import app.text.StringUtils;
import app.ui.binding.CommentRepliesBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.models.Tag;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.LiveDataObserverWrapper;
import com.ixrevio.ui.discussionForum.post.postDetail.RemoveReplyItemAction;
import com.ixrevio.ui.discussionForum.post.postDetail.TranslationResultHandler;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class CommentRepliesOptionHandler extends Lambda implements Function1 {
    public final Reply reply;
    public final CommentRepliesActivity activity;
    /**
     * The adapter position of the reply. It is used to refresh that row and is passed to the
     * report, edit, translate and delete callbacks.
     */
    public final int position;

    public CommentRepliesOptionHandler(int i, Reply reply2, CommentRepliesActivity commentRepliesActivity) {
        super(1);
        this.reply = reply2;
        this.activity = commentRepliesActivity;
        this.position = i;
    }

    @Override
    public final Object invoke(Object next) {
        CommentOption commentOption = (CommentOption) next;
        Intrinsics.checkNotNullParameter(commentOption, "commentOption");
        boolean z = commentOption instanceof CommentOption.ReportOption;
        Reply reply2 = this.reply;
        if (z) {
            int i = CommentRepliesActivity.NO_VALUE;
            CommentRepliesActivity commentRepliesActivity = this.activity;
            // A reply whose isReported is 1 only gets a message. The report dialog is built only
            // for other values.
            if (reply2.isReported() == 1) {
                String string2 = commentRepliesActivity.getString(2131952001);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                CommonUtilsKt.showMessage(commentRepliesActivity, string2, false, false);
            } else {
                // The same BooleanBox goes to the other-reason row listener and to the submit
                // listener, so both see one shared flag.
                BooleanBox booleanBox = new BooleanBox();
                // The dialog's theme and layout come from resource ids. Each view below is looked
                // up in that layout and checked for null before its cast.
                Dialog dialog = new Dialog(commentRepliesActivity, 2132017522);
                dialog.setContentView(2131558625);
                View findViewById = dialog.findViewById(R.id.remove);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
                View findViewById2 = dialog.findViewById(R.id.btn_submit);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                MaterialButton materialButton = (MaterialButton) findViewById2;
                View findViewById3 = dialog.findViewById(R.id.edt_report);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                TextInputEditText textInputEditText = (TextInputEditText) findViewById3;
                View findViewById4 = dialog.findViewById(R.id.card_other_reason);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                LinearLayout linearLayout = (LinearLayout) findViewById4;
                View findViewById5 = dialog.findViewById(R.id.checkbox_other_reason);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                // Tapping the other-reason row goes to MultiActionClickListener with the shared
                // flag and the checkbox image.
                linearLayout.setOnClickListener(new MultiActionClickListener(booleanBox, commentRepliesActivity, (AppCompatImageView) findViewById5, 1));
                appCompatImageView.setOnClickListener(new ViewClickDispatcher(dialog, 4));
                // Submit receives the text field, reply, flag, dialog and position, which is
                // everything it needs to send the report and update this row.
                materialButton.setOnClickListener(new ReplyReportClickListener(textInputEditText, commentRepliesActivity, reply2, booleanBox, dialog, this.position));
                // With both calls set, the dialog can be closed only through its own views, not by
                // the back key or an outside touch.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        } else {
            boolean z3 = commentOption instanceof CommentOption.CopyOption;
            CommentRepliesActivity commentRepliesActivity = this.activity;
            if (z3) {
                // The clipboard text comes from the reply's getCommentToCopyToClipboard.
                CommonUtilsKt.copyToClipboard(commentRepliesActivity, reply2.getCommentToCopyToClipboard());
            } else {
                boolean z5 = commentOption instanceof CommentOption.EditOption;
                int i2 = this.position;
                if (z5) {
                    // Every screen access in this branch is checked. If the binding is still null,
                    // throwUninitializedPropertyAccessException throws, so edit mode needs the
                    // activity's layout binding to exist.
                    CommentRepliesBinding commentRepliesBinding = commentRepliesActivity.screen;
                    if (commentRepliesBinding != null) {
                        // Edit mode shows the edit layer (divider) and the send icon (badgeImage)
                        // and hides the clear icon (imageRight), as EditCommentEventHandler undoes.
                        commentRepliesBinding.divider.setVisibility(0);
                        CommentRepliesBinding commentRepliesBinding2 = commentRepliesActivity.screen;
                        if (commentRepliesBinding2 != null) {
                            commentRepliesBinding2.badgeImage.setVisibility(0);
                            CommentRepliesBinding commentRepliesBinding3 = commentRepliesActivity.screen;
                            if (commentRepliesBinding3 != null) {
                                commentRepliesBinding3.imageRight.setVisibility(8);
                                CommentRepliesBinding commentRepliesBinding4 = commentRepliesActivity.screen;
                                if (commentRepliesBinding4 != null) {
                                    MentionTagEditText mentionTagEditText = commentRepliesBinding4.commentInput;
                                    if (commentRepliesBinding4 != null) {
                                        AppCompatImageView appCompatImageView2 = commentRepliesBinding4.imageRight;
                                        if (commentRepliesBinding4 != null) {
                                            AppCompatImageView appCompatImageView3 = commentRepliesBinding4.badgeImage;
                                            Iterable<Tag> tags = reply2.getTags();
                                            // Each tag becomes a TempDoc whose Doctor2 carries
                                            // only the doctor id, with a MentionRange whose end is
                                            // the tag's end index plus one. For example, a tag
                                            // from 4 to 9 gives a range from 4 to 10.
                                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));
                                            for (Tag tag : tags) {
                                                arrayList.add(new MentionTagEditText.TempDoc(new Doctor2(tag.getDoctorId(), null, 254), new MentionRange(tag.getStartIndex(), tag.getEndIndex() + 1), null, 12));
                                            }
                                            // The stored comment is rebuilt with its mention tags
                                            // applied, so editing starts from the tagged text
                                            // rather than plain text.
                                            SpannableStringBuilder applyMentionTags = CommonUtilsKt.applyMentionTags(reply2.getComment(), reply2.getTags(), DismissResultHandler.INSTANCE);
                                            // The new controller replaces the activity's
                                            // imageHelper and gets the input field, both icons,
                                            // the mention list and the tagged text.
                                            // EditCommentReplyHandler receives the position and
                                            // reply to finish the edit.
                                            commentRepliesActivity.imageHelper = new MentionInputController(mentionTagEditText, appCompatImageView2, appCompatImageView3, arrayList, applyMentionTags, new EditCommentReplyHandler(i2, reply2, commentRepliesActivity));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                } else if (!(commentOption instanceof CommentOption.ReplyOption)) {
                    if (commentOption instanceof CommentOption.ShareOption) {
                        // Sharing uses the activity's post id and topic title, not any field of
                        // the reply.
                        CommentRepliesActivity.shareDiscussionPost(commentRepliesActivity, commentRepliesActivity.postId, commentRepliesActivity.topicTitle);
                    } else if (commentOption instanceof CommentOption.TranslateOption) {
                        int i4 = CommentRepliesActivity.NO_VALUE;
                        // There are three cases. If translated text is showing, the view switches
                        // back to the original. If a non-blank translation is already stored, it
                        // is shown without a new request. Otherwise the comment is sent for
                        // translation. The first two cases only flip the flag and refresh the row
                        // at position.
                        if (reply2.getCommentTranslation().showingTranslatedContent) {
                            reply2.getCommentTranslation().showingTranslatedContent = false;
                            RecyclerView.Adapter adapter = commentRepliesActivity.adapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(i2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else if (!StringUtils.isBlank(reply2.getCommentTranslation().translatedContent)) {
                            reply2.getCommentTranslation().showingTranslatedContent = true;
                            RecyclerView.Adapter adapter2 = commentRepliesActivity.adapter;
                            if (adapter2 != null) {
                                adapter2.notifyItemChanged(i2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            // TranslationResultHandler gets the position and reply so the result
                            // can be applied to this row.
                            commentRepliesActivity.translateContent(reply2.getComment(), new TranslationResultHandler(i2, reply2, commentRepliesActivity));
                        }
                    } else if (commentOption instanceof CommentOption.DeleteOption) {
                        // The request is keyed by the activity's post id and the reply id as a
                        // string. RemoveReplyItemAction keeps the position so that row can be
                        // removed later.
                        String str = commentRepliesActivity.postId;
                        String valueOf = String.valueOf(reply2.getId());
                        RemoveReplyItemAction removeReplyItemAction = new RemoveReplyItemAction(commentRepliesActivity, i2);
                        // The loading indicator is shown and the keyboard hidden before the
                        // request starts.
                        CommonUtilsKt.showActivityLoading(commentRepliesActivity, null, 0.0f, 3);
                        NumberFormatUtils.hideKeyboard(commentRepliesActivity);
                        Intrinsics.checkNotNullParameter(str, "postId");
                        Intrinsics.checkNotNullParameter(valueOf, "commentId");
                        LiveData liveData = CommonUtilsKt.liveDataOf(new ReplyFetchRequest(str, valueOf, null));
                        // Observing with the activity as lifecycle owner ties result delivery to
                        // the activity's lifecycle. ApiResultHandler receives the removal action
                        // to apply the outcome.
                        liveData.observe(commentRepliesActivity, new LiveDataObserverWrapper(new ApiResultHandler(commentRepliesActivity, removeReplyItemAction)));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
