/*
 * Carries a fixed amount and payment option; when a number is selected, it saves that number on
 * the activity, shows progress and requests a token whose callback receives the amount, the
 * option, the number and the activity.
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

import callbacks.OptionWithAmountTokenCallback;

public final class OptionWithAmountHandler extends Lambda implements Function1
{
	public final PayViaActivity activity;
	public final double amount;
	public final PaymentOption option;

	@Override
	public final Object invoke(Object o)
	{
		PaymentInteraction interaction = (PaymentInteraction) o;
		// Throws on a null interaction; a non-PaymentInteraction has already failed at the cast
		// above.
		Intrinsics.checkNotNullParameter(interaction, "interaction");
		// Other interaction kinds return Unit without touching the activity.
		if (interaction instanceof PaymentInteraction.NumberSelectedInteraction)
		{
			double d = this.amount;
			PaymentOption option = this.option;
			PaymentNumber number = ((PaymentInteraction.NumberSelectedInteraction) interaction).paymentNumber;
			PayViaActivity activity = this.activity;
			// Saved before the token request starts, so the activity already holds the chosen
			// number when the callback runs.
			activity.selectedPaymentNumber = number;
			ActivityUtils.showProgress(activity, "");
			// The amount passes through unchanged; for example 2500.0 given at construction
			// reaches the callback as 2500.0.
			activity.fetchFlutterwaveToken(new OptionWithAmountTokenCallback(d, option, number, activity));
		}
		return Unit.INSTANCE;
	}

	public OptionWithAmountHandler(PayViaActivity activity, double amount, PaymentOption option)
	{
		super(1);
		this.activity = activity;
		this.amount = amount;
		this.option = option;
	}
}
