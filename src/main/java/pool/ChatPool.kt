/*
 * Works either as a bounded last-in-first-out pool or as an error listener that toggles a chat
 * adapter item's loading flag. Which role works depends on the constructor, because every method
 * casts items to the type it needs.
 */
package pool

import app.audio.player.ErrorListener
import app.support.showMessage
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity

/**
 * Depending on the constructor used, [items] holds a fixed-size pool array, an [ArrayDeque],
 * or the chat activity whose item at position [size] is updated by the listener callbacks.
 */
open class ChatPool : ErrorListener {

    val items: Any
    /**
     * In pool mode this counts the occupied slots; in listener mode it holds the adapter position
     * given to the constructor.
     */
    var size = 0

    constructor() {
        items = ArrayDeque<Any>()
    }

    constructor(maxSize: Int) {
        // A capacity of zero or less is rejected before the array is allocated.
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls<Any>(maxSize)
    }

    constructor(activity: ConsultationChatActivity, position: Int) {
        items = activity
        size = position
    }

    override fun onConfirm() {
        (items as ConsultationChatActivity).chatAdapter.setItemLoading(size, true)
    }

    fun acquire(): Any? {
        if (size > 0) {
            val lastIndex = size - 1
            @Suppress("UNCHECKED_CAST")
            val pool = items as Array<Any?>
            val item = pool[lastIndex]
            // Clearing the vacated slot stops the pool from keeping a reference to an item it has
            // handed out; with size 3, index 2 is returned and size drops to 2.
            pool[lastIndex] = null
            size--
            return item
        }
        return null
    }

    fun release(instance: Any): Boolean {
        @Suppress("UNCHECKED_CAST")
        val pool = items as Array<Any?>
        // The identity check covers only occupied slots, so releasing the same instance twice
        // throws instead of storing a duplicate.
        for (i in 0 until size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        // A full pool stores nothing and returns false; with capacity 2 and size 2, release
        // returns false.
        return if (size < pool.size) {
            pool[size] = instance
            size++
            true
        } else {
            false
        }
    }

    override fun onCancel() {
        val activity = items as ConsultationChatActivity
        showMessage(activity, "done 2", true, false)
        activity.chatAdapter.setItemLoading(size, false)
    }

    override fun onError(message: String) {
        val activity = items as ConsultationChatActivity
        showMessage(activity, message, true, true)
        // Cancel and error both clear the loading flag at the same position after showing a
        // message.
        activity.chatAdapter.setItemLoading(size, false)
    }
}
