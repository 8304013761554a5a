/*
 * Adds a newly loaded page to the grid while keeping an add tile as the final entry. It removes
 * the current last entry and then appends the page's members, followed by a fresh entry with
 * hasData false, notifying the adapter after each change.
 */
package com.ixrevio.ui.familyMember;

import android.view.View;

import com.ixrevio.entities.FamilyListResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LoadMoreCallback extends Lambda implements Function1 {

    private final FamilyMemberActivity activity;

    @Override
    public final Object invoke(Object it) {
        List list = (List) it;

        FamilyMemberActivity familyMemberActivity = this.activity;
        // Drop the trailing "add member" entry before appending the next page
        int index = familyMemberActivity.peopleAdapter.members.size() - 1;
        familyMemberActivity.peopleAdapter.members.remove(index);
        familyMemberActivity.peopleAdapter.notifyItemRemoved(index);

        ArrayList<FamilyListResponse.Paging.FamilyMember> newItems = new ArrayList<>((Collection<? extends FamilyListResponse.Paging.FamilyMember>) list);
        FamilyListResponse.Paging.FamilyMember familyMember = new FamilyListResponse.Paging.FamilyMember();
        familyMember.setHasData(false);
        newItems.add(familyMember);


        // The page has arrived, so the loading bar gives way to the grid.
        familyMemberActivity.binding.loadingBar.setVisibility(View.GONE);
        familyMemberActivity.binding.recyclerView.setVisibility(View.VISIBLE);

        // For example, 5 entries become 4 after the removal; a page of 3 plus the tile then
        // inserts 4 rows at positions 4 to 7.
        int startPosition = familyMemberActivity.peopleAdapter.members.size();
        familyMemberActivity.peopleAdapter.members.addAll(newItems);
        familyMemberActivity.peopleAdapter.notifyItemRangeInserted(startPosition, newItems.size());

        return Unit.INSTANCE;
    }

    public LoadMoreCallback(FamilyMemberActivity activity) {
        super(1);
        this.activity = activity;
    }
}
