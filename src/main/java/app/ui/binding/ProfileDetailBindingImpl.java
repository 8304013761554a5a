/*
 * Concrete binding that forwards all twenty-three views unchanged to ProfileDetailBinding and adds
 * rebind bookkeeping through one dirty flag. invalidateAll sets the flag to 1 and requests a
 * rebind. executeBindings clears it without writing to any view, and hasPendingBindings reports
 * whether it is nonzero. sViewsWithIds lists twenty-five ids under indexes 1 to 25.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileDetailBindingImpl extends ProfileDetailBinding  {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0, and the constructor does not call invalidateAll, so a new instance reports no
     * pending bindings until something invalidates it.
     */
    public long mDirtyFlags;

    static {
        // Each id appears once, with indexes 1 to 25 and no gaps. SparseIntArray.put replaces the
        // value for a repeated key, so a duplicated id would keep only its last index.
        sViewsWithIds.put(2131363633, 1);
        sViewsWithIds.put(2131362638, 2);
        sViewsWithIds.put(2131362693, 3);
        sViewsWithIds.put(2131363011, 4);
        sViewsWithIds.put(2131363835, 5);
        sViewsWithIds.put(2131363821, 6);
        sViewsWithIds.put(2131363928, 7);
        sViewsWithIds.put(2131364149, 8);
        sViewsWithIds.put(2131362972, 9);
        sViewsWithIds.put(2131363823, 10);
        sViewsWithIds.put(2131363824, 11);
        sViewsWithIds.put(2131363931, 12);
        sViewsWithIds.put(2131363599, 13);
        sViewsWithIds.put(2131363028, 14);
        sViewsWithIds.put(2131362537, 15);
        sViewsWithIds.put(2131362744, 16);
        sViewsWithIds.put(2131364106, 17);
        sViewsWithIds.put(2131362528, 18);
        sViewsWithIds.put(2131362724, 19);
        sViewsWithIds.put(2131364102, 20);
        sViewsWithIds.put(2131362531, 21);
        sViewsWithIds.put(2131362739, 22);
        sViewsWithIds.put(2131362521, 23);
        sViewsWithIds.put(2131363804, 24);
        sViewsWithIds.put(2131362655, 25);
    }

    @Override
    public final void executeBindings() {
        // Clearing happens under the instance lock, which invalidateAll and hasPendingBindings
        // also use. An invalidate that arrives after the clear therefore leaves the flag at 1.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialCardView cardRoot, FrameLayout frameOne, FrameLayout frameTwo,
            FrameLayout frameThree, FrameLayout frameFour, ImageView imageOne, ImageView imageTwo,
            AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
            ProgressBar progressBar, LinearLayout container, MaterialCardView innerCard,
            MaterialTextView headerText, AppCompatTextView labelText, MaterialTextView valueOne,
            MaterialTextView valueTwo, MaterialTextView valueThree, AppCompatTextView labelTwo,
            MaterialTextView valueFour, MaterialTextView valueFive, MaterialTextView valueSix,
            View rootView) {
        // Arguments are forwarded in exactly the parent's parameter order, matching one to one by
        // name.
        super(bindingComponent, root, cardRoot, frameOne, frameTwo, frameThree, frameFour, imageOne,
                imageTwo, iconOne, iconTwo, iconThree, progressBar, container, innerCard, headerText,
                labelText, valueOne, valueTwo, valueThree, labelTwo, valueFour, valueFive, valueSix,
                rootView);
    }
}
