/*
 * Builds one analytics record from the campaign id, status, count and this session's id, then
 * passes it to the session's frontend events repository.
 */
package app.analytics.proactive

import app.analytics.dates.DateFormats
import receipts.ReceiptStatus
import zendesk.android.internal.frontendevents.analyticsevents.model.ProactiveCampaignAnalyticsDTO
import java.util.Date

/**
 * Sends a proactive campaign analytics event stamped with the current time.
 */
suspend fun ConversationSession.ProactiveAnalyticsSubscribeCoroutine(
    campaignId: String,
    eventType: ReceiptStatus,
    eventCount: Int,
) {
    // Formatted with the shared ISO 8601 formatter.
    val timestamp = DateFormats.iso8601DateFormat.format(Date())
    this.frontendEventsRepository.send(
        ProactiveCampaignAnalyticsDTO(
            campaignId,
            eventType,
            timestamp,
            eventCount,
            this.sessionId,
        )
    )
}
