/*
 * Bundles unrelated callbacks into one class around a single mutable target, which each method
 * casts to the type it needs. The roles are a telemetry client call, collapsing-toolbar insets, a
 * cache that forwards writes to a weak cache, a composite over an array of sequenceable loaders,
 * query-parameter collection into a string list, Zendesk ticket metadata and a task continuation.
 * An instance serves only the roles its target fits; other calls fail with ClassCastException.
 */
package app.zen.ticket

import app.callbacks.GraphPathInfo
import android.graphics.Bitmap
import android.location.Location
import android.view.View
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.io.Serializable
import java.net.URLEncoder
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.withContext
import media.SequenceableLoader
import cache.MemoryCache
import cache.StrongMemoryCache
import cache.WeakMemoryCache
import util.BitmapUtils
import viewcompat.InsetsListener
import viewcompat.WindowInsetsWrapper
import telemetry.TelemetryApi
import telemetry.TelemetryClient
import telemetry.TelemetryService
import zendesk.TicketFieldsStore

class ZenTicketHandler(var target: Any?) :
    RemoteCall<Any, Any>,
    Continuation<Any?, Any?>,
    GraphPathInfo.ConversationsListScreenState,
    SequenceableLoader,
    InsetsListener,
    StrongMemoryCache {

    /**
     * Leaves target null, so every method that casts target throws until it is assigned.
     */
    constructor() : this(null)

    override fun trimMemory(level: Int) {
        // No-op
    }

    /**
     * Expects a TelemetryClient and its TaskCompletionSource, and target must be TelemetryData.
     * The target is combined with the service's parcel before that parcel goes to zad, and the
     * task then completes with a null result.
     */
    override fun accept(o: Any, o1: Any) {
        val client = o as TelemetryClient
        val source = o1 as TaskCompletionSource<Void?>
        val api = TelemetryApi.api
        val service = client.getService() as TelemetryService
        val parcel = service.zaa()
        zac.zac(parcel, target as TelemetryData)
        service.zad(1, parcel)
        source.setResult(null)
    }

    /**
     * Lookups always miss and trimMemory releases nothing, because no entries are kept here; set
     * forwards writes to the weak cache.
     */
    override fun get(key: MemoryCache.Key?): MemoryCache.Value? = null

    /**
     * The toolbar keeps the insets only while it fits system windows, and null otherwise. Layout
     * is requested only when that stored value changes, and the returned insets always have their
     * system window insets consumed.
     */
    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val layout = target as CollapsingToolbarLayout
        val newInsets = if (layout.fitsSystemWindows) insets else null
        if (!Objects.equals(layout.lastInsets, newInsets)) {
            layout.lastInsets = newInsets
            layout.requestLayout()
        }
        return insets.impl.consumeSystemWindowInsets()
    }

    /**
     * Computes the bitmap's allocation byte count and hands it to the target weak cache along with
     * the key, bitmap and extras.
     */
    override fun set(key: MemoryCache.Key?, bitmap: Bitmap?, extras: Map<*, *>?) {
        val size = BitmapUtils.getAllocationByteCount(bitmap)
        (target as WeakMemoryCache).set(
            key,
            bitmap,
            extras,
            size
        )
    }

    /**
     * Takes the minimum across loaders and skips any that report Long.MIN_VALUE, so 500, MIN_VALUE
     * and 200 give 200. If all loaders report MIN_VALUE, or the array is empty, the result is
     * MIN_VALUE.
     */
    override fun getNextLoadPositionUs(): Long {
        val loaders = target as Array<SequenceableLoader>
        var result = Long.MAX_VALUE
        for (loader in loaders) {
            val position = loader.getNextLoadPositionUs()
            if (position != Long.MIN_VALUE) result = Math.min(result, position)
        }
        return if (result == Long.MAX_VALUE) Long.MIN_VALUE else result
    }

    /**
     * Appends key=value to the target list, with only the value URL-encoded as UTF-8, so key q and
     * value a b give q=a+b.
     */
    override fun addParameter(key: String?, value: String) {
        val charset = "UTF-8"
        val locale = Locale.US
        val format = String.format(
            locale,
            "%s=%s",
            key,
            URLEncoder.encode(value, charset)
        )
        (target as ArrayList<String?>).add(format)
    }

    // Zendesk ticket fields and tags as request metadata, or null if there are none.
    suspend fun getTicketFields(): Serializable? {
        val fieldsStore = target as TicketFieldsStore
        val fields: Map<String, Any?>? = withContext(fieldsStore.dispatcher) { fieldsStore.getFields() }
        val tagsStore = target as TicketFieldsStore
        val list: List<String>? = withContext(tagsStore.dispatcher) { tagsStore.getTags() }
        val map: LinkedHashMap<String, Any?>? = null
        val linkedHashMap = LinkedHashMap<String, Any?>()
        if (fields != null && fields.isNotEmpty()) {
            // Each field key gets a prefix, so field 123 with value x becomes zen:ticket_field:123
            // mapped to x.
            val hashMap = fields.entries.associate {
                String.format("zen:ticket_field:%s", it.key) to it.value
            }
            linkedHashMap.putAll(hashMap)
        }
        if (list != null && list.isNotEmpty()) {
            val hashMap = mutableMapOf<String, Any>()
            if (list.isNotEmpty()) {
                // All tags go into one comma-joined entry, so tags a and b give a,b.
                hashMap["zen:ticket:tags"] = list.joinToString(",")
            }
            linkedHashMap.putAll(hashMap)
        }
        return if (linkedHashMap.isNotEmpty()) linkedHashMap else map
    }

    // Keeps loading as long as at least one loader made progress in the last pass.
    override fun continueLoading(positionUs: Long): Boolean {
        // Each pass asks the loaders whose next position equals the overall minimum, or is at or
        // before positionUs. With loaders at 100 and 300 and positionUs 150, only the first is
        // asked. A pass with no progress, or all loaders at MIN_VALUE, ends the loop.
        var madeProgress = false
        while (true) {
            val nextLoadPositionUs = getNextLoadPositionUs()
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                val loaders = target as Array<SequenceableLoader>
                var madeProgressThisPass = false
                for (loader in loaders) {
                    val loaderPositionUs = loader.getNextLoadPositionUs()
                    if (loaderPositionUs == nextLoadPositionUs || (loaderPositionUs != Long.MIN_VALUE && loaderPositionUs <= positionUs))
                        madeProgressThisPass = madeProgressThisPass or loader.continueLoading(positionUs)
                }
                madeProgress = madeProgress or madeProgressThisPass
                if (madeProgressThisPass) continue else return madeProgress
            }
            return madeProgress
        }
    }

    /**
     * Returns true as soon as any loader is loading, and false for an empty array.
     */
    override fun isLoading(): Boolean {
        val loaders = target as Array<SequenceableLoader>
        for (loader in loaders) {
            if (loader.isLoading()) return true
        }
        return false
    }

    suspend fun hasNewTicketFields(map: Map<String?, Any?>?): Boolean {
        // True only when the current metadata is non-empty and differs from map, so a null map
        // counts as new whenever metadata exists.
        val current = getTicketFields() as Map<*, *>?
        if (current == null || current.isEmpty() || current == map) return false
        return true
    }

    /**
     * Uses the same minimum rule as getNextLoadPositionUs, applied to buffered positions.
     */
    override fun getBufferedPositionUs(): Long {
        val loaders = target as Array<SequenceableLoader>
        var result = Long.MAX_VALUE
        for (loader in loaders) {
            val position = loader.getBufferedPositionUs()
            if (position != Long.MIN_VALUE) result = Math.min(result, position)
        }
        return if (result == Long.MAX_VALUE) Long.MIN_VALUE else result
    }

    override fun then(task: Task<Any?>): Any? {
        // Success sets the result, cast to Location, on the target source, and failure sets the
        // task's non-null exception. The trySet calls leave an already completed source as it is,
        // and the method always returns null.
        if (task.isSuccessful) {
            val source = target as TaskCompletionSource<Location>
            source.trySetResult(task.result as Location)
        } else {
            val source = target as TaskCompletionSource<*>
            val exception = Preconditions.checkNotNull(task.exception)
            source.trySetException(exception)
        }
        return null
    }

    override fun reevaluateBuffer(positionUs: Long) {
        val loaders = target as Array<SequenceableLoader>
        for (loader in loaders) {
            loader.reevaluateBuffer(positionUs)
        }
    }
}
