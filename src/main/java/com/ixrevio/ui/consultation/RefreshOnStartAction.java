/*
 * Restarts payment initiation when invoked, passing the fixed arguments 0, 0 and 3 rather than the
 * activity's labOrderOption and 1 that the other actions pass.
 */
package com.ixrevio.ui.consultation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnStartAction extends Lambda implements Function0
{
	public final PayViaActivity activity;

	@Override
	public final Object invoke()
	{
		PayViaActivity.initiatePayment(activity, 0, 0, 3);
		return Unit.INSTANCE;
	}

	public RefreshOnStartAction(PayViaActivity activity)
	{
		super(0);
		this.activity = activity;
	}
}
