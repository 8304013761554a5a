/*
 * Carries out the menu option chosen for one reply row, or, in a third mode, resumes a payment
 * once an access token arrives. The variant field picks the mode, and first, second and position
 * are read differently in each: variant 0 takes a Reply and a PostDetailActivity, variant 1 an
 * ArticleReply and an ArticleReplyActivity, and the default mode a PayViaActivity and a
 * PaymentNumber. In the reply modes, the CommentOption subtype selects report, copy, edit, share,
 * translate or delete work on the host activity. That work uses the activity's binding, adapter or
 * view model.
 */
package app.discussion.handlers;

import app.comments.options.CommentOption;
import doctors.Doctor2;
import app.patientprofile.ClickDispatcher;
import app.support.CommonUtilsKt;
import app.support.MentionRange;
import binding.ActivityArticleReplyBinding;
import app.ui.binding.PostCommentBinding;
import app.ui.listeners.ViewClickDispatcher;
import app.mention.MentionInputController;
import app.article.CommentViewModel;
import app.article.detail.EditCommentStateHandler;
import app.article.detail.EmptyResultHandler;
import app.article.detail.LikeToggleListener;
import app.article.detail.RemoveReplyHandler;
import app.article.detail.ReplyReportSubmitListener;
import app.article.detail.ReplyTranslationHandler;
import app.comment.ui.ReplyFetchRequest;
import app.consultation3.PayViaTokenCallback;

