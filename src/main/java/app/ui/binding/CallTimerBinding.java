/*
 * Binds a layout whose root is a LinearLayoutCompat holding a chronometer and a text view, and
 * keeps all three views in final fields. bind looks up both children and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class CallTimerBinding {
    public final Chronometer timer;
    public final LinearLayoutCompat container;
    public final MaterialTextView label;

    public CallTimerBinding(
            Chronometer chronometer,
            LinearLayoutCompat linearLayoutCompat,
            MaterialTextView materialTextView) {
        this.timer = chronometer;
        this.container = linearLayoutCompat;
        this.label = materialTextView;
    }

    public static CallTimerBinding bind(View view) {
        // i starts as the chronometer's ID and is switched to the text view's ID only after the
        // chronometer is found, so the thrown message names the lookup that failed first.
        int i = 2131362190;
        Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(view, 2131362190);
        if (chronometer != null) {
            // The root is cast, not looked up, so bind throws ClassCastException when handed a
            // root of any other type.
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131364055);
            if (materialTextView != null) {
                return new CallTimerBinding(chronometer, linearLayoutCompat, materialTextView);
            }
            i = 2131364055;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
