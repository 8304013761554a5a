/*
 * No-argument callback that opens ContactUsActivity from the TimelineFragment it holds, using the
 * fragment's context, and returns Unit.
 */
package app.timeline;

import android.content.Context;
import android.content.Intent;

import com.ixrevio.ui.settings.ContactUsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenContactUsAction extends Lambda implements Function0 {
    public final /* synthetic */ TimelineFragment this$0;

    public OpenContactUsAction(TimelineFragment timelineFragment) {
        super(0);
        this.this$0 = timelineFragment;
    }

    @Override
    public final Object invoke() {
        TimelineFragment timelineFragment = this.this$0;
        // requireContext throws if the fragment is not attached, so this must run while it is
        // attached.
        Context requireContext = timelineFragment.requireContext();
        timelineFragment.startActivity(new Intent(requireContext, ContactUsActivity.class));
        return Unit.INSTANCE;
    }
}
