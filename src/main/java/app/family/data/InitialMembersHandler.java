/*
 * Handles the first page of members: it hides the progress bar, shows the list and appends the
 * page to the adapter. When the active user differs from the main profile, it also puts a row
 * built from that profile at the top of the list.
 */
package app.family.data;

import app.callbacks2.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.view.View;

import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.entities.profileResponse.ProfileResponse;

import java.util.List;

public final class InitialMembersHandler extends Lambda implements Function1 {
    public final FamilySwitchDialog dialog;

    public InitialMembersHandler(FamilySwitchDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke2((List<FamilyListResponse.Paging.FamilyMember>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke2(List<FamilyListResponse.Paging.FamilyMember> list) {
        View view = this.dialog.pbFamilyMember;
        view.setVisibility(8);
        View view2 = this.dialog.rvFamilyMember;
        view2.setVisibility(0);
        FamilySwitchDialog.MemberAdapter adapter = this.dialog.adapter;
        // The size is read before appending, so the notice covers only the new rows.
        int size = adapter.items.size();
        adapter.items.addAll(list);
        adapter.notifyItemRangeInserted(size, list.size());
        BaseActivity activity = this.dialog.activity;
        ProfileResponse.ProfileResponseData profile = activity.getApp().profile;
        // While another member's profile is active, the main profile is listed first.
        if (!Intrinsics.areEqual(activity.getApp().getUserId(), profile.getId())) {
            // A non-numeric profile id becomes 0; for example, "42" gives 42 and "abc" gives 0.
            Integer profileId = StringsKt.toIntOrNull(profile.getId());
            // Inserting at index 0 pushes every existing row down by one, including the add-member
            // placeholder.
            adapter.items.add(0, new FamilyListResponse.Paging.FamilyMember("", 0, new FamilyListResponse.Paging.FamilyMember.MemberUser(profileId != null ? profileId.intValue() : 0, profile.getName(), profile.getProfileImage(), profile.getPatientId(), "", ""), 0, "", 0));
            adapter.notifyItemInserted(0);
        }
    }
}
