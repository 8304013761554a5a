/*
 * Runs one action chosen by kind against the untyped target, casting target to whatever that kind
 * needs. Most kinds make a single call: they set a text, start an animator, open a stream, or hand
 * an exception to a helper. Kind 6 is the long path. It checks the request's graph path and reads
 * CapiEventQueue.credentials. It then rewrites the request's parameters into conversions API event
 * maps and appends them to the shared CapiEventQueue.pendingEvents. Finally it takes up to ten
 * events off the front of that queue, POSTs them and reports the result to
 * CapiEventQueue.handleEventSendResponse.
 */
package app.ui.callbacks

import android.content.Intent
import android.net.Uri
import android.view.View
import app.audio.player.DismissListener
import app.box.AppLogger
import app.box.JsonUtils
import app.box.ViewDetachTracker
import app.callbacks.GraphPathInfo
import app.callbacks.LogCategory
import app.capi.CapiEventCategory
import app.capi.CapiEventField
import app.capi.CapiEventKey
import app.capi.CapiEventName
import app.capi.CapiEventParam
import app.capi.CapiEventQueue
import app.capi.CapiEventTransformer
import app.capi.CapiEventType
import chat.attachment.AttachmentMenuItem
import app.consultation.labs.BrivaLixFragment
import app.consultation.list.OpenConsultationFragment
import app.errors.ErrorFormatter
import app.family.data.FamilySwitchDialog
import app.format.DateFormatter
import files.FileUtils
import app.ui.callbacks2.CollapsingPanel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Logger
import com.google.firebase.firestore.util.Util
import com.ixrevio.ui.AudioCallActivity
import com.ixrevio.ui.ImageZoomActivity
import com.ixrevio.ui.RateReviewActivity
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity
import com.ixrevio.ui.discussionForum.post.PostListingActivity
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity
import com.ixrevio.ui.solbeTia.myPackages.MyPackagesActivity
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity
import com.ixrevio.ui.home.HomeActivity
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity
import com.ixrevio.ui.notificationHistory.NotificationActivity
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity
import com.ixrevio.ui.pharmacy.PharmacyListActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Date
import java.util.TimeZone
import kotlin.math.max

/**
 * Library-internal cases of the R8-merged DispatchRunnable3 (the Facebook SDK's conversions-API
 * transformer, its view-detach tracker, ExoPlayer's control-view layout animator and Firestore's stream and async-queue callbacks), moved
 * verbatim. Nothing in the app creates these kinds; the served libraries hold this code. Stays out
 * of the build. Case 15 is here too: it reads countText and count, which no version of
 * AddFamilyMemberActivity or its binding has, and nothing creates that kind.
 */
