/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and forwards each emitted value
 * to it. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function compare equal and hash alike.
 */
package com.ixrevio.ui.tordeTec;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class LiveDataObserverWrapper
  implements Observer, FunctionAdapter
{
  public final Lambda function;
  
  public LiveDataObserverWrapper(Function1 function)
  {
    // Because of this cast, only Lambda implementations are accepted; any other Function1 throws
    // ClassCastException.
    this.function = (Lambda) function;
  }
  
  @Override
  public final Function<?> getFunctionDelegate()
  {
    return function;
  }
  
  // Two wrappers are equal when they delegate to the same function
  @Override
  public final boolean equals(Object other)
  {
    boolean isObserver = other instanceof Observer;
    boolean result = false;
    if (isObserver && other instanceof FunctionAdapter)
    {
      Function<?> delegate = ((FunctionAdapter) other).getFunctionDelegate();
      result = function.equals(delegate);
    }
    return result;
  }
  
  @Override
  public final int hashCode()
  {
    return function.hashCode();
  }
  
  @Override
  public final void onChanged(Object value)
  {
    ((Function1) function).invoke(value);
  }
}
