/*
 * Opens the options sheet for one reply. invoke is bound to a CommentRepliesActivity and called
 * with a position and a Reply. It works out whether the reply is the user's own, whether a
 * translate option applies and whether translated text is showing. It passes these as arguments to
 * a new CommentOptionsBottomSheet and sets a CommentRepliesOptionHandler as the sheet's option
 * callback, so the chosen option acts on that reply and position.
 */
package app.discussion.handlers;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.comments.options.CommentOptionsBottomSheet;
import kotlin.jvm.functions.Function2;
import app.support.LocaleHelper;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;

public final class ReplyOptionsClickListener extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object num, Object item) {
        int intValue = ((Number) num).intValue();
        Reply reply2 = (Reply) item;
        Intrinsics.checkNotNullParameter(reply2, "p1");
        CommentRepliesActivity commentRepliesActivity = (CommentRepliesActivity) this.receiver;
        int i = CommentRepliesActivity.NO_VALUE;
        FragmentManager supportFragmentManager = commentRepliesActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        String commentId = String.valueOf(reply2.getId());
        // Ownership compares the app's user id with the author id converted to a string, so both
        // must use the same textual form.
        boolean ownComment = Intrinsics.areEqual(commentRepliesActivity.getApp().getUserId(), String.valueOf(reply2.getAuthor().getId()));
        // Translation is offered whenever the current locale is not equal to the author's locale.
        // A null author locale also counts as different, because equals with null returns false.
        boolean translationRequired = !LocaleHelper.currentLocale(commentRepliesActivity).equals(reply2.getAuthor().getLocale());
        boolean showingTranslatedComment = reply2.getCommentTranslation().showingTranslatedContent;
        CommentRepliesOptionHandler optionHandler = new CommentRepliesOptionHandler(intValue, reply2, commentRepliesActivity);
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        CommentOptionsBottomSheet bottomSheet = new CommentOptionsBottomSheet();
        Bundle bundle = new Bundle();
        // The reply action is always hidden in this sheet.
        bundle.putBoolean("show_reply", false);
        bundle.putBoolean("is_own_comment", ownComment);
        bundle.putInt("share_title", 2131952487);
        bundle.putBoolean("showing_translated_comment", showingTranslatedComment);
        bundle.putBoolean("show_translation_option", translationRequired);
        bottomSheet.setArguments(bundle);
        bottomSheet.onOptionClick = optionHandler;
        // The fragment tag embeds the reply id, so reply 42 gives "comment_option_42".
        bottomSheet.show(supportFragmentManager, "comment_option_".concat(commentId));
        return Unit.INSTANCE;
    }

    public ReplyOptionsClickListener(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
