/*
 * Loads the device's audio list on a background thread and shows it in a RecyclerView whose
 * adapter reads the local files list; taps are tracked in the chosen set. The adapter starts empty
 * and is refreshed once the load posts its results back to the main thread. Only the main thread
 * writes files or chosen. Send builds one MediaList per chosen file, in the order the set keeps
 * them.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityAudioFileBinding
import com.garletix.kalamtime.databinding.ItemForAudioBinding
import com.garletix.kalamtime.repository.model.AudioModel
import com.garletix.kalamtime.repository.model.MediaList
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.formatByteToSizes
import com.garletix.kalamtime.util.formatMillisecondsToMinutesSeconds
import com.garletix.kalamtime.util.getAllAudioFromDevice
import javax.inject.Inject

/**
 * Picks audio files to send, started by the chat screen for its attachment result: the device's
 * audio files (getAllAudioFromDevice) in item_for_audio rows, a tap choosing or clearing one. Send
 * hands the chosen ones back as "selected_images_videos" (MediaList of type 2, the duration in
 * seconds), as AttachmentActivity hands back its files.
 */
class AudioFileActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityAudioFileBinding
    /**
     * Insertion-ordered, so the result lists files in the order they were chosen; a file cleared
     * and chosen again moves to the end. Membership depends on AudioModel's equality.
     */
    private val chosen = LinkedHashSet<AudioModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_file)
        MyApplication.getAppComponent(this).doInjection(this)
        val files = ArrayList<AudioModel>()
        val list = findViewById<RecyclerView>(R.id.rvAudio)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun getItemCount() = files.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(ItemForAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val audio = files[position]
                val item = holder.item
                item.tvAudioTitle.text = audio.name
                item.tvAudioDurationSize.text =
                    "${formatMillisecondsToMinutesSeconds(audio.duration.toLong())} · ${formatByteToSizes(audio.size.toLong())}"
                // The tick is shown only for files in chosen.
                item.ivAudioSelect.visibility = if (audio in chosen) View.VISIBLE else View.GONE
                item.rlAudio.setOnClickListener {
                    // remove returns false when the file was not chosen, and the file is then
                    // added, so one tap chooses and the next clears.
                    if (!chosen.remove(audio)) chosen.add(audio)
                    // Rebinds only this row, so its tick matches chosen.
                    notifyItemChanged(position)
                }
            }
        }
        // Each file's length is read from the file: off the main thread.
        Thread {
            val found = getAllAudioFromDevice(this)
            runOnUiThread {
                files.addAll(found)
                list.adapter?.notifyDataSetChanged()
            }
        }.start()
        findViewById<View>(R.id.ivSend).setOnClickListener {
            // With nothing chosen the tap is ignored and the screen stays open.
            if (chosen.isEmpty()) return@setOnClickListener
            // Integer division drops the remainder: 125900 ms gives 125 seconds. Every entry gets
            // type 2 and an empty caption.
            val picked = ArrayList(chosen.map { MediaList(it.path, 2, it.duration.toLong() / 1000, "") })
            setResult(RESULT_OK, Intent().putExtra("selected_images_videos", picked))
            finish()
        }
    }

    /**
     * Keeps the row's binding, so onBindViewHolder reaches the row's views without lookups.
     */
    class Holder(val item: ItemForAudioBinding) : RecyclerView.ViewHolder(item.root)
}
