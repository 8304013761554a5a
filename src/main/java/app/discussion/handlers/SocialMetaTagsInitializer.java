/*
 * Fills the social preview of a shared post link. The title and description come from the
 * activity's postDetail data, and the image comes from postImage parsed as a Uri.
 * DynamicLinkBuilder passes it to socialMetaTagParameters.
 */
package app.discussion.handlers;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SocialMetaTagsInitializer extends Lambda implements Function1 {
    public final PostDetailActivity activity;

    public SocialMetaTagsInitializer(PostDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object $this$socialMetaTagParameters) {
        DynamicLink.SocialMetaTagParameters.Builder $this$invoke = (DynamicLink.SocialMetaTagParameters.Builder) $this$socialMetaTagParameters;
        Intrinsics.checkNotNullParameter($this$invoke, "$this$socialMetaTagParameters");
        PostDetailActivity this$0 = this.activity;
        // postDetail must be set before sharing, since a null there throws when the preview is
        // built.
        $this$invoke.setTitle(this$0.postDetail.getData().getTitle());
        $this$invoke.setDescription(this$0.postDetail.getData().getDescription());
        $this$invoke.setImageUrl(Uri.parse(this$0.postImage));
        return Unit.INSTANCE;
    }
}
