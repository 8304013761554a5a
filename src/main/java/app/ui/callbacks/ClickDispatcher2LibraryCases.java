package app.ui.callbacks;

import app.listeners2.PostAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * An app case of {@link ClickDispatcher2} moved here verbatim, as other dispatchers' cases that no
 * version of their target can take are: kind 28 casts to a post adapter's holder
 * (app.listeners2.PostAdapter) that the tree does not hold, and nothing creates that kind.
 * This file stays out of the build.
 */
final class ClickDispatcher2LibraryCases {
    static void run(Object target, int kind) {
        switch (kind) {
            case 28:
                PostAdapter.PostViewHolder postViewHolder = (PostAdapter.PostViewHolder) target;
                Intrinsics.checkNotNullParameter(postViewHolder, "this$0");
                // Forwards the click to the container so both views share one handler.
                postViewHolder.binding.container.callOnClick();
                return;
            // --moved cases end--
        }
    }
}
