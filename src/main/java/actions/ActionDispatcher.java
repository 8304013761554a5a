package actions;

import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;

import kotlin.jvm.internal.Ref;

/**
 * What runs once the image picker has finished (ImagePickerDialog's onSuccess), picked by kind:
 * 3 posts the reply whose text the CommentRepliesActivity click held in a Ref; 1, the new-post
 * screen's, has nothing left to do there, because the picked image goes to the post form itself.
 */
public final class ActionDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionDispatcher(int kind) {
        this(kind, null, null);
    }

    public ActionDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((CommentRepliesActivity) target).addReply((String) ((Ref.ObjectRef) payload).element);
        }
    }
}
