/*
 * Builds the attachment bottom sheet shown over HomeActivity: it checks the layout, fills its grid
 * with one tappable cell per AttachmentMenuItem in list order, registers MenuPreDrawListener to
 * slide the grid in before the first frame, and styles the dialog window. All setup runs in the
 * constructor, which either finishes and returns or throws when a required view is absent.
 */
package chat.attachment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.consultation.list.ActionClickListener2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrevio.R;
import com.ixrevio.ui.home.HomeActivity;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import java.util.List;

/**
 * Bottom sheet dialog presenting a grid of attachment menu options.
 * Populates a GridLayout with one item per AttachmentMenuItem and animates
 * the grid in on pre-draw.
 */
public final class AttachmentMenuSheet extends BottomSheetDialog {

    public final List<AttachmentMenuItem> items;

    public AttachmentMenuSheet(HomeActivity activity, List<AttachmentMenuItem> items) {
        super(activity);
        this.items = items;

        View view = getLayoutInflater().inflate(R.layout.activity_attachment_menu, null, false);
        // Verify that the layout contains the required views before using it
        int missingId = R.id.fab;
        // missingId tracks the first absent view. It starts at the fab and moves to the grid only
        // once the fab is found, so with the fab present and the grid absent, the exception names
        // the grid.
        if ((FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab) != null) {
            missingId = R.id.menuGrid;
            if ((GridLayout) ViewBindings.findChildViewById(view, R.id.menuGrid) != null) {
                LinearLayout root = (LinearLayout) view;
                // The checked inflation is never attached; the dialog inflates the layout again
                // here, and the findViewById calls below only resolve after this call.
                setContentView(R.layout.activity_attachment_menu);

                GridLayout menuGrid = findViewById(R.id.menuGrid);
                if (menuGrid != null) {
                    menuGrid.removeAllViews();
                }

                // Each item view is inflated with the grid as parent but not attached, so it gets
                // the grid's layout params. If the grid is null, the views are still built but
                // never added.
                for (AttachmentMenuItem item : items) {
                    View itemView = LayoutInflater.from(getContext())
                            .inflate(R.layout.item_attachment_action, menuGrid, false);

                    ImageView ivIcon = itemView.findViewById(R.id.ivIcon);
                    ivIcon.setImageResource(item.iconRes);
                    TextView tvLabel = itemView.findViewById(R.id.tvLabel);
                    tvLabel.setText(item.label);

                    // The click listener receives both the sheet and this item.
                    itemView.setOnClickListener(new ActionClickListener2(8, this, item));
                    if (menuGrid != null) {
                        menuGrid.addView(itemView);
                    }
                }

                Window window = getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        ViewTreeObserver observer = decorView.getViewTreeObserver();
                        if (observer != null) {
                            // MenuPreDrawListener removes itself on its first call, so the spring
                            // runs once per sheet.
                            observer.addOnPreDrawListener(new MenuPreDrawListener(this, menuGrid));
                        }
                    }
                }

                setCancelable(true);
                setCanceledOnTouchOutside(true);
                setOnShowListener(new MenuShowListener(this, activity));

                Window dialogWindow = getWindow();
                if (dialogWindow != null) {
                    dialogWindow.addFlags(2);
                    dialogWindow.setDimAmount(0.8f);
                    dialogWindow.setNavigationBarColor(ContextCompat.getColor(activity, android.R.color.transparent));
                    dialogWindow.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.transparent));
                }
                return;
            }
        }
        // Reached only when one of the two required view lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
