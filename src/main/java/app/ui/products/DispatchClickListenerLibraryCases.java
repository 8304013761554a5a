package app.ui.products;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Library-internal case moved out of DispatchClickListener (R8 merged it there): Material's
 * Snackbar action click, which runs the action and dismisses the bar. The served Material library
 * holds this code; nothing in the app creates this kind. Kept verbatim; not part of the build.
 */
final class DispatchClickListenerLibraryCases {
    public final void onClick(View view, int actionId, Object owner, Object payload) {
        switch (actionId) {
            case 6: {
                BaseTransientBottomBar snackbar = (Snackbar) owner;
                ((View.OnClickListener) payload).onClick(view);
                snackbar.b(1);
                break;
            }
        }
    }
}
