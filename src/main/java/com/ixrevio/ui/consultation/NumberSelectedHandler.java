/*
 * On a number-selected interaction, records the chosen number on the activity, shows progress and
 * requests a payment key, handing the key callback the type captured at construction together with
 * the number and activity.
 */
package com.ixrevio.ui.consultation;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.payment2.PaymentInteraction;

import utils.ActivityUtils;

import callbacks.NumberSelectedKeyCallback;

public final class NumberSelectedHandler extends Lambda implements Function1
{
	public final PayViaActivity activity;
	public final int type;

	@Override
	public final Object invoke(Object o)
	{
		PaymentInteraction interaction = (PaymentInteraction) o;
		// A null interaction throws here; a wrong type has already failed at the cast.
		Intrinsics.checkNotNullParameter(interaction, "interaction");
		// Interactions of any other kind are ignored and Unit is returned.
		if (interaction instanceof PaymentInteraction.NumberSelectedInteraction)
		{
			PaymentInteraction.NumberSelectedInteraction success = (PaymentInteraction.NumberSelectedInteraction) interaction;
			PayViaActivity activity = this.activity;
			PaymentNumber number = activity.selectedPaymentNumber = success.paymentNumber;
			ActivityUtils.showProgress(activity, "");
			activity.fetchPaymentKey(new NumberSelectedKeyCallback(this.type, number, activity));
		}
		return Unit.INSTANCE;
	}

	public NumberSelectedHandler(PayViaActivity activity, int type)
	{
		super(1);
		this.activity = activity;
		this.type = type;
	}
}