class DispatchRunnable3LibraryCases(val target: Any?, val kind: Int) {
    /**
     * Each branch casts target to the type it needs, so a target of the wrong type throws
     * ClassCastException. A kind with no branch does nothing.
     */
    fun run() {
        when (kind) {
                    // Sets the activity's countText from its count; target must be an
                    // AddFamilyMemberActivity.
                    15 ->
                        (target as AddFamilyMemberActivity).binding.countText.setText(target.count)
                    2 -> (target as CollapsingPanel).animator.start()
                    6 -> {
                // Turns the graph request into conversions API events, queues them and posts the next batch
                val request = target as GraphPathInfo
                // Only acts as a gate: the path must split on "/" into exactly two parts. For
                // example "123/activities" passes, while "activities" or "a/b/c" logs a developer
                // error and stops before anything is queued or sent. A null graphPath also reaches
                // the logging branch.
                request
                    .graphPath
                    ?.split("/")
                    ?.takeIf { it.size == 2 }
                    ?: run {
                        AppLogger.log(
                            LogCategory.DEVELOPER_ERRORS,
                            "CAPITransformerWebRequests",
                            "\n GraphPathComponents Error when logging: \n%s",
                            request,
                        )
                        return
                    }
                // If reading the credentials throws UninitializedPropertyAccessException, the
                // error is logged and the run stops, so the events are never built or queued.
                val credentials = try {
                    CapiEventQueue.credentials
                } catch (e: UninitializedPropertyAccessException) {
                    AppLogger.log(
                        LogCategory.DEVELOPER_ERRORS,
                        "CAPITransformerWebRequests",
                        "\n Credentials not initialized Error when logging: \n%s",
                        e,
                    )
                    return
                }
                // With endpoint E and dataset D, this gives "E/capi/D/events".
                val url = "${credentials.endpoint}/capi/${credentials.datasetId}/events"
                // When parameters is null the whole chain yields null and nothing is queued or
                // sent.
                request.parameters
                    ?.let { JsonUtils.jsonToMap(it) }
                    ?.toMutableMap()
                    ?.apply {
                        // A null customEventsJson throws here, and nothing in this method catches
                        // it.
                        this["custom_events"] = request.customEventsJson
                            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Any")
                    }
                    ?.let { graphRequest ->
                        AppLogger.log(
                            LogCategory.APP_EVENTS,
                            "CAPITransformerWebRequests",
                            "\nGraph Request data: \n\n%s \n\n",
                            StringBuilder().let { sb ->
                                for (key in graphRequest.keys) {
                                    sb.append(key)
                                    sb.append(" : ")
                                    sb.append(graphRequest[key])
                                    sb.append(System.getProperty("line.separator"))
                                }
                                sb
                            },
                        )
                        val userData = mutableMapOf<String, Any>()
                        val appData = mutableMapOf<String, Any>()
                        val customEventsList = mutableListOf<MutableMap<String, Any>>()
                        val customData = mutableMapOf<String, Any>()
                        // The event name must be present and must be a String; otherwise this
                        // throws.
                        val event = graphRequest[CapiEventName.EVENT.rawValue]
                            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                        // Any other event name maps to OTHER. OTHER skips the key loop, and the
                        // result becomes null below, so nothing is queued.
                        val eventType = when (event as String) {
                            "MOBILE_APP_INSTALL" -> CapiEventType.MOBILE_APP_INSTALL
                            "CUSTOM_APP_EVENTS" -> CapiEventType.CUSTOM
                            else -> CapiEventType.OTHER
                        }
                        if (eventType != CapiEventType.OTHER) {
                            graphRequest.forEach { (rawKey, rawValue) ->
                                val key = rawKey as String
                                // Matches the key against each CapiEventKey's rawValue; the first
                                // match wins.
                                val eventKey = CapiEventKey.values()
                                    .firstOrNull { it.rawValue == key }
                                if (eventKey != null) {
                                    // Keys whose mapping falls in a section other than app or user
                                    // data are dropped.
                                    CapiEventTransformer.eventKeyMappings[eventKey]?.let { mapping ->
                                        when (mapping.section) {
                                            CapiEventCategory.APP_DATA ->
                                                mapping.field?.let { appData[it.rawValue] = rawValue }
                                            CapiEventCategory.USER_DATA -> {
                                                if (eventKey == CapiEventKey.USER_DATA) {
                                                    try {
                                                        // The user-data key itself holds a JSON object
                                                        // string, and its entries are merged flat into
                                                        // userData. Malformed JSON is logged and that key
                                                        // contributes nothing.
                                                        userData.putAll(JsonUtils.jsonToMap(JSONObject(rawValue as String)))
                                                    } catch (e: JSONException) {
                                                        AppLogger.log(
                                                            LogCategory.APP_EVENTS,
                                                            "AppEventsConversionsAPITransformer",
                                                            "\n transformEvents JSONException: \n%s\n%s",
                                                            rawValue,
                                                            e,
                                                        )
                                                    }
                                                } else {
                                                    mapping.field?.let { userData[it.rawValue] = rawValue }
                                                }
                                            }
                                            else -> Unit
                                        }
                                    }
                                } else if (key == CapiEventCategory.CUSTOM_EVENTS.rawValue &&
                                    eventType == CapiEventType.CUSTOM &&
                                    rawValue is String
                                ) {
                                    val appEvents = rawValue
                                    var parsed = mutableListOf<MutableMap<String, Any>>()
                                    try {
                                        // Each element of the JSON array is parsed again as a
                                        // JSONObject and turned into a map. Any JSONException
                                        // gives null, and no custom events come from this key.
                                        JsonUtils.jsonArrayToList(JSONArray(appEvents)).map { JsonUtils.jsonToMap(JSONObject(it)) }
                                    } catch (e: JSONException) {
                                        AppLogger.log(
                                            LogCategory.APP_EVENTS,
                                            "AppEventsConversionsAPITransformer",
                                            "\n transformEvents JSONException: \n%s\n%s",
                                            appEvents,
                                            e,
                                        )
                                        null
                                    }?.takeIf { it.isNotEmpty() }
                                        ?.let { jsonMaps ->
                                            parsed = mutableListOf()
                                            jsonMaps.forEach { jsonMap ->
                                                val customEvent = mutableMapOf<String, Any>()
                                                val customParams = mutableMapOf<String, Any>()
                                                jsonMap.keys.forEach { param ->
                                                    val paramKey = CapiEventParam.values()
                                                        .firstOrNull { it.rawValue == param }
                                                    // Parameters with no CapiEventParam match, or no
                                                    // mapping for the match, are skipped.
                                                    paramKey?.let { CapiEventTransformer.customEventParamMappings[it] }?.let { mapping ->
                                                        when (mapping.section) {
                                                            CapiEventCategory.CUSTOM_DATA -> {
                                                                // Custom-data parameters are converted by
                                                                // transformValue and collected, keyed by the mapped
                                                                // field name.
                                                                customParams[mapping.field.rawValue] =
                                                                    jsonMap[param]?.let {
                                                                        CapiEventTransformer.transformValue(it, param)
                                                                    } ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Any")
                                                            }
                                                            // Parameters whose mapping has no section fill
                                                            // top-level event fields. Only the event name and
                                                            // event time are handled.
                                                            null -> try {
                                                                // The String? cast throws ClassCastException for a
                                                                // non-string value; the catch below logs it and
                                                                // skips that parameter.
                                                                if (paramKey == CapiEventParam.EVENT_NAME &&
                                                                    jsonMap[param] as String? != null
                                                                ) {
                                                                    var eventName = jsonMap[param] as String
                                                                    // Known event names are replaced by their conversions API name
                                                                    if (CapiEventTransformer.standardEventNames.containsKey(eventName)) {
                                                                        // The lookup cannot miss after containsKey, so the
                                                                        // empty-string fallback is not reached here.
                                                                        eventName = CapiEventTransformer.standardEventNames[eventName]?.rawValue ?: ""
                                                                    }
                                                                    customEvent[mapping.field.rawValue] = eventName
                                                                } else if (paramKey == CapiEventParam.EVENT_TIME &&
                                                                    jsonMap[param] as Int? != null
                                                                ) {
                                                                    customEvent[mapping.field.rawValue] =
                                                                        jsonMap[param]?.let {
                                                                            CapiEventTransformer.transformValue(it, param)
                                                                        } ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Any")
                                                                }
                                                            } catch (e: ClassCastException) {
                                                                AppLogger.log(
                                                                    LogCategory.APP_EVENTS,
                                                                    "AppEventsConversionsAPITransformer",
                                                                    "\n transformEvents ClassCastException: \n %s ",
                                                                    ErrorFormatter.stackTraceOf(e),
                                                                )
                                                            }
                                                            else -> Unit
                                                        }
                                                    }
                                                }
                                                // custom_data is attached only when at least one
                                                // custom parameter was mapped.
                                                if (customParams.isNotEmpty()) {
                                                    customEvent[CapiEventCategory.CUSTOM_DATA.rawValue] =
                                                        customParams
                                                }
                                                // Every parsed element yields one event map, even
                                                // when none of its keys mapped.
                                                parsed.add(customEvent)
                                            }
                                        }
                                    parsed.takeIf { it.isNotEmpty() }
                                        ?.let { customEventsList.addAll(it) }
                                } else {
                                    // Keys that match no event key but do match an OtherFieldKey
                                    // rawValue are copied unchanged under their own name.
                                    val dataKey = CapiEventTransformer.OtherFieldKey.values()
                                        .firstOrNull { it.rawValue == key }
                                    if (dataKey != null) customData[key] = rawValue
                                }
                            }
                        }
                        // Read for every type but used only by the install branch.
                        val installEventTime = graphRequest[CapiEventName.INSTALL_EVENT_TIME.rawValue]
                        if (eventType != CapiEventType.OTHER) {
                            // Shared base for every event: the action source, the user and app
                            // data sections, and any extra fields at top level.
                            val requestCustomEvents = mutableMapOf<String, Any>().apply {
                                this[CapiEventName.ACTION_SOURCE.rawValue] = CapiEventName.APP.rawValue
                                this[CapiEventCategory.USER_DATA.rawValue] = userData
                                this[CapiEventCategory.APP_DATA.rawValue] = appData
                                putAll(customData)
                            }
                            when (eventType) {
                                // An install event yields a list of one event with fixed name and
                                // the install time. Without an install time the result is null and
                                // nothing is queued.
                                CapiEventType.MOBILE_APP_INSTALL ->
                                    installEventTime?.let {
                                        val requestCustomEvent =
                                            mutableMapOf<String, Any>().apply {
                                                putAll(requestCustomEvents)
                                                this[CapiEventField.EVENT_NAME.rawValue] =
                                                    CapiEventName.MOBILE_APP_INSTALL.rawValue
                                                this[CapiEventField.EVENT_TIME.rawValue] = it
                                            }
                                        listOf(requestCustomEvent)
                                    }
                                // Each custom event is laid over the shared base. Keys from the
                                // event replace base keys of the same name, because they are put
                                // second. An empty list gives null.
                                CapiEventType.CUSTOM ->
                                    customEventsList.takeIf { it.isNotEmpty() }?.map {
                                        mutableMapOf<String, Any>().apply {
                                            putAll(requestCustomEvents)
                                            putAll(it)
                                        }
                                    }
                                CapiEventType.OTHER -> null
                            }
                        } else {
                            null
                        }
                    }?.let { customEvents ->
                CapiEventQueue.pendingEvents.addAll(customEvents)
                // Only the newest 1000 events are kept in the queue
                val overflow = max(0, CapiEventQueue.pendingEvents.size - 1000)
                // For example, 1003 pending events give an overflow of 3, so the three oldest at
                // the front are dropped and a new list replaces the old one.
                if (overflow > 0) {
                    CapiEventQueue.pendingEvents = CapiEventQueue.pendingEvents
                        .drop(overflow)
                        .toMutableList()
                }
                // toList copies the batch because subList is only a view, and the clear below
                // would empty it. With 25 pending, 10 are sent and 15 stay queued.
                val eventsToSend = CapiEventQueue.pendingEvents
                    .subList(0, CapiEventQueue.pendingEvents.size.coerceAtMost(10))
                    .toList()
                // The batch leaves the queue before the request is made. Later handling depends on
                // the callback receiving eventsToSend.
                CapiEventQueue.pendingEvents
                    .subList(0, eventsToSend.size)
                    .clear()
                // The body holds the batch under "data" and the access key beside it.
                val json = JSONObject(
                    mapOf(
                        "data" to JSONArray(eventsToSend),
                        "accessKey" to CapiEventQueue.credentials.accessKey,
                    ),
                )
                // The access key is masked so that it does not reach the log
                val loggedJson = JSONObject(json.toString()).put("accessKey", "***")
                AppLogger.log(
                    LogCategory.APP_EVENTS,
                    "CAPITransformerWebRequests",
                    "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                    url,
                    request,
                    loggedJson.toString(2),
                )
                val requestBody = json.toString()
                val headers = mapOf("Content-Type" to "application/json")
                // The callback hands the batch back with the response text and status code.
                val callback: (String?, Int?) -> Unit = { response, responseCode ->
                    CapiEventQueue.handleEventSendResponse(
                        eventsToSend,
                        response,
                        responseCode,
                    )
                }
                var connection: HttpURLConnection? = null
                try {
                    connection = URL(url).openConnection() as HttpURLConnection
                    connection.requestMethod = "POST"
                    for (header in headers.keys) {
                        connection.setRequestProperty(header, headers[header])
                    }
                    // The method is set to POST just above, so output is always enabled here.
                    connection.doOutput =
                        connection.requestMethod == "POST" || connection.requestMethod == "PUT"
                    // The connect timeout is 60000 ms, which is 60 seconds.
                    connection.connectTimeout = 60000
                    val outputStream = BufferedOutputStream(connection.outputStream)
                    BufferedWriter(OutputStreamWriter(outputStream, "UTF-8")).use { writer ->
                        writer.write(requestBody)
                        writer.flush()
                    }
                    outputStream.close()
                    val responseBuilder = StringBuilder()
                    // The body is only read for accepted status codes
                    if (CapiEventQueue.acceptedStatusCodes.contains(connection.responseCode)) {
                        BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { reader ->
                            while (true) {
                                // Lines are joined without separators, so a multi-line reply comes
                                // out as one line.
                                val line = reader.readLine() ?: break
                                responseBuilder.append(line)
                            }
                        }
                    }
                    val response = responseBuilder.toString()
                    AppLogger.log(
                        LogCategory.APP_EVENTS,
                        "CAPITransformerWebRequests",
                        "\nResponse Received: \n%s\n%s",
                        response,
                        connection.responseCode,
                    )
                    callback(response, connection.responseCode)
                } catch (e: UnknownHostException) {
                    AppLogger.log(
                        LogCategory.APP_EVENTS,
                        "CAPITransformerWebRequests",
                        "Connection failed, retrying: \n%s",
                        e.toString(),
                    )
                    callback(null, 503)
                } catch (e: IOException) {
                    // Any other I/O failure is logged only; the callback is not called on this
                    // path.
                    AppLogger.log(
                        LogCategory.DEVELOPER_ERRORS,
                        "CAPITransformerWebRequests",
                        "Send to server failed: \n%s",
                        e.toString(),
                    )
                } finally {
                    // connection is still null if the URL or openConnection failed, so the safe
                    // call avoids a second exception.
                    connection?.disconnect()
                }
            }
            }
                    13 -> target as ViewDetachTracker.ViewDetachHandler
                    // Logs the stream's class name and its identity hash in hex (255 prints as
                    // "ff"), then calls onOpen on the stream.
                    18 -> {
                        val stream = (target as com.google.firebase.firestore.remote.a_2.c_2).`this$0`
                        Logger.debug(stream.javaClass.simpleName, "(%x) Stream is open", System.identityHashCode(stream))
                        stream.onOpen()
                    }
                    // A target that is not a Throwable throws ClassCastException before
                    // AsyncQueue.f is called.
                    19 -> AsyncQueue.f(target as Throwable)
                    // A target that is not a RuntimeException throws ClassCastException before
                    // Util.d is called.
                    20 -> Util.d(target as RuntimeException)
        }
    }
}
