/*
 * Wraps a Context to read package data through its PackageManager and to tell whether the current
 * binder caller is an instant app. The two getters pass the flags and package name straight
 * through, so an unknown package surfaces as NameNotFoundException.
 */
package appinfo;

import platform.IosParametersBlock;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class PackageQuery {
    public final Context context;

    @ResultIgnorabilityUnspecified
    public final ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @ResultIgnorabilityUnspecified
    public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Calls from this process's own UID are answered by SortAdapter.isInstantApp on the held
     * context. Other callers are looked up by the name of their UID. The result is false when
     * IosParametersBlock.isApi26OrHigher() is false or when the UID has no name.
     */
    public final boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        if (callingUid == myUid) {
            return SortAdapter.isInstantApp(context);
        }
        if (IosParametersBlock.isApi26OrHigher()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    public PackageQuery(Context context) {
        this.context = context;
    }
}
