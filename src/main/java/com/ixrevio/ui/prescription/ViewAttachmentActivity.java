/*
 * Inflates the view-attachment layout and checks that three views exist: the attachment image, the
 * back arrow and the signature image. It then shows the root and attaches a click listener to the
 * back arrow. The two images are only checked for presence and are not kept. If any view is
 * missing, onCreate throws a NullPointerException naming that view's resource ID.
 */
package com.ixrevio.ui.prescription;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.ixrevio.R;

import androidx.viewbinding.ViewBindings;

import app.callbacks2.BaseActivity;

import clicks.ActivityClickListener;


public final class ViewAttachmentActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_view_attachment, null, false);
        // Each missingId update comes before its lookup, so a failure reports the view that was
        // being checked.
        int missingId = R.id.ivAttach;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivAttach) != null) {
            missingId = R.id.ivBackArrow;
            View backButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivBackArrow);
            if (backButton != null) {
                missingId = R.id.ivSign;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivSign) != null) {
                    // The cast assumes the layout's root is a LinearLayout and would throw
                    // ClassCastException otherwise.
                    LinearLayout root = (LinearLayout) view;
                    setContentView(root);
                    backButton.setOnClickListener(new ActivityClickListener(8, this));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
