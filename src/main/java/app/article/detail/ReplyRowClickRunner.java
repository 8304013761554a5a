/*
 * Turns a call with no arguments into a click on a reply row's root view, so the ClickDispatcher6
 * that ReplyAdapter sets on that root runs as if the row were tapped.
 */
package app.article.detail;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReplyRowClickRunner extends Lambda<Unit> implements Function0<Unit> {
    public final ReplyAdapter.ReplyViewHolder this$1;

    public ReplyRowClickRunner(ReplyAdapter.ReplyViewHolder this$1) {
        super(0);
        this.this$1 = this$1;
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        ((ConstraintLayout) this.this$1.binding.root).callOnClick();
    }
}
