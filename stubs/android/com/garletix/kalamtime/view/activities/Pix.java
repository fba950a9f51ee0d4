// Stand-in for the Pix picker screen that the app carried in its own package (StatusFragment
// imports com.garletix.kalamtime.view.activities.Pix beside com.fxn.pix.Options): the library's
// picker, com.fxn.pix.Pix, started from a fragment under this name.
package com.garletix.kalamtime.view.activities;

import androidx.fragment.app.Fragment;

import com.fxn.pix.Options;

public class Pix extends com.fxn.pix.Pix {
    public static final String IMAGE_RESULTS = com.fxn.pix.Pix.IMAGE_RESULTS;

    public static void start(Fragment context, Options options) {
        context.startActivityForResult(intent(context.requireContext(), Pix.class, options), options.getRequestCode());
    }
}
