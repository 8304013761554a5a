/*
 * When a number is selected, stores it on the activity, shows progress and branches on the
 * doctor's discount flag. With a discount, it runs the discount request on the IO dispatcher
 * through a LiveData builder and observes the result on the activity, passing it to a result
 * callback that wraps the discounted-payment callback. Without one, it fetches the payment key
 * directly with the amount and the number.
 */
package com.ixrevio.ui.consultation;

import androidx.lifecycle.LiveData;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;

import viewmodel.ApplyOrangeDiscountBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.payment2.PaymentInteraction;

import utils.ActivityUtils;

import callbacks.DiscountedPaymentCallback;
import callbacks.AmountPaymentKeyCallback;
import callbacks.OrangeDiscountResultCallback;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class OrangeDiscountHandler extends Lambda implements Function1
{
	public final PayViaActivity activity;
	public final double amount;

	@Override
	public final Object invoke(Object o)
	{
		PaymentInteraction interaction = (PaymentInteraction) o;
		Intrinsics.checkNotNullParameter(interaction, "interaction");
		if (interaction instanceof PaymentInteraction.NumberSelectedInteraction)
		{
			PaymentInteraction.NumberSelectedInteraction success = (PaymentInteraction.NumberSelectedInteraction) interaction;
			PayViaActivity activity = this.activity;
			PaymentNumber number = success.paymentNumber;
			activity.selectedPaymentNumber = number;
			ActivityUtils.showProgress(activity, "");
			boolean orangeDiscountAvailable = activity.doctorAbout.isOrangeDiscountAvailable();
			double d = this.amount;
			if (orangeDiscountAvailable)
			{
				// Request the discount for this transaction and continue once the result is observed
				String orangeDiscountPercent = String.valueOf((int) activity.doctorAbout.getOrangeDiscountPercentage());
				DiscountedPaymentCallback paymentCallback = new DiscountedPaymentCallback(activity, d, number);
				activity.getPaymentViewModel();
				String transactionId = activity.transactionId;
				// Both strings must be non-null; a null transactionId throws here, before the
				// request is built.
				Intrinsics.checkNotNullParameter(transactionId, "transactionId");
				Intrinsics.checkNotNullParameter(orangeDiscountPercent, "orangeDiscountPercent");
				// The block runs while the LiveData has an active observer; if observers stay
				// inactive for 5000 ms, the running block is cancelled.
				LiveData data = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new ApplyOrangeDiscountBlock(transactionId, orangeDiscountPercent, null));
				OrangeDiscountResultCallback observerCallback = new OrangeDiscountResultCallback(activity, paymentCallback);
				// With the activity as lifecycle owner, results arrive only while it is at least
				// started, and the observer is removed when it is destroyed.
				data.observe(activity, new FunctionObserver(observerCallback));
			}
			else
			{
				// Without a discount, the original amount goes to the key callback unchanged.
				activity.fetchPaymentKey(new AmountPaymentKeyCallback(activity, d, number));
			}
		}
		return Unit.INSTANCE;
	}

	public OrangeDiscountHandler(PayViaActivity activity, double amount)
	{
		super(1);
		this.activity = activity;
		this.amount = amount;
	}
}
