/*
 * Each value delivered to onChanged is passed straight to the held function, and its result is
 * dropped; equality and hash code follow that function, not the wrapper object.
 */
package com.ixrevio.ui.consultation;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData observer
public final class FunctionObserver implements Observer, FunctionAdapter
{
	public final Function1 function;

	public FunctionObserver(Function1 function)
	{
		this.function = function;
	}

	@Override
	public final Function<?> getFunctionDelegate()
	{
		return this.function;
	}

	@Override
	public final boolean equals(Object obj)
	{
		// Any observer that also exposes a function delegate counts as equal when the delegates
		// are equal, so two wrappers around one function compare equal and hash alike.
		if ((obj instanceof Observer) && (obj instanceof FunctionAdapter))
		{
			return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		return this.function.hashCode();
	}

	@Override
	public final void onChanged(Object obj)
	{
		this.function.invoke(obj);
	}
}
