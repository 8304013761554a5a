/*
 * Carries out a callback in one of two unrelated modes, chosen by an int fixed at construction. In
 * mode 0 it receives the CommentOption a user picked for one ArticleReply in an
 * ArticleDetailActivity. It then reports the reply through a dialog, copies it, loads it into the
 * activity's mention-aware comment box for editing, shares it, toggles or fetches its translation,
 * or deletes it through CommentViewModel with a LiveData observer. Any other mode receives an
 * access token and asks PayViaActivity for a payment reference. The three captured objects are
 * typed only by the mode, so each branch casts them, and a mismatched pairing throws
 * ClassCastException.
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
import com.ixrevio.entities.articlecomments.ArticleReply;
import com.ixrevio.entities.articlecomments.CommentHashTag;
import com.ixrevio.entities.articlecomments.Tags;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.ui.consultation.PayViaActivity;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.comments.options.CommentOption;
import app.consultation3.PaymentReferenceHandler;
import app.countries.MultiClickListener;
import app.discussion.handlers.DialogDismissClickListener;
import app.mention.MentionInputController;
import app.support.CommonUtilsKt;
import app.support.MentionRange;
import app.ui.binding.ProfileFragmentBinding;
import app.article.CommentViewModel;
import kotlin.Unit;
import doctors.Doctor2;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

/**
 * A one-argument Kotlin function object (Lambda of arity 1 plus Function1), so it can be passed
 * wherever a single-argument callback is expected; invoke returns Unit.INSTANCE whenever it does
 * not throw.
 */
public final class CommentOptionListener extends Lambda implements Function1 {
  /**
   * Picks the branch in invoke: 0 for comment options, any other value for the access-token path;
   * it never changes after construction.
   */
  public final int $r8$classId;
  /**
   * In mode 0 the ArticleReply the options belong to; otherwise the PayViaActivity.
   */
  public final Object f$0;
  /**
   * In mode 0 the reply's adapter position, passed on to the report, edit, translate and delete
   * handlers; otherwise handed unchanged to PaymentReferenceHandler.
   */
  public final int f$1;
  /**
   * In mode 0 the ArticleDetailActivity that hosts the list; otherwise the PaymentNumber given to
   * PaymentReferenceHandler.
   */
  public final Object f$2;

  /**
   * Argument order differs from field order: the second argument becomes f$1 and the third is the
   * mode, so new CommentOptionListener(reply, 4, 0, activity) handles options for the reply at
   * position 4.
   */
  public CommentOptionListener(Object obj, int i10, int i11, Object obj2) {
    super(1);
    this.$r8$classId = i11;
    this.f$0 = obj;
    this.f$2 = obj2;
    this.f$1 = i10;
  }

