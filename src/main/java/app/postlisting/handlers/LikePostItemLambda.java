/*
 * Function-reference wrapper that likes a post from the listing. The generic invoke casts and
 * unboxes the position, item and callback. The typed invoke builds a LikePostTask from the post
 * id, the current user id and the item's reaction, and runs it as LiveData. It then observes that
 * LiveData on the activity through a LikePostResultLambda that holds the same position, item and
 * callback. The receiver must be a PostListingActivity.
 */
package app.postlisting.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.comment.ui.CommentSubmitKt;
import app.comment.ui.LikePostTask;

import app.support.CommonUtilsKt;

import androidx.lifecycle.LiveData;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.LikePostResultLambda;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.LambdaLiveDataObserver;
import timber.log.Timber;

public final class LikePostItemLambda extends FunctionReferenceImpl implements Function3 {
    public LikePostItemLambda(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The casts throw ClassCastException unless the arguments are an Integer, a
        // PostListingItem and a Function2.
        return invoke((Integer) p0, (PostListingItem) p1, (Function2) p2);
    }

    public Unit invoke(Integer num, PostListingItem postListingItem, Function2<? super Integer, ? super String, ? extends Unit> function2) {
        invoke(num.intValue(), postListingItem, (Function2<? super Integer, ? super String, Unit>) function2);
        return Unit.INSTANCE;
    }

    public final void invoke(int p0, PostListingItem p1, Function2<? super Integer, ? super String, Unit> p2) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        PostListingActivity postActivity = (PostListingActivity) this.receiver;
        int unusedValue = PostListingActivity.ZERO_VALUE;
        Timber.d("position: " + p0 + ", item: " + p1);
        CommentSubmitKt postViewModel = postActivity.postViewModel.getValue();
        int id = p1.getId();
        // The user id is stored as text. A value that does not parse, such as "abc", sends 0 to
        // the task, while "42" sends 42.
        Integer intOrNull = StringsKt.toIntOrNull(postActivity.getApp().getUserId());
        LiveData liveData = CommonUtilsKt.launchAsLiveData(new LikePostTask(id, intOrNull != null ? intOrNull.intValue() : 0, p1.getReaction(), null));
        LikePostResultLambda likePostResultLambda = new LikePostResultLambda(postActivity, p1, p0, (Function2) p2);
        // The activity is the lifecycle owner, so LiveData stops delivering results once the
        // activity is destroyed.
        liveData.observe(postActivity, new LambdaLiveDataObserver(likePostResultLambda));
    }
}
