/*
 * Reveals the payable amount one character at a time as a value animator runs, reading the
 * activity's prescription data again on each frame. The growing prefix is written into the
 * activity's payable-amount text view.
 */
package drugs.order.summary

import android.animation.ValueAnimator

import com.google.android.material.textview.MaterialTextView
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity

class PriceAnimationListener(
      val showPayable: Boolean,
      val activity: DrugsOrderSummaryActivity
   ) : ValueAnimator.AnimatorUpdateListener {
   override fun onAnimationUpdate(animation: ValueAnimator) {
      val prescription: DrugPrescriptionData = activity.prescriptionData
      val amount = if (showPayable) {
         "${prescription.currency} ${prescription.payableAmount(true)}"
      } else {
         "${prescription.currency} ${prescription.payableAmount()}"
      }
      // Reveal the amount text progressively as the animation runs
      val value = (amount.length * (animation.animatedValue as Float)).toInt()
      // The product is truncated toward zero, so at a fraction of 0.5 a 10-character amount shows
      // its first 5 characters.
      val strValue = amount.substring(0, value)
      (activity.binding.tvPayableAmount as MaterialTextView).text = strValue
   }
}
