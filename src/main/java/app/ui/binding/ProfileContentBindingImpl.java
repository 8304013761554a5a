/*
 * Concrete binding for the profile layout. There are no variables, so its whole state is one dirty
 * bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it. The views come already found through the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileContentBindingImpl extends ProfileContentBinding {
    /**
     * Maps eight view ids to binding indexes 1 to 8. The shown constructor takes the views
     * directly and never reads this map.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131362218, 1);
        viewIndexes.put(2131362693, 2);
        viewIndexes.put(2131363011, 3);
        viewIndexes.put(2131363835, 4);
        viewIndexes.put(2131363823, 5);
        viewIndexes.put(2131363821, 6);
        viewIndexes.put(2131363928, 7);
        viewIndexes.put(2131363803, 8);
    }

    @Override
    public final void executeBindings() {
        // No view is written during a rebind; only the flag is reset, under the lock shared with
        // the other two methods.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty flag; hasPendingBindings() reports true until executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Takes the eight views already resolved and passes them to the base in the same order. The
     * base constructor's parameter names decide which field each view fills.
     */
    public ProfileContentBindingImpl(DataBindingComponent bindingComponent, View root, CircleImageView circleImageView1,
                                     ProgressBar progressBar1, RelativeLayout relativeLayout1,
                                     MaterialTextView materialTextAvatar, TextView infoName, MaterialTextView
                                             date, MaterialTextView reportType, TextView status) {
        super(bindingComponent, root, circleImageView1, progressBar1, relativeLayout1, materialTextAvatar, infoName, date, reportType, status);
    }
}
