/*
 * Builds a k_2 from the request, the loader's h, the listener, the options and a flag for whether
 * a cached bitmap exists, and returns its c result.
 */
package imageloader

import android.graphics.Bitmap
import s1.k_2
import x1.h_2
import y1.g_2

internal suspend fun executeMainResult(request: h_2, loader: RealImageLoader, eventListener: g_2, options: b_2, cachedValue: Bitmap?): Any? {
    return k_2(
        request,
        loader.h,
        0,
        request,
        eventListener,
        options,
        cachedValue != null
    ).c(request)
}
