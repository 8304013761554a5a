package com.ixrevio.ui.discussionForum.post

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData delivers to a function: the post listing's like and report
 * handlers observe their request's ApiResult through it.
 */
class LambdaLiveDataObserver(private val onValue: Function1<Any?, *>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        onValue.invoke(value)
    }
}
