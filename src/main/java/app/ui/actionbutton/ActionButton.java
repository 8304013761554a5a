/*
 * Immutable value describing an action button: a label, a target uri, a fallback, a supported flag
 * and a url source. Equality, hashing and the text form are computed field by field over all five.
 */
package app.ui.actionbutton;


import kotlin.jvm.internal.Intrinsics;

public final class ActionButton {
    public final String fallback;
    public final boolean isSupported;
    public final String text;
    public final String urlSource;
    public final String uri;

    // Set bits of the mask select the default value of the matching argument.
    public ActionButton(String text, String uri, String fallback, String urlSource, int mask) {
        // Bit 2 clears uri, bit 4 clears fallback and bit 16 clears urlSource. Bit 1 is not
        // consulted, so text always comes from the argument.
        uri = (mask & 2) != 0 ? null : uri;
        fallback = (mask & 4) != 0 ? null : fallback;
        // isSupported comes from no argument and is true exactly when bit 8 is set. For example,
        // mask 8 gives true and mask 6 gives false.
        boolean supported = (mask & 8) != 0;
        urlSource = (mask & 16) != 0 ? null : urlSource;
        // text must be non-null, while the other strings may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.uri = uri;
        this.fallback = fallback;
        this.isSupported = supported;
        this.urlSource = urlSource;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionButton)) {
            return false;
        }
        ActionButton actionButton = (ActionButton) obj;
        if (!Intrinsics.areEqual(this.text, actionButton.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, actionButton.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallback, actionButton.fallback)) {
            return false;
        }
        if (this.isSupported != actionButton.isSupported) {
            return false;
        }
        result = Intrinsics.areEqual(this.urlSource, actionButton.urlSource);
        return result;
    }

    @Override
    public final int hashCode() {
        int hashCode2;
        int hashCode3;
        // A 31-multiplier chain over text, uri, fallback, isSupported and urlSource, where null
        // strings add 0 and isSupported adds 1 or 0. For example, with every optional field null
        // and isSupported false, the result is text.hashCode() times 31 to the fourth power,
        // wrapping on int overflow.
        int hashCode = this.text.hashCode() * 31;
        String str = this.uri;
        int urlSourceHash = 0;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int withUri = (hashCode + hashCode2) * 31;
        String str2 = this.fallback;
        if (str2 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str2.hashCode();
        }
        int supported = this.isSupported ? 1 : 0;
        int withSupported = (((withUri + hashCode3) * 31) + supported) * 31;
        String str3 = this.urlSource;
        if (str3 != null) {
            urlSourceHash = str3.hashCode();
        }
        return withSupported + urlSourceHash;
    }

    @Override
    public final String toString() {
        // Produces, for example, ActionButton(text=Pay, uri=null, fallback=null,
        // isSupported=false, urlSource=null).
        StringBuilder builder = new StringBuilder("ActionButton(text=");
        builder.append(this.text);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", fallback=");
        builder.append(this.fallback);
        builder.append(", isSupported=");
        builder.append(this.isSupported);
        builder.append(", urlSource=");
        return builder.append(this.urlSource).append(')').toString();
    }
}
