// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps; the served AAR draws no map and
// never calls getMapAsync back without Play services): a fragment with an empty view that hands its GoogleMap to getMapAsync once its view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // As in the library, the callbacks run on the main thread after the view is set up.
        view.post(() -> {
            for (OnMapReadyCallback callback : new ArrayList<>(pending)) callback.onMapReady(map);
            pending.clear();
        });
    }

    /**
     * Unlike the library, this does not check that it is called on the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() != null) getView().post(() -> callback.onMapReady(map));
        else pending.add(callback);
    }
}
