/*
 * Shows a paged list of quick-action cards, picking a card layout from each QuickAction's type
 * string and filling it from the item's extraData. getItemViewType turns the type string into a
 * numeric code, onCreateViewHolder turns that code into a holder class with its binding, and
 * onBindViewHolder dispatches on that holder class to fill the views. Items whose type is missing
 * or unknown get an empty placeholder row that is never bound. Every tappable view gets a listener
 * that looks up the holder's item when tapped and passes a QuickActionTracker event to
 * actionCallback. The shared onClick helper is the only route from a tap to the outside code.
 */
package quickactions.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.timeline.LabTestAdapter
import app.ui.binding.CardListItemBinding
import app.ui.binding.PatientItemBinding2
import com.bumptech.glide.Glide
import com.ixrevio.R
import com.ixrevio.entities.timelineResponse.LabTest
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction
import quickaction.QuickActionTracker

class QuickActionAdapter(@JvmField val actionCallback: (QuickActionTracker) -> Any?) :
    PagingDataAdapter<QuickAction, RecyclerView.ViewHolder>(QuickAction.diffUtil) {
    /**
     * Created only for TYPE_INSURANCE_CLAIM and filled by the first branch of onBindViewHolder.
     */
    class InsuranceClaimViewHolder(val binding: PatientItemBinding2) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * Created for TYPE_LAB_INSURANCE_CLAIM and filled with the order's header, the status colors
     * and a nested list of lab tests.
     */
    class LabOrderViewHolder(val binding: CardListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VALUE = 0
        }
        /**
         * One nested adapter per holder, made once and kept when the holder is recycled. Each bind
         * attaches it to binding.list again and submits a fresh list, so rows from the last item
         * are replaced, not added to.
         */
        val labTestAdapter = LabTestAdapter()
    }

    /**
     * Shares QuickActionPersonCardBinding with OwnerViewHolder and is used for close-consultation
     * requests, where the doctor's data fills the card.
     */
    class DoctorViewHolder(val binding: QuickActionPersonCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Used for new lab orders and fires PrescriptionAction.
     */
    class DoctorItemsViewHolder(val binding: QuickActionItemsCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Used for lab order results and fires ReportAction from the card root only.
     */
    class TestViewHolder(val binding: QuickActionItemsCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Used for submitted prescription drafts, with a status color swatch and doctor notes.
     */
    class DoctorNotesViewHolder(val binding: QuickActionDraftCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Used for family member invitations, where the owner's data fills the same person card as
     * DoctorViewHolder.
     */
    class OwnerViewHolder(val binding: QuickActionPersonCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Used for new drug prescriptions and fires ProfileAction.
     */
    class ItemsCountViewHolder(val binding: QuickActionItemsCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Used for booked consultations and shows only the doctor and the booking time, with no label
     * chip.
     */
    class ConsultationBookedViewHolder(val binding: QuickActionBookingCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Wraps a bare View. onBindViewHolder has no branch for it, so the row never shows data and
     * gets no listener.
     */
    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * View-type codes passed between getItemViewType and onCreateViewHolder. Each value is
     * distinct, and a code that onCreateViewHolder does not list gets the placeholder holder.
     */
    companion object {
        const val TYPE_INSURANCE_CLAIM = 1
        const val TYPE_LAB_INSURANCE_CLAIM = 2
        const val TYPE_NEW_LAB_ORDER = 3
        const val TYPE_LAB_ORDER_RESULT = 4
        const val TYPE_NEW_DRUG_PRESCRIPTION = 5
        const val TYPE_FAMILY_MEMBER_INVITATION = 6
        const val TYPE_CLOSE_CONSULTATION_REQUEST = 7
        const val TYPE_NEW_PRESCRIPTION_DRAFT_SUBMITTED = 8
        /**
         * Returned for null items and for unknown type strings. onCreateViewHolder has no case for
         * it and sends it to its else branch.
         */
        const val TYPE_NEW_PLACEHOLDER = 9

        const val TYPE_NEW_CONSULTATION_BOOKED = 10

    }

    /**
     * A click listener that reads the holder's item when clicked and hands it to actionCallback as
     * the event event() makes. A position with no item yet does nothing.
     */
    private fun RecyclerView.ViewHolder.onClick(event: (QuickAction) -> QuickActionTracker) =
        View.OnClickListener {
            // The position is read when the tap happens, not when the row is bound, so a row that
            // moved after an insert or removal still reports its current item. NO_POSITION means
            // the holder is being removed or laid out, and the tap is dropped.
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { getItem(it) }?.let { actionCallback(event(it)) }
        }

    /**
     * Maps the item's type string to a view-type code, e.g. "lab-order-result" gives 4 and
     * "consultation-booking" gives 10. With PagingDataAdapter, getItem here also tells the pager
     * which index is being shown, which can start loading nearby pages.
     */
    override fun getItemViewType(position: Int): Int {
        return  when (getItem(position)?.type) {
            "consultation-booking" -> TYPE_NEW_CONSULTATION_BOOKED

            "new-lab-order" -> TYPE_NEW_LAB_ORDER
            "lab-order-result" -> TYPE_LAB_ORDER_RESULT
            "new-drug-prescription" -> TYPE_NEW_DRUG_PRESCRIPTION
            "family-member-invitation" -> TYPE_FAMILY_MEMBER_INVITATION
            "close-consultation-request" -> TYPE_CLOSE_CONSULTATION_REQUEST
            "new-prescription-draft-submitted" -> TYPE_NEW_PRESCRIPTION_DRAFT_SUBMITTED

            "consultation-insurance-claim" -> TYPE_INSURANCE_CLAIM

            "lab-insurance-claim" -> TYPE_LAB_INSURANCE_CLAIM
            else -> {
                // Covers both a type string not listed above and a null item, such as a paging
                // placeholder not loaded yet, since getItem(position)?.type is then null.
                TYPE_NEW_PLACEHOLDER
            }
        }
    }

    /**
     * Dispatches on the holder class, not on the view type. DoctorItemsViewHolder, TestViewHolder
     * and ItemsCountViewHolder wrap the same binding class, as do DoctorViewHolder and
     * OwnerViewHolder, so their separate classes are what keep their binding code apart.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the holder classes listed below are filled. A PlaceholderViewHolder matches no
        // branch and is left as it was created.
        when (holder) {
            is InsuranceClaimViewHolder -> {
                val binding = holder.binding
                val item = getItem(position)
                // If the item or its extraData is null, the whole branch is skipped and the
                // recycled views keep whatever the previous bind wrote into them.
                item?.extraData?.let { orderItem ->
                    val context = binding.rootView.context

                    binding.statusText.apply {
                        text = orderItem.label

                        // backgroundColor must be a string that Color.parseColor accepts, such as
                        // "#RRGGBB" or "#AARRGGBB". Anything else makes parseColor throw
                        // IllegalArgumentException during binding.
                        backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(orderItem.backgroundColor))

                        // A blank label hides the chip, so a stale tint never shows without text.
                        isVisible = orderItem.label.isNotBlank()
                    }

                    Glide.with(binding.rootView)
                        .load(orderItem.doctorImage)
                        .placeholder(R.drawable.default_doctor_profile)
                        .into(binding.avatar)

                    binding.subtitleText.text = (orderItem.doctorName)
                    // Written before the status switch. With coverage 80 and partner name P it
                    // reads "80% P", and the "pending" case below may overwrite it.
                    binding.dateText.text =
                        "${orderItem.coveragePercentage}% ${orderItem.insurancePartnerName}"
                    binding.titleText.text = (orderItem.createdAt)
                    // Capitalizes only the first letter for display, e.g. "approved" becomes
                    // "Approved". An empty status stays empty.
                    val status = orderItem.status.replaceFirstChar { it.uppercase() }
                    binding.infoText.text = (status)

                    // The match is case-sensitive on the raw status. Any value other than these
                    // four lowercase strings changes neither the infoText colors nor dateText's
                    // visibility, so both keep what the last bind of this holder set.
                    when (orderItem.status) {
                        "complete" -> {
                            binding.dateText.isVisible=true

                            binding.infoText.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.complete_state_color
                                )
                            )
                            binding.infoText.setBackgroundColor(
                                ContextCompat.getColor(
                                    context, R.color.complete_state_bg_color
                                )
                            )
                        }

                        "approved" -> {
                            binding.dateText.isVisible=true
                            binding.infoText.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.orange
                                )
                            )
                            binding.infoText.setBackgroundColor(
                                ContextCompat.getColor(
                                    context, R.color.orange_bg
                                )
                            )
                        }
                        "pending" -> {
                            binding.dateText.isVisible=true
                            // For pending claims the line drops the coverage part, e.g. "80% P"
                            // becomes just "P".
                            binding.dateText.text ="${orderItem.insurancePartnerName}"
                            binding.infoText.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.pending_state_color
                                )
                            )
                            binding.infoText.setBackgroundColor(
                                ContextCompat.getColor(
                                    context, R.color.pending_state_bg_color
                                )
                            )
                        }
                        "rejected" -> {
                            binding.dateText.text=orderItem.notes
                            // A rejected claim shows its notes in place of coverage, and the line
                            // is hidden when the notes are blank.
                            binding.dateText.isVisible=orderItem.notes.isNotBlank()
                            binding.infoText.setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.rejected_state_color
                                )
                            )
                            binding.infoText.setBackgroundColor(
                                ContextCompat.getColor(
                                    context, R.color.rejected_state_bg_color
                                )
                            )
                        }
                    }

                    // Pending and rejected claims have no action button. Every other status,
                    // including unknown ones, shows it.
                    binding.actionButton.isVisible = orderItem.status !in arrayOf("pending","rejected")

                    // Only "approved" and "complete" get their own label. Every other visible
                    // status falls back to view_request, and the icon below follows the same
                    // three-way choice.
                    binding.actionButton.text = when (orderItem.status) {
                        "approved" -> context.getString(R.string.view_bill)
                        "complete" -> context.getString(R.string.view_report)
                        else -> context.getString(R.string.view_request)
                    }
                    binding.actionButton.icon = ContextCompat.getDrawable(
                        context, when (orderItem.status) {
                            "approved" -> R.drawable.ic_bill_white
                            "complete" -> R.drawable.ic_report_white
                            else -> R.drawable.ic_view_white
                        }
                    )
                    // Only the action button is wired in this branch, so tapping elsewhere on the
                    // card sends no event.
                    binding.actionButton.setOnClickListener(
                        holder.onClick { QuickActionTracker.InsuranceAction(it) }
                    )
                }
            }

            is LabOrderViewHolder -> {
                val binding = holder.binding
                val item = getItem(position)
                item?.extraData?.let { orderItem ->
                    val context = binding.root.context

                    binding.statusView.apply {
                        text = orderItem.label
                        backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(orderItem.backgroundColor))
                        isVisible = orderItem.label.isNotBlank()
                    }
                    // replaced by the status-specific listener below
                    val clickListener = View.OnClickListener { }
                    binding.actionButton.setOnClickListener(clickListener)

                    // Prefixes the order's unique id with "LID: ", e.g. an id of 42 is shown as
                    // "LID: 42".
                    binding.valueView.text = "LID: ${orderItem.labOrderUniqueId}"
                    binding.subtitleView.text =
                        "${orderItem.coveragePercentage}% ${orderItem.insurancePartnerName}"
                    binding.titleView.text = (orderItem.createdAt)
                    // Set on every bind, because the RecyclerView binding.list comes from a
                    // binding that may be new while the holder's adapter is reused.
                    binding.list.adapter = holder.labTestAdapter
                    // Wraps each test name with its zero-based index, so the first test gets 0,
                    // the second 1, and so on.
                    val test =
                        orderItem.labTests.mapIndexed { index, test -> LabTest((index), test) }
                    var shownTests = test
                    // Up to three tests are shown in full. With more, only the first two are kept,
                    // followed by a "more" row whose count is everything else. For five tests that
                    // is tests 0 and 1 plus a row carrying 3.
                    if (test.size > 3) {
                        val newTest = ArrayList(test.subList(0, 2))
                        val more =
                            LabTest(0, "", true, orderItem.labTests.size - 2)
                        newTest.add(more)
                        shownTests = newTest
                    }
                    holder.labTestAdapter.submitList(shownTests)

                    // An order with no tests hides the nested list, even though an empty list was
                    // still submitted above.
                    binding.list.isVisible = test.isNotEmpty()

                    binding.dateView.apply {
                        text = orderItem.status.replaceFirstChar { it.uppercase() }

                        // The coverage line (subtitleView) shows for complete and approved orders
                        // and is hidden for pending and rejected ones. Other status strings leave
                        // its visibility and dateView's colors as they were.
                        when (orderItem.status) {
                            "complete" -> {
                                binding.subtitleView.isVisible=true

                                setTextColor(
                                    ContextCompat.getColor(
                                        context, R.color.complete_state_color
                                    )
                                )
                                setBackgroundColor(
                                    ContextCompat.getColor(
                                        context, R.color.complete_state_bg_color
                                    )
                                )
                            }

                            "approved" -> {
                                binding.subtitleView.isVisible=true

                                setTextColor(
                                    ContextCompat.getColor(
                                        context, R.color.orange
                                    )
                                )
                                setBackgroundColor(
                                    ContextCompat.getColor(
                                        context, R.color.orange_bg
                                    )
                                )
                            }

                            "pending" -> {
                                binding.subtitleView.isVisible=false

                                setTextColor(
                                    ContextCompat.getColor(
                                        context, R.color.pending_state_color
                                    )
                                )
                                setBackgroundColor(
                                    ContextCompat.getColor(
                                        context, R.color.pending_state_bg_color
                                    )
                                )
                            }
                            "rejected" -> {
                                binding.subtitleView.isVisible=false

                                setTextColor(
                                    ContextCompat.getColor(
                                        context, R.color.rejected_state_color
                                    )
                                )
                                setBackgroundColor(
                                    ContextCompat.getColor(
                                        context, R.color.rejected_state_bg_color
                                    )
                                )
                            }
                        }
                    }

                    // Both branches set all five button properties, so a recycled button never
                    // keeps the approved styling on a non-approved order or the reverse.
                    if (orderItem.status == "approved") {
                        with(binding.actionButton) {
                            setBackgroundColor(
                                ContextCompat.getColor(
                                    context, R.color.complete_state_color
                                )
                            )
                            setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.white
                                )
                            )
                            text = context.getString(R.string.view_bill)
                            icon =
                                ContextCompat.getDrawable(context, R.drawable.ic_bill_white)
                            iconTint =
                                ContextCompat.getColorStateList(context, R.color.white)

                        }
                    } else {
                        with(binding.actionButton) {
                            setBackgroundColor(
                                ContextCompat.getColor(
                                    context, R.color.request_button_bg
                                )
                            )
                            setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.background
                                )
                            )
                            text = context.getString(R.string.view_request)

                            icon = ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_view_white
                            )

                            iconTint =
                                ContextCompat.getColorStateList(context, R.color.background)

                        }
                    }

                    // The button and the card body both open the claim's lab order.
                    binding.actionButton.setOnClickListener(
                        holder.onClick { QuickActionTracker.LabAction(it) }
                    )

                    // container is a separate view from the button, so it needs its own listener
                    // to get the same LabAction.
                    binding.container.setOnClickListener(
                        holder.onClick { QuickActionTracker.LabAction(it) }
                    )
                }
            }

            is DoctorViewHolder -> {
                val binding = holder.binding
                val item = getItem(position)
                // Nothing is written when extraData is null. Inside, item.extraData and orderItem
                // refer to the same object.
                item?.extraData?.let { orderItem ->
                    binding.labelText.text = item.extraData.label
                    binding.labelText.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(item.extraData.backgroundColor))
                    binding.labelText.isVisible = item.extraData.label.isNotBlank()

                    Glide.with(binding.root)
                        .load(orderItem.doctor.profileImage)
                        .placeholder(R.drawable.default_doctor_profile)
                        .into(binding.avatar)

                    // These three fields come from the doctor object and the action itself. The
                    // doctor's image loads into the avatar above, and the default doctor drawable
                    // shows until it arrives.
                    binding.nameText.text = orderItem.doctor.name

                    binding.createdAtText.text = orderItem.createdAt

                    binding.messageText.text = orderItem.message

                    // The card and its button both ask for the consultation's outcome, so either tap
                    // does the same thing.
                    binding.root.setOnClickListener(
                        holder.onClick { QuickActionTracker.HealthAction(it) }
                    )
                    binding.actionButton.setOnClickListener(
                        holder.onClick { QuickActionTracker.HealthAction(it) }
                    )
                }
            }

            is DoctorItemsViewHolder -> {
                val binding = holder.binding
                val item = getItem(position)
                item?.extraData?.let { orderItem ->
                    val context = binding.root.context

                    binding.labelText.apply {
                        text = (item.extraData.label)
                        backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(item.extraData.backgroundColor))
                        isVisible = item.extraData.label.isNotBlank()
                    }

                    binding.doctorNameText.text = orderItem.doctor.name

                    binding.createdAtText.text = orderItem.createdAt

                    // Shown with a leading "#", e.g. a uniqueId of 17 is displayed as "#17".
                    binding.uniqueIdText.text = "#${item.extraData.uniqueId}"

                    // A count of 0 or 1 gives the generic view_request label. From 2 up, the label
                    // is the count followed by the plural string, e.g. 3 gives "3 " plus
                    // R.string.items.
                    val actionText = if (orderItem.itemsCount < 2) {
                        context.getString(R.string.view_request)
                    } else {
                        val tText = if (orderItem.itemsCount == 1) {
                            context.getString(R.string.item)
                        } else {
                            context.getString(R.string.items)
                        }
                        "${orderItem.itemsCount} ${tText}"
                    }
                    binding.actionButton.text = actionText

                    // Both the card and its button open the new lab order.
                    binding.root.setOnClickListener(
                        holder.onClick { QuickActionTracker.PrescriptionAction(it) }
                    )

                    binding.actionButton.setOnClickListener(
                        holder.onClick { QuickActionTracker.PrescriptionAction(it) }
                    )
                }
            }

            is TestViewHolder -> {
                val binding = holder.binding
                val context = binding.root.context
                val item = getItem(position)
                item?.extraData?.let { orderItem ->
                    binding.labelText.apply {
                        text = (item.extraData.label)
                        backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(item.extraData.backgroundColor))
                        isVisible = item.extraData.label.isNotBlank()
                    }

                    binding.doctorNameText.text = orderItem.doctor.name

                    binding.createdAtText.text = orderItem.createdAt

                    binding.uniqueIdText.text = "#${item.extraData.uniqueId}"


                    // Same count rule as in DoctorItemsViewHolder: below 2 gives view_request,
                    // otherwise the count and the plural string.
                    val actionText = if (orderItem.itemsCount < 2) {
                        context.getString(R.string.view_request)
                    } else {
                        val tText = if (orderItem.itemsCount == 1) {
                            context.getString(R.string.item)
                        } else {
                            context.getString(R.string.items)
                        }
                        "${orderItem.itemsCount} ${tText}"
                    }
                    binding.actionButton.text = actionText

                    // Only the card root gets a click listener in this branch: it opens the lab
                    // order's results.
                    binding.root.setOnClickListener(
                        holder.onClick { QuickActionTracker.ReportAction(it) }
                    )
                }
            }


            is ItemsCountViewHolder -> {
                val binding = holder.binding
                val item = getItem(position)
                item?.extraData?.let { orderItem ->
                    val context = binding.root.context
                    binding.labelText.apply {
                        text = item.extraData.label
                        backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(item.extraData.backgroundColor))
                        isVisible = item.extraData.label.isNotBlank()
                    }

                    binding.doctorNameText.text = orderItem.doctor.name
                    binding.createdAtText.text = orderItem.createdAt
                    binding.uniqueIdText.text = "#${item.extraData.uniqueId}"

                    // The button shows the same count-based label as the other item-card holders,
                    // e.g. 5 items give "5 " plus R.string.items.
                    binding.actionButton.text = if (orderItem.itemsCount < 2) {
                        context.getString(R.string.view_request)
                    } else {
                        val tText = if (orderItem.itemsCount == 1) {
                            context.getString(R.string.item)
                        } else {
                            context.getString(R.string.items)
                        }
                        "${orderItem.itemsCount} ${tText}"
                    }

                    // Both the card and its button open the prescription.
                    binding.root.setOnClickListener(
                        holder.onClick { QuickActionTracker.ProfileAction(it) }
                    )
                    binding.actionButton.setOnClickListener(
                        holder.onClick { QuickActionTracker.ProfileAction(it) }
                    )
                }
            }

            is DoctorNotesViewHolder -> {
                val binding = holder.binding
                val context = binding.root.context

                val item = getItem(position)

                item?.extraData?.let { orderItem ->
                    binding.labelText.apply {
                        text = item.extraData.label
                        backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(item.extraData.backgroundColor))
                        isVisible = item.extraData.label.isNotBlank()
                    }

                    binding.createdAtText.text = (orderItem.createdAt)
                    binding.uniqueIdText.text = "#${item.extraData.uniqueId}"

                    // doctorNotes is used when it is non-null, even if empty. Only a null
                    // doctorNotes falls back to the message.
                    binding.notesText.text = item.extraData.doctorNotes ?: item.extraData.message

                    // The status is lowercased before comparing, so "Pending" and "PENDING" both
                    // pick the pending color. Anything other than pending or rejected, including
                    // "approved" or an empty status, gets the complete color.
                    val bgColor = if (item.extraData.status.lowercase() == "pending") {
                        ContextCompat.getColor(
                            context, R.color.pending_state_color
                        )
                    } else {
                        if (item.extraData.status.lowercase() == "rejected") {
                            ContextCompat.getColor(
                                context, R.color.rejected_state_color
                            )
                        } else {
                            ContextCompat.getColor(
                                context, R.color.complete_state_color
                            )
                        }
                    }
                    // The swatch is tinted with the foreground state colors, not the lighter
                    // background colors that other branches use for status text.
                    binding.statusView.setCardBackgroundColor(bgColor)

                    val actionText = if (orderItem.itemsCount < 2) {
                        context.getString(R.string.view_request)
                    } else {
                        val tText = if (orderItem.itemsCount == 1) {
                            context.getString(R.string.item)
                        } else {
                            context.getString(R.string.items)
                        }
                        "${orderItem.itemsCount} ${tText}"
                    }

                    binding.actionButton.text = actionText

                    // Both the card and its button open the prescription behind the draft.
                    binding.root.setOnClickListener(
                        holder.onClick { QuickActionTracker.PharmacyAction(it) }
                    )
                    binding.actionButton.setOnClickListener(
                        holder.onClick { QuickActionTracker.PharmacyAction(it) }
                    )

                }
            }

            is OwnerViewHolder -> {
                val binding = holder.binding
                val item = getItem(position)
                // The invitation's owner, not a doctor, fills the shared person card. The owner's
                // image falls back to the default doctor drawable while loading.
                item?.extraData?.let { orderItem ->
                    binding.labelText.text = item.extraData.label
                    binding.labelText.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(item.extraData.backgroundColor))
                    binding.labelText.isVisible = item.extraData.label.isNotBlank()

                    // The request is tied to the card, so Glide follows that view's lifecycle.
                    Glide.with(binding.root)
                        .load(orderItem.owner.profileImage)
                        .placeholder(R.drawable.default_doctor_profile)
                        .into(binding.avatar)

                    binding.nameText.text = (orderItem.owner.name)

                    binding.createdAtText.text = orderItem.createdAt

                    binding.messageText.text = orderItem.message

                    // Opens the invitation's sheet from both the card and the button.
                    binding.root.setOnClickListener(
                        holder.onClick { QuickActionTracker.ConsultationAction(it, holder.absoluteAdapterPosition) }
                    )
                    // ConsultationAction also gets holder.absoluteAdapterPosition. It is read at
                    // tap time, so it matches the index that onClick used to fetch the item.
                    binding.actionButton.setOnClickListener(
                        holder.onClick { QuickActionTracker.ConsultationAction(it, holder.absoluteAdapterPosition) }
                    )
                }
            }

            is ConsultationBookedViewHolder -> {
                val binding = holder.binding
                val item = getItem(position)
                // No label chip or background color is read here, so the card depends only on the
                // doctor and the booking time.
                item?.extraData?.let { orderItem ->

                    Glide.with(binding.root)
                        .load(orderItem.doctor.profileImage)
                        .placeholder(R.drawable.default_doctor_profile)
                        .into(binding.avatar)

                    binding.nameText.text = orderItem.doctor.name

                    // consultationBookedAt is shown exactly as it arrives, with no formatting.
                    binding.consultationBookedAtText.text = orderItem.consultationBookedAt

                    // Both the card and its button open the doctor for the booked consultation.
                    binding.actionButton.setOnClickListener(
                        holder.onClick { QuickActionTracker.BookingAction(it) }
                    )
                    binding.root.setOnClickListener(
                        holder.onClick { QuickActionTracker.BookingAction(it) }
                    )
                }
            }

        }
    }

    /**
     * Builds the holder for a code from getItemViewType. For each code, the holder class chosen
     * here decides which onBindViewHolder branch runs later.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Takes the inflater from the parent's context, so the inflated cards use that context's
        // theme.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_NEW_CONSULTATION_BOOKED -> {
                // The parent supplies layout params, and false leaves attaching to RecyclerView,
                // which adds holder views to the list itself.
                ConsultationBookedViewHolder(
                    QuickActionBookingCardBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
            TYPE_INSURANCE_CLAIM -> {
                InsuranceClaimViewHolder(
                    PatientItemBinding2.inflate(
                        inflater, parent
                    )
                )
            }

            TYPE_LAB_INSURANCE_CLAIM -> {
                LabOrderViewHolder(
                    CardListItemBinding.inflate(
                        inflater, parent
                    )
                )
            }

            TYPE_CLOSE_CONSULTATION_REQUEST -> {
                // Close-consultation requests and family invitations both inflate
                // QuickActionPersonCardBinding. The holder class alone decides whether the doctor
                // or the owner fills it.
                DoctorViewHolder(
                    QuickActionPersonCardBinding.inflate(
                        inflater, parent, false
                    )
                )
            }

            TYPE_LAB_ORDER_RESULT -> {
                // Lab results, new lab orders and new drug prescriptions all inflate
                // QuickActionItemsCardBinding. The holder class chosen here picks the event a tap
                // sends.
                TestViewHolder(
                    QuickActionItemsCardBinding.inflate(
                        inflater, parent, false
                    )
                )
            }

            TYPE_NEW_LAB_ORDER -> {
                DoctorItemsViewHolder(
                    QuickActionItemsCardBinding.inflate(
                        inflater, parent, false
                    )
                )
            }

            TYPE_NEW_PRESCRIPTION_DRAFT_SUBMITTED -> {
                DoctorNotesViewHolder(
                    QuickActionDraftCardBinding.inflate(
                        inflater, parent, false
                    )
                )
            }

            TYPE_NEW_DRUG_PRESCRIPTION -> {
                ItemsCountViewHolder(
                    QuickActionItemsCardBinding.inflate(
                        inflater, parent, false
                    )
                )
            }

            TYPE_FAMILY_MEMBER_INVITATION -> {
                OwnerViewHolder(
                    QuickActionPersonCardBinding.inflate(
                        inflater, parent, false
                    )
                )
            }

            else -> {
                // A bare View with no layout, content or listener, built for TYPE_NEW_PLACEHOLDER
                // and any other unlisted code. RecyclerView's layout manager gives it its layout
                // params.
                val view = View(
                    parent.context,
                )
                PlaceholderViewHolder(view)
            }
        }
    }
}
