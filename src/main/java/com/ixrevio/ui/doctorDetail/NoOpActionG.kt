/*
 * Provides a stateless singleton action whose invocation has no effect.
 */
package com.ixrevio.ui.doctorDetail

object NoOpActionG : () -> Unit { override fun invoke() {} }
