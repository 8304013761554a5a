/*
 * One function object serves two callbacks, and classId selects which. With 0, invoke opens the
 * profile of a reply's author from a CommentRepliesActivity. With any other value, it returns the
 * item at a position from a ChatAdapter. The receiver given to the super constructor is the object
 * invoke casts, so it must match the branch that classId selects, or the cast fails.
 */
package app.discussion.handlers;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.chat.ChatMessage;
import kotlin.jvm.functions.Function1;
import app.list.events.ChatAdapter;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

public final class CommentRepliesAuthorClickHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in invoke. Only 0 is handled specially, and every other value goes to the
     * adapter lookup.
     */
    public final int classId;

    public CommentRepliesAuthorClickHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.classId = i3;
    }

    public final Object getChatMessage(ChatAdapter chatAdapter, int i) {
        return (ChatMessage) chatAdapter.getItem(i);
    }

    /**
     * Authors with isDoctor equal to 1 open DoctorDetailActivity with a DoctorData under the
     * "doctor" extra, and that DoctorData holds only the id and name. Any other value opens the
     * patient profile with the author id as a string and the profile image.
     */
    private final Unit openReplyAuthor(CommentRepliesActivity commentRepliesActivity, Reply reply) {
        Intrinsics.checkNotNullParameter(reply, "p0");
        int i = CommentRepliesActivity.NO_VALUE;
        commentRepliesActivity.getClass();
        if (reply.getAuthor().isDoctor() == 1) {
            Intent intent = new Intent(commentRepliesActivity, DoctorDetailActivity.class);
            DoctorsResponse.Paging.DoctorData doctorData = new DoctorsResponse.Paging.DoctorData();
            doctorData.setId(reply.getAuthor().getId());
            doctorData.setName(reply.getAuthor().getName());
            Unit unit = Unit.INSTANCE;
            intent.putExtra("doctor", doctorData);
            commentRepliesActivity.startActivity(intent);
        } else {
            CommonUtilsKt.openPatientProfile(commentRepliesActivity, String.valueOf(reply.getAuthor().getId()), reply.getAuthor().getProfileImage());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return openReplyAuthor((CommentRepliesActivity) this.receiver, (Reply) obj);
            default:
                // The position arrives boxed, so it is unboxed through Number before indexing the
                // adapter.
                return getChatMessage((ChatAdapter) this.receiver, ((Number) obj).intValue());
        }
    }
}
