/*
 * Kotlin one-argument function that runs when an option is chosen in the options dialog. It
 * dismisses the dialog at once, without delivering the option directly. Instead it posts a
 * DeferredRunnable, carrying the OptionsPopup event and the chosen option, to the main looper 200
 * milliseconds later, so that work runs on the main thread after the dismiss call has returned.
 */
package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import tasks.DeferredRunnable;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.os.Handler;
import android.os.Looper;

import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.Option;
import androidx.appcompat.app.AlertDialog;

public final class OptionDialogDismissCallback extends Lambda implements Function1 {
    public final AlertDialog $dialog;
    public final InsuranceProductFormEvent.OptionsPopup $this_with;

    public OptionDialogDismissCallback(AlertDialog dialog, InsuranceProductFormEvent.OptionsPopup optionsPopup) {
        super(1);
        this.$dialog = dialog;
        this.$this_with = optionsPopup;
    }

    @Override
    public final Object invoke(Object o) {
        Option option = (Option) o;
        Intrinsics.checkNotNullParameter(option, "option");
        this.$dialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredRunnable(15, this.$this_with, option), 200L);
        return Unit.INSTANCE;
    }
}
