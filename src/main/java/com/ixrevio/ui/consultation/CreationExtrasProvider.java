/*
 * Supplies the activity's default view-model creation extras as a no-argument function, reading
 * them from the held activity on each invoke instead of caching them.
 */
package com.ixrevio.ui.consultation;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0
{
	public final ComponentActivity activity;

	@Override
	public final Object invoke()
	{
		return this.activity.getDefaultViewModelCreationExtras();
	}

	public CreationExtrasProvider(ComponentActivity componentActivity)
	{
		super(0);
		this.activity = componentActivity;
	}
}
