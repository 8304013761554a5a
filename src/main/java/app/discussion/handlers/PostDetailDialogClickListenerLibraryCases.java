package app.discussion.handlers;

import android.content.DialogInterface;

import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;

/**
 * Library case moved out of PostDetailDialogClickListener (R8 merged it there): the Facebook login
 * button's logout confirmation. Nothing in the app creates it; this file stays out of the build.
 */
public final class PostDetailDialogClickListenerLibraryCases implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public PostDetailDialogClickListenerLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object target = this.target;
        switch (kind) {
            default:
                LoginButton.LoginClickListener.a((LoginManager) target, dialogInterface, which);
                break;
        }
    }
}
