/*
 * Each call builds a new zzm named "internal.remoteConfig" whose callback is a
 * PaymentFailureCallback holding the current configManager and appId.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzm;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable<zzm> {
    public ConfigManager configManager;
    public String appId;

    @Override
    public final zzm call() {
        return new zzm("internal.remoteConfig", new PaymentFailureCallback(this.configManager, this.appId));
    }
}
