/*
 * Bottom sheet that shows a payment amount read from its arguments and offers two buttons.
 * onCreate reads the amount. onCreateView inflates and binds the layout only when no binding
 * exists yet. onViewCreated formats the amount into the label and attaches a click dispatcher to
 * each button. onConfirm and onCancel are public fields that start as do-nothing actions.
 */
package app.doctordetail.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

import app.support.BaseBottomSheetFragment;
import app.ui.binding.ChannelConsumer;
import app.ui.listeners.ViewClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

public final class PaymentFragment extends BaseBottomSheetFragment {

    /**
     * Set once in onCreateView and kept afterwards; onViewCreated throws if it is still null.
     */
    public ChannelConsumer binding;
    /**
     * Kept as a string and used only as a format argument, never parsed.
     */
    public String paymentAmount = "0";
    public Function0<Unit> onConfirm = PaymentFragmentConfirmAction.INSTANCE;
    public Function0<Unit> onCancel = PaymentFragmentCancelAction.INSTANCE;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was created without a Bundle.
        Bundle args = getArguments();
        String value;
        if (args != null) {
            value = args.getString("payment_amount");
        } else {
            value = null;
        }
        // Missing arguments and a missing "payment_amount" key both give "0".
        paymentAmount = value != null
                ? value : "0";
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflation runs only when no binding exists, so later calls return the root that was
        // inflated first.
        if (binding == null) {
            bind:
            {
                View view = inflater.inflate(2131558556, container, false);
                // id tracks the child currently being looked up, so the exception can name
                // whichever required view was absent.
                int id = R.id.btnContinue;
                AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnContinue);
                if (btnContinue != null) {
                    id = R.id.btnLater;
                    AppCompatButton btnLater = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnLater);
                    if (btnLater != null) {
                        id = R.id.horizontalBar;
                        MaterialTextView horizontalBar = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.horizontalBar);
                        if (horizontalBar != null) {
                            // Reached only when all three children exist; the labelled break skips
                            // the exception below.
                            binding = new ChannelConsumer((LinearLayoutCompat) view, btnContinue, btnLater, horizontalBar);
                            break bind;
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                // A missing child fails at once, with that view's resource name in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        ChannelConsumer binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        LinearLayoutCompat root = (LinearLayoutCompat) binding.scope;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ChannelConsumer binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // The format resource is filled with the amount string, for example "0" when no argument
        // was supplied.
        String amount = getString(2131952590, paymentAmount);
        ((MaterialTextView) binding.sendCount).setText(amount);

        // The two buttons use same-named dispatcher classes from two different packages. Each
        // receives this fragment and an int code, 11 here and 8 below.
        ViewClickDispatcher primaryClick = new ViewClickDispatcher(this, 11);
        ((AppCompatButton) binding.channel).setOnClickListener(primaryClick);

        app.listeners.ViewClickDispatcher secondaryClick = new app.listeners.ViewClickDispatcher(this, 8);
        ((AppCompatButton) binding.onUndelivered).setOnClickListener(secondaryClick);
    }
}
