/*
 * For a number-selected interaction, records the number on the activity, shows progress and starts
 * a token request whose callback carries the held type and payment option together with the chosen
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

import callbacks.OptionSelectedTokenCallback;

public final class OptionSelectedHandler extends Lambda implements Function1
{
	public final PayViaActivity activity;
	public final int type;
	public final PaymentOption option;

	@Override
	public final Object invoke(Object o)
	{
		PaymentInteraction interaction = (PaymentInteraction) o;
		// A null interaction throws here; any non-PaymentInteraction argument already fails at the
		// cast above.
		Intrinsics.checkNotNullParameter(interaction, "interaction");
		// Any other interaction leaves the activity untouched and just returns Unit.
		if (interaction instanceof PaymentInteraction.NumberSelectedInteraction)
		{
			PaymentInteraction.NumberSelectedInteraction success = (PaymentInteraction.NumberSelectedInteraction) interaction;
			PayViaActivity activity = this.activity;
			PaymentNumber number = activity.selectedPaymentNumber = success.paymentNumber;
			ActivityUtils.showProgress(activity, "");
			activity.fetchFlutterwaveToken(new OptionSelectedTokenCallback(this.type, this.option, number, activity));
		}
		return Unit.INSTANCE;
	}

	public OptionSelectedHandler(PayViaActivity activity, int type, PaymentOption option)
	{
		super(1);
		this.activity = activity;
		this.type = type;
		this.option = option;
	}
}
