/*
 * Supplies the activity's view-model store as a no-argument function, reading it from the held
 * activity each time it is invoked.
 */
package com.ixrevio.ui.consultation;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0
{
	public final ComponentActivity activity;

	@Override
	public final Object invoke()
	{
		return this.activity.getViewModelStore();
	}

	public ViewModelStoreProvider(ComponentActivity activity)
	{
		super(0);
		this.activity = activity;
	}
}
