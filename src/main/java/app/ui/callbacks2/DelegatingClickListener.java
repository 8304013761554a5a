/*
 * A click listener for a date-of-birth dialog: its switch has only a default branch, so every kind
 * runs the same check. The owner is a TaggedCallback whose target is the date field, the player is
 * the form activity, the extra is the open AlertDialog and the holder is the form's pending field.
 * The typed text is split on "-" into year, month and day, rejected unless all three parse and the
 * date is not later than now, and on success the dialog is dismissed and the text handed to the
 * field's popup after a delay; every failure shows the same message.
 */
package app.ui.callbacks2;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormEvent;
import com.ixrevio.util.dobEditText.DobEditText;

import app.chat.TaggedCallback;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.support.CommonUtilsKt;

import kotlin.text.StringsKt;

/**
 * Click listener carrying four captured values; {@code kind} selects the action.
 */
public final class DelegatingClickListener implements View.OnClickListener {
    /**
     * Every kind the app creates uses the default branch's types (the insurance form's date dialog).
     * Kind 0, ExoPlayer's track selection click, is in DelegatingClickListenerLibraryCases.
     */
    public final int kind;
    /**
     * Cast to TaggedCallback; its target is the date input being read.
     */
    public final Object owner;
    /**
     * Cast to the insurance product form activity used for strings and messages.
     */
    public final Object player;
    /**
     * Cast to the AlertDialog that is dismissed on success.
     */
    public final Object extra;
    /**
     * Cast to the pending field whose popup receives the accepted date.
     */
    public final Object holder;

    /**
     * Values are stored unchecked; wrong types fail with ClassCastException on click.
     */
    public DelegatingClickListener(Object owner, Object player, Object extra, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.player = player;
        this.extra = extra;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Only the default branch exists, so the kind value never changes what runs here.
        switch (kind) {
            default: {
                TaggedCallback tagged = (TaggedCallback) owner;
                InsuranceProductFormActivity activity = (InsuranceProductFormActivity) player;
                DobEditText input = (DobEditText) tagged.target;
                AlertDialog dialog = (AlertDialog) extra;
                InsuranceProductFormEvent.PendingField field = (InsuranceProductFormEvent.PendingField) holder;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(field, "$formDateClick");

                // TextUtils.isEmpty treats both null and empty text as empty.
                if (TextUtils.isEmpty(
                        input.getText())) {
                    String messageString = activity.getString(
                            2131952408);
                    Intrinsics.checkNotNullExpressionValue(messageString, "getString(...)");
                    CommonUtilsKt.showMessage(
                            activity, messageString, true, true);
                } else {
                    Editable text = input.getText();
                    List parts = null;
                    boolean isAdult = false;
                    Integer size =
                            null;
                    if (text != null) {
                        // "2000-06-15" splits into "2000", "06" and "15".
                        parts = StringsKt.split(text, new String[]{"-"}, false, 0);
                    }
                    if (parts == null || !parts.isEmpty()) {
                        if (parts != null) {
                            size = parts.size();
                        }

                        Intrinsics.checkNotNull(
                                size);
                        // Text with fewer than three parts, such as "2000-06", skips to the
                        // message after this block; extra parts beyond the third are ignored.
                        if (size >= 3) {
                            // date text is year-month-day, as DateMaskWatcher types it
                            Integer year =
                                    StringsKt.toIntOrNull((String) parts.get(0));
                            Integer day = StringsKt.toIntOrNull((String) parts.get(2));
                            Integer month = StringsKt.toIntOrNull((String) parts.get(1));
                            // isAdult becomes true only when all three parts parse and the date is
                            // not later than the current moment; no other age limit is applied
                            // here. "20a0-06-15" leaves it false and shows the message.
                            if (year != null && month != null && day != null) {
                                Calendar cal = Calendar.getInstance();
                                // Calendar months are zero-based. "2000-06-15" gives year 2000,
                                // month 6, stored as index 5, and day 15: June 15, 2000. A
                                // default lenient Calendar rolls out-of-range values forward
                                // instead of rejecting them.
                                cal.set(year, month - 1, day);
                                // Only year, month and day are set, so cal keeps the current time
                                // of day; today's date is therefore not after the second, slightly
                                // later instance and is accepted, while tomorrow is rejected.
                                isAdult = !cal.after(Calendar.getInstance());
                            }
                            if (isAdult) {
                                dialog.dismiss();
                                // The follow-up runs on the main thread 700 ms after the dialog is
                                // dismissed.
                                // The typed date goes to the field's handler, which stores and shows it.
                                new Handler(
                                        Looper.getMainLooper()).postDelayed(() -> field.popup.invoke(String.valueOf(input.getText())), 700L);
                            } else {
                                String messageString = activity.getString(2131952408);
                                Intrinsics.checkNotNullExpressionValue(messageString, "getString(...)");
                                CommonUtilsKt.showMessage(activity, messageString, true, true);
                            }
                            // Returning here skips the general error message below, which is meant
                            // only for text that does not split into three parts.
                            return;
                        }
                    }
                    // Reached when the text splits into fewer than three parts.
                    String messageString = activity.getString(2131952408);
                    Intrinsics.checkNotNullExpressionValue(messageString, "getString(...)");
                    CommonUtilsKt.showMessage(activity, messageString, true, true);
                }
                break;
            }
        }
    }
}
