/*
 * Lists the event kinds found in Faye websocket payloads. Each kind is paired with its wire
 * string, which is used both for JSON mapping through the Json annotation and for plain string
 * comparison via getValue.
 */
package app.chat.faye;

import moshi.Json;

public enum FayeEventType {
    @Json(name = "message")
    MESSAGE("message"),
    @Json(name = "activity")
    ACTIVITY("activity"),
    @Json(name = "conversation:added")
    CONVERSATION_ADDED("conversation:added"),
    @Json(name = "conversation:removed")
    CONVERSATION_REMOVED("conversation:removed"),
    @Json(name = "user:merge")
    USER_MERGE("user:merge"),
    @Json(name = "upload:failed")
    UPLOAD_FAILED("upload:failed"),
    @Json(name = "unknown")
    UNKNOWN("unknown");

    private final String value;

    FayeEventType(String value) {
        this.value = value;
    }

    /**
     * FayeMessageAwaiter compares a decoded event string against this value to choose its case.
     */
    public String getValue() {
        return value;
    }


}
