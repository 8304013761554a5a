/*
 * Inflates the add-attachment layout and looks up its submit button and back arrow. If both exist,
 * it wraps them with the root in a MergedBinding, shows that root and attaches a click listener to
 * the back arrow. If either lookup fails, onCreate throws a NullPointerException that names the
 * first ID not found.
 */
package com.ixrevio.ui.prescription;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;
import com.ixrevio.R;

import androidx.viewbinding.ViewBindings;

import app.callbacks2.BaseActivity;

import clicks.ActivityClickListener;

import app.ui.binding.MergedBinding;


public final class AddAttachmentActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_add_attachment, null, false);
        // missingId is set to each view's ID before that view is looked up, so if the method
        // reaches the throw it names the lookup that returned null.
        int missingId = R.id.bnSubmit;
        MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bnSubmit);
        if (submitButton != null) {
            missingId = R.id.ivBackArrow;
            AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivBackArrow);
            if (backButton != null) {
                MergedBinding screen = new MergedBinding(9, (LinearLayout) view, submitButton, backButton);
                setContentView(screen.getRoot());
                ((AppCompatImageButton) screen.secondView).setOnClickListener(new ActivityClickListener(7, this));
                // Returning here skips the throw below, so reaching the throw means one of the two
                // lookups returned null.
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
