/*
 * Runs a one-argument callback against the receiver held by the function reference, with the kind
 * choosing the branch. Kind 0 takes a post comment and opens the profile of the author of its
 * first reply from the post detail screen. Doctors go to the doctor detail screen and everyone
 * else to the patient profile. Any other kind treats the argument as an index and returns that
 * chat message from a chat adapter receiver.
 */
package app.discussion.handlers;

import android.content.Intent;

import app.chat.ChatMessage;
import app.list.events.ChatAdapter;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyAuthorClickHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction, the kind picks the branch. Only 0 is handled specially, and every
     * other value takes the chat adapter path.
     */
    public final int kind;

    public ReplyAuthorClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                PostComment comment = (PostComment) obj;
                Intrinsics.checkNotNullParameter(comment, "p0");
                PostDetailActivity postDetailObject = (PostDetailActivity) this.receiver;
                int i = PostDetailActivity.DEFAULT_INT;
                postDetailObject.getClass();
                // A comment with no replies opens nothing and still returns Unit.
                if (!comment.getReplies().isEmpty()) {
                    // Only the first reply's author is used, so authors of later replies are never
                    // opened from here.
                    Object firstReply = comment.getReplies().get(0);
                    Intrinsics.checkNotNullExpressionValue(firstReply, "get(...)");
                    Reply reply = (Reply) firstReply;
                    // isDoctor must equal exactly 1. The doctor screen then receives a record
                    // holding only the id and name under "doctor".
                    if (reply.getAuthor().isDoctor() == 1) {
                        Intent intent = new Intent(postDetailObject, DoctorDetailActivity.class);
                        DoctorsResponse.Paging.DoctorData doctor = new DoctorsResponse.Paging.DoctorData();
                        doctor.setId(reply.getAuthor().getId());
                        doctor.setName(reply.getAuthor().getName());
                        intent.putExtra("doctor", doctor);
                        postDetailObject.startActivity(intent);
                    } else {
                        CommonUtilsKt.openPatientProfile(postDetailObject, String.valueOf(reply.getAuthor().getId()), reply.getAuthor().getProfileImage());
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                // The Number argument is used as the adapter position.
                int it = ((Number) obj).intValue();
                Object adapterObject = this.receiver;
                return (ChatMessage) ((ChatAdapter) adapterObject).getItem(it);
            }
        }
    }
}
