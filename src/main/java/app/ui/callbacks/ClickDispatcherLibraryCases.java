package app.ui.callbacks;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import zendesk.ui.android.common.loadmore.LoadMoreView;

/**
 * Library-internal click lambdas that R8 merged into {@link ClickDispatcher}. The served library (or its
 * stand-in) holds this code and nothing in the app creates these kinds; kept verbatim for
 * reference. This file stays out of the build.
 */
public final class ClickDispatcherLibraryCases implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcherLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                LoadMoreView loadMoreView = (LoadMoreView) this.target;
                Intrinsics.checkNotNullParameter(loadMoreView, "this$0");
                ((Function0) loadMoreView.e.a_5).invoke();
                break;
            }
        }
    }
}
