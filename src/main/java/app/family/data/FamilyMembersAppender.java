/*
 * Callback that takes one filtered page of family members and shows it: it hides the member
 * progress bar, reveals the list and appends the page to the dialog's adapter.
 */
package app.family.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.ixrevio.entities.FamilyListResponse;

import java.util.List;

public final class FamilyMembersAppender extends Lambda implements Function1 {
    public final FamilySwitchDialog dialog;

    public FamilyMembersAppender(FamilySwitchDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke2((List<FamilyListResponse.Paging.FamilyMember>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke2(List<FamilyListResponse.Paging.FamilyMember> list) {
        View findViewById = this.dialog.pbFamilyMember;
        findViewById.setVisibility(8);
        View view = this.dialog.rvFamilyMember;
        view.setVisibility(0);
        FamilySwitchDialog.MemberAdapter adapter = this.dialog.adapter;
        // The old size is read before appending so the change notice covers exactly the new rows;
        // for example, with 3 rows and a page of 5 it reports 5 rows inserted starting at position
        // 3.
        int size = adapter.items.size();
        adapter.items.addAll(list);
        adapter.notifyItemRangeInserted(size, list.size());
    }
}
