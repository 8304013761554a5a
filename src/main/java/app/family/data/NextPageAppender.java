/*
 * Callback for pages after the first: it appends the members to the dialog's adapter and reports
 * the inserted range, leaving the progress bar and list visibility as they are.
 */
package app.family.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.FamilyListResponse;

import java.util.List;

public final class NextPageAppender extends Lambda implements Function1 {
    public final FamilySwitchDialog dialog;

    public NextPageAppender(FamilySwitchDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke2((List<FamilyListResponse.Paging.FamilyMember>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke2(List<FamilyListResponse.Paging.FamilyMember> list) {
        // For example, with 11 rows and 10 new members the reported range is positions 11 to 20.
        int size = this.dialog.adapter.items.size();
        FamilySwitchDialog.MemberAdapter adapter = this.dialog.adapter;
        adapter.items.addAll(list);
        adapter.notifyItemRangeInserted(size, list.size());
    }
}
