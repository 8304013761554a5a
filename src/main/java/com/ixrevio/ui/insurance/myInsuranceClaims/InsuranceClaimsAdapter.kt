/*
 * Renders a list of insurance claims in a RecyclerView and diffs list updates through
 * InsuranceClaimedItem.diffUtil. getItemViewType maps each item's type string to a number.
 * onCreateViewHolder builds a consultation-claim holder for 1, a lab-claim holder for 2 and an
 * empty placeholder view for every other number, and onBindViewHolder fills whichever holder it
 * receives. Both real holders follow the same path: label badge, coverage text and creation time,
 * then a status-driven color scheme and action button, and finally click listeners that receive
 * this adapter and the holder. Placeholder holders match no branch in onBindViewHolder and stay
 * blank.
 */
package com.ixrevio.ui.insurance.myInsuranceClaims

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardListItemBinding
import app.ui.binding.PatientItemBinding2
import app.ui.callbacks.ClickDispatcher
import galdelor.InsuranceClaimClickListener
import com.bumptech.glide.Glide
import com.ixrevio.R
import com.ixrevio.entities.myInsuranceClaimResponse.InsuranceClaimedItem
import com.ixrevio.entities.timelineResponse.LabTest
import app.consultation.list.ActionClickListener2
import app.countries.MultiClickListener
import app.notification.handlers.ItemActionClickListener
import app.timeline.LabTestAdapter

