/*
 * Holds one FAQ entry decoded from JSON, with its answer read from the "response" key and a local
 * showAnswer flag, plus a DiffUtil callback for matching entries in a RecyclerView list.
 */
package com.ixrevio.entities.faqs

import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FAQItem(
    @SerialName("question")
    var question: String = "",

    @SerialName("response")
    var answer: String = "",

    var showAnswer: Boolean = false
) {
    companion object {
        val diffUtil: DiffUtil.ItemCallback<FAQItem> = object : DiffUtil.ItemCallback<FAQItem>() {
            override fun areItemsTheSame(
                oldItem: FAQItem,
                newItem: FAQItem
            ): Boolean = oldItem.question == newItem.question

            // Only the answer is compared, so entries that differ only in showAnswer count as
            // unchanged content.
            override fun areContentsTheSame(
                oldItem: FAQItem, newItem: FAQItem
            ): Boolean = oldItem.answer == newItem.answer
        }
    }
}
