/*
 * Binding for a screen layout whose views are passed in already resolved and forwarded unchanged
 * to ScreenBindingBase. It binds no variables. sViewsWithIds lists thirteen view IDs at indexes 1
 * through 13. The dirty flag only records that a pass is pending: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings clears it without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingComponent;

public final class ScreenBindingImpl extends ScreenBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;

        sparseintarray.put(2131363749, 1);
        sparseintarray.put(2131362087, 2);
        sparseintarray.put(2131363207, 3);
        sparseintarray.put(2131362497, 4);
        sparseintarray.put(2131363291, 5);
        sparseintarray.put(2131362244, 6);
        sparseintarray.put(2131362146, 7);
        sparseintarray.put(2131362310, 8);
        sparseintarray.put(2131361957, 9);
        sparseintarray.put(2131361956, 10);
        sparseintarray.put(2131362218, 11);
        sparseintarray.put(2131362959, 12);
        sparseintarray.put(2131363005, 13);
    }


    /**
     * This constructor does no view mapping or tag clearing and does not call invalidateAll. The
     * flag therefore starts at 0, and hasPendingBindings reports false until invalidateAll runs.
     */
    public ScreenBindingImpl(final DataBindingComponent component, final View root, final ImageView imageView, final TextView textView, final AppCompatImageView appCompatImageView, final ImageView imageView2, final LinearLayout linearLayout, final EditText editText, final View view, final LinearLayout linearLayout2, final LinearLayout list, final LinearLayout linearLayout3, final CircleImageView circleImageView) {
        super(component, root, imageView, textView, appCompatImageView, imageView2, linearLayout, editText, view, linearLayout2, list, linearLayout3, circleImageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there are no bound variables to write.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
