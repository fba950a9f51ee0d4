// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps; the served AAR draws no map and
// never calls getMapAsync back without Play services): where a map camera moves to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
