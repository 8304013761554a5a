/*
 * Function-reference wrapper that forwards a post click to PostListingActivity.onPostItemClicked.
 * The generic invoke casts its arguments to Integer and PostListingItem, and the boxed overload
 * unboxes the position. The typed invoke null-checks the item and passes both values along with
 * the receiver, which must be a PostListingActivity. The result is always Unit.
 */
package app.postlisting.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

public final class PostItemPositionLambda extends FunctionReferenceImpl implements Function2 {
    public PostItemPositionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return invoke((Integer) p0, (PostListingItem) p1);
    }

    public Unit invoke(Integer num, PostListingItem postListingItem) {
        invoke(num.intValue(), postListingItem);
        return Unit.INSTANCE;
    }

    public final void invoke(int p0, PostListingItem p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        PostListingActivity.onPostItemClicked(p0, p1, (PostListingActivity) this.receiver);
    }
}
