/*
 * Runs a one-argument callback against the receiver held by the function reference, with the kind
 * choosing the branch. Kind 0 takes a post comment and opens its author's profile from the post
 * detail screen. Doctors go to the doctor detail screen and everyone else to the patient profile.
 * Any other kind treats the argument as an index and returns the chat message at that position
 * from a chat adapter receiver.
 */
package app.discussion.handlers;

import android.content.Intent;

import app.chat.ChatMessage;
import app.list.events.ChatAdapter;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.ui.discussionForum.models.postCommentListResponse.PostComment;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorClickHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction, it selects the branch in invoke. If the kind does not match the
     * receiver's actual type, the cast in that branch fails at call time.
     */
    public final int kind;

    public AuthorClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                PostComment postComment = (PostComment) obj;
                Intrinsics.checkNotNullParameter(postComment, "p0");
                PostDetailActivity postDetailObject = (PostDetailActivity) this.receiver;
                int i = PostDetailActivity.DEFAULT_INT;
                postDetailObject.getClass();
                // An author counts as a doctor only when isDoctor is exactly 1. Any other value
                // goes to the patient profile, with the id passed as text.
                if (postComment.getAuthor().isDoctor() == 1) {
                    Intent intent = new Intent(postDetailObject, DoctorDetailActivity.class);
                    // The doctor screen is given a record under the "doctor" extra that carries
                    // only the author's id and name.
                    DoctorsResponse.Paging.DoctorData doctor = new DoctorsResponse.Paging.DoctorData();
                    doctor.setId(postComment.getAuthor().getId());
                    doctor.setName(postComment.getAuthor().getName());
                    intent.putExtra("doctor", doctor);
                    postDetailObject.startActivity(intent);
                } else {
                    CommonUtilsKt.openPatientProfile(postDetailObject, String.valueOf(postComment.getAuthor().getId()), postComment.getAuthor().getProfileImage());
                }
                return Unit.INSTANCE;
            }

            default: {
                // The argument must be a Number, and its int value is used as the adapter
                // position.
                int it = ((Number) obj).intValue();
                Object adapterObject = this.receiver;
                return (ChatMessage) ((ChatAdapter) adapterObject).getItem(it);
            }
        }
    }
}