class InsuranceClaimsAdapter (val listener: ClaimClickHandler) : ListAdapter<InsuranceClaimedItem,
        RecyclerView.ViewHolder>(InsuranceClaimedItem.diffUtil) {

    /**
     * Maps the item's type string to a view type, and any unknown type falls to 8. Only 1
     * (consultation-insurance-claim) and 2 (lab-insurance-claim) get real layouts in
     * onCreateViewHolder, so every other number ends up as a blank placeholder. For example, a
     * "lab-order-result" item gets 4 and renders as an empty View.
     */
    override fun getItemViewType(position: Int): Int {

        return when(getItem(position).type) {
            "new-lab-order" -> 3
            "new-drug-prescription"  -> 5
            "family-member-invitation" -> 6
            "close-consultation-request" -> 7
            "consultation-insurance-claim" -> 1
            "lab-insurance-claim" -> 2
            "lab-order-result" -> 4
            else -> 8

        }

    }
    /**
     * Holder for consultation claims; it exposes the binding so onBindViewHolder can reach its
     * views.
     */
    inner class ConsultationClaimViewHolder(val binding: PatientItemBinding2) :
        RecyclerView.ViewHolder(binding.rootView)


    /**
     * Holder for lab claims; it owns one nested lab-test adapter for its whole lifetime, and each
     * bind submits a new list to that adapter.
     */
    inner class GaldeLorViewHolder(val binding: CardListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val labTestAdapter = LabTestAdapter()

        /**
         * Read when the holder is created, before any bind changes the button, so the approved
         * branch can restore the layout's original tint on a recycled row that last showed the
         * details tint.
         */
        val defaultActionButtonTint: ColorStateList? = binding.actionButton.backgroundTintList
    }


    /**
     * Backs every view type other than 1 and 2 with a bare View, and onBindViewHolder has no
     * branch for it, so these rows show nothing.
     */
    inner class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {

            1 -> ConsultationClaimViewHolder(PatientItemBinding2.inflate(inflater, parent))
            2 -> GaldeLorViewHolder(CardListItemBinding.inflate(inflater, parent))
            else ->  PlaceholderViewHolder(View(parent.context))

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class rather than on the view type, so the branch always
        // matches the layout that onCreateViewHolder built.
        when (holder) {
            is ConsultationClaimViewHolder -> {
                val item = getItem(position)
                val binding = holder.binding
                with(binding) {
                    val context = rootView.context

                    statusText.text = item.label

                    // A non-blank backgroundColor must be a string that Color.parseColor accepts,
                    // such as "#RRGGBB" or "#AARRGGBB"; anything else throws and aborts the bind.
                    statusText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(if (item.backgroundColor
                            .isBlank()) "#00000000" else item.backgroundColor)))

                    // Visibility is set in both directions because a recycled row may still be
                    // GONE from an earlier item.
                    if (item.label.isBlank()) {
                        statusText.visibility = View.GONE
                    } else {
                        statusText.visibility = View.VISIBLE
                    }

                    // The user icon shows while the doctor image loads.
                    Glide.with(rootView).load(item.doctorImage).placeholder(R.drawable.ic_user_icon).into(avatar)

                    subtitleText.text = item.doctorName

                    // For example, coverage 80 with partner "Acme" gives "80% Acme"; the status
                    // branches below may hide or overwrite this text.
                    val percentage = "${item.coveragePercentage}% ${item.insurancePartnerName}"

                    dateText.text = percentage

                    titleText.text = item.createdAt

                    // Only the first character is upper-cased, so "pending" shows as "Pending" and
                    // "in review" shows as "In review".
                    val titleCase = item.status.replaceFirstChar { it.uppercase() }
                    infoText.text = titleCase

                    // Each known status picks a text color and a background color for the status
                    // chip. Any other status changes neither the colors nor the visibility of
                    // dateText.
                    when(item.status) {

                        "pending" -> {
                            dateText.visibility = View.VISIBLE

                            // Pending claims replace the percentage line with just the partner
                            // name.
                            dateText.text = item.insurancePartnerName.toString()

                            infoText.setTextColor(ContextCompat.getColor(context, R.color.gray_graph_color))
                            infoText.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.gray_graph_color_alpha_10
                                )
                            )
                        }
                        "rejected" -> {
                            // Rejected claims show the notes in that place and hide the line when
                            // there are none.
                            dateText.text = item.notes

                            if (item.notes.isBlank()) {
                                dateText.visibility = View.GONE
                            } else {
                                dateText.visibility = View.VISIBLE
                            }

                            infoText.setTextColor(ContextCompat.getColor(context, R.color.red_check_light))
                            infoText.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.red_check_light_alpha_10
                                )
                            )
                        }
                        "complete" -> {
                            // Complete and approved keep the percentage text and force the line
                            // visible, which undoes a GONE left in a recycled row by a rejected
                            // item with blank notes.
                            dateText.visibility = View.VISIBLE
                            infoText.setTextColor(ContextCompat.getColor(context, R.color.blue_graph_color))
                            infoText.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.blue_graph_color_alpha_10
                                )
                            )
                        }

                        "approved" -> {
                            dateText.visibility = View.VISIBLE
                            infoText.setTextColor(ContextCompat.getColor(context, R.color.green_insurance_claim))
                            infoText.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.green_insurance_claim_alpha_10
                                )
                            )
                        }

                        else -> Unit

                    }

                    // The action button is hidden for pending and rejected claims and shown for
                    // every other status, unknown ones included.
                    val isGone = listOf("pending", "rejected").contains(item.status)
                    actionButton.visibility = if (isGone) View.GONE else View.VISIBLE

                    // Text and icon use the same status split. Complete gets track with a location
                    // pin, approved gets approved with a check, and everything else gets details
                    // with a document icon.
                    actionButton.text = when (item.status) {
                        "complete" -> context.getString(com.ixrevio.R.string.label_track)
                        "approved" -> context.getString(com.ixrevio.R.string.label_approved)
                        else -> context.getString(com.ixrevio.R.string.label_details)
                    }

                    actionButton.icon = ContextCompat
                        .getDrawable(
                            context,
                            when(item.status) {

                            "complete" -> {
                                R.drawable.ic_location_pin
                            }

                            "approved" -> {

                                R.drawable.ic_check_green

                            }

                            else -> {
                                R.drawable.ic_document_text
                            }

                        }
                        )

                    // Row taps go to a listener built with the item, this adapter, the holder and
                    // code 3. Button taps go to a listener built with code 14, this adapter and
                    // the holder. Both listeners are created anew on every bind.
                    rootView.setOnClickListener(ItemActionClickListener(item, this@InsuranceClaimsAdapter, holder, 3))
                    actionButton.setOnClickListener(ActionClickListener2(14, this@InsuranceClaimsAdapter, holder))


                }
            }
            is GaldeLorViewHolder -> {
                val item = getItem(position)
                val binding = holder.binding
                val context = binding.root.context

                with(binding) {

                    statusView.text = item.label
                    // Blank colors fall back to transparent, as parseColor rejects them
                    statusView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(if (item.backgroundColor
                            .isBlank()) "#00000000" else item.backgroundColor)))

                    if (item.label.isBlank()) {
                        statusView.visibility = View.GONE
                    } else {
                        statusView.visibility = View.VISIBLE
                    }

                    actionButton.setOnClickListener(InsuranceClaimClickListener())

                   // The lab order id is shown with an "LID: " prefix.
                   valueView.text = "LID: ${item.labOrderUniqueId}"

                    val percentage = "${item.coveragePercentage}% ${item.insurancePartnerName}"

                    subtitleView.text = percentage

                    titleView.text = item.createdAt

                    // The nested list always uses the holder's own adapter, so each row keeps its
                    // own test list.
                    list.adapter = holder.labTestAdapter

                    // Test names become LabTest entries whose id is their position; for example,
                    // ["CBC", "Lipid"] yields ids 0 and 1.
                    val labTestList = item.labTests.mapIndexed { index, s ->
                        LabTest(id = index, name = s)
                    }

                    var mList: List<LabTest> = labTestList

                    // Long lists show the first two tests plus a "remaining" entry
                    if (labTestList.size > 3) {

                        // The subList is copied into an ArrayList so the extra entry can be added
                        // without touching labTestList. With five tests, this keeps tests 0 and 1
                        // and adds a more entry whose moreItemCount is 3. Exactly three tests are
                        // shown as they are, so the more entry always stands for at least two
                        // tests.
                        val truncatedList = ArrayList(labTestList.subList(0, 2))

                        val remainingTestCount = item.labTests.size - 2

                        truncatedList.add(LabTest(id = 0, name = "", moreThen3 = true,
                            moreItemCount = remainingTestCount))

                        mList = truncatedList

                    }

                    holder.labTestAdapter.submitList(mList)

                    // Emptiness is checked on the full list rather than the truncated one, and an
                    // empty list hides the nested view.
                    list.visibility = if (labTestList.isEmpty()) View.GONE else View.VISIBLE

                    val titleCase = item.status.replaceFirstChar { it.uppercase() }

                    dateView.text = titleCase
                    // Pending and rejected hide the coverage line, while complete and approved
                    // show it. The status chip colors follow the same scheme as consultation rows.
                    // Any other status leaves the line's visibility and the colors as the recycled
                    // row had them.
                    when (item.status) {

                        "pending" -> {

                            subtitleView.visibility = View.GONE

                            dateView.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.gray_graph_color
                                )
                            )
                            dateView.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.gray_graph_color_alpha_10
                                )
                            )
                        }
                        "rejected" -> {
                            subtitleView.visibility = View.GONE

                            dateView.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.red_check_light
                                )
                            )
                            dateView.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.red_check_light_alpha_10
                                )
                            )
                        }
                        "complete" -> {
                            subtitleView.visibility = View.VISIBLE

                            dateView.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.blue_graph_color
                                )
                            )
                            dateView.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.blue_graph_color_alpha_10
                                )
                            )
                        }

                        "approved" -> {
                            subtitleView.visibility = View.VISIBLE

                            dateView.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.green_insurance_claim
                                )
                            )
                            dateView.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.green_insurance_claim_alpha_10
                                )
                            )
                        }

                    }

                    // Both branches set the background drawable first, so the tint set next
                    // applies to that drawable. Approved rows restore the tint captured when the
                    // holder was created. Every other status, unknown ones included, gets the
                    // details look with primary-colored text and a light green tint.
                    if (item.status == "approved") {
                        actionButton.setBackgroundResource(com.ixrevio.R.drawable.bg_app_button)
                        actionButton.setBackgroundTintList(holder.defaultActionButtonTint)

                        actionButton.setTextColor(
                            ContextCompat.getColor(
                                context,
                                2131100972
                            )
                        )
                        actionButton.text = context.getString(com.ixrevio.R.string.label_approved)
                        actionButton.icon =
                            ContextCompat.getDrawable(context, R.drawable.ic_check_green)

                        actionButton.setIconTint(
                            ContextCompat.getColorStateList(
                                context,
                                2131100972
                            )
                        )

                    } else {
                        actionButton.setBackgroundResource(com.ixrevio.R.drawable.bg_app_button)
                        actionButton.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.primary_color
                            )
                        )
                        actionButton.setBackgroundTintList(
                            ColorStateList
                                .valueOf(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.green_tint_light
                                    )
                                )
                        )
                        actionButton.text =
                            context.getString(com.ixrevio.R.string.label_details)
                        actionButton.icon =
                            ContextCompat.getDrawable(context, R.drawable.ic_document_text)

                        actionButton.setIconTint(
                            ContextCompat.getColorStateList(
                                context,
                                R.color.primary_color
                            )
                        )

                    }

                    // Button taps go to a listener built with code 8, this adapter and the holder,
                    // and container taps go to a dispatcher built with the holder and code 22.
                    actionButton.setOnClickListener(MultiClickListener(8, this@InsuranceClaimsAdapter, holder))

                    container.setOnClickListener(ClickDispatcher(holder, 22))

                }

            }
        }


    }
}
