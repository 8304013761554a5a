/*
 * Flips a boolean held in a BooleanBox and swaps the block icon to match. It logs the value before
 * and after the flip. Because the box is a mutable holder passed in by the caller, any code
 * holding the same box sees the new value after each click.
 */
package app.postlisting.handlers;

import com.ixrevio.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import app.box.BooleanBox;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

/**
 * Shared listener chosen by type. Type 0 toggles a post's block icon. Any other type opens an
 * entry from the payment history list (that case is in PostItemClickListenerLibraryCases, out of the build).
 */
public final class PostItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object subject;
    public final Object payload;

    public PostItemClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.owner = obj;
        this.subject = obj2;
        this.payload = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = PostListingActivity.ZERO_VALUE;
                // owner is the flag box, subject is the activity that supplies the image loader,
                // and payload is the image view to update. The casts fail if the constructor
                // received these in another order.
                BooleanBox booleanBox = (BooleanBox) this.owner;
                PostListingActivity this$0 = (PostListingActivity) this.subject;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppCompatImageView itemBlockStatus = (AppCompatImageView) this.payload;
                Logger2.tree.debug("Testing block: " + booleanBox.value);
                boolean z = !booleanBox.value;
                booleanBox.value = z;
                Logger2.tree.debug("Testing block: " + z);
                // true loads ic_request and false loads ic_request_2. For example, a box that
                // starts as false becomes true on the first click and loads ic_request.
                this$0.getGlideRequests().load(booleanBox.value ? R.drawable.ic_request : R.drawable.ic_request_2).into(itemBlockStatus);
                return;
        }
    }
}
