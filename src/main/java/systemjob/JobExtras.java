/*
 * Stores whether a job is periodic as a boolean under EXTRA_IS_PERIODIC in its PersistableBundle.
 */
package systemjob;

import android.os.PersistableBundle;

public final class JobExtras {
    public static void putPeriodic(PersistableBundle persistableBundle, boolean isPeriodic) {
        persistableBundle.putBoolean("EXTRA_IS_PERIODIC", isPeriodic);
    }
}
