/*
 * Reacts to a member being checked or unchecked in a member picker by updating a selected-count
 * label and the family members adapter's list. invoke receives a Boolean flag and the MemberUser;
 * true appends the member and false removes it. The activity's membersAdapter must already be set,
 * because the lateinit check throws otherwise.
 */
package app.insurance.form;

import app.ui.binding.MemberPickerBinding;
import logging.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

import com.ixrevio.R;
import com.ixrevio.entities.FamilyListResponse.Paging.FamilyMember.MemberUser;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;

import java.util.ArrayList;

public final class MemberSelectionHandler extends Lambda implements Function2 {
    public final MemberPickerBinding countBinding;
    public final InsuranceProductFormActivity activity;
    public final ArrayList<MemberUser> members;

    public MemberSelectionHandler(MemberPickerBinding countBinding, InsuranceProductFormActivity activity, ArrayList<MemberUser> members) {
        super(2);
        this.countBinding = countBinding;
        this.activity = activity;
        this.members = members;
    }

    @Override
    public final Object invoke(Object selected, Object memberObject) {
        boolean booleanValue = (Boolean) selected;
        MemberUser memberUser = (MemberUser) memberObject;
        Intrinsics.checkNotNullParameter(memberUser, "member");
        if (booleanValue) {
            // The count comes from the captured members list, not from the adapter's list. With 3
            // captured members, selecting shows 4 and deselecting shows 2.
            this.countBinding.selectedCountText.setText(this.activity.getString(R.string.delegate_text, Integer.valueOf(this.members.size() + 1)));
            FamilyMembersAdapter membersAdapter = this.activity.membersAdapter;
            if (membersAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("membersAdapter");
                throw null;
            }
            ArrayList<MemberUser> adapterMembers = membersAdapter.members;
            adapterMembers.add(memberUser);
            // The new member goes at the end, so only that position is announced. With 5 members
            // after the add, item 4 is reported as inserted.
            membersAdapter.notifyItemInserted(adapterMembers.size() - 1);
            Logger2.tree.info("added: " + memberUser);
        } else {
            this.countBinding.selectedCountText.setText(this.activity.getString(R.string.delegate_text, Integer.valueOf(this.members.size() - 1)));
            FamilyMembersAdapter membersAdapter = this.activity.membersAdapter;
            if (membersAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("membersAdapter");
                throw null;
            }
            // remove(Object) drops the first equal entry and does nothing if none matches. The
            // removed index is not known here, so the whole list is redrawn.
            membersAdapter.members.remove(memberUser);
            membersAdapter.notifyDataSetChanged();
            Logger2.tree.info("add removed: " + memberUser);
        }
        return Unit.INSTANCE;
    }
}
