package app.support;

import android.text.style.URLSpan;
import android.view.View;

import app.comments.CommentActionEvent;

public final class SafeUrlSpan extends URLSpan {
    public final Xb.l_2 callback;
    public final String url;

    public SafeUrlSpan(Wb.l_2 function1, String str, String str2) {
        super(str);
        this.callback = (Xb.l_2) function1;
        this.url = str2;
    }

    @Override
    public void onClick(View view) {
        Xb.k_2.f(view, "widget");
        ((Wb.l_2) this.callback).invoke(new CommentActionEvent.LinkClickEvent(!gc.n_2.G(this.url, "http", false) ? "https://".concat(this.url) : this.url));
    }
}
