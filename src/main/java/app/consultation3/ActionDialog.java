/*
 * Shows a full-width, non-cancelable card dialog with one always-wired button and an optional
 * second button. The constructor stores the caller's callback and ends by calling show(), which
 * runs onCreate on first display. onCreate inflates the layout into a view binding once, sets its
 * root as content, then attaches listeners. The second button gets its visibility, label and
 * listener only when buttonText and retryAction are both non-null, while the binding's firstView
 * gets a listener built with this dialog on every onCreate.
 */
package app.consultation3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;

import app.article.detail.ActionClickListener;
import app.listeners2.ClickDispatcher;
import app.support.FullWidthDialog;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.DialogActionBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionDialog extends FullWidthDialog {
    public final String buttonText;
    /**
     * Created lazily in onCreate and kept for the dialog's life, so a later onCreate reuses the
     * same views instead of inflating again.
     */
    public DialogActionBinding binding;
    /**
     * Stored as a Lambda, so the constructor casts the Function0 it receives; anything that is not
     * a Kotlin lambda instance fails here with ClassCastException.
     */
    public final Lambda callback;
    public final Function0<Unit> retryAction;

    public ActionDialog(Activity activity, Function0 function0) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.callback = (Lambda) function0;
        this.buttonText = null;
        this.retryAction = null;
        // show() comes last so every field is assigned before onCreate reads buttonText,
        // retryAction and binding.
        show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.binding == null) {
            // Inflated with no parent because setContentView attaches the root below; the layout's
            // root must be a MaterialCardView for the binding cast to succeed.
            View inflate = getLayoutInflater().inflate(R.layout.dialog_action, null, false);
            // i tracks the id currently being looked up, so the exception thrown on a missing
            // child names the first button that was absent.
            int i = R.id.actionButton;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.actionButton);
            if (appCompatButton != null) {
                i = R.id.okButton;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.okButton);
                if (appCompatButton2 != null) {
                    this.binding = new DialogActionBinding((MaterialCardView) inflate, appCompatButton, appCompatButton2);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        }
        DialogActionBinding dialogActionBinding = this.binding;
        if (dialogActionBinding != null) {
            MaterialCardView root = (MaterialCardView) dialogActionBinding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            setContentView(root);
            // Back presses and touches outside the card leave the dialog open.
            setCancelable(false);
            String str = this.buttonText;
            Function0<Unit> function0 = this.retryAction;
            // The second button is only shown when both a label and an action are set.
            if (str != null && function0 != null) {
                DialogActionBinding dialogActionBinding2 = this.binding;
                if (dialogActionBinding2 != null) {
                    AppCompatButton appCompatButton = (AppCompatButton) dialogActionBinding2.secondView;
                    appCompatButton.setVisibility(0);
                    DialogActionBinding dialogActionBinding3 = this.binding;
                    if (dialogActionBinding3 != null) {
                        ((AppCompatButton) dialogActionBinding3.secondView).setText(str);
                        DialogActionBinding dialogActionBinding4 = this.binding;
                        if (dialogActionBinding4 != null) {
                            AppCompatButton appCompatButton2 = (AppCompatButton) dialogActionBinding4.secondView;
                            ActionClickListener activityClickListener = new ActionClickListener(this, 20);
                            appCompatButton2.setOnClickListener(activityClickListener);
                        } else {
                            // A null binding raises Kotlin's UninitializedPropertyAccessException
                            // naming the property; the throw null after it is never reached,
                            // because that call always throws.
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            }
            DialogActionBinding dialogActionBinding5 = this.binding;
            if (dialogActionBinding5 != null) {
                // Attached on every onCreate, replacing any listener set on the same button
                // earlier.
                AppCompatButton appCompatButton3 = (AppCompatButton) dialogActionBinding5.firstView;
                ClickDispatcher buttonClickListener = new ClickDispatcher(this, 13);
                appCompatButton3.setOnClickListener(buttonClickListener);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
    }
}
