/*
 * Concrete binding for a post detail screen with many views: an avatar chip, a helper avatar and
 * card, an icon, a reaction button, a list, several text views and buttons, and a web view. The
 * constructor hands all of them to the superclass. No data is bound: invalidateAll sets the dirty
 * flag to 1 and requests a rebind, hasPendingBindings reports a non-zero flag, and executeBindings
 * only clears it. The static table maps seventeen distinct view ids to slots 1 to 17.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.util.reaction.MyReactButton;

import de.hdodenhof.circleimageview.CircleImageView;

import im.delight.android.webview.AdvancedWebView;

public final class DetailedPostBinding extends DetailScreenBinding {

    /**
     * Keyed by view id with the slot index as value. The static block fills it once when the class
     * loads, and no two ids share a slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll is called. Every read
     * and write of it in this class happens inside a synchronized block.
     */
    public long dirtyFlags;

    static {
        int viewId = 2131362791;
        VIEW_IDS.put(viewId, 1);
        viewId = 2131363796;
        VIEW_IDS.put(viewId, 2);
        viewId = 2131362862;
        VIEW_IDS.put(viewId, 3);
        viewId = 2131364119;
        VIEW_IDS.put(viewId, 4);
        viewId = 2131362119;
        VIEW_IDS.put(viewId, 5);
        viewId = 2131364216;
        VIEW_IDS.put(viewId, 6);
        viewId = 2131363829;
        VIEW_IDS.put(viewId, 7);
        viewId = 2131363779;
        VIEW_IDS.put(viewId, 8);
        viewId = 2131363495;
        VIEW_IDS.put(viewId, 9);
        viewId = 2131362996;
        VIEW_IDS.put(viewId, 10);
        viewId = 2131364076;
        VIEW_IDS.put(viewId, 11);
        viewId = 2131363987;
        VIEW_IDS.put(viewId, 12);
        viewId = 2131363817;
        VIEW_IDS.put(viewId, 13);
        viewId = 2131363391;
        VIEW_IDS.put(viewId, 14);
        viewId = 2131363369;
        VIEW_IDS.put(viewId, 15);
        viewId = 2131363819;
        VIEW_IDS.put(viewId, 16);
        viewId = 2131363970;
        VIEW_IDS.put(viewId, 17);
    }

    /**
     * The constructor does no view lookup or tagging of its own. It forwards the views to the
     * superclass in the order given, so callers must pass them in exactly this order.
     */
    public DetailedPostBinding(DataBindingComponent bindingComponent, View root, MaterialButton avatarChip, CircleImageView helperAvatar, MaterialCardView helperLayout, AppCompatImageView iconView, LinearLayoutCompat linearLayoutCompat, MyReactButton myReactButton, RelativeLayout replaceCardView, RecyclerView timelineListView, MaterialTextView toggleLayout, MaterialTextView secondTextView, MaterialButton secondButton, AppCompatTextView appCompatTextView, MaterialTextView thirdTextView, MaterialButton thirdButton, MaterialTextView fourthTextView, AdvancedWebView webView) {
        super(bindingComponent, root, avatarChip, helperAvatar, helperLayout, iconView, linearLayoutCompat, myReactButton, replaceCardView, timelineListView, toggleLayout, secondTextView, secondButton, appCompatTextView, thirdTextView, thirdButton, fourthTextView, webView);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to any view, so this pass just resets the flag to 0 under the
            // lock.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // The long is written under the same lock W and Z take, so neither reads a half-written
        // value before requestRebind runs.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
