/*
 * Shows each insurance product as a card, diffing submitted lists with InsuranceProduct.diffUtil
 * and inflating each card through data binding. onBindViewHolder fills the card's texts, loads two
 * images with Glide and sizes the card by how many items the list holds.
 */
package app.timeline

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.support.dpToPx
import app.ui.binding.ItemViewTimelineInsuranceProductBinding
import com.bumptech.glide.Glide
import com.ixrevio.R
import com.ixrevio.entities.timelineResponse.InsuranceProduct

/** Insurance products of a timeline row; a tap sends the product and partner ids to listener. */
class InsuranceProductAdapter(@JvmField val listener: (TimelineEvent) -> Unit) :
    ListAdapter<InsuranceProduct, InsuranceProductAdapter.ViewHolder>(InsuranceProduct.diffUtil) {
    inner class ViewHolder(@JvmField val binding: ItemViewTimelineInsuranceProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceProductAdapter.ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_view_timeline_insurance_product, parent, false))
    }

    override fun onBindViewHolder(holder: InsuranceProductAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // hasPartnerShipName wins whenever it is non-empty; insurancePartnerName is used only
            // when it is empty.
            titleText.text = if (item.hasPartnerShipName.isEmpty()) item.insurancePartnerName else item.hasPartnerShipName
            subtitleText.text = item.label

            // The partner logo goes into rightIcon, while bannerImages goes into leftIcon below;
            // each shows the placeholder until its load finishes.
            Glide.with(this.root)
                .load(item.insurancePartnerLogo)
                .placeholder(R.drawable.placeholder)
                .listener(DrawableRequestListener())
                .into(rightIcon)

            Glide.with(this.root)
                .load(item.bannerImages)
                .placeholder(R.drawable.placeholder)
                .listener(DrawableRequestListenerAlt())
                .into(leftIcon)

            // These casts expect the card's parent to be a RecyclerView and leftIcon to sit in a
            // ConstraintLayout; any other parent layout throws ClassCastException here.
            val layoutParams = cardView.layoutParams as RecyclerView.LayoutParams
            val leftIconLayoutParams = leftIcon.layoutParams as ConstraintLayout.LayoutParams
            // With several items, each card gets an 18:10 banner and a 10 dp end margin between
            // cards; a single item gets the flatter 18:8.5 banner and no margin. itemCount is read
            // at bind time, so cards bound earlier keep their old shape until they are bound
            // again.
            if (itemCount > 1) {
                leftIconLayoutParams.dimensionRatio = "18:10"
                layoutParams.marginEnd = this.root.context.dpToPx(10)
            } else {
                leftIconLayoutParams.dimensionRatio = "18:8.5"
                layoutParams.marginEnd = 0
            }

            // Setting the params back makes the view request a new layout, so the changed ratio
            // and margin take effect.
            leftIcon.layoutParams = leftIconLayoutParams
            cardView.layoutParams = layoutParams

            // The click passes on the ids of the item bound at this position.
            root.setOnClickListener {
                listener(TimelineEvent.ScrollPositionChanged(item.id, item.insurancePartnerId))
            }
        }
    }
}
