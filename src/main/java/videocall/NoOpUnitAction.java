package videocall;

import Jb.D_2;

/**
 * Returns D_2.a and has no side effect; INSTANCE can be shared.
 */
public final class NoOpUnitAction extends Xb.l_2 implements Wb.a_2 {
    public static final NoOpUnitAction INSTANCE = new NoOpUnitAction(0);

    public NoOpUnitAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return D_2.a;
    }
}
