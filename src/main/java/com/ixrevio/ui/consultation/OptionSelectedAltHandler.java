/*
 * When a number is selected, stores it on the activity, shows a progress indicator and requests a
 * token through fetchFlutterwaveToken, giving the callback the type, the payment option, the
 * number and the activity captured here.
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

import callbacks.OptionSelectedAltTokenCallback;

public final class OptionSelectedAltHandler extends Lambda implements Function1
{
	public final PayViaActivity activity;
	public final int type;
	public final PaymentOption option;

	@Override
	public final Object invoke(Object o)
	{
		PaymentInteraction interaction = (PaymentInteraction) o;
		// Throws on a null interaction before anything is changed; a non-PaymentInteraction has
		// already failed at the cast.
		Intrinsics.checkNotNullParameter(interaction, "interaction");
		// Other interaction kinds are ignored, so neither the activity's selection nor its
		// progress state changes for them.
		if (interaction instanceof PaymentInteraction.NumberSelectedInteraction)
		{
			PaymentInteraction.NumberSelectedInteraction success = (PaymentInteraction.NumberSelectedInteraction) interaction;
			PayViaActivity activity = this.activity;
			// The number is assigned to the activity and kept in a local in one step, so the
			// callback and the activity hold the same instance.
			PaymentNumber number = activity.selectedPaymentNumber = success.paymentNumber;
			ActivityUtils.showProgress(activity, "");
			activity.fetchFlutterwaveToken(new OptionSelectedAltTokenCallback(this.type, this.option, number, activity));
		}
		return Unit.INSTANCE;
	}

	public OptionSelectedAltHandler(PayViaActivity activity, int type, PaymentOption option)
	{
		super(1);
		this.activity = activity;
		this.type = type;
		this.option = option;
	}
}
