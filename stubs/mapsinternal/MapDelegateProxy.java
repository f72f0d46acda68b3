// Stand-in for Play services maps' projection delegate proxy (the map host can't run here): binder
// calls to the IProjectionDelegate interface.
package mapsinternal;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public class MapDelegateProxy extends zza {
    public MapDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }
}
