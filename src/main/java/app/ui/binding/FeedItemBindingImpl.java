/*
 * A concrete FeedItemBinding whose views are passed in already resolved rather than looked up from
 * a bindings array. Its only added state is dirtyFlags, read and written under this object's
 * monitor. invalidateAll sets it to 0x1 and asks for a rebind, executeBindings resets it to 0
 * without touching any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public final class FeedItemBindingImpl extends FeedItemBinding {

    /**
     * Static and shared by all instances. It holds twenty-six entries mapping layout view ids to
     * slots 0x1 through 0x1a and is filled once when the class loads.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at 0 and changes only in W and invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131363633,0x1);
        viewIdToIndex.put(2131362638,0x2);
        viewIdToIndex.put(2131362693,0x3);
        viewIdToIndex.put(2131363011,0x4);
        viewIdToIndex.put(2131363835,0x5);
        viewIdToIndex.put(2131363821,0x6);
        viewIdToIndex.put(2131363928,0x7);
        viewIdToIndex.put(2131364149,0x8);
        viewIdToIndex.put(2131362967,0x9);
        viewIdToIndex.put(2131362687,0xa);
        viewIdToIndex.put(2131363823,0xb);
        viewIdToIndex.put(2131363824,0xc);
        viewIdToIndex.put(2131362024,0xd);
        viewIdToIndex.put(2131363599,0xe);
        viewIdToIndex.put(2131363028,0xf);
        viewIdToIndex.put(2131362537,0x10);
        viewIdToIndex.put(2131362744,0x11);
        viewIdToIndex.put(2131364106,0x12);
        viewIdToIndex.put(2131363915,0x13);
        viewIdToIndex.put(2131362528,0x14);
        viewIdToIndex.put(2131362724,0x15);
        viewIdToIndex.put(2131364102,0x16);
        viewIdToIndex.put(2131363863,0x17);
        viewIdToIndex.put(2131362531,0x18);
        viewIdToIndex.put(2131362739,0x19);
        viewIdToIndex.put(2131363803,0x1a);
    }

    /**
     * Views arrive already resolved and are forwarded in the same order. This constructor calls
     * neither setRootTag nor invalidateAll.
     */
    public FeedItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final MaterialTextView titleText, final MaterialCardView card, final FrameLayout frameA, final FrameLayout frameB, final FrameLayout frameC, final ImageView imageA, final AppCompatImageView actionIconA, final AppCompatImageView actionIconB, final AppCompatImageView actionIconC, final ProgressBar progressBar, final LinearLayout infoRow, final MaterialCardView secondaryCard, final TextView captionA, final MaterialTextView detailA, final MaterialTextView detailB, final MaterialTextView detailC, final TextView captionB, final MaterialTextView detailD, final MaterialTextView detailE, final View divider) {
        // Forwards all twenty views unchanged, so the argument order must match FeedItemBinding's
        // constructor exactly. Same-typed views swapped here still compile but land in the wrong
        // fields.
        super(bindingComponent, view, titleText, card, frameA, frameB, frameC, imageA, actionIconA, actionIconB, actionIconC, progressBar, infoRow, secondaryCard, captionA, detailA, detailB, detailC, captionB, detailD, detailE, divider);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all this does. No view is written, so the views keep whatever
            // values their owners set.
            dirtyFlags = 0x0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only between an invalidateAll and the next executeBindings. For
            // example, after invalidateAll dirtyFlags is 0x1 and this returns true.
            return dirtyFlags != 0x0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        // The flag is already set when this runs, so a rebind scheduled by this call finds
        // hasPendingBindings true.
        requestRebind();
    }
}
