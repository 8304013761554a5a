/*
 * A dialog button listener that ends the app's own process on any click, whichever dialog or
 * button fired it.
 */
package app.faq.binding;

import android.content.DialogInterface;
import android.os.Process;

public final class ProcessKillClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Process.killProcess(Process.myPid());
    }
}
