/*
 * Listens on a Faye client for a single reply. Each received frame is parsed as a JSON object, and
 * the first entry of its events array is decoded with the client's Moshi into a WsFayeMessageDto.
 * The event string then decides the outcome. A message event whose MessageDto field a equals
 * channelId, or an upload:failed event, removes this listener from the connection's listeners and
 * resumes the continuation with success or failure. Other events and messages for other channels
 * leave the listener registered, and the connection lifecycle callbacks do nothing.
 */
package app.chat.faye;

import moshi.Moshi;

import moshiutil.Util;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import app.coroutines.SafeContinuation;

import results.ActivityResultDispatcher;

import faye.FayeClientError;
import faye.FayeClientListener;

import fayeclient.FayeClient;

import java.io.IOException;
import java.util.Set;

import logging.Log2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zendesk.conversationkit.android.internal.faye.WsFayeMessageDto;
import zendesk.conversationkit.android.internal.rest.model.MessageDto;

public final class FayeMessageAwaiter implements FayeClientListener {
    public final ChatClient client;
    public final String channelId;
    /**
     * Resumed only on a matching message or an upload failure, each time after this listener is
     * unregistered.
     */
    public final SafeContinuation continuation;

    public FayeMessageAwaiter(ChatClient client, String channelId, SafeContinuation continuation) {
        this.client = client;
        this.channelId = channelId;
        this.continuation = continuation;
    }

    @Override
    public final void onSubscribed(String channel) {
    }

    @Override
    public final void onUnsubscribed(String channel) {
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onClientError(FayeClientError fayeClientError) {
        // Only checks that the argument is non-null; client errors never resume the continuation.
        Intrinsics.checkNotNullParameter(fayeClientError, "fayeClientError");
    }

    @Override
    public final void onPublished() {
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onMessageReceived(String channel, String message) {
        ChatClient client = this.client;
        JSONArray jsonArray;
        try {
            // A frame that is not a JSON object, or that has no events array, becomes an
            // IllegalArgumentException thrown from this callback.
            jsonArray = new JSONObject(message).getJSONArray("events");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        try {
            // Only the first event is examined; an empty events array throws a JSONException,
            // which the handler below swallows.
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            Moshi moshi = client.moshi;
            Set annotations = Util.NO_ANNOTATIONS;
            // The event is serialized back to a string and decoded with no qualifier annotations.
            WsFayeMessageDto wsFayeMessageDto = (WsFayeMessageDto) moshi.adapter(WsFayeMessageDto.class, annotations, null).fromJson(jsonObject.toString());
            // A null decode result is dropped and the listener stays registered.
            if (wsFayeMessageDto == null) {
                return;
            }
            String event = wsFayeMessageDto.a;
            if (Intrinsics.areEqual(event, FayeEventType.MESSAGE.getValue())) {
                MessageDto messageDto = wsFayeMessageDto.c;
                // A message without a MessageDto, or for another channel, is ignored so the
                // awaiter keeps waiting.
                if (Intrinsics.areEqual(messageDto != null ? messageDto.a : null, this.channelId)) {
                    FayeClient connection = client.connection;
                    // The listener is unregistered while holding the connection's monitor, and
                    // only then is the continuation resumed with the message.
                    synchronized (connection) {
                        connection.listeners.remove(this);
                    }
                    this.continuation.resumeWith(ActivityResultDispatcher.success(messageDto));
                }
            } else if (Intrinsics.areEqual(event, FayeEventType.UPLOAD_FAILED.getValue())) {
                // An upload failure unregisters the listener as a matching message does and
                // resumes the continuation with the failure, so the caller does not wait on.
                FayeClient connection = client.connection;
                synchronized (connection) {
                    connection.listeners.remove(this);
                }
                this.continuation.resumeWith(ResultKt.createFailure(new UnsupportedOperationException("Failed to upload file")));
            }
        } catch (JSONException e) {
            // A JSONException from reading the event is swallowed; the frame is dropped and the
            // listener stays registered.
            jsonArray.toString();
            int priority = Log2.priority;
            Log2.LogLevel logLevel = Log2.LogLevel.VERBOSE;
        } catch (IOException e) {
            // A Moshi read failure is rethrown as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

}
