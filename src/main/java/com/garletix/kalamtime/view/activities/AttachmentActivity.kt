/*
 * Lays out the picked files as rows, one preview and one caption field each. On send it writes
 * each field's text back into its item, then either returns the list to the caller or starts the
 * share upload. items and captions are filled together in onCreate, so captions[i] is always the
 * field for items[i], and send depends on that pairing. In the share branch no result is set, and
 * the screen finishes only when the upload reports a cancel.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityAttachmentBinding
import com.garletix.kalamtime.repository.model.MediaList
import com.garletix.kalamtime.repository.model.SelectedChatsAndContacts
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.view.dialogs.UploadShareMediaFile
import javax.inject.Inject

/**
 * The picked images and videos (selected_images_videos), each with a caption, before they are
 * sent or posted. The chat screen and StatusFragment (key_is_story) start it for a result and get
 * the list back with its captions under selected_images_videos; SharingActivity
 * (key_is_share_message) hands it its targets (userIds) and documents (shareDocumentFiles), and
 * the files are uploaded to those targets from here, as SharingActivity does for documents alone.
 */
class AttachmentActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityAttachmentBinding

    /**
     * Replaced in onCreate by the intent's list. A missing or wrongly typed extra gives an empty
     * list, so no rows are shown and send hands on an empty list.
     */
    private var items = ArrayList<MediaList>()
    /**
     * One field per entry of items, in the same order; send reads them back by index.
     */
    private val captions = ArrayList<EditText>()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attachment)
        MyApplication.getAppComponent(this).doInjection(this)
        items = intent.getSerializableExtra("selected_images_videos") as? ArrayList<MediaList> ?: ArrayList()

        for (item in items) {
            val row = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
            val preview = ImageView(this)
            Glide.with(this).load(item.file).into(preview)
            // Previews are fixed at 200 by 200 pixels; the caption, with zero width and weight 1,
            // takes the rest of the row.
            row.addView(preview, LinearLayout.LayoutParams(200, 200))
            // Starts from the item's existing caption, so a list sent back here keeps its earlier
            // text.
            val caption = EditText(this).apply { setText(item.caption) }
            row.addView(caption, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            captions.add(caption)
            binding.llItems.addView(row)
        }
        binding.ivSend.setOnClickListener { send() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun send() {
        // The trimmed text overwrites both caption and originalCaption, so a field left empty
        // gives an empty caption, not the old one.
        items.forEachIndexed { i, item ->
            item.caption = captions[i].text.toString().trim()
            item.originalCaption = item.caption
        }
        // Share branch: the captioned files, the documents and the targets go to
        // UploadShareMediaFile, and the method returns before any result is set.
        if (intent.getBooleanExtra("key_is_share_message", false)) {
            val documents = intent.getSerializableExtra("shareDocumentFiles") as? ArrayList<MediaList> ?: ArrayList()
            val userIds = intent.getSerializableExtra("userIds") as? ArrayList<SelectedChatsAndContacts> ?: ArrayList()
            val upload = UploadShareMediaFile(this, items, documents, userIds, sharedPrefsHelper)
            upload.startUploadingShareFiles()
            upload.setOnFindFriendFilterListener(object : UploadShareMediaFile.SetOnUploadShareCancelListener {
                override fun onCancelUpload() {
                    // On cancel the task is cleared and MainActivity is started in a new one, so
                    // the whole back stack is dropped.
                    startActivity(
                        Intent(this@AttachmentActivity, MainActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                    finish()
                }
            })
            return
        }
        // The same item objects go back, now with captions, under the key they came in on.
        setResult(RESULT_OK, Intent().putExtra("selected_images_videos", items))
        finish()
    }
}
