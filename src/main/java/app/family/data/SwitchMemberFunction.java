/*
 * Bound two-argument function that MemberAdapter holds as its switch-member callback. invoke
 * unboxes the position and passes both arguments to onSwitchMember, which only logs them.
 */
package app.family.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.ixrevio.entities.FamilyListResponse;

import logging.Logger2;

public final class SwitchMemberFunction extends FunctionReferenceImpl implements Function2 {
    public SwitchMemberFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The position arrives boxed, so it is read through Number.
        onSwitchMember(((Number) obj).intValue(), (FamilyListResponse.Paging.FamilyMember) obj2);
        return Unit.INSTANCE;
    }

    public final void onSwitchMember(int position, FamilyListResponse.Paging.FamilyMember familyMember) {
        Logger2.tree.info("onSwitchMember: position: " + position + ", item: " + familyMember);
    }
}
