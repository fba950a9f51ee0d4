/*
 * Two Robolectric tests inflate checked-in layouts through DataBindingUtil and compare the
 * binding's fields with the views found in the inflated tree. The first inflates a media-list row
 * without attaching it, writes through the included audio binding and the caption, and checks by
 * identity and text that the fields are the views in the tree. It also checks that binding the
 * root again gives back the same binding, and that nothing is left to bind once the main looper
 * has idled. The second sets an activity's content through DataBindingUtil and reads the same
 * views back through the activity.
 */
package com.garletix.kalamtime.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garletix.kalamtime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The data-binding runtime binds the checked-in layouts as the adapters and screens inflate them. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingRuntimeTest {

    /**
     * The parent only supplies layout params, since inflate is called with attachToRoot false and
     * the row is never added to it.
     */
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    private final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    @Test
    public void mediaRowBindsItsIncludedAudioViews() {
        // As AdapterForGroupMediaList.onCreateViewHolder and its "audio" row do.
        ItemForGroupMediaListViewerBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_for_group_media_list_viewer, parent, false);
        binding.viewAudiHolder.rlAudio.setVisibility(View.VISIBLE);
        binding.viewAudiHolder.tvAudioTitle.setText("a.mp3");
        binding.tvGroupFileCaption.setText("from the trip");

        View root = binding.getRoot();
        // The include's root takes the <include>'s id.
        View audioRoot = root.findViewById(R.id.viewAudiHolder);
        // assertSame checks identity, so the included binding's root must be the very view at that
        // id in the tree, not a separate copy.
        assertSame(binding.viewAudiHolder.getRoot(), audioRoot);
        assertSame(binding.viewAudiHolder.rlAudio, audioRoot.findViewById(R.id.rlAudio));
        assertEquals("a.mp3", ((TextView) audioRoot.findViewById(R.id.tvAudioTitle)).getText().toString());
        assertEquals("from the trip", binding.tvGroupFileCaption.getText().toString());
        // The root keeps its binding, and the included binding rebinds with it.
        assertSame(binding, ItemForGroupMediaListViewerBinding.bind(root));
        // Anything the binding has posted to the main looper runs here, after which it must report
        // no pending bindings.
        ShadowLooper.idleMainLooper();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void editProfileScreenFindsTheViewsItsImplNamesByNumber() {
        // As EditUserProfileActivity sets its content; the Impl looks these ids up by number.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme is set before create, because AppCompatActivity needs an AppCompat theme by
        // onCreate and throws otherwise.
        activity.setTheme(R.style.AppTheme);
        controller.create();
        ActivityNewEditProfileBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_new_edit_profile);
        binding.etDisplayName.setText("Sara");
        binding.etEmail.setText("sara@example.com");
        binding.etPhone.setText("5550100");

        // These views are read through findViewById rather than the binding, so matching texts
        // show that the fields and the activity's views are the same objects.
        assertEquals("Sara", ((TextView) activity.findViewById(R.id.etDisplayName)).getText().toString());
        assertEquals("sara@example.com", ((TextView) activity.findViewById(R.id.etEmail)).getText().toString());
        assertEquals("5550100", ((TextView) activity.findViewById(R.id.etPhone)).getText().toString());
        assertSame(activity.findViewById(R.id.tvPhoneCode), binding.tvPhoneCode);
        assertSame(activity.findViewById(R.id.ivProfile), binding.ivProfile);
    }
}
