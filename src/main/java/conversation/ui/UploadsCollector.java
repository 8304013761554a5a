/*
 * Flow collector for upload lists. For each emitted list it launches a processing block on the
 * controller's upload scope and then calls refresh on the bound view.
 */
package conversation.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.ui.binding.ItemDoctorCardBinding;
import kotlin.Unit;
import flow.Collector;
import logging.Log2;
import logging.Log2.LogLevel;
import shared.CoroutineBuilders;

public final class UploadsCollector<T> implements Collector<List> {
    public final ConversationController controller;
    public final ItemDoctorCardBinding uploadManager;

    public UploadsCollector(ConversationController controller, ItemDoctorCardBinding uploadManager) {
        this.controller = controller;
        this.uploadManager = uploadManager;
    }

    @Override
    public Object emit(List uploads, Continuation continuation) {
        ConversationController controller = this.controller;
        // A null list throws before any work is launched. An empty list is still processed and
        // still triggers a refresh.
        Intrinsics.checkNotNullParameter(uploads, "uploads");
        int logLevel = Log2.level;
        LogLevel verbose = LogLevel.VERBOSE;
        ProcessUploadsBlock block = new ProcessUploadsBlock(uploads, controller, null);
        // Processing runs in a coroutine on the upload scope, so emit does not wait for it.
        CoroutineBuilders.launch(controller.uploadScope, null, null, block, 3);
        // Refresh is called once launch returns, not after the launched block completes.
        uploadManager.refresh();
        return Unit.INSTANCE;
    }
}
