/*
 * Groups the all-groups screen's eighteen views, from the root and toolbar to the search field,
 * two lists and the header avatar, into one object with final fields. It only stores what the
 * constructor receives; getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.textview.MaterialTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding of the all-groups screen (layout 2131558435): the views AllGroupsActivity looks up, held as it passes them. */
public final class AllGroupsBinding {
    public final ConstraintLayout root;
    public final RelativeLayout headerLayout;
    public final AppCompatImageView createButton;
    public final EditText searchInput;
    public final FrameLayout progressContainer;
    public final RelativeLayout searchLayout;
    public final DependencyBinder includeEmpty;
    public final AppCompatImageButton ivBackArrow;
    public final ImageView infoButton;
    public final AppCompatImageView labsButton;
    /**
     * Two RecyclerViews are held, topicRecycler and recycler; they come from separate constructor
     * arguments, so swapping them there swaps the lists the screen fills.
     */
    public final RecyclerView topicRecycler;
    public final RecyclerView recycler;
    public final AppCompatImageButton editButton;
    public final MaterialTextView title;
    public final SwipeRefreshLayout refresh;
    public final RelativeLayout toolbar;
    public final MaterialTextView subtitle;
    public final CircleImageView avatar;

    /**
     * Takes the views in the order the fields are declared and stores each without checks; a null
     * argument shows up only when that field is first used.
     */
    public AllGroupsBinding(ConstraintLayout root, RelativeLayout headerLayout, AppCompatImageView createButton, EditText searchInput, FrameLayout progressContainer, RelativeLayout searchLayout, DependencyBinder includeEmpty, AppCompatImageButton ivBackArrow, ImageView infoButton, AppCompatImageView labsButton, RecyclerView topicRecycler, RecyclerView recycler, AppCompatImageButton editButton, MaterialTextView title, SwipeRefreshLayout refresh, RelativeLayout toolbar, MaterialTextView subtitle, CircleImageView avatar) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.createButton = createButton;
        this.searchInput = searchInput;
        this.progressContainer = progressContainer;
        this.searchLayout = searchLayout;
        this.includeEmpty = includeEmpty;
        this.ivBackArrow = ivBackArrow;
        this.infoButton = infoButton;
        this.labsButton = labsButton;
        this.topicRecycler = topicRecycler;
        this.recycler = recycler;
        this.editButton = editButton;
        this.title = title;
        this.refresh = refresh;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.avatar = avatar;
    }

    /**
     * Plain getter with no interface behind it; callers must hold an AllGroupsBinding to reach the
     * root.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
