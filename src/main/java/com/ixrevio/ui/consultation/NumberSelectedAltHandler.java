/*
 * Reacts to a payment interaction for a fixed type: when a number is selected, it stores that
 * number on the activity, shows a progress indicator with an empty message and starts a
 * payment-key fetch whose callback receives the type, the number and the activity.
 */
package com.ixrevio.ui.consultation;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.payment2.PaymentInteraction;

import utils.ActivityUtils;

import callbacks.NumberSelectedAltKeyCallback;

public final class NumberSelectedAltHandler extends Lambda implements Function1
{
	public final PayViaActivity activity;
	public final int type;

	@Override
	public final Object invoke(Object o)
	{
		PaymentInteraction interaction = (PaymentInteraction) o;
		// Throws on a null interaction; an argument that is not a PaymentInteraction already fails
		// at the cast above.
		Intrinsics.checkNotNullParameter(interaction, "interaction");
		// Every other interaction kind falls through and only returns Unit.
		if (interaction instanceof PaymentInteraction.NumberSelectedInteraction)
		{
			PaymentInteraction.NumberSelectedInteraction success = (PaymentInteraction.NumberSelectedInteraction) interaction;
			PayViaActivity activity = this.activity;
			PaymentNumber number = activity.selectedPaymentNumber = success.paymentNumber;
			ActivityUtils.showProgress(activity, "");
			activity.fetchPaymentKey(new NumberSelectedAltKeyCallback(this.type, number, activity));
		}
		return Unit.INSTANCE;
	}

	public NumberSelectedAltHandler(PayViaActivity activity, int type)
	{
		super(1);
		this.activity = activity;
		this.type = type;
	}
}
