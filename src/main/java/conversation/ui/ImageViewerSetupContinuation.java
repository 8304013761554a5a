/*
 * State object that lets ImageViewerActivity.x suspend and later resume: it keeps the resumed
 * result and a label, then calls x again with itself.
 */
package conversation.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity", f = "ImageViewerActivity.kt", l = 131, m = "setupConversationScreenViewModel")
public final class ImageViewerSetupContinuation extends ContinuationImpl {
    public ImageViewerActivity activity;
    public Object result;
    public int label;
    /**
     * Set once in the constructor; invokeSuspend re-enters x with this value rather than the
     * mutable activity field.
     */
    public final ImageViewerActivity owner;

    public ImageViewerSetupContinuation(ImageViewerActivity activity, ContinuationImpl completion) {
        super(completion);
        owner = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        label |= 0x80000000;
        return ImageViewerActivity.x(owner, this);
    }
}
