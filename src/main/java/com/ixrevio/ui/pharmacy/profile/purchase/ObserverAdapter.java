package com.ixrevio.ui.pharmacy.profile.purchase;

import Jb.d_2;

import Xb.f_2;
import Xb.l_2;

import androidx.lifecycle.Observer;

/**
 * Lets a plain function act as a LiveData observer. Equality and hash follow the wrapped function,
 * so two adapters around the same function compare as the same observer.
 */
public final class ObserverAdapter implements Observer, f_2 {
    public final l_2 function;

    public ObserverAdapter(Wb.l_2 function1) {
        this.function = (l_2) function1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if ((obj instanceof Observer) && (obj instanceof f_2)) {
            z = this.function.equals(((f_2) obj).a());
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final d_2<?> a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        ((Wb.l_2) this.function).invoke(obj);
    }
}
