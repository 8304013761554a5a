/*
 * Holds references to the sixteen views of a detail screen, among them a web view, a RecyclerView,
 * a MyReactButton and save, edit and delete buttons, so subclasses and callers can use them
 * directly. It adds no binding logic beyond what ViewDataBinding provides.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.util.reaction.MyReactButton;

import de.hdodenhof.circleimageview.CircleImageView;

import im.delight.android.webview.AdvancedWebView;

public abstract class DetailScreenBinding extends ViewDataBinding {

    public static final int NONE;

    public final CircleImageView avatarView;

    public final MaterialCardView cardView;

    public final MaterialTextView detailView;

    public final MaterialButton deleteButton;

    public final MaterialTextView footerView;

    public final AdvancedWebView webView;

    public final AppCompatImageView iconView;

    public final MaterialButton editButton;

    public final LinearLayoutCompat actionLayout;

    public final AppCompatTextView labelView;

    public final MyReactButton reactButton;

    public final RelativeLayout rootLayout;

    public final RecyclerView recyclerView;

    public final MaterialButton saveButton;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    static {
        NONE = 0;
    }

    /**
     * The parameters come in a different order from the field declarations, and several share a
     * type (four MaterialTextView and three MaterialButton). A subclass that passes views in the
     * wrong position still compiles but leaves fields pointing at the wrong widgets.
     */
    public DetailScreenBinding(DataBindingComponent component, View view, MaterialButton saveButton, CircleImageView avatarView, MaterialCardView cardView,
            AppCompatImageView iconView, LinearLayoutCompat actionLayout, MyReactButton reactButton, RelativeLayout rootLayout, RecyclerView recyclerView, MaterialTextView titleView,
            MaterialTextView subtitleView, MaterialButton editButton, AppCompatTextView labelView, MaterialTextView detailView,
            MaterialButton deleteButton, MaterialTextView footerView, AdvancedWebView webView) {
        // No observed local fields are registered, so this base class watches no data object for
        // changes.
        super(component, view, 0);
        this.saveButton = saveButton;
        this.avatarView = avatarView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.actionLayout = actionLayout;
        this.reactButton = reactButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.editButton = editButton;
        this.labelView = labelView;
        this.detailView = detailView;
        this.deleteButton = deleteButton;
        this.footerView = footerView;
        this.webView = webView;
    }
}
