/*
 * Dialog with a fixed theme resource whose window spans the full screen width and takes its
 * content's height whenever content is set. Each of the three setContentView overloads sets the
 * content first and then the window layout.
 */
package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public class FullWidthDialog extends Dialog {
    public FullWidthDialog(Activity activity) {
        super(activity, 2132017167);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(view, layoutParams);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height; with no
            // window the call is skipped.
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final void setContentView(int i) {
        super.setContentView(i);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        }
    }
}
