/*
 * Turns one callback value into an action chosen by mode. In mode 0 it receives a CommentOption
 * picked for one PostComment row of a PostDetailActivity, then copies, edits, replies to, shares,
 * translates, deletes or reports that comment through the activity's state and the row's adapter
 * position. In mode 1 it receives an access token and passes it, with a PaymentNumber and
 * position, to ClaimPromoCodePayActivity.requestPaymentToken. Both constructors fill the same four
 * fields, and the roles of subject and target swap between modes.
 */
package app.discussion.handlers;

import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.ui.DismissClickListener;
import app.comment.ui.ReplyFetchRequest;
import app.comments.options.CommentOption;
import app.consultation.list.ClickHandler;
import doctors.Doctor2;
import app.mention.MentionInputController;
import app.payment.callbacks.PayReferenceCallback;
import app.support.CommonUtilsKt;
import app.support.MentionRange;
import app.ui.binding.PostCommentBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.ui.discussionForum.models.Tag;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

// Mode 0 handles a chosen comment option; mode 1 handles an access token for a promo-code payment.
public final class CommentOptionHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke: the comment constructor sets 0 and the payment constructor sets
     * 1, and any value other than 0 falls to the default branch.
     */
    public final int mode;
    /**
     * Holds the PostComment in mode 0 and the ClaimPromoCodePayActivity in mode 1; invoke casts it
     * to the type its mode expects.
     */
    public final Object subject;
    /**
     * Holds the PostDetailActivity in mode 0 and the PaymentNumber in mode 1.
     */
    public final Object target;
    /**
     * Adapter position of the comment row in mode 0, used to refresh or remove that row; in mode 1
     * it is passed on with the token.
     */
    public final int position;

    public CommentOptionHandler(int position, PostComment comment, PostDetailActivity activity) {
        super(1);
        this.mode = 0;
        this.subject = comment;
        this.target = activity;
        this.position = position;
    }

    /**
     * Returns Unit in every branch and works only through side effects. The locals below carry the
     * field roles of the current mode, so the same local is cast to a different type in each mode.
     */
    @Override
    public final Object invoke(Object commentOption) {
        Object $context = this.subject;
        int position = this.position;
        Object adapter = this.target;
        switch (this.mode) {
            case 0 -> {
                CommentOption postData = (CommentOption) commentOption;
                // A null option throws here before any branch runs; an option whose type none of
                // the checks below match does nothing.
                Intrinsics.checkNotNullParameter(postData, "commentOption");
                if (postData instanceof CommentOption.CopyOption) {
                    CommonUtilsKt.copyToClipboard((PostDetailActivity) adapter, ((PostComment) $context).getCommentToCopyToClipboard());
                } else if (postData instanceof CommentOption.EditOption) {
                    // Edit branch: the lateinit binding is checked on every read, and if it was
                    // never set, the branch throws.
                    PostDetailActivity this$0 = (PostDetailActivity) adapter;
                    PostCommentBinding binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the divider and badge
                    // are shown and the right image is hidden while editing.
                    binding.divider.setVisibility(0);
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.badgeImage.setVisibility(0);
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.imageRight.setVisibility(8);
                    binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    MentionTagEditText mentionTagEditText = binding.mentionEditText;
                    AppCompatImageView imageRight = binding.imageRight;
                    AppCompatImageView appCompatImageView = binding.badgeImage;
                    Iterable tags = ((PostComment) $context).getTags();
                    // Presized to the tag count when tags is a Collection, otherwise to 10; one
                    // TempDoc is then added per tag, in tag order.
                    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));
                    for (Tag tag : (Iterable<Tag>) tags) {
                        Doctor2 doctor = new Doctor2(tag.getDoctorId(), null, 254);
                        int startIndex = tag.getStartIndex();
                        // The tag's end index is raised by one for MentionRange, so a tag with
                        // start 4 and end 9 becomes MentionRange(4, 10).
                        int endIndex = tag.getEndIndex() + 1;
                        MentionRange range = new MentionRange(startIndex, endIndex);
                        list.add(new MentionTagEditText.TempDoc(doctor, range, null, 12));
                    }
                    // The comment text is rebuilt from the same tags the TempDocs came from, so
                    // the spans and the mention list match.
                    SpannableStringBuilder characterSequence = CommonUtilsKt.buildMentionText(
                            ((PostComment) $context).getComment(),
                            ((PostComment) $context).getTags(),
                            IgnoreResultHandler.INSTANCE);
                    PostCommentEditResultHandler onEditDone = new PostCommentEditResultHandler(position, (PostComment) $context, this$0);
                    // This replaces any earlier controller. PostCommentEditResultHandler gets the same
                    // position and comment, so the edit result maps back to this row.
                    this$0.stateHolder = new MentionInputController(
                            mentionTagEditText,
                            imageRight,
                            appCompatImageView,
                            list,
                            characterSequence,
                            onEditDone);
                } else if (postData instanceof CommentOption.ReplyOption) {
                    PostDetailActivity.onCommentReplyItem(position, (PostComment) $context, (PostDetailActivity) adapter);
                } else if (postData instanceof CommentOption.ShareOption) {
                    PostDetailActivity this$02 = (PostDetailActivity) adapter;
                    // Sharing uses the activity's postId and topicTitle rather than anything from
                    // the comment, so every row shares the same post.
                    this$02.sharePost(this$02.postId, this$02.topicTitle);
                } else if (postData instanceof CommentOption.TranslateOption) {
                    PostDetailActivity this$03 = (PostDetailActivity) adapter;
                    // Three cases: if the translation is showing, the row switches back to the
                    // original; otherwise a non-blank cached translation is shown without a
                    // request; otherwise translateContent fetches it and its callback gets this
                    // position and comment. Cached content of only spaces counts as blank and
                    // triggers the request.
                    if (((PostComment) $context).getCommentTranslation().showingTranslatedContent) {
                        ((PostComment) $context).getCommentTranslation().showingTranslatedContent = false;
                        RecyclerView.Adapter replyAdapter = this$03.adapter;
                        if (replyAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Only this row is rebound, so it redraws with the flag just changed.
                        replyAdapter.notifyItemChanged(position);
                    } else if (!StringsKt.isBlank(((PostComment) $context).getCommentTranslation().translatedContent)) {
                        ((PostComment) $context).getCommentTranslation().showingTranslatedContent = true;
                        RecyclerView.Adapter replyAdapter2 = this$03.adapter;
                        if (replyAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        replyAdapter2.notifyItemChanged(position);
                    } else {
                        this$03.translateContent(((PostComment) $context).getComment(), new com.ixrevio.ui.discussionForum.post.postDetail.TranslateCommentCallback(position, (PostComment) $context, this$03));
                    }
                } else if (postData instanceof CommentOption.DeleteOption) {
                    PostDetailActivity this$04 = (PostDetailActivity) adapter;
                    // Removing the row at this position waits until the delete request reports
                    // success.
                    Function0<Unit> onSuccess = new com.ixrevio.ui.discussionForum.post.postDetail.RemoveCommentAction(this$04, position);
                    String postId = this$04.postId;
                    String commentId = String.valueOf(((PostComment) $context).getId());
                    CommonUtilsKt.showActivityLoading(this$04, null, 0.0f, 3);
                    this$04.getPostViewModel();
                    Intrinsics.checkNotNullParameter(postId, "postId");
                    Intrinsics.checkNotNullParameter(commentId, "commentId");
                    // The request is launched from postId and commentId and observed with the
                    // activity as lifecycle owner, so results reach the handler only while the
                    // activity is at least started.
                    LiveData liveData = CommonUtilsKt.launchAsLiveData(new ReplyFetchRequest(postId, commentId, null));
                    PostActionResultHandler callback = new PostActionResultHandler(this$04, onSuccess);
                    liveData.observe(this$04, new com.ixrevio.ui.discussionForum.post.postDetail.FunctionObserver(callback));
                }
                else if (postData instanceof CommentOption.ReportOption) {
                    PostDetailActivity this$02 = (PostDetailActivity) adapter;
                    // A comment whose isReported is 1 only gets a message; any other value opens
                    // the report dialog.
                    if (((PostComment) $context).isReported() == 1) {
                        String reportMessage = this$02.getString(R.string.comment_already_reported);
                        Intrinsics.checkNotNullExpressionValue(reportMessage, "getString(...)");
                        CommonUtilsKt.showMessage(this$02, reportMessage, false, false);
                    } else {
                        // Starts false and is handed by reference to both the toggle's
                        // ClickHandler and the submit listener, so both see the same value.
                        Ref.BooleanRef anonymity = new Ref.BooleanRef();
                        Dialog dialog = new Dialog(this$02, R.style.DialogStyle);
                        dialog.setContentView(R.layout.report_comment_dialog);
                        // Each lookup is null-checked before its cast, so a layout without one of
                        // these ids throws here.
                        View crossButton = dialog.findViewById(R.id.crossButton);
                        Intrinsics.checkNotNullExpressionValue(crossButton, "findViewById(...)");
                        crossButton = (AppCompatImageView) crossButton;
                        View btnSubmit = dialog.findViewById(R.id.btnSubmit);
                        Intrinsics.checkNotNullExpressionValue(btnSubmit, "findViewById(...)");
                        btnSubmit = (MaterialButton) btnSubmit;
                        View commentInput = dialog.findViewById(R.id.commentInput);
                        Intrinsics.checkNotNullExpressionValue(commentInput, "findViewById(...)");
                        commentInput = (TextInputEditText) commentInput;
                        View anonymityToggle = dialog.findViewById(R.id.anonymityToggle);
                        Intrinsics.checkNotNullExpressionValue(anonymityToggle, "findViewById(...)");
                        anonymityToggle = (LinearLayout) anonymityToggle;
                        View anonymityIconView = dialog.findViewById(R.id.anonymityIcon);
                        Intrinsics.checkNotNullExpressionValue(anonymityIconView, "findViewById(...)");
                        AppCompatImageView anonymityIcon = (AppCompatImageView) anonymityIconView;
                        anonymityToggle.setOnClickListener(new ClickHandler(4, anonymity, anonymityIcon));
                        crossButton.setOnClickListener(new DismissClickListener(dialog, 1));

                        // Captures all that submission needs, including the dialog and row
                        // position, because the listener runs after invoke has returned.
                        View.OnClickListener submitClickListener = new CommentEditSubmitListener(
                                (TextInputEditText) commentInput,
                                this$02,
                                (PostComment) $context,
                                anonymity,
                                dialog,
                                position,
                                0);
                        btnSubmit.setOnClickListener(submitClickListener);
                        // Back presses and outside touches are ignored, so the dialog closes only
                        // through the click handlers set on its views.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();

                    }
                }
            }
            // Mode 1: the callback value is an access token string, and a null token throws before
            // any request is made.
            default -> {
                String accessToken = (String) commentOption;
                Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                PaymentNumber number = (PaymentNumber) adapter;
                ClaimPromoCodePayActivity activity = (ClaimPromoCodePayActivity) $context;
                // The payment number and position travel with the token to PayReferenceCallback (its promo
                // code mode, 1), as ClaimPayTokenCallback's promo variant does.
                ClaimPromoCodePayActivity.requestPaymentToken(new PayReferenceCallback(activity, position, accessToken, number, 1), activity, accessToken);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the mode 1 handler. The argument order differs from mode 0: activity goes to subject
     * and number goes to target.
     */
    public CommentOptionHandler(ClaimPromoCodePayActivity activity, int position, PaymentNumber number) {
        super(1);
        this.mode = 1;
        this.subject = activity;
        this.position = position;
        this.target = number;
    }
}
