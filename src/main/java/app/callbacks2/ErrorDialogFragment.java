/*
 * An error dialog with a title, a message, a button that always gets ClickDispatcher3, and an
 * action button. ErrorDialogHelper.show puts the title, message and action label into the
 * arguments Bundle, and onCreate reads them back. onCreateView inflates and binds the layout once
 * into a ContextProvider. onViewCreated fills the texts and wires the buttons. A null action label
 * gives the action button the dismiss text and ClickRouter; otherwise it gets the label and
 * ActionClickListener.
 */
package app.callbacks2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.labs.ClickRouter;
import app.support.BaseDialogFragment;
import app.ui.binding.ContextProvider;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ClickDispatcher3;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

public final class ErrorDialogFragment extends BaseDialogFragment {

    /**
     * Null until the first onCreateView and reused after that. Every later access throws if it is
     * still null.
     */
    public ContextProvider binding;
    public String title;
    public String message;
    /**
     * Set by ErrorDialogHelper.show after show() and not stored in the arguments Bundle.
     */
    public Function0<Unit> onAction;
    public String actionText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // A missing Bundle or key gives null. onViewCreated turns a null title or message into "",
        // and a null actionText picks the dismiss label.
        this.title = arguments != null ? arguments.getString("title") : null;
        Bundle arguments2 = getArguments();
        this.message = arguments2 != null ? arguments2.getString("message") : null;
        Bundle arguments3 = getArguments();
        this.actionText = arguments3 != null ? arguments3.getString("action_btn") : null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ContextProvider contextProvider = this.binding;
        // Inflation and lookup happen only when no binding is cached yet.
        if (contextProvider == null) {
            View view = layoutInflater.inflate(R.layout.cusotm_dialog_prompt_error, viewGroup, false);
            // resId follows the view being looked up, so the exception below names the first one
            // missing. If failed_btn is absent, for example, the message names R.id.failed_btn.
            int resId = R.id.cancel_btn;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancel_btn);
            if (materialButton != null) {
                resId = R.id.failed_btn;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.failed_btn);
                if (materialButton2 != null) {
                    resId = R.id.message;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.message);
                    if (materialTextView != null) {
                        resId = R.id.title;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (appCompatTextView != null) {
                            // The binding takes the root, both buttons, the message view and the
                            // title view in that order. It is cached only when all four views were
                            // found.
                            contextProvider = new ContextProvider((LinearLayoutCompat) view, materialButton, materialButton2, materialTextView, appCompatTextView);
                            this.binding = contextProvider;
                        }
                    }
                }
            }
            if (contextProvider == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
            }
        }
        if (contextProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The bound root layout is the dialog's content view.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) contextProvider.contextSource;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "getRoot(...)");
        return linearLayoutCompat;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ContextProvider contextProvider = this.binding;
        if (contextProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((AppCompatTextView) contextProvider.clientProvider).setText((this.title == null ? "" : this.title));
        ContextProvider contextProvider2 = this.binding;
        if (contextProvider2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((MaterialTextView) contextProvider2.repositoryProvider).setText((this.message == null ? "" : this.message));
        ContextProvider contextProvider3 = this.binding;
        if (contextProvider3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((MaterialButton) contextProvider3.localeSource).setOnClickListener(new ClickDispatcher3(this, 24));
        // Example: an action of Pair("Retry", f) labels the button "Retry" and uses
        // ActionClickListener; no action gives the dismiss string and ClickRouter.
        String string = this.actionText;
        if (string == null) {
            ContextProvider contextProvider4 = this.binding;
            if (contextProvider4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // string is reassigned here only to label the button; the null check above has already
            // chosen this branch.
            string = getString(R.string.dismiss);
            ((MaterialButton) contextProvider4.settingsProvider).setText(string);
            ContextProvider contextProvider5 = this.binding;
            if (contextProvider5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            ((MaterialButton) contextProvider5.settingsProvider).setOnClickListener(new ClickRouter(this, 16));
            return;
        }
        ContextProvider contextProvider6 = this.binding;
        if (contextProvider6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((MaterialButton) contextProvider6.settingsProvider).setText(string);
        ContextProvider contextProvider7 = this.binding;
        if (contextProvider7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((MaterialButton) contextProvider7.settingsProvider).setOnClickListener(new ActionClickListener(this, 21));
    }

    /**
     * Builds an ErrorDialogFragment from its texts and an optional action, then shows it.
     */
    public static final class ErrorDialogHelper {

        /**
         * tag and message must be non-null, while title may be null. action is a Pair of the
         * button label (first) and a Function0 (second).
         */
        public static void show(FragmentManager fragmentManager, String tag, String title, String message,
                                 Pair action) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            String actionText = action != null ? (String) action.getFirst() : null;
            ErrorDialogFragment dialog = new ErrorDialogFragment();
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("message", message);
            args.putString("action_btn", actionText);
            dialog.setArguments(args);
            // The tag is suffixed, so "pay" becomes "pay_show_cancelable".
            dialog.show(fragmentManager, tag.concat("_show_cancelable"));
            // Assigning after show() still comes before onCreate, because show() commits the
            // fragment transaction asynchronously on the main thread.
            dialog.onAction = action != null ? (Function0) action.getSecond() : null;
        }
    }

}
