/*
 * A concrete ProfileFragmentBinding whose constructor forwards thirty-three already resolved views
 * unchanged to the superclass. Its only added instance state is dirtyFlags, guarded by this
 * object's monitor. invalidateAll sets it to 0x1 and then requests a rebind outside the lock,
 * executeBindings clears it without writing to any view, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText;
import com.ixrevio.util.reaction.MyReactButton;

import de.hdodenhof.circleimageview.CircleImageView;

import im.delight.android.webview.AdvancedWebView;
import androidx.databinding.DataBindingComponent;

public final class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    /**
     * Static and shared by all instances. It maps thirty-six layout view ids to slots 0x1 through
     * 0x24, and the constructor takes views directly without consulting it.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at 0 because this constructor never calls invalidateAll, so Z reports false until invalidateAll or W runs.
     */
    public long dirtyFlags;

    static {
        // Filled once when the class loads, before any instance exists. Each put overwrites any
        // earlier entry with the same id.
        viewIdToIndex.put(2131361980,0x1);
        viewIdToIndex.put(2131363758,0x2);
        viewIdToIndex.put(2131362085,0x3);
        viewIdToIndex.put(2131363617,0x4);
        viewIdToIndex.put(2131363167,0x5);
        viewIdToIndex.put(2131364216,0x6);
        viewIdToIndex.put(2131363428,0x7);
        viewIdToIndex.put(2131364199,0x8);
        viewIdToIndex.put(2131363667,0x9);
        viewIdToIndex.put(2131362940,0xa);
        viewIdToIndex.put(2131362791,0xb);
        viewIdToIndex.put(2131363795,0xc);
        viewIdToIndex.put(2131362790,0xd);
        viewIdToIndex.put(2131364118,0xe);
        viewIdToIndex.put(2131363955,0xf);
        viewIdToIndex.put(2131363495,0x10);
        viewIdToIndex.put(2131362996,0x11);
        viewIdToIndex.put(2131364076,0x12);
        viewIdToIndex.put(2131363815,0x13);
        viewIdToIndex.put(2131364116,0x14);
        viewIdToIndex.put(2131363828,0x15);
        viewIdToIndex.put(2131363779,0x16);
        viewIdToIndex.put(2131363369,0x17);
        viewIdToIndex.put(2131363000,0x18);
        viewIdToIndex.put(2131362970,0x19);
        viewIdToIndex.put(2131363816,0x1a);
        viewIdToIndex.put(2131364090,0x1b);
        viewIdToIndex.put(2131363443,0x1c);
        viewIdToIndex.put(2131363215,0x1d);
        viewIdToIndex.put(2131364151,0x1e);
        viewIdToIndex.put(2131362961,0x1f);
        viewIdToIndex.put(2131362776,0x20);
        viewIdToIndex.put(2131363013,0x21);
        viewIdToIndex.put(2131362395,0x22);
        viewIdToIndex.put(2131362757,0x23);
        viewIdToIndex.put(2131362797,0x24);
    }

    public ProfileFragmentBindingImpl(final DataBindingComponent bindingComponent, final View view, final AppCompatImageButton actionButton, final CoordinatorLayout coordinator, final MentionTagEditText tagEditor, final AppCompatImageView avatarA, final CircleImageView avatarB, final AppCompatImageView iconA, final AppCompatImageView iconB, final CircleImageView avatarC, final LinearLayoutCompat buttonRowA, final LinearLayoutCompat buttonRowB, final MaterialButton followButton, final ProgressBar loadingA, final NestedScrollView scrollArea, final ProgressBar loadingB, final MyReactButton reactButton, final FrameLayout contentFrame, final RecyclerView listA, final RecyclerView listB, final SwipeRefreshLayout refreshLayout, final TabLayout tabs, final MaterialTextView nameText, final MaterialTextView bioText, final MaterialTextView locationText, final MaterialTextView countText, final AppCompatTextView titleText, final MaterialTextView subtitleText, final MaterialTextView badgeText, final AppCompatTextView labelText, final MaterialTextView valueText, final MaterialTextView footerText, final View separator, final ViewPager2 pager, final AdvancedWebView webView) {
        // Pure forwarding, so the argument order must match ProfileFragmentBinding's constructor.
        // Unlike ActionCardBindingImpl's constructor, no setRootTag or invalidateAll follows.
        super(bindingComponent, view, actionButton, coordinator, tagEditor, avatarA, avatarB, iconA, iconB, avatarC, buttonRowA, buttonRowB, followButton, loadingA, scrollArea, loadingB, reactButton, contentFrame, listA, listB, refreshLayout, tabs, nameText, bioText, locationText, countText, titleText, subtitleText, badgeText, labelText, valueText, footerText, separator, pager, webView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag changes. For example, a binding that invalidateAll left at 0x1 reads 0
            // afterwards, and hasPendingBindings returns false.
            dirtyFlags = 0x0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same monitor that guards the writes, so a caller on another thread
            // sees the latest value set by invalidateAll or executeBindings.
            return dirtyFlags != 0x0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every call stores the same value 0x1, so repeated invalidations before
            // executeBindings collapse into one pending state.
            dirtyFlags = 0x1;
        }
        // Runs after the synchronized block ends, so the rebind request is made without holding
        // this binding's monitor.
        requestRebind();
    }
}
