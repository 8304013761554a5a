/*
 * Runs the loader's main execution as a deferred job, passes that job on when the request target
 * is a b_2, then awaits it.
 */
package imageloader

import kotlinx.coroutines.async
import C1.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import x1.h_2
import z1.b_2

internal suspend fun CoroutineScope.executeCoroutine(request: h_2, loader: RealImageLoader): Any? {
    // Main.immediate skips a redispatch when the caller is already on the main thread.
    return async(Dispatchers.Main.immediate) {
        loader.executeMain(request, 1)
    }.also { deferred ->
        val target = request.c
        if (target is b_2) {
            l_2.c(target.h()).b(deferred)
        }
    }.await()
}
