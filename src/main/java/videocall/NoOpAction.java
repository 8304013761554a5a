package videocall;

import Jb.D_2;

/**
 * Returns D_2.a and has no side effect; INSTANCE can be shared.
 */
public final class NoOpAction extends Xb.l_2 implements Wb.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return D_2.a;
    }
}
