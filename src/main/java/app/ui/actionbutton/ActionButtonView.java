/*
 * Material button that draws itself from an ActionButtonModel. render applies a caller-supplied
 * function to the current model, stores the result, and copies its text, colors and click
 * behaviour onto the button. Clicks go through a ThrottledClickListener built with 500L, and a
 * valid uri is sent with its url source to the model's onUrlClick.
 */
package app.ui.actionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.URLUtil;

import app.ui.RenderingView;
import app.ui.ThrottledClickListener;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionButtonView extends MaterialButton implements RenderingView {
    /**
     * Starts null, so the first render passes null to the update function, which must build a
     * model rather than transform one.
     */
    public ActionButtonModel model;

    @Override
    public final void render(Function1 renderingUpdate) {
        Intrinsics.checkNotNullParameter(renderingUpdate, "renderingUpdate");
        this.model = (ActionButtonModel) renderingUpdate.invoke(this.model);
        ActionButtonState actionButtonState = this.model.state;
        setText(actionButtonState.text);
        Integer num = actionButtonState.backgroundColor;
        // A null color leaves the button's current color as it is.
        if (num != null) {
            setBackgroundColor(num.intValue());
        }
        Integer num2 = actionButtonState.textColor;
        if (num2 != null) {
            setTextColor(num2.intValue());
        }
        // A supported state installs a fresh click listener on each render, while an unsupported
        // one marks the button not clickable.
        if (actionButtonState.isSupported) {
            final class ClickHandler extends Lambda implements Function0 {
                public ClickHandler() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    ActionButtonView actionButtonView = ActionButtonView.this;
                    // The model is read when the click happens, not when the listener is made, so
                    // a later render changes what a click acts on.
                    ActionButtonState actionButtonState = actionButtonView.model.state;
                    String str = actionButtonState.uri;
                    // The callback runs only when the uri is non-empty, urlSource is non-null and
                    // URLUtil accepts the uri as valid. Otherwise the click does nothing.
                    if (str != null && str.length() != 0) {
                        String str2 = actionButtonState.urlSource;
                        if (str2 != null) {
                            String str3 = actionButtonState.uri;
                            if (URLUtil.isValidUrl(str3)) {
                                ((Function2) actionButtonView.model.onUrlClick).invoke(str3, str2);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            setOnClickListener(new ThrottledClickListener(500L, new ClickHandler()));
        } else {
            setClickable(false);
        }
    }

    public ActionButtonView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
