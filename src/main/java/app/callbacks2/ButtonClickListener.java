/*
 * Forwards each click on its view to BaseActivity.noOpClick.
 */
package app.callbacks2;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BaseActivity.noOpClick(view);
    }
}
