package com.ixrevio.ui.discussionForum.post.createEditPost;

import androidx.lifecycle.Observer;

import jl.l_2;

import kl.e_2;
import kl.j_2;

import wk.d_2;

/**
 * Adapts a function to a LiveData Observer. Equality and hash follow the wrapped function, so two
 * adapters around the same function are equal.
 */
public final class ObserverAdapter implements Observer, e_2 {
    public final l_2 function;

    public ObserverAdapter(l_2 function) {
        this.function = function;
    }

    @Override // kl.e_2
    public final d_2<?> a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = (obj instanceof Observer) && (obj instanceof e_2);
        if (z) {
            return j_2.a(this.function, ((e_2) obj).a());
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
