/*
 * When the interaction reports a selected number, stores it on the activity, shows a progress
 * indicator and calls fetchPaymentKey with a callback built from the held type, that number and
 * the activity.
 */
package com.ixrevio.ui.consultation;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.payment2.PaymentInteraction;

import utils.ActivityUtils;

import callbacks.NumberSelectedWithPaymentKeyCallback;

public final class NumberSelectedWithPaymentHandler extends Lambda implements Function1
{
	public final PayViaActivity activity;
	public final int type;

	@Override
	public final Object invoke(Object o)
	{
		PaymentInteraction interaction = (PaymentInteraction) o;
		// Null is rejected with an exception before any state changes; a non-PaymentInteraction
		// fails at the cast.
		Intrinsics.checkNotNullParameter(interaction, "interaction");
		// No other interaction kind touches the activity; they return Unit unchanged.
		if (interaction instanceof PaymentInteraction.NumberSelectedInteraction)
		{
			PaymentInteraction.NumberSelectedInteraction success = (PaymentInteraction.NumberSelectedInteraction) interaction;
			PayViaActivity activity = this.activity;
			PaymentNumber number = activity.selectedPaymentNumber = success.paymentNumber;
			ActivityUtils.showProgress(activity, "");
			activity.fetchPaymentKey(new NumberSelectedWithPaymentKeyCallback(this.type, number, activity));
		}
		return Unit.INSTANCE;
	}

	public NumberSelectedWithPaymentHandler(PayViaActivity activity, int type)
	{
		super(1);
		this.activity = activity;
		this.type = type;
	}
}
