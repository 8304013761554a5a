/*
 * Appends one more page of family members to the activity's adapter after a scroll-triggered load.
 * It takes off the trailing add entry, appends the new members followed by a fresh entry whose
 * hasData is false, and swaps the frameLayout placeholder for the grid.
 */
package com.ixrevio.ui.consultation;

import app.ui.binding.ButtonListBinding;

import com.ixrevio.entities.FamilyListResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.consultation3.FamilyMembersAdapter;

public final class LoadMorePageHandler extends Lambda implements Function1 {
    public final WhoNeedsUsActivity this$0;

    public LoadMorePageHandler(WhoNeedsUsActivity whoNeedsUsActivity) {
        super(1);
        this.this$0 = whoNeedsUsActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        List it = (List) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        WhoNeedsUsActivity whoNeedsUsActivity = this.this$0;
        FamilyMembersAdapter adapter = whoNeedsUsActivity.peopleAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("peopleAdapter");
            throw null;
        }
        // Drop the trailing "add member" entry before appending the next page
        int lastIndex = adapter.members.size() - 1;
        adapter.members.remove(lastIndex);
        adapter.notifyItemRemoved(lastIndex);

        ArrayList list = new ArrayList(it);
        FamilyListResponse.Paging.FamilyMember addButton = new FamilyListResponse.Paging.FamilyMember();
        addButton.setHasData(false);
        list.add(addButton);

        ButtonListBinding b = whoNeedsUsActivity.binding;
        if (b != null) {
            b.frameLayout.setVisibility(8);
            b.recyclerView.setVisibility(0);

            // Insertion starts after the removal. With [self, m1] and a two-member page, start is
            // 2 and three items are inserted, the last being the new add entry.
            int start = adapter.members.size();
            adapter.members.addAll(list);
            adapter.notifyItemRangeInserted(start, list.size());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
