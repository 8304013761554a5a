/*
 * Provides a stateless singleton action that does nothing when invoked.
 */
package com.ixrevio.ui.doctorDetail

object NoOpActionC : () -> Unit { override fun invoke() {} }
