/*
 * Carries a RemoteResult binder through a Parcel. Writing creates a LocalBinder stub under the
 * instance lock if no remote is set yet, then writes its binder. Reading turns the binder back
 * into a RemoteResult: the object itself when queryLocalInterface finds it in this process, a
 * Stub.Proxy around the binder otherwise. onResult has an empty body here.
 */
package remoteservice;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBinder implements Parcelable {
    
    public RemoteResult remote;
    
    public static final Parcelable.Creator<ParcelableBinder> CREATOR = new Parcelable.Creator<ParcelableBinder>() {
        
        @Override
        public ParcelableBinder createFromParcel(Parcel parcel) {
            ParcelableBinder ps = new ParcelableBinder();
            IBinder binder = parcel.readStrongBinder();
            RemoteResult result;
            // A null binder in the parcel leaves remote null on the new instance.
            if (binder == null) {
                result = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(RemoteResult.DESCRIPTOR);
                // Within one process, the binder's own RemoteResult object is used directly
                // instead of going through a proxy.
                if (localInterface != null && localInterface instanceof RemoteResult) {
                    result = (RemoteResult) localInterface;
                } else {
                    RemoteResult.Stub.Proxy proxy = new RemoteResult.Stub.Proxy();
                    proxy.remote = binder;
                    result = proxy;
                }
            }
            ps.remote = result;
            
            return ps;
        }
        
        @Override
        public ParcelableBinder[] newArray(int i) {
            return new ParcelableBinder[i];
        }
    };
    
    public ParcelableBinder() {
    }
    
    public void onResult(int resultCode,Bundle resultData) {
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(Parcel parcel,int i) {
        // The lock makes the check-and-create atomic, so concurrent writes share a single
        // LocalBinder.
        synchronized(this) {
            if (remote == null) {
                remote=new LocalBinder();
            }
            parcel.writeStrongBinder(remote.asBinder());
        }
    }
    
    public final class LocalBinder extends RemoteResult.Stub {
        
        public LocalBinder() {
            // Attaching under RemoteResult.DESCRIPTOR is what lets queryLocalInterface in
            // createFromParcel hand back this same object.
            this.attachInterface(this,RemoteResult.DESCRIPTOR);
        }
    }
}
