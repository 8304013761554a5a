/*
 * Concrete binding for a timeline article item that passes twenty-two views straight to
 * ItemViewTimelineArticleBinding and keeps one pending-rebind flag. invalidateAll raises the flag
 * and schedules a rebind, hasPendingBindings reports it, and executeBindings only lowers it, so a
 * rebind changes no view from this class. The caller supplies every view, and nothing here looks
 * views up.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.util.reaction.MyReactButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemViewTimelineArticleBindingImpl extends ItemViewTimelineArticleBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Stays at zero until invalidateAll runs, because the constructor neither sets it nor
     * invalidates. Any nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131362791, 1);
        viewIndexMap.put(2131363795, 2);
        viewIndexMap.put(2131362862, 3);
        viewIndexMap.put(2131364118, 4);
        viewIndexMap.put(2131362119, 5);
        viewIndexMap.put(2131364199, 6);
        viewIndexMap.put(2131363667, 7);
        viewIndexMap.put(2131364155, 8);
        viewIndexMap.put(2131364086, 9);
        viewIndexMap.put(2131363828, 10);
        viewIndexMap.put(2131363779, 11);
        viewIndexMap.put(2131363495, 12);
        viewIndexMap.put(2131362996, 13);
        viewIndexMap.put(2131364076, 14);
        viewIndexMap.put(2131363987, 15);
        viewIndexMap.put(2131363817, 16);
        viewIndexMap.put(2131362310, 17);
        viewIndexMap.put(2131363392, 18);
        viewIndexMap.put(2131363369, 19);
        viewIndexMap.put(2131363815, 20);
        viewIndexMap.put(2131363970, 21);
    }

    /**
     * Arguments are forwarded to the superclass in the same order. Because there are six
     * MaterialTextView and three MaterialButton parameters, swapping two of one type compiles but
     * binds the wrong widget. Unlike the bindings that call mapBindings, this constructor neither
     * clears view tags nor calls setRootTag.
     */
    public ItemViewTimelineArticleBindingImpl(DataBindingComponent bindingComponent, View root,
                                MaterialButton followButton,
                                View separatorView,
                                CircleImageView avatarView,
                                MaterialCardView headerCard,
                                AppCompatImageView coverImageView,
                                LinearLayoutCompat actionContainer,
                                MyReactButton reactButton,
                                RelativeLayout statusLayout,
                                RecyclerView recyclerView,
                                TabLayout tabLayout,
                                MaterialTextView nameView,
                                MaterialTextView descriptionView,
                                MaterialButton messageButton,
                                MaterialTextView fansCountView,
                                LinearLayoutCompat statsContainer,
                                AppCompatTextView titleView,
                                MaterialTextView postsView,
                                MaterialTextView footerView,
                                MaterialButton statusButton,
                                MaterialTextView aboutView,
                                FrameLayout viewPagerLayout,
                                ViewPager2 viewPager) {
        super(bindingComponent, root, followButton, separatorView, avatarView, headerCard, coverImageView, actionContainer, reactButton, statusLayout, recyclerView, tabLayout, nameView, descriptionView, messageButton, fansCountView, statsContainer, titleView, postsView, footerView, statusButton, aboutView, viewPagerLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        // Locking on this matches hasPendingBindings and executeBindings, so reads and writes of
        // dirtyFlags never interleave across threads.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind has the base class schedule executeBindings. Since that method only clears
        // the flag, the net effect is that hasPendingBindings becomes false again.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is read before the reset because no view here depends on the flag value.
            this.dirtyFlags = 0;
        }
    }
}