  @Override
  public final Object invoke(Object obj) {
    Object obj2 = this.f$2;
    Object obj3 = this.f$0;
    switch (this.$r8$classId) {
      case 0:
        CommentOption commentOptions = (CommentOption) obj;
        // Throws before any cast when the chosen option is null.
        Intrinsics.checkNotNullParameter(commentOptions, "commentOption");
        if (commentOptions instanceof CommentOption.ReportOption) {
          ArticleReply item = (ArticleReply) obj3;
          ArticleDetailActivity this$0 = (ArticleDetailActivity) obj2;
          // A reply whose flag is already 1 only gets a message, so the report dialog opens only
          // while isReported() differs from 1; ReportResultCallback sets it to 1 after a
          // successful report.
          if (item.isReported() == 1) {
            String string = this$0.getString(R.string.message_comment_reported);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showMessage(this$0, string, false, false);
          } else {
            // One mutable boolean box is handed to both the checkbox row's listener and the send
            // button's listener, so both act on the same value.
            Ref.BooleanRef booleanBox = new Ref.BooleanRef();
            Dialog dialog = new Dialog(this$0, R.style.PauseAlertDialog);
            dialog.setContentView(R.layout.report_layout);
            // Each view is checked for null before its cast, so a layout without one of these ids
            // throws before the dialog is shown.
            View findViewById = dialog.findViewById(R.id.ivClose);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
            View findViewById2 = dialog.findViewById(R.id.btnSend);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            MaterialButton materialButton = (MaterialButton) findViewById2;
            View findViewById3 = dialog.findViewById(R.id.etMessage);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            TextInputEditText textInputEditText = (TextInputEditText) findViewById3;
            View findViewById4 = dialog.findViewById(R.id.llSend);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            LinearLayout linearLayout = (LinearLayout) findViewById4;
            View findViewById5 = dialog.findViewById(R.id.ivCheckBox);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById5;
            linearLayout.setOnClickListener(new MultiClickListener(6, booleanBox, appCompatImageView2));
            // Back press and outside taps are disabled below, so this close icon or a dismiss from
            // the send path is what closes the dialog.
            appCompatImageView.setOnClickListener(new DialogDismissClickListener(dialog, 1));
            int i11 = this.f$1;
            // The send listener gets the message field, activity, reply, shared flag, dialog and
            // row position.
            materialButton.setOnClickListener(new ReplyReportSubmitListener(textInputEditText, this$0, item, booleanBox, dialog, i11, 0));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
          }
        } else if (commentOptions instanceof CommentOption.CopyOption) {
          ArticleReply item2 = (ArticleReply) obj3;
          ArticleDetailActivity this$02 = (ArticleDetailActivity) obj2;
          item2.copyCommentToClipboard(this$02);
        } else if (commentOptions instanceof CommentOption.EditOption) {
          ArticleReply item3 = (ArticleReply) obj3;
          ArticleDetailActivity this$03 = (ArticleDetailActivity) obj2;
          int i14 = this.f$1;
          // binding is read again for every view and throws UninitializedPropertyAccessException
          // if it has not been set yet.
          ProfileFragmentBinding profileFragmentBinding2 = this$03.binding;
          if (profileFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          View vEditCommentLayer = profileFragmentBinding2.separator;
          Intrinsics.checkNotNullExpressionValue(vEditCommentLayer, "vEditCommentLayer");
          // Enters edit mode: the separator and cancel icon become visible (0) and the send icon
          // is hidden (8); MentionInputController receives the same two icons.
          vEditCommentLayer.setVisibility(0);
          ProfileFragmentBinding profileFragmentBinding3 = this$03.binding;
          if (profileFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          AppCompatImageView ivCancelEdit = profileFragmentBinding3.iconA;
          Intrinsics.checkNotNullExpressionValue(ivCancelEdit, "ivCancelEdit");
          ivCancelEdit.setVisibility(0);
          ProfileFragmentBinding profileFragmentBinding4 = this$03.binding;
          if (profileFragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          AppCompatImageView ivSend = profileFragmentBinding4.iconB;
          Intrinsics.checkNotNullExpressionValue(ivSend, "ivSend");
          ivSend.setVisibility(8);
          ProfileFragmentBinding profileFragmentBinding5 = this$03.binding;
          if (profileFragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          MentionTagEditText mentionTagEditText = profileFragmentBinding5.tagEditor;
          Intrinsics.checkNotNullExpressionValue(mentionTagEditText, "etAddComment");
          ProfileFragmentBinding profileFragmentBinding6 = this$03.binding;
          if (profileFragmentBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          AppCompatImageView ivSend2 = profileFragmentBinding6.iconB;
          Intrinsics.checkNotNullExpressionValue(ivSend2, "ivSend");
          ProfileFragmentBinding profileFragmentBinding7 = this$03.binding;
          if (profileFragmentBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          AppCompatImageView ivCancelEdit2 = profileFragmentBinding7.iconA;
          Intrinsics.checkNotNullExpressionValue(ivCancelEdit2, "ivCancelEdit");
          ArrayList<Tags> tags = item3.getTags();
          // One TempDoc per stored tag, in tag order, each built from the tag's doctor id; a tag
          // spanning 5 to 9 becomes MentionRange(5, 10).
          final ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));
          Iterator<Tags> it = tags.iterator();
          while (it.hasNext()) {
            Tags next = it.next();
            // Tag end index is inclusive, the mention range end is exclusive
            arrayList.add(new MentionTagEditText.TempDoc(new Doctor2(next.getDoctorId(), null, 254), new MentionRange(next.getStartIndex(), next.getEndIndex() + 1), null, 12));
          }
          // The editor text is the stored comment styled by its tags, with a fresh empty hashtag
          // list passed in.
          SpannableStringBuilder applyCommentTags = CommonUtilsKt.applyCommentTags(item3.getComment(), item3.getTags(), SkipConsumer.INSTANCE, new ArrayList<CommentHashTag>());
          ReplyEditInputHandler editInputHandler = new ReplyEditInputHandler(i14, item3, this$03);
          // The controller goes into pendingClickHandler. ReplyEditInputHandler receives the
          // position and the reply to finish the edit.
          this$03.pendingClickHandler = new MentionInputController(mentionTagEditText, ivSend2, ivCancelEdit2, arrayList, applyCommentTags, editInputHandler);
        } else if (commentOptions instanceof CommentOption.ReplyOption) {
          // Nothing to do for this option here
        } else {
          if (commentOptions instanceof CommentOption.ShareOption) {
            // Shares by the reply's id, not the article's id.
            String valueOf = String.valueOf(((ArticleReply) obj3).getId());
            ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) obj2;
            articleDetailActivity.shareArticle(valueOf);
          } else if (commentOptions instanceof CommentOption.TranslateOption) {
            ArticleReply item4 = (ArticleReply) obj3;
            ArticleDetailActivity this$04 = (ArticleDetailActivity) obj2;
            // The first tap after a translation is shown switches back to the original text and
            // redraws only this row.
            if (item4.getCommentTranslation().showingTranslatedContent) {
              item4.getCommentTranslation().showingTranslatedContent = false;
              RecyclerView.Adapter articleDetailAdapter = this$04.adapter;
              if (articleDetailAdapter != null) {
                articleDetailAdapter.notifyItemChanged(this.f$1);
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
              }
            } else if (!StringsKt.isBlank(item4.getCommentTranslation().translatedContent)) {
              // A non-blank translation already on the reply is reused: only the flag flips and
              // the row is redrawn, with no new request. Empty or whitespace-only text counts as
              // blank and falls to the request below.
              item4.getCommentTranslation().showingTranslatedContent = true;
              RecyclerView.Adapter articleDetailAdapter2 = this$04.adapter;
              if (articleDetailAdapter2 != null) {
                articleDetailAdapter2.notifyItemChanged(this.f$1);
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
              }
            } else {
              // No usable translation yet, so the activity translates the comment text;
              // TranslateReplyHandler carries the row position and reply into the result callback.
              this$04.translateContent(item4.getComment(), new TranslateReplyHandler(this.f$1, item4, this$04));
            }
          } else if (commentOptions instanceof CommentOption.DeleteOption) {
            ArticleReply item5 = (ArticleReply) obj3;
            ArticleDetailActivity this$05 = (ArticleDetailActivity) obj2;
            CommonUtilsKt.showActivityLoading(this$05, null, 0.0f, 3);
            // The article must already be set in the activity's item field; otherwise this throws
            // UninitializedPropertyAccessException with the loading indicator already shown.
            ArticleModel articleModel = this$05.item;
            if (articleModel != null) {
              String postId = String.valueOf(articleModel.getId());
              // postId is the article's id and selectedPostId the reply's id.
              String selectedPostId = String.valueOf(item5.getId());
              RemoveReplyLambda replyLambda = new RemoveReplyLambda(this.f$1, item5, this$05);
              CommonUtilsKt.showActivityLoading(this$05, null, 0.0f, 3);
              this$05.getCommentViewModel();
              LiveData data = CommentViewModel.fetchComment(postId, selectedPostId);
              // Observing with the activity as LifecycleOwner ties delivery to its lifecycle;
              // ResponseCallbackHandler wraps RemoveReplyLambda, which holds the position and
              // reply.
              data.observe(this$05, new ArticleDetailActivity.LambdaObserver(new ResponseCallbackHandler(this$05, replyLambda)));
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("item");
              throw null;
            }
          }
        }
        // Every mode 0 outcome ends here, including ReplyOption and any option that matches no
        // branch.
        return Unit.INSTANCE;
      default:
        // Non-zero mode: the argument is the access token, and a null token throws at the check
        // below.
        String tokenResponse = (String) obj;
        Intrinsics.checkNotNullParameter(tokenResponse, "accessToken");
        // The token goes both into PaymentReferenceHandler, with the activity, the PaymentNumber
        // and f$1, and into the request call itself.
        PayViaActivity.fetchPaymentReference(new PaymentReferenceHandler((PayViaActivity) this.f$0, tokenResponse, (PaymentNumber) obj2, this.f$1, 1), (PayViaActivity) this.f$0, tokenResponse);
        return Unit.INSTANCE;
    }
  }
}
