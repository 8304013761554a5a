/*
 * Link span whose click reports a LinkClickEvent to the callback instead of opening the link
 * itself, using the third constructor argument as the address.
 */
package app.support;

import android.text.style.URLSpan;
import android.view.View;

import app.comments.CommentActionEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SafeUrlSpan extends URLSpan {
    public final Function1 callback;
    public final String url;

    public SafeUrlSpan(Function1 function1, String str, String str2) {
        super(str);
        this.callback = function1;
        this.url = str2;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        this.callback.invoke(new CommentActionEvent.LinkClickEvent(!StringsKt.startsWith(this.url, "http", false) ? "https://".concat(this.url) : this.url));
    }
}
