/*
 * Opens the options bottom sheet for a top-level comment on the post detail screen. Ownership and
 * translation flags are derived from the comment and the signed-in patient and packed into the
 * sheet's arguments with the reply option on. A CommentOptionHandler bound to this index and
 * comment receives the chosen option. The sheet is shown under a tag built from the comment id.
 */
package app.discussion.handlers;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import app.comments.options.CommentOptionsBottomSheet;
import app.support.LocaleHelper;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CommentOptionsSheetOpener extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object indexArg, Object commentArg) {
        int index = ((Number) indexArg).intValue();
        PostComment comment = (PostComment) commentArg;
        Intrinsics.checkNotNullParameter(comment, "p1");
        PostDetailActivity postDetailObject = (PostDetailActivity) this.receiver;
        int i = PostDetailActivity.DEFAULT_INT;
        FragmentManager fragmentManager = postDetailObject.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        String sheetTag = String.valueOf(comment.getId());
        // Ownership compares the app's patient id with the author id as strings, so author id 42
        // matches patient id "42".
        boolean isCommentOwner = Intrinsics.areEqual(postDetailObject.getApp().getPatientId(), String.valueOf(comment.getAuthor().getId()));
        // Translation is offered only when the device locale differs from the author's locale.
        boolean shouldShowTranslateButton = !LocaleHelper.getLocale(postDetailObject).equals(comment.getAuthor().getLocale());
        boolean translateButtonText = comment.getCommentTranslation().showingTranslatedContent;
        CommentOptionHandler optionHandler = new CommentOptionHandler(index, comment, postDetailObject);
        Intrinsics.checkNotNullParameter(sheetTag, "commentId");
        CommentOptionsBottomSheet commentOptionsBottomSheet = new CommentOptionsBottomSheet();
        Bundle args = new Bundle();
        // show_reply is true here, unlike the reply sheet, so top-level comments get the reply
        // option.
        args.putBoolean("show_reply", true);
        args.putBoolean("is_own_comment", isCommentOwner);
        args.putInt("share_title", 2131952487);
        args.putBoolean("showing_translated_comment", translateButtonText);
        args.putBoolean("show_translation_option", shouldShowTranslateButton);
        commentOptionsBottomSheet.setArguments(args);
        // The option handler is attached before show, so it is already in place when the sheet
        // appears.
        commentOptionsBottomSheet.onOptionClick = optionHandler;
        // The tag is unique per comment id: id 42 gives "comment_option_42".
        String tag = "comment_option_".concat(sheetTag);
        commentOptionsBottomSheet.show(fragmentManager, tag);
        return Unit.INSTANCE;
    }

    public CommentOptionsSheetOpener(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
