/*
 * Holds a ComponentName that points at WorkManager's SystemJobService, built from the application
 * context of whatever context it is given.
 */
package systemjob;

import app.work.WorkLogger;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    
    public static final String TAG=WorkLogger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;
    
    public SystemJobInfoConverter(Context context) {
        // The ComponentName takes its package from this application context.
        context=context.getApplicationContext();
        componentName=new ComponentName(context,SystemJobService.class);
    }
}
