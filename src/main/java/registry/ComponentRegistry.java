/*
 * Static initialization passes four Callable providers to Db.a_2.a in the order G, A, D, E, and
 * reads i_2.b between D and E. Each provider returns the instance held by its own holder class.
 * Java initializes a holder the first time it is accessed, which call() does, so each instance is
 * created at that point.
 */
package registry;

import Ab.i_2;

import java.util.concurrent.Callable;

public final class ComponentRegistry {
    public static final qb.f_2 registry;

    static {
        Db.a_2.a(new ProviderG());
        // Only ProviderA's result is kept; the return values for the other providers are
        // discarded.
        registry = Db.a_2.a(new ProviderA());
        Db.a_2.a(new ProviderD());
        // Reading i_2.b triggers that class's static initialization.
        int classInit = i_2.b;
        Db.a_2.a(new ProviderE());
    }

    public static final class ProviderA implements Callable {
        @Override
        public final Object call() {
            return HolderA.instance;
        }
    }

    public static final class ProviderG implements Callable {
        @Override
        public final Object call() {
            return HolderG.instance;
        }
    }

    public static final class ProviderE implements Callable {
        @Override
        public final Object call() {
            return HolderE.instance;
        }
    }

    public static final class ProviderD implements Callable {
        @Override
        public final Object call() {
            return HolderD.instance;
        }
    }

    public static final class HolderG {
        public static final Ab.h_2 instance = new Ab.h_2();
    }

    public static final class HolderA {
        public static final Ab.a_2 instance = new Ab.a_2();
    }

    public static final class HolderD {
        public static final Ab.b_2 instance = new Ab.b_2();
    }

    public static final class HolderE {
        public static final Ab.c_2 instance = new Ab.c_2();
    }

}
