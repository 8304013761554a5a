/*
 * Converts between text and objects through the adapter that moshi.a returns for a given class
 * together with J7.b_2.a.
 */
package rendarex;

import H7.E_2;
import kotlin.jvm.internal.Intrinsics;

public final class MoshiSerializer implements He.a_2 {
    public final E_2 moshi;

    public MoshiSerializer(E_2 moshi2) {
        Intrinsics.checkNotNullParameter(moshi2, "moshi");
        moshi = moshi2;
    }

    @Override
    public final Object a(Class cls, String str) {
        Intrinsics.checkNotNullParameter(str, "source");
        Intrinsics.checkNotNullParameter(cls, "type");
        Object obj = null;
        try {
            // Any exception while getting the adapter or reading is swallowed, so bad input gives
            // null instead of throwing; d below lets its exceptions propagate.
            obj = moshi.a(cls, J7.b_2.a).b(str);
        } catch (Exception unused) {
        }
        return obj;
    }

    @Override
    public final String d(Class cls, Object obj) {
        Intrinsics.checkNotNullParameter(cls, "type");
        return moshi.a(cls, J7.b_2.a).d(obj);
    }
}
