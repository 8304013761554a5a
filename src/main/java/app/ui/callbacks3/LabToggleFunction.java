package app.ui.callbacks3;

import com.ixrevio.entities.allLabs.Lab;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a (Lab, Boolean) call (the adapter's onLabItem) to BrivaLixFragment.openLabDetail on the bound receiver. A null
 * Boolean throws when it is unboxed.
 */
public final class LabToggleFunction extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Lab lab = (Lab) o;
        boolean checked = (Boolean) o1;
        Intrinsics.checkNotNullParameter(lab, "p0");
        BrivaLixFragment.openLabDetail((BrivaLixFragment) receiver, lab, checked);
        return Unit.INSTANCE;
    }

    public LabToggleFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
