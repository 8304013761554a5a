/*
 * On each animation frame, sets the frame's color as the text color of the holder's value view.
 */
package app.support

import android.animation.ValueAnimator
import app.chat.MultiTypeHolder
import com.google.android.material.textview.MaterialTextView

class TextColorUpdateListener(private val binding: MultiTypeHolder) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Int values, as ofArgb does, and value must be a
        // MaterialTextView, or the casts throw.
        val animatedColor = animator.animatedValue as Int
        (binding.value as MaterialTextView).setTextColor(animatedColor)
    }
}
