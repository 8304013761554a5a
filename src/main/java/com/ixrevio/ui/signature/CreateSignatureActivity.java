/*
 * Hosts a drawing pad for a signature. onCreate inflates the layout, checks that seven child views
 * exist, stores the binding, wires the save and clear buttons and posts a task onto the pad. When
 * the base class hands back a saved image through onViewToImageFile$app_release, the activity
 * returns that Uri to its caller and closes.
 */
package com.ixrevio.ui.signature;

import com.ixrevio.R;
import app.ui.callbacks.ActionRunnable2;
import app.ui.callbacks.ClickDispatcher;

import binding.CreateSignatureBinding;


import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.screens.ScreenClickListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.ui.signature.pad.DoodleCanvas;

import app.callbacks2.BaseActivity;
import androidx.viewbinding.ViewBindings;

public final class CreateSignatureActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public CreateSignatureBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the returned root is the layout's own
        // top view; it is cast to ConstraintLayout below and passed to setContentView directly.
        View view = getLayoutInflater().inflate(2131558456, null, false);
        // Looks up every required child view; the last ID tried is reported if one is missing.
        int id = 2131362087;
        AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.card_view);
        if (firstButton != null) {
            id = 2131362116;
            AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.action_button_2);
            if (secondButton != null) {
                id = 2131362140;
                DoodleCanvas canvas = (DoodleCanvas) ViewBindings.findChildViewById(view, R.id.doodle_canvas);
                if (canvas != null) {
                    id = 2131362964;
                    // This view and the card_2 and second_text views are only tested for presence.
                    // The binding receives just the root, the three buttons and the canvas.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.signature_view) != null) {
                        id = 2131363411;
                        AppCompatButton thirdButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.save_button);
                        if (thirdButton != null) {
                            id = 2131363578;
                            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_2) != null) {
                                id = 2131364101;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.second_text) != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    this.binding = new CreateSignatureBinding(layout, firstButton, secondButton, canvas,
                                            thirdButton);
                                    setContentView(layout);
                                    CreateSignatureBinding createSignatureBinding = this.binding;
                                    // The binding was assigned just above; this check throws
                                    // UninitializedPropertyAccessException naming "screen" only if
                                    // it were still unset.
                                    if (createSignatureBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                        throw null;
                                    }
                                    ((AppCompatButton) createSignatureBinding.saveButton)
                                            .setOnClickListener(new ClickDispatcher(this, 26));
                                    CreateSignatureBinding createSignatureBinding2 = this.binding;
                                    if (createSignatureBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                        throw null;
                                    }
                                    ((AppCompatButton) createSignatureBinding2.clearButton)
                                            .setOnClickListener(new ScreenClickListener(this, 7));
                                    CreateSignatureBinding createSignatureBinding3 = this.binding;
                                    if (createSignatureBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                        throw null;
                                    }
                                    ((DoodleCanvas) createSignatureBinding3.signaturePad).post(new ActionRunnable2(this, 28));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every path where all lookups succeed returns above, so reaching this line always means
        // one lookup came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewToImageFile$app_release(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        super.onViewToImageFile$app_release(uri);
        // -1 is Activity.RESULT_OK, and the Uri travels under the extra key "uri", which the
        // caller must read with the same key. finish then closes the activity so the caller
        // receives the result.
        setResult(-1, new Intent().putExtra("uri", uri));
        finish();
    }
}
