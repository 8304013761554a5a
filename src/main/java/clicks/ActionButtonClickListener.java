package clicks;

import android.view.View;

/**
 * The action button of a lab-order claim row. It captures nothing: it takes the tap so that it
 * does not fall through to the row, and starts nothing itself.
 */
public final class ActionButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
