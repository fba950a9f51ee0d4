// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps; the served AAR draws no map and
// never calls getMapAsync back without Play services): told when the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
