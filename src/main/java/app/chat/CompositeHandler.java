/*
 * Keeps one Dialog in target, which the constructor creates, fills and shows. dismissDialog later
 * casts target back to Dialog, so both must agree on that type.
 */
package app.chat;

import com.ixrevio.R;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;
import app.faq.binding.GlideRequests;

/**
 * The app's case of an R8-merged class: the mobile-money payment's waiting dialog (classId 7),
 * shown on construction (a GIF and the amount and number to confirm) until dismissDialog. The
 * library cases are in CompositeHandlerLibraryCases.
 */
public final class CompositeHandler {
    /**
     * Fixed to 7 by the only constructor shown.
     */
    public final int classId;
    public final Object target;

    /**
     * Any exception from the cast or the dismiss call is printed and swallowed, so a failed
     * dismiss never reaches the caller.
     */
    public void dismissDialog() {
        try {
            ((Dialog) this.target).dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CompositeHandler(Context context, GlideRequests glideRequestManager, String phoneNumber, String amount) {
        this.classId = 7;
        // The null checks run first, so a null argument throws before any Dialog is created.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glideRequestManager, "glideRequests");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.target = new Dialog(context, 2132017522);
        ((Dialog) this.target).setContentView(2131558907);
        View findViewById = ((Dialog) this.target).findViewById(2131362671);
        // Throws if the inflated layout lacks this view, before the dialog is shown.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
        View findViewById2 = ((Dialog) this.target).findViewById(2131363878);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        ((MaterialTextView) findViewById2).setText(context.getString(2131952931, amount, phoneNumber));
        ((Dialog) this.target).setCancelable(false);
        ((Dialog) this.target).show();
        // The GIF is requested after show, so the dialog appears first and the image fills in once
        // Glide loads it.
        glideRequestManager.asGif().load(Integer.valueOf(R.raw.raw_glide_request_builder)).into(appCompatImageView);
    }
}
