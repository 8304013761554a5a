/*
 * Runs doWork and completes the worker's future with its result or the thrown error.
 */
package app.work

import androidx.work.CoroutineWorker

suspend fun CoroutineWorker.startWork() {
    try {
        val result = doWork()
        future.set(result)
    } catch (throwable: Throwable) {
        future.setException(throwable)
    }
}
