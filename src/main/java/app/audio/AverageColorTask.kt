package app.audio

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The insurance product banner's colour, worked out off the main thread once the partner's banner
 * image is loaded (as the lab detail screen does for its banner): the banner takes the image's
 * dominant colour, and the close button turns white on a dark colour and black on a light one.
 * An image that is not a bitmap, or has no dominant colour, leaves the banner as it is. The
 * continuation argument is the one the Java caller passes when it builds the block (always null).
 */
class AverageColorTask(
    private val drawable: Drawable,
    private val fragment: InsuranceProductDetailFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return
        val swatch = Palette.Builder(bitmap).generate().dominantSwatch ?: return
        val color = swatch.rgb
        val brightness = (0.2126 * Color.red(color) + 0.7152 * Color.green(color) + 0.0722 * Color.blue(color)) / 255
        withContext(Dispatchers.Main) {
            val binding = fragment.binding ?: return@withContext
            val activity = fragment.activity ?: return@withContext
            binding.bannerImage.setBackgroundColor(color)
            binding.closeButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(activity,
                if (brightness > 0.5) android.R.color.black else android.R.color.white))
        }
    }
}
