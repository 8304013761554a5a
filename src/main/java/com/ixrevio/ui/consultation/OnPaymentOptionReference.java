/*
 * Binds the activity's onPaymentOption(int, PaymentOption) as a two-argument function; invoking it
 * unboxes the position, null-checks the option and logs both through Timber.
 */
package com.ixrevio.ui.consultation;

import com.ixrevio.entities.PaymentOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;
import timber.log.Timber;

public final class OnPaymentOptionReference extends FunctionReferenceImpl implements Function2
{
	public OnPaymentOptionReference(PayViaActivity receiver)
	{
		// Arity 2, the bound receiver, its class, the method name and its JVM signature identify
		// the reference; the Object-receiver constructor passes the same values.
		super(2, receiver, PayViaActivity.class, "onPaymentOption", "onPaymentOption(ILcom/ixrevio/entities/PaymentOption;)V", 0);
	}

	@Override
	public final Object invoke(Object o1, Object o2)
	{
		// The first argument must be a Number; a null position throws when unboxed.
		int position = ((Number) o1).intValue();
		PaymentOption option = (PaymentOption) o2;
		Intrinsics.checkNotNullParameter(option, "p1");
		// Bound receiver of the function reference
		PayViaActivity activity = (PayViaActivity) this.receiver;
		int i = PayViaActivity.DEFAULT_VALUE;
		activity.getClass();
		Timber.i("onPaymentOption: position: " + position + ", item: " + option);
		return Unit.INSTANCE;
	}

	public OnPaymentOptionReference(Object receiver)
	{
		super(2, receiver, PayViaActivity.class, "onPaymentOption", "onPaymentOption(ILcom/ixrevio/entities/PaymentOption;)V", 0);
	}
}
