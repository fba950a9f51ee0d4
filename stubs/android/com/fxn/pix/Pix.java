// Stand-in for com.fxn.pix.Pix (the Pix camera and gallery picker, com.fxn769:pix 1.5, not served
// here). There is no camera or gallery to pick from, so the picker screen returns at once with
// nothing picked (RESULT_CANCELED); a picked result carries the paths under IMAGE_RESULTS.
package com.fxn.pix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class Pix extends Activity {
    public static final String IMAGE_RESULTS = "image_results";
    public static final String OPTIONS = "options";

    public static void start(FragmentActivity context, Options options) {
        context.startActivityForResult(intent(context, Pix.class, options), options.getRequestCode());
    }

    public static void start(Fragment context, Options options) {
        context.startActivityForResult(intent(context.requireContext(), Pix.class, options), options.getRequestCode());
    }

    protected static Intent intent(Context context, Class<? extends Pix> screen, Options options) {
        return new Intent(context, screen).putExtra(OPTIONS, options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
