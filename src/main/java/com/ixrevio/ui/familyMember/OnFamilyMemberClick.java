/*
 * Handles a tap on a card as a Kotlin function reference with FamilyMemberActivity as its
 * receiver. Depending on the entry, it opens the profile screen, the member screen filled with
 * that member for editing, or an empty member form. Each is started for a result, so the activity
 * can refresh the grid afterwards.
 */
package com.ixrevio.ui.familyMember;

import logging.Logger2;

import android.content.Intent;

import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.ui.auth.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class OnFamilyMemberClick extends FunctionReferenceImpl implements Function2 {

    @Override
    public final Object invoke(Object position, Object item) {
        int index = ((Number) position).intValue();
        FamilyListResponse.Paging.FamilyMember member = (FamilyListResponse.Paging.FamilyMember) item;
        FamilyMemberActivity activity = (FamilyMemberActivity) this.receiver;
        Logger2.tree.debug("onFamilyMember: position " + index + ", item " + member);
        // Entries with hasData false are the add tile and open an empty member form.
        if (member.getHasData()) {
            int id = member.getMember().getId();
            // A profile id that is not a number counts as 0, so then only a member with id 0 opens
            // the profile.
            Integer userId = StringsKt.toIntOrNull(activity.getApp().profile.getId());
            // Tapping one's own card opens the profile, any other member opens the edit screen
            if (id == (userId != null ? userId : 0)) {
                // 1250 and 1586 must equal the activity's RcEditProfile and RcAddFamily for
                // onActivityResult to refresh.
                activity.startActivityForResult(new Intent(activity, ProfileActivity.class), 1250);
            } else {
                Intent intent = new Intent(activity, AddFamilyMemberActivity.class).putExtra("data", member)
                        .putExtra("edit", true);
                activity.startActivityForResult(intent, 1586);
            }
        } else {
            activity.startActivityForResult(new Intent(activity, AddFamilyMemberActivity.class), 1586);
        }
        return Unit.INSTANCE;
    }

    /**
     * The activity passes arity 2, the name onFamilyMember and its JVM signature, which describe
     * the referenced method to Kotlin's function reference machinery.
     */
    public OnFamilyMemberClick(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
