/*
 * Each invoke re-runs initiatePayment with 0, the activity's labOrderOption as of that call and 1,
 * so repeated retries reflect any change to the option.
 */
package com.ixrevio.ui.consultation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryPaymentsAction extends Lambda implements Function0
{
	public final PayViaActivity activity;

	@Override
	public final Object invoke()
	{
		PayViaActivity activity = this.activity;
		PayViaActivity.initiatePayment(activity, 0, activity.labOrderOption, 1);
		return Unit.INSTANCE;
	}

	public RetryPaymentsAction(PayViaActivity activity)
	{
		super(0);
		this.activity = activity;
	}
}
