/*
 * Dialog shown from the call activity that displays a title and a message in two text views. The
 * view binding is built on the first onCreate by inflating the layout and looking up both required
 * text views. If either view is absent, it throws a NullPointerException naming the missing
 * resource; otherwise the binding is kept and reused by later onCreate calls.
 */
package app.ui.videocall;

import app.support.FullWidthDialog;
import app.ui.binding.CallMessageBinding;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.call.videoCall.IxrevioCallActivity;
import androidx.viewbinding.ViewBindings;

public final class CallMessageDialog extends FullWidthDialog {
    public final String title;
    public final String message;
    public CallMessageBinding binding;

    /**
     * Constructor
     *
     * @param callActivity Callactivity
     * @param title        String title
     * @param message      String message
     */
    public CallMessageDialog(final IxrevioCallActivity callActivity,
                             final String title,
                             final String message) {
        super(callActivity);
        this.title = title;
        this.message = message;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (binding == null) {
            View view = getLayoutInflater().inflate(2131558626, null, false);
            // id reported in the exception when the lookup below fails
            int missingId = 2131364045;
            MaterialTextView firstText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131364045);
            if (firstText != null) {
                // Updated before the second lookup, so a failure there reports the second id, not
                // the first.
                missingId = 2131364101;
                MaterialTextView secondText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131364101);
                if (secondText != null) {
                    binding = new CallMessageBinding((MaterialCardView) view, firstText, secondText);
                }
            }
            // binding is still null here only when one of the two lookups failed.
            if (binding == null) {
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The text values come from the constructor and are set on each onCreate that gets this
        // far.
        setContentView((MaterialCardView) binding.root);
        ((MaterialTextView) binding.notificationTitleTextview).setText(title);
        ((MaterialTextView) binding.notificationDescriptionTextview).setText(message);
    }
}
