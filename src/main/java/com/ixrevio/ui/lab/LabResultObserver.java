package com.ixrevio.ui.lab;

import Jb.d_2;

import Xb.f_2;

import androidx.lifecycle.Observer;

import lab.LabDetailResultHandler;

/**
 * Adapts LabDetailResultHandler to a LiveData Observer. Equality and hash code follow the handler,
 * so observers around the same handler are equal.
 */
public final class LabResultObserver implements Observer, f_2 {
    public final LabDetailResultHandler handler;

    public LabResultObserver(LabDetailResultHandler labDetailResultHandler) {
        this.handler = labDetailResultHandler;
    }

    @Override
    public final d_2<?> a() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both Observer and f_2 can be equal, and only through the handler
        // they return.
        if ((other instanceof Observer) && (other instanceof f_2)) {
            return this.handler.equals(((f_2) other).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }
}
