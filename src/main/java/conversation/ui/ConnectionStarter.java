/*
 * Zero-argument action that (re)starts the connection work of a controller's session for one
 * conversation. It replaces any unfinished connection job, and it keeps the newly launched job on
 * the session so the next call can find it.
 */
package conversation.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import logging.Log2;
import logging.Log2.LogLevel;
import shared.CoroutineBuilders;

public final class ConnectionStarter extends Lambda<Unit> implements Function0<Unit> {
    public final String conversationId;
    public final ConversationController controller;

    public ConnectionStarter(String conversationId, ConversationController controller) {
        super(0);
        this.conversationId = conversationId;
        this.controller = controller;
    }

    @Override
    public Unit invoke() {
        // With a null conversation id nothing is cancelled or launched, and the call just returns
        // Unit.
        if (conversationId != null) {
            ConversationSession session = controller.session;
            Job connectionJob = session.connectionJob;
            // An unfinished earlier job is cancelled. The fallback block is launched on the
            // fallback scope only when there is no job or the job has completed.
            if (connectionJob != null && !connectionJob.isCompleted()) {
                Job runningJob = session.connectionJob;
                if (runningJob != null) {
                    runningJob.cancel(null);
                }
            } else {
                int logLevel = Log2.level;
                LogLevel verbose = LogLevel.VERBOSE;
                FallbackConnectionBlock fallbackBlock = new FallbackConnectionBlock(session, conversationId, null);
                CoroutineBuilders.launch(session.fallbackScope, null, null, fallbackBlock, 3);
            }
            // This runs on both branches, so every call with an id starts a fresh connection block
            // on the session scope.
            StartConnectionBlock startBlock = new StartConnectionBlock(session, conversationId, null);
            // Overwriting the field is what lets a later call see this job and cancel it.
            session.connectionJob = CoroutineBuilders.launch(session.scope, null, null, startBlock, 3);
        }
        return Unit.INSTANCE;
    }
}
