/*
 * Handles a click in one of two unrelated screens, picked by the int passed as the last
 * constructor argument. Type 0 reads the latest comment of the post row its holder shows and opens
 * either a doctor detail screen or a patient profile for that comment's author. Any other type
 * opens a dialog fragment that lists insurance claims for one profile. The three Object fields are
 * cast according to the type, so the constructor arguments must match the chosen type or the click
 * fails with a ClassCastException.
 */
package app.postlisting.handlers;

import app.support.CommonUtilsKt;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ixrevio.entities.insurance.validateInsurance.Profile;
import com.ixrevio.entities.postListingResponse.LatestComment;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.insurance.InsuranceClaimsFragment;

public final class CommentAuthorClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object subject;
    public final Object payload;

    public CommentAuthorClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.owner = obj;
        this.subject = obj2;
        this.payload = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 expects owner to be the post adapter, subject its view holder and payload the
        // listing activity. Every other value expects the claims activity, a list of claims and a
        // Profile, in that order.
        switch (this.type) {
            case 0:
                PostListingActivity.PostAdapter this$0 = (PostListingActivity.PostAdapter) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PostListingActivity.PostAdapter.PostViewHolder this$1 = (PostListingActivity.PostAdapter.PostViewHolder) this.subject;
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                PostListingActivity this$2 = (PostListingActivity) this.payload;
                Intrinsics.checkNotNullParameter(this$2, "this$2");
                // The position is read when the click happens, not when the row is bound, so a row
                // that has moved since binding still maps to its current item.
                int absoluteAdapterPosition = this$1.getAbsoluteAdapterPosition();
                LatestComment latestComment = this$0.items.get(absoluteAdapterPosition).getLatestComment();
                // isDoctor is an int flag. The value 1 opens the doctor detail screen by author
                // id. Any other value opens the patient profile, passing the id as a string
                // together with the profile image.
                if (latestComment.getAuthor().isDoctor() == 1) {
                    PostListingActivity.openDoctorDetail(this$2, latestComment.getAuthor().getId());
                    return;
                } else {
                    CommonUtilsKt.openPatientProfile(this$2, String.valueOf(latestComment.getAuthor().getId()), latestComment.getAuthor().getProfileImage());
                    return;
                }
            default:
                int i = ClaimInsurancePayViaActivity.DEFAULT_INT;
                ClaimInsurancePayViaActivity this$02 = (ClaimInsurancePayViaActivity) this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ArrayList claims = (ArrayList) this.subject;
                Intrinsics.checkNotNullParameter(claims, "$claims");
                Profile profile = (Profile) this.payload;
                Intrinsics.checkNotNullParameter(profile, "$profile");
                FragmentManager supportFragmentManager = this$02.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                InsuranceClaimsFragment insuranceClaimsFragment = new InsuranceClaimsFragment();
                Bundle bundle = new Bundle();
                // The claims and the profile reach the fragment as parcelables under these two
                // keys, and the fragment is shown under the tag insurance_claim_info.
                bundle.putParcelableArrayList("insurance_claims_array", claims);
                bundle.putParcelable("patient_profile", profile);
                insuranceClaimsFragment.setArguments(bundle);
                insuranceClaimsFragment.show(supportFragmentManager, "insurance_claim_info");
                return;
        }
    }
}
