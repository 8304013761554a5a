/*
 * Function-reference wrapper that opens a doctor's profile from a post's latest comment. The
 * generic invoke casts and unboxes the position and item. The typed invoke reads the latest
 * comment's author and starts DoctorDetailActivity only when isDoctor equals 1, passing a
 * DoctorData with that author's id and name. For other authors the only effect is the debug log.
 */
package app.postlisting.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.postListingResponse.Author;
import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import timber.log.Timber;

public final class OpenDoctorProfileLambda extends FunctionReferenceImpl implements Function2 {
    public OpenDoctorProfileLambda(int arity, Object receiver, Class owner, String name, String signature, int flags) {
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
        PostListingActivity postActivity = (PostListingActivity) this.receiver;
        int unusedValue = PostListingActivity.ZERO_VALUE;
        Timber.d("position: " + p0 + ", item: " + p1);
        // The item must have a latest comment with an author. The position appears only in the
        // log.
        Author authorData = p1.getLatestComment().getAuthor();
        if (authorData.isDoctor() == 1) {
            Intent intent = new Intent(postActivity, (Class<?>) DoctorDetailActivity.class);
            // Only the id and name are set on the DoctorData sent under the "doctor" extra.
            DoctorsResponse.Paging.DoctorData doctorData = new DoctorsResponse.Paging.DoctorData();
            doctorData.setId(authorData.getId());
            doctorData.setName(authorData.getName());
            intent.putExtra("doctor", doctorData);
            postActivity.startActivity(intent);
        }
    }
}
