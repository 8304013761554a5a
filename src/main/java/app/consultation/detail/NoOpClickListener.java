package app.consultation.detail;

import android.content.DialogInterface;

/** Dialog click listener that does nothing. */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener() {}

    /**
     * Both arguments are ignored.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}
