/*
 * Finds the dominant colour of a banner drawable with Palette and sets it as the detail fragment's
 * banner background. It switches to the main thread only for that view update.
 */
package app.audio

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyProfileColor(
    drawable: Drawable,
    fragment: InsuranceProductDetailFragment
) {

    // Only a BitmapDrawable is accepted; any other drawable makes this cast throw.
    val bitmap = (drawable as BitmapDrawable).bitmap
    val palette = Palette.Builder(bitmap).generate()
    val swatch = palette.dominantSwatch
    val color = swatch?.rgb
    // With no dominant swatch, the banner background is left unchanged.
    if(color!= null) {

        val r = Color.red(color)
        val g = Color.red(color)
        val b = Color.red(color)

        withContext(Dispatchers.Main) {
            fragment.binding.bannerImage.setBackgroundColor(color)
        }
    }

}
