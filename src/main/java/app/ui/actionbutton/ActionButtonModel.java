/*
 * Pairs a button state with a two-argument url click callback, both read from a mutable builder.
 * The no-argument constructor gives the builder defaults: the state from ActionButtonState(0) and
 * a handler that only null-checks its two strings and returns Unit.
 */
package app.ui.actionbutton;

import app.logging.Log2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionButtonModel {
    public final Lambda onUrlClick;
    public final ActionButtonState state;

    public static final class ActionButtonModelBuilder {
        /**
         * ActionButtonView casts this to Function2 and calls it with the uri and the url source,
         * so any replacement must implement Function2.
         */
        public Lambda onUrlClick = NoOpUrlHandler.INSTANCE;
        public ActionButtonState state;

        public static final class NoOpUrlHandler extends Lambda implements Function2 {
            public static final NoOpUrlHandler INSTANCE = new NoOpUrlHandler(2);

            public NoOpUrlHandler(int arity) {
                super(arity);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                String str = (String) obj;
                String str2 = (String) obj2;
                // Both arguments must be non-null. The Log2 values read below are not passed
                // anywhere.
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
                int priority = Log2.priority;
                Log2.LogLevel level = Log2.LogLevel.VERBOSE;
                return Unit.INSTANCE;
            }
        }

        public ActionButtonModelBuilder() {
            this.state = new ActionButtonState(0);
        }
    }

    public ActionButtonModel(ActionButtonModelBuilder actionButtonModelBuilder) {
        // Both fields are read once, so later assignments to the builder do not reach this model.
        this.onUrlClick = actionButtonModelBuilder.onUrlClick;
        this.state = actionButtonModelBuilder.state;
    }

    public ActionButtonModel() {
        this(new ActionButtonModelBuilder());
    }
}
