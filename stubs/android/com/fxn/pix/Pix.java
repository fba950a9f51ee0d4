// Stand-in for com.fxn.pix.Pix (the Pix camera and gallery picker, com.fxn769:pix 1.5, not served
// here). There is no camera, so the picker returns what the device's gallery holds, as a gallery
// picker would: the image and video files in the shared Pictures and DCIM folders (as the options'
// mode allows), newest first, at most the options' count, under IMAGE_RESULTS with RESULT_OK; with
// nothing there it returns RESULT_CANCELED. A run or a test places a file there and picks it.
package com.fxn.pix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Pix extends Activity {
    public static final String IMAGE_RESULTS = "image_results";
    public static final String OPTIONS = "options";

    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov");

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
        Options options = (Options) getIntent().getSerializableExtra(OPTIONS);
        if (options == null) options = Options.init();
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), options.getMode(), found);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), options.getMode(), found);
        found.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<String> paths = new ArrayList<>();
        for (File f : found) {
            if (paths.size() >= Math.max(1, options.getCount())) break;
            paths.add(f.getAbsolutePath());
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(IMAGE_RESULTS, paths));
        }
        finish();
    }

    private static void collect(File dir, Options.Mode mode, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, mode, out);
                continue;
            }
            String name = f.getName();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            boolean image = IMAGES.contains(ext);
            boolean video = VIDEOS.contains(ext);
            if ((image && mode != Options.Mode.Video) || (video && mode != Options.Mode.Picture)) out.add(f);
        }
    }
}
