package app.consultation.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Throws ClassCastException unless the drawable is a BitmapDrawable.
 */
suspend fun paletteColorContinuation(drawable: Drawable, fragment: LabDetailFragment2) {
    val bitmap = (drawable as BitmapDrawable).bitmap
    val dominantSwatch = Palette.Builder(bitmap).generate().dominantSwatch
    // With no dominant swatch, the header and icon are left unchanged.
    if (dominantSwatch != null) {
        val dominantColor = dominantSwatch.rgb
        val red = Color.red(dominantColor)
        val green = Color.green(dominantColor)
        val blue = Color.blue(dominantColor)
        // Calculate the brightness using the formula for relative luminance
        val brightness = (0.2126 * red + 0.7152 * green + 0.0722 * blue) / 255
        // Example: pure yellow (255, 255, 0) gives 0.2126 + 0.7152 = 0.9278, so it counts as
        // light.
        val isLightColor = brightness.toFloat() > 0.5f
        withContext(Dispatchers.Main){
            val binding = fragment.binding
            binding.bannerImage.setBackgroundColor(dominantColor)
            // A light header gets a black icon tint and a dark header gets white; the back and
            // share icons sit on the banner.
            val tint = ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(),
                if (isLightColor) android.R.color.black else android.R.color.white))
            binding.backIcon.imageTintList = tint
            binding.shareIcon.imageTintList = tint
        }
    }
}