import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.entities.articlecomments.CommentHashTag;
import com.ixrevio.entities.articlecomments.Tags;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.models.Tag;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.FunctionObserver;
import com.ixrevio.ui.discussionForum.post.postDetail.RemoveReplyAction;
import com.ixrevio.ui.discussionForum.post.postDetail.TranslateReplyCallback;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class ReplyOptionHandler extends Lambda implements Function1 {
    // 0: options on a post reply, 1: options on an article reply, otherwise: payment access token callback
    public final int variant;
    /**
     * A Reply or ArticleReply for variants 0 and 1; a PayViaActivity otherwise.
     */
    public final Object first;
    /**
     * A PostDetailActivity, ArticleReplyActivity or PaymentNumber, matching the variant.
     */
    public final Object second;
    /**
     * The adapter position of the reply row, or, in the payment mode, the position forwarded to
     * PayViaTokenCallback.
     */
    public final int position;

    /**
     * The argument order does not match the field order: obj goes to first, i to position, i2 to
     * variant and obj2 to second.
     */
    public ReplyOptionHandler(Object obj, int i, int i2, Object obj2) {
        super(1);
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.position = i;
    }

    /**
     * obj is a CommentOption for variants 0 and 1 and an access token string otherwise. Every path
     * returns the same Unit.INSTANCE value.
     */
    @Override
    public final Object invoke(Object obj) {
        // The fields are copied into locals so the listeners and callbacks built below capture
        // fixed values.
        final int position = this.position;
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (variant) {
            case 0:
                // The cast fails with ClassCastException if a non-CommentOption value reaches
                // variant 0.
                final CommentOption option = (CommentOption) obj;
                Intrinsics.checkNotNullParameter(option, "commentOption");
                boolean z = option instanceof CommentOption.ReportOption;
                Reply reply = (Reply) obj2;
                if (z) {
                    int i0 = PostDetailActivity.DEFAULT_INT;
                    PostDetailActivity this_replyComment = (PostDetailActivity) obj3;
                    // A value of 1 means the reply was already reported. In that case only a
                    // message is shown and no dialog opens.
                    if (reply.isReported() == 1) {
                        String string = this_replyComment.getString(R.string.comment_already_reported_txt);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showMessage(this_replyComment, string, true, true);
                    } else {
                        // The BooleanRef is one mutable box shared by the toggle-row listener and
                        // the submit listener, so the checkbox state set in the dialog is what the
                        // submit click sees.
                        final Ref.BooleanRef booleanBox = new Ref.BooleanRef();
                        // The dialog uses the full_screen_dialog style and the post_report_dialog
                        // layout. Each view below is found by id and checked for null, so a layout
                        // missing any of these ids throws here.
                        final Dialog dialog = new Dialog(this_replyComment, R.style.full_screen_dialog);
                        dialog.setContentView(R.layout.post_report_dialog);
                        View findViewById = dialog.findViewById(R.id.imgCross);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                        final AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
                        View findViewById2 = dialog.findViewById(R.id.btnSubmit);
                        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                        final MaterialButton materialButton = (MaterialButton) findViewById2;
                        View findViewById3 = dialog.findViewById(R.id.etReport);
                        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                        final TextInputEditText textInputEditText = (TextInputEditText) findViewById3;
                        View findViewById4 = dialog.findViewById(R.id.imgToggle);
                        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                        final LinearLayout linearLayout = (LinearLayout) findViewById4;
                        View findViewById5 = dialog.findViewById(R.id.ivCheckbox);
                        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                        final AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById5;
                        // The toggle row gets a ClickDispatcher that shares the same flag box and
                        // checkbox image.
                        linearLayout.setOnClickListener(new ClickDispatcher(1, booleanBox, appCompatImageView2));
                        // The cross icon gets a ViewClickDispatcher holding this dialog.
                        appCompatImageView.setOnClickListener(new ViewClickDispatcher(dialog, 8));
                        final int i = this.position;
                        // ReportDialogClickListener receives everything the submit needs: the text
                        // field, activity, reply, shared flag, dialog and row position.
                        materialButton.setOnClickListener(new ReportDialogClickListener(textInputEditText, this_replyComment, reply, booleanBox, dialog, i));
                        // With both cancel settings false, neither the back key nor a tap outside
                        // closes the dialog; only the listeners above act on it.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                } else if (option instanceof CommentOption.CopyOption) {
                    // The copy option places the text from getCommentToCopyToClipboard on the
                    // clipboard.
                    CommonUtilsKt.copyToClipboard((PostDetailActivity) obj3, reply.getCommentToCopyToClipboard());
                } else if (option instanceof CommentOption.EditOption) {
                    PostDetailActivity postDetailActivity = (PostDetailActivity) obj3;
                    PostCommentBinding postCommentBinding = postDetailActivity.binding;
                    if (postCommentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Edit mode shows divider and badgeImage (0, View.VISIBLE) and hides
                    // imageRight (8, View.GONE), the reverse of what a Clear event restores.
                    postCommentBinding.divider.setVisibility(0);
                    PostCommentBinding postCommentBinding2 = postDetailActivity.binding;
                    if (postCommentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    postCommentBinding2.badgeImage.setVisibility(0);
                    PostCommentBinding postCommentBinding3 = postDetailActivity.binding;
                    if (postCommentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    postCommentBinding3.imageRight.setVisibility(8);
                    PostCommentBinding postCommentBinding4 = postDetailActivity.binding;
                    if (postCommentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The editor, send icon and badge icon are all read from the same binding
                    // instance, so the controller works with one layout.
                    MentionTagEditText mentionTagEditText = postCommentBinding4.mentionEditText;
                    if (postCommentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView3 = postCommentBinding4.imageRight;
                    if (postCommentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView4 = postCommentBinding4.badgeImage;
                    List<Tag> tags = reply.getTags();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));
                    for (Tag tag : tags) {
                        // Each Tag becomes a mention whose range end is endIndex plus one. For
                        // example, startIndex 3 and endIndex 9 give MentionRange(3, 10). Only the
                        // doctor id is carried into Doctor2.
                        arrayList.add(new MentionTagEditText.TempDoc(new Doctor2(tag.getDoctorId(), null, 254), new MentionRange(tag.getStartIndex(), tag.getEndIndex() + 1), null, 12));
                    }
                    // The stored comment is rendered with its mention tags into a
                    // SpannableStringBuilder, with NoOpDataClickHandler given as the tag click
                    // action.
                    final SpannableStringBuilder spannableStringBuilderApplyMentionTags = CommonUtilsKt.applyMentionTags(reply.getComment(), reply.getTags(), NoOpDataClickHandler.INSTANCE);
                    // CommentOptionActionHandler gets the row position, reply and activity, which
                    // ties later editor events to this reply.
                    final CommentOptionActionHandler commentOptionActionHandler = new CommentOptionActionHandler(position, reply, postDetailActivity);
                    // Assigning stateHolder replaces any earlier editor controller on the
                    // activity, so only one reply can be in edit mode at a time.
                    postDetailActivity.stateHolder = new MentionInputController(mentionTagEditText, appCompatImageView3, appCompatImageView4, arrayList, spannableStringBuilderApplyMentionTags, commentOptionActionHandler);
                } else if (!(option instanceof CommentOption.ReplyOption)) {
                    if (option instanceof CommentOption.ShareOption) {
                        PostDetailActivity postDetailActivity2 = (PostDetailActivity) obj3;
                        // Sharing uses the activity's postId and topicTitle, so it shares the
                        // whole post rather than this reply.
                        postDetailActivity2.sharePost(postDetailActivity2.postId, postDetailActivity2.topicTitle);
                    } else if (option instanceof CommentOption.TranslateOption) {
                        PostDetailActivity postDetailActivity3 = (PostDetailActivity) obj3;
                        int i2 = PostDetailActivity.DEFAULT_INT;
                        // Translation toggles in three steps. If the translation is showing, hide
                        // it. Otherwise, if StringsKt.isBlank does not hold for the stored translatedContent,
                        // show that text without a new request. Otherwise request a translation
                        // for this row.
                        if (reply.getCommentTranslation().showingTranslatedContent) {
                            // Hiding only flips the flag. notifyItemChanged(position) makes the
                            // adapter rebind that row so the original text appears.
                            reply.getCommentTranslation().showingTranslatedContent = false;
                            RecyclerView.Adapter replyAdapter = postDetailActivity3.adapter;
                            if (replyAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            replyAdapter.notifyItemChanged(position);
                        } else if (!StringsKt.isBlank(reply.getCommentTranslation().translatedContent)) {
                            // A cached translation is reused, so toggling back and forth sends no
                            // new request.
                            reply.getCommentTranslation().showingTranslatedContent = true;
                            RecyclerView.Adapter replyAdapter2 = postDetailActivity3.adapter;
                            if (replyAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            replyAdapter2.notifyItemChanged(position);
                        } else {
                            // With no cached translation, translateContent is sent the original
                            // comment, and TranslateReplyCallback receives the position and reply
                            // for the result.
                            postDetailActivity3.translateContent(reply.getComment(), new TranslateReplyCallback(position, reply, postDetailActivity3));
                        }
                    } else if (option instanceof CommentOption.DeleteOption) {
                        final PostDetailActivity postDetailActivity4 = (PostDetailActivity) obj3;
                        String postId = postDetailActivity4.postId;
                        // The reply id is sent as a string commentId, so id 57 becomes "57".
                        String commentId = String.valueOf(reply.getId());
                        // RemoveReplyAction is built with the position and reply, so it acts on
                        // the row that was tapped.
                        final RemoveReplyAction removeReplyAction = new RemoveReplyAction(position, reply, postDetailActivity4);
                        // The loading indicator is shown before the request starts.
                        CommonUtilsKt.showActivityLoading(postDetailActivity4, null, 0.0f, 3);
                        postDetailActivity4.getPostViewModel();
                        Intrinsics.checkNotNullParameter(postId, "postId");
                        Intrinsics.checkNotNullParameter(commentId, "commentId");
                        // The LiveData from launchAsLiveData is observed with the activity as
                        // lifecycle owner, so results arrive only while the activity is active.
                        // FunctionObserver forwards each result to PostActionResultHandler
                        // together with the removal action.
                        CommonUtilsKt.launchAsLiveData(new ReplyFetchRequest(postId, commentId, null)).observe(postDetailActivity4, new FunctionObserver(new PostActionResultHandler(postDetailActivity4, removeReplyAction)));
                    }
                }
                return Unit.INSTANCE;
            // Article replies follow the same option chain as post replies, but use ArticleReply,
            // ArticleReplyActivity and their own helper classes.
            case 1:
                final CommentOption option2 = (CommentOption) obj;
                Intrinsics.checkNotNullParameter(option2, "commentOption");
                boolean z2 = option2 instanceof CommentOption.ReportOption;
                ArticleReply articleReply = (ArticleReply) obj2;
                if (z2) {
                    ArticleReplyActivity this_replyComment2 = (ArticleReplyActivity) obj3;
                    if (articleReply.isReported() == 1) {
                        String string2 = this_replyComment2.getString(R.string.comment_already_reported_txt);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        // Unlike the post path, the already-reported message here passes false for
                        // both showMessage flags.
                        CommonUtilsKt.showMessage(this_replyComment2, string2, false, false);
                    } else {
                        // As in the post path, one shared flag box links the toggle row to the
                        // submit button.
                        final Ref.BooleanRef booleanBox2 = new Ref.BooleanRef();
                        final Dialog dialog2 = new Dialog(this_replyComment2, R.style.full_screen_dialog);
                        dialog2.setContentView(R.layout.post_report_dialog);
                        View findViewById6 = dialog2.findViewById(R.id.imgCross);
                        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                        final AppCompatImageView appCompatImageView5 = (AppCompatImageView) findViewById6;
                        View findViewById7 = dialog2.findViewById(R.id.btnSubmit);
                        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                        final MaterialButton materialButton2 = (MaterialButton) findViewById7;
                        View findViewById8 = dialog2.findViewById(R.id.etReport);
                        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
                        final TextInputEditText textInputEditText2 = (TextInputEditText) findViewById8;
                        View findViewById9 = dialog2.findViewById(R.id.imgToggle);
                        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
                        final LinearLayout linearLayout2 = (LinearLayout) findViewById9;
                        View findViewById10 = dialog2.findViewById(R.id.ivCheckbox);
                        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
                        final AppCompatImageView appCompatImageView6 = (AppCompatImageView) findViewById10;
                        // The toggle row uses LikeToggleListener with the shared flag box, the
                        // activity and the checkbox image.
                        linearLayout2.setOnClickListener(new LikeToggleListener(booleanBox2, this_replyComment2, appCompatImageView6));
                        appCompatImageView5.setOnClickListener(new ViewClickDispatcher(dialog2, 8));
                        final int i3 = this.position;
                        // ReplyReportSubmitListener gets the same inputs as the post dialog's
                        // submit listener, plus a trailing 1.
                        materialButton2.setOnClickListener(new ReplyReportSubmitListener(textInputEditText2, this_replyComment2, articleReply, booleanBox2, dialog2, i3, 1));
                        dialog2.setCancelable(false);
                        dialog2.setCanceledOnTouchOutside(false);
                        dialog2.show();
                    }
                } else if (option2 instanceof CommentOption.CopyOption) {
                    CommonUtilsKt.copyToClipboard((ArticleReplyActivity) obj3, articleReply.getCommentToCopyToClipboard());
                } else if (option2 instanceof CommentOption.EditOption) {
                    ArticleReplyActivity articleReplyActivity = (ArticleReplyActivity) obj3;
                    ActivityArticleReplyBinding articleReplyBinding = articleReplyActivity.screen;
                    if (articleReplyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // Edit mode here shows vEditCommentLayer and ivCancelEdit and hides ivSend.
                    articleReplyBinding.vEditCommentLayer.setVisibility(0);
                    ActivityArticleReplyBinding articleReplyBinding2 = articleReplyActivity.screen;
                    if (articleReplyBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    articleReplyBinding2.ivCancelEdit.setVisibility(0);
                    ActivityArticleReplyBinding articleReplyBinding3 = articleReplyActivity.screen;
                    if (articleReplyBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    articleReplyBinding3.ivSend.setVisibility(8);
                    ActivityArticleReplyBinding articleReplyBinding4 = articleReplyActivity.screen;
                    if (articleReplyBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    MentionTagEditText mentionTagEditText2 = articleReplyBinding4.edText;
                    if (articleReplyBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // ivSend and ivCancelEdit fill the two image slots of the controller, in the
                    // same positions as imageRight and badgeImage in the post path.
                    AppCompatImageView appCompatImageView7 = articleReplyBinding4.ivSend;
                    if (articleReplyBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView8 = articleReplyBinding4.ivCancelEdit;
                    List<Tags> tags2 = articleReply.getTags();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags2, 10));
                    for (Tags tags3 : tags2) {
                        // Tag ranges use the same endIndex plus one conversion as the post path.
                        arrayList2.add(new MentionTagEditText.TempDoc(new Doctor2(tags3.getDoctorId(), null, 254), new MentionRange(tags3.getStartIndex(), tags3.getEndIndex() + 1), null, 12));
                    }
                    ArrayList<Tags> tags4 = articleReply.getTags();
                    // applyCommentTags is given a new empty CommentHashTag list, which is not read
                    // again afterwards.
                    ArrayList<CommentHashTag> arrayList3 = new ArrayList<>();
                    SpannableStringBuilder applyCommentTags = CommonUtilsKt.applyCommentTags(articleReply.getComment(), tags4, EmptyResultHandler.INSTANCE, arrayList3);
                    // EditCommentStateHandler gets the position, reply and activity, so the edit
                    // result is tied to this row.
                    EditCommentStateHandler editCommentStateHandler = new EditCommentStateHandler(position, articleReply, articleReplyActivity);
                    // For article replies the editor controller lives in mentionController, not
                    // stateHolder.
                    articleReplyActivity.mentionController = new MentionInputController(mentionTagEditText2, appCompatImageView7, appCompatImageView8, arrayList2, applyCommentTags, editCommentStateHandler);
                } else if (!(option2 instanceof CommentOption.ReplyOption)) {
                    if (option2 instanceof CommentOption.ShareOption) {
                        ArticleReplyActivity articleReplyActivity2 = (ArticleReplyActivity) obj3;
                        // Sharing goes through the static shareArticle with the activity's
                        // articleId, so it shares the article rather than this reply.
                        ArticleReplyActivity.shareArticle(articleReplyActivity2, articleReplyActivity2.articleId);
                    } else if (option2 instanceof CommentOption.TranslateOption) {
                        ArticleReplyActivity articleReplyActivity3 = (ArticleReplyActivity) obj3;
                        // This follows the same hide, show-cached or request order as post
                        // replies, but ReplyTranslationHandler receives a fresh translation.
                        if (articleReply.getCommentTranslation().showingTranslatedContent) {
                            articleReply.getCommentTranslation().showingTranslatedContent = false;
                            RecyclerView.Adapter articleAdapter = articleReplyActivity3.adapter;
                            if (articleAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            articleAdapter.notifyItemChanged(position);
                        } else if (!StringsKt.isBlank(articleReply.getCommentTranslation().translatedContent)) {
                            articleReply.getCommentTranslation().showingTranslatedContent = true;
                            RecyclerView.Adapter articleAdapter2 = articleReplyActivity3.adapter;
                            if (articleAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            articleAdapter2.notifyItemChanged(position);
                        } else {
                            articleReplyActivity3.translateContent(articleReply.getComment(), new ReplyTranslationHandler(position, articleReply, articleReplyActivity3));
                        }
                    } else if (option2 instanceof CommentOption.DeleteOption) {
                        ArticleReplyActivity articleReplyActivity4 = (ArticleReplyActivity) obj3;
                        // getClass() throws NullPointerException if the cast activity is null,
                        // before any loading indicator is shown.
                        articleReplyActivity4.getClass();
                        // The loading indicator appears before the delete request is issued.
                        CommonUtilsKt.showActivityLoading(articleReplyActivity4, null, 0.0f, 3);
                        String i6 = articleReplyActivity4.articleId;
                        String strValueOf = String.valueOf(articleReply.getId());
                        // Deletion is keyed by articleId and the reply id (CommentViewModel.fetchComment runs the
                        // article comment delete). RemoveReplyHandler
                        // receives only the position, so the row must not have moved.
                        CommentViewModel.fetchComment(i6, strValueOf).observe(articleReplyActivity4, new ArticleReplyActivity.LiveDataObserverAdapter(new RemoveReplyHandler(articleReplyActivity4, position)));
                    }
                }
                return Unit.INSTANCE;
            // Payment mode: obj must be the access token string, and the other slots hold the
            // activity and payment number.
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "accessToken");
                PaymentNumber paymentNumber = (PaymentNumber) obj3;
                PayViaActivity payViaActivity = (PayViaActivity) obj2;
                // runWithAccessToken gets a PayViaTokenCallback that bundles the activity, token,
                // payment number and position, followed by the activity and the token again.
                PayViaActivity.runWithAccessToken(new PayViaTokenCallback(payViaActivity, str, paymentNumber, position, 0), payViaActivity, str);
                return Unit.INSTANCE;
        }
    }
}
