/*
 * Zero-argument action with two unrelated uses, chosen by kind, which each constructor fixes. Kind
 * 0 holds an index, a post item and an activity. When invoked, it updates list visibility and then
 * runs the activity's post-click handling. Kind 1 holds a regex, an input string and a start
 * index, and it returns the next match from that index. The fields source, payload and index mean
 * different things for each kind.
 */
package app.postlisting.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import java.util.regex.Matcher;
import kotlin.text.Regex;

public final class PostItemDeferredAction extends Lambda implements Function0 {
    public final int kind;
    public final Object payload;
    public final int index;
    public final Object source;

    public PostItemDeferredAction(int index, PostListingItem item, PostListingActivity postActivity) {
        super(0);
        this.kind = 0;
        this.source = postActivity;
        this.index = index;
        this.payload = item;
    }

    public PostItemDeferredAction(Regex regex, String input, int startIndex) {
        super(0);
        this.kind = 1;
        this.source = regex;
        this.payload = input;
        this.index = startIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PostListingActivity activity = (PostListingActivity) this.source;
                int position = this.index;
                PostListingItem item = (PostListingItem) this.payload;
                int unusedValue = PostListingActivity.ZERO_VALUE;
                activity.updateListVisibility();
                PostListingActivity.onPostItemClicked(position, item, activity);
                return Unit.INSTANCE;
            }
            default: {
                String input = (String) this.payload;
                // A Java Matcher first checks whether any match exists from startIndex, and only
                // then is Regex.find called from the same index. For example, \d on "ab3" gives
                // the match "3" from index 0 and null from index 3. startIndex must not exceed the
                // input length.
                Matcher matcher = ((Regex) this.source).toPattern().matcher(input);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                int startIndex = this.index;
                // next match at or after startIndex, or null when there is none
                if (!matcher.find(startIndex)) {
                    return null;
                }
                return ((Regex) this.source).find(input, startIndex);
            }
        }
    }
}
