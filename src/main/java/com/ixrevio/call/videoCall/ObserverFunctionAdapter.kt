/*
 * Wraps a CallResultHandler as an Observer and casts each value to ApiResult before passing it on.
 * Equality and hashing follow the wrapped handler, so adapters around the same handler count as
 * one observer.
 */
package com.ixrevio.call.videoCall

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import app.ssl.ApiResult

internal class ObserverFunctionAdapter(private val function: CallResultHandler) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value as ApiResult<*>?)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Observer<*> -> other is FunctionAdapter && function == other.functionDelegate
            else -> false
        }
    }

    override fun hashCode() = function.hashCode()
}
