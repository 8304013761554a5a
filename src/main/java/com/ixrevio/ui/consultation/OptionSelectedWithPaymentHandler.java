/*
 * Handles a selected payment number by saving it on the activity, showing progress and calling
 * fetchFlutterwaveToken with a callback built from the stored type, the stored payment option, the
 * number and the activity.
 */
package com.ixrevio.ui.consultation;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.payment2.PaymentInteraction;

import utils.ActivityUtils;

import callbacks.OptionSelectedWithPaymentTokenCallback;

public final class OptionSelectedWithPaymentHandler extends Lambda implements Function1
{
	public final PayViaActivity activity;
	public final int type;
	public final PaymentOption option;

	@Override
	public final Object invoke(Object o)
	{
		PaymentInteraction interaction = (PaymentInteraction) o;
		// Null input throws before any state changes; an argument of the wrong type already fails
		// at the cast.
		Intrinsics.checkNotNullParameter(interaction, "interaction");
		// Interactions other than a number selection are ignored and Unit is returned.
		if (interaction instanceof PaymentInteraction.NumberSelectedInteraction)
		{
			PaymentInteraction.NumberSelectedInteraction success = (PaymentInteraction.NumberSelectedInteraction) interaction;
			PayViaActivity activity = this.activity;
			// The selection is stored on the activity before the token request starts, so it is
			// already in place by the time the callback can run.
			PaymentNumber number = activity.selectedPaymentNumber = success.paymentNumber;
			ActivityUtils.showProgress(activity, "");
			activity.fetchFlutterwaveToken(new OptionSelectedWithPaymentTokenCallback(this.type, this.option, number, activity));
		}
		return Unit.INSTANCE;
	}

	public OptionSelectedWithPaymentHandler(PayViaActivity activity, int type, PaymentOption option)
	{
		super(1);
		this.activity = activity;
		this.type = type;
		this.option = option;
	}
}
