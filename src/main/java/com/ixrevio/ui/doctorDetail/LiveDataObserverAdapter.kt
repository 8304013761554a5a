/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash follow the wrapped function,
 * so two adapters over the same function count as one observer when removed.
 */
package com.ixrevio.ui.doctorDetail

import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter<T : Any?>(
    private val function: (T) -> Unit
) : androidx.lifecycle.Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> &&
                other is FunctionAdapter &&
                function.equals(other.getFunctionDelegate())
    }

    override fun hashCode(): Int = function.hashCode()
}
