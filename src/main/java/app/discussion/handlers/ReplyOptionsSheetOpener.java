/*
 * Opens the options bottom sheet for a reply on the post detail screen. Ownership and translation
 * flags are derived from the reply and the signed-in patient, and the reply option is turned off.
 * A ReplyOptionHandler bound to this reply and index receives the chosen option. The sheet is
 * shown under a tag built from the reply id.
 */
package app.discussion.handlers;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import app.comments.options.CommentOptionsBottomSheet;
import app.support.LocaleHelper;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyOptionsSheetOpener extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object indexArg, Object replyArg) {
        int index = ((Number) indexArg).intValue();
        Reply reply = (Reply) replyArg;
        Intrinsics.checkNotNullParameter(reply, "p1");
        PostDetailActivity postDetailObject = (PostDetailActivity) this.receiver;
        int i = PostDetailActivity.DEFAULT_INT;
        FragmentManager fragmentManager = postDetailObject.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        String sheetTag = String.valueOf(reply.getId());
        // The patient id and the author id are compared as strings, so author id 42 matches
        // patient id "42".
        boolean isReplyOwner = Intrinsics.areEqual(postDetailObject.getApp().getPatientId(), String.valueOf(reply.getAuthor().getId()));
        // Translation is offered only when the author's locale differs from the device locale.
        boolean shouldShowTranslateButton = !LocaleHelper.getLocale(postDetailObject).equals(reply.getAuthor().getLocale());
        boolean translateButtonText = reply.getCommentTranslation().showingTranslatedContent;
        ReplyOptionHandler optionHandler = new ReplyOptionHandler(reply, index, 0, postDetailObject);
        Intrinsics.checkNotNullParameter(sheetTag, "commentId");
        CommentOptionsBottomSheet commentOptionsBottomSheet = new CommentOptionsBottomSheet();
        Bundle args = new Bundle();
        // This is false, unlike the top-level comment sheet, so replies get no reply option.
        args.putBoolean("show_reply", false);
        args.putBoolean("is_own_comment", isReplyOwner);
        args.putInt("share_title", 2131952487);
        args.putBoolean("showing_translated_comment", translateButtonText);
        args.putBoolean("show_translation_option", shouldShowTranslateButton);
        commentOptionsBottomSheet.setArguments(args);
        commentOptionsBottomSheet.onOptionClick = optionHandler;
        // Replies use the same "comment_option_" prefix as comments: id 7 gives
        // "comment_option_7", so a reply and a comment with the same id get the same tag.
        String tag = "comment_option_".concat(sheetTag);
        commentOptionsBottomSheet.show(fragmentManager, tag);
        return Unit.INSTANCE;
    }

    public ReplyOptionsSheetOpener(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
