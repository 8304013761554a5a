/*
 * Restarts payment initiation when invoked, reading the activity's labOrderOption at call time
 * rather than at construction, so later changes to that field are picked up.
 */
package com.ixrevio.ui.consultation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshPaymentsAction extends Lambda implements Function0
{
	public final PayViaActivity activity;

	@Override
	public final Object invoke()
	{
		PayViaActivity activity = this.activity;
		PayViaActivity.initiatePayment(activity, 0, activity.labOrderOption, 1);
		return Unit.INSTANCE;
	}

	public RefreshPaymentsAction(PayViaActivity activity)
	{
		super(0);
		this.activity = activity;
	}
}
