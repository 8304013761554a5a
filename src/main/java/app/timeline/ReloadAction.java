/*
 * No-argument callback that reloads its TimelineFragment by calling loadTimeline with 1, then
 * returns Unit.
 */
package app.timeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final /* synthetic */ TimelineFragment this$0;

    public ReloadAction(TimelineFragment timelineFragment) {
        super(0);
        this.this$0 = timelineFragment;
    }

    @Override
    public final Object invoke() {
        this.this$0.loadTimeline(1);
        return Unit.INSTANCE;
    }
}
