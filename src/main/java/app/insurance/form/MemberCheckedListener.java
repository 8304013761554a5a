/*
 * Reacts to a family member checkbox being toggled by telling the members adapter's
 * selectionListener whether member.getMember() was added or removed. A new check is refused once
 * selectedUsers reaches the adapter's selectedMemberId count.
 */
package app.insurance.form;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import com.ixrevio.entities.FamilyListResponse.Paging.FamilyMember;
import com.ixrevio.entities.FamilyListResponse.Paging.FamilyMember.MemberUser;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;

import java.util.ArrayList;

public final class MemberCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final InsuranceProductFormActivity.MembersAdapter holder;
    public final FamilyMember member;
    public final MemberUser user;

    public MemberCheckedListener(InsuranceProductFormActivity.MembersAdapter holder, FamilyMember member, MemberUser user) {
        this.holder = holder;
        this.member = member;
        this.user = user;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        InsuranceProductFormActivity.MembersAdapter this$0 = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FamilyMember member = this.member;
        MemberUser user = this.user;
        Intrinsics.checkNotNullParameter(user, "$user");
        MemberSelectionHandler memberSelectionHandler = this$0.selectionListener;
        if (isChecked) {
            ArrayList<MemberUser> arrayList = this$0.selectedUsers;
            boolean alreadySelected = false;
            for (MemberUser selected : arrayList) {
                // Users are matched by id, so re-checking a user who is already selected is
                // allowed even at the limit.
                if (selected.getId() == user.getId()) {
                    alreadySelected = true;
                    break;
                }
            }
            // a member not yet selected is refused once the limit is reached
            if (!alreadySelected && arrayList.size() >= this$0.selectedMemberId) {
                // For example, with selectedMemberId 2 and two users selected, checking a third
                // unticks it. setChecked(false) re-enters this listener with isChecked false, so
                // the handler also receives FALSE for that member.
                button.setChecked(false);
                return;
            }
            memberSelectionHandler.invoke(Boolean.TRUE, member.getMember());
        } else {
            memberSelectionHandler.invoke(Boolean.FALSE, member.getMember());
        }
    }
}
