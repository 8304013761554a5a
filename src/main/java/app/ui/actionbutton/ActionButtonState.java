/*
 * Immutable rendering state for an action button: label, uri, supported flag, url source, and
 * optional background and text colors. It provides value equality, hashing and a text form over
 * all six fields. Both short constructors produce the default state: empty text, supported true
 * and every other field null.
 */
package app.ui.actionbutton;


import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonState {
    public final Integer backgroundColor;
    public final boolean isSupported;
    public final String text;
    public final Integer textColor;
    public final String urlSource;
    public final String uri;

    public ActionButtonState() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionButtonState)) {
            return false;
        }
        ActionButtonState actionButtonState = (ActionButtonState) obj;
        if (!Intrinsics.areEqual(this.text, actionButtonState.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, actionButtonState.uri)) {
            return false;
        }
        if (this.isSupported != actionButtonState.isSupported) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlSource, actionButtonState.urlSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, actionButtonState.backgroundColor)) {
            return false;
        }
        result = Intrinsics.areEqual(this.textColor, actionButtonState.textColor);
        return result;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        // A 31-multiplier chain in the same field order as equals, where a null string or color
        // adds 0 and isSupported adds 1 or 0. For the default state, the steps give 0, then 31,
        // then 961, then 29791, which is the final hash.
        int hashCode4 = this.text.hashCode() * 31;
        String str = this.uri;
        int textColorHash = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int withSupported = (((hashCode4 + hashCode) * 31) + (this.isSupported ? 1 : 0)) * 31;
        String str2 = this.urlSource;
        if (str2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str2.hashCode();
        }
        int withUrlSource = (hashCode2 + withSupported) * 31;
        Integer num = this.backgroundColor;
        if (num == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = num.hashCode();
        }
        int withBackground = (withUrlSource + hashCode3) * 31;
        Integer num2 = this.textColor;
        if (num2 != null) {
            textColorHash = num2.hashCode();
        }
        return withBackground + textColorHash;
    }

    @Override
    public final String toString() {
        // The default state prints as ActionButtonState(text=, uri=null, isSupported=true,
        // urlSource=null, backgroundColor=null, textColor=null).
        StringBuilder builder = new StringBuilder("ActionButtonState(text=");
        builder.append(this.text);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", isSupported=");
        builder.append(this.isSupported);
        builder.append(", urlSource=");
        builder.append(this.urlSource);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", textColor=");
        return builder.append(this.textColor).append(')').toString();
    }

    public ActionButtonState(int mask) {
        this("", null, true, null, null, null);
    }

    public ActionButtonState(String text, String uri, boolean isSupported, String urlSource, Integer backgroundColor, Integer textColor) {
        // text must be non-null. The colors are boxed so that null can mean no color, in which
        // case ActionButtonView leaves the button's color untouched.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.uri = uri;
        this.isSupported = isSupported;
        this.urlSource = urlSource;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }
}
