/*
 * Supplies the activity's default view-model factory as a no-argument function; each invoke reads
 * the factory afresh from the held activity rather than keeping a copy.
 */
package com.ixrevio.ui.consultation;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0
{
	public final ComponentActivity activity;

	@Override
	public final Object invoke()
	{
		return this.activity.getDefaultViewModelProviderFactory();
	}

	public DefaultViewModelFactoryProvider(ComponentActivity activity)
	{
		super(0);
		this.activity = activity;
	}
}
