package com.ixrevio.ui.profile_user;

import Jb.d_2;

import Xb.f_2;
import Xb.l_2;

import androidx.lifecycle.Observer;

/**
 * Adapts a one-argument function to LiveData's Observer. Equality and hash follow the wrapped
 * function, so two wrappers around one function count as the same observer.
 */
public final class LiveDataObserver implements Observer, f_2 {
    public final l_2 function;

    public LiveDataObserver(Wb.l_2 function) {
        // The function must also extend l_2, or this cast throws ClassCastException at
        // construction.
        this.function = (l_2) function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof f_2)) {
            return false;
        }
        // Only objects that are both Observer and f_2 can be equal. Comparison uses the other
        // side's a(), not its class.
        return function.equals(((f_2) obj).a());
    }

    @Override
    public final d_2<?> a() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        ((Wb.l_2) function).invoke(obj);
    }
}
