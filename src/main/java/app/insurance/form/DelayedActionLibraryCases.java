package app.insurance.form;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Library-internal case of the R8-merged {@link DelayedAction}, moved here verbatim: material's
 * BottomAppBar relayout (kind 1). The app creates DelayedAction only with its own kinds; the served
 * library holds this. This file stays out of the build.
 */
final class DelayedActionLibraryCases implements Runnable {
    public final int kind;
    public final Object target;

    DelayedActionLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 1 only asks the target view to lay itself out again.
            case 1:
                int i2 = BottomAppBar.C0;
                ((View) target).requestLayout();
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
}
