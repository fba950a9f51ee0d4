/*
 * Shows one group chat's stored files in a three-column grid and reacts to the adapter's
 * callbacks. Every onResume reloads the rows from LocalRepo on the io scheduler and hands them to
 * the adapter on the main thread. The activity keeps its own files list, which multi-selection
 * flips and counts and which a back press clears before leaving. enqueueDownload marks a file as
 * downloading in the database and queues a DownloadFileWorker job carrying the file's details.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.DownloadingCallBack
import com.garletix.kalamtime.callbacks.GroupMediaAdapterToActivityCallBack
import com.garletix.kalamtime.callbacks.MultiSelectionListener
import com.garletix.kalamtime.databinding.ActivityGroupMediaListBinding
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.GroupFiles
import com.garletix.kalamtime.services.DownloadFileWorker
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.getFileNameFromUrl
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.adapter.AdapterForGroupMediaList
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The files of a group chat (kalam_chat_id) from Room, through AdapterForGroupMediaList: a tap
 * downloads a file (DownloadFileWorker; on its own when auto-download is on) or opens it in
 * GroupMediaDetailsActivity; a long press selects files.
 */
class GroupMediaListActivity : BaseActivity(), GroupMediaAdapterToActivityCallBack, MultiSelectionListener,
    DownloadingCallBack {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var localRepo: LocalRepo

    lateinit var binding: ActivityGroupMediaListBinding
    private lateinit var adapter: AdapterForGroupMediaList
    private var chatId = 0
    /**
     * Positions from adapter callbacks index into this list, so it and the adapter's list must be
     * replaced together, as loadFiles does.
     */
    private var files = ArrayList<GroupFiles>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_media_list)
        // Must stay above the adapter setup, because sharedPrefsHelper is lateinit and is read
        // when the adapter is built.
        MyApplication.getAppComponent(this).doInjection(this)
        // getIntExtra gives 0 when the extra is absent, and that 0 is then used as the chat id for
        // queries and for the details screen.
        chatId = intent.getIntExtra("kalam_chat_id", 0)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        adapter = AdapterForGroupMediaList(this, this, this, chatId, sharedPrefsHelper, this)
        binding.rvGroupMediaList.layoutManager = GridLayoutManager(this, 3)
        binding.rvGroupMediaList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        loadFiles()
    }

    private fun loadFiles() {
        // The Room query runs off the main thread. A failed query is dropped, so the grid keeps
        // whatever it showed before.
        Single.fromCallable { localRepo.getAllGroupFiles(chatId) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                files = ArrayList(it)
                adapter.updateList(files)
            }, {})
    }

    override fun callBackFromAdapter(file: GroupFiles, view: View, action: String, url: String, position: Int) {
        // Only the "show_caption" action gets special handling. Every other action opens the
        // details screen at the tapped position in the same chat.
        if (action == "show_caption") toast(this, file.caption.toString())
        else startActivity(
            Intent(this, GroupMediaDetailsActivity::class.java)
                .putExtra("kalam_chat_id", chatId).putExtra("position", position)
        )
    }

    override fun multiSelectionCallback(position: Int, isLongClick: Boolean) {
        // The flag is toggled on the entity itself. When none remain selected, the adapter leaves
        // selection mode. The title shows the count: two selected gives "2", and zero gives an
        // empty title.
        files[position].isSelected = !files[position].isSelected
        if (files.none { it.isSelected }) adapter.isMultiSelectionEnable(false)
        supportActionBar?.title = files.count { it.isSelected }.let { if (it > 0) it.toString() else "" }
        adapter.itemChanged(files, position)
    }

    override fun onBackPressed() {
        // While anything is selected, back clears the selection instead of leaving. A second back
        // then finishes the screen.
        if (files.any { it.isSelected }) {
            files.forEach { it.isSelected = false }
            adapter.isMultiSelectionEnable(false)
            supportActionBar?.title = ""
            adapter.updateList(files)
        } else super.onBackPressed()
    }

    override fun onClickDownload(path: String, position: Int, isCancel: Boolean, isDownload: Boolean, file: GroupFiles) {
        enqueueDownload(this, localRepo, path, file)
        files[position].isDownloading = true
    }

    companion object {
        /** The group file's download, as the chat's media downloads run (DownloadFileWorker). */
        fun enqueueDownload(activity: BaseActivity, localRepo: LocalRepo, path: String, file: GroupFiles) {
            // Fire-and-forget: the database flag is written on the io scheduler with errors
            // ignored, and the work request is queued without waiting for that write.
            Completable.fromAction {
                localRepo.updateGroupFileDownloadingStatus(file.group_id.toString(), file.file_id.toString(), true)
            }.subscribeOn(Schedulers.io()).subscribe({}, {})
            // WorkManager input data holds only simple values, so ids go as strings. The media
            // name is derived from audio_url by getFileNameFromUrl.
            val work = OneTimeWorkRequest.Builder(DownloadFileWorker::class.java).setInputData(
                workDataOf(
                    DownloadFileWorker.KEY_DOWNLOAD_URL to file.audio_url,
                    DownloadFileWorker.KEY_DOWNLOAD_PATH to path,
                    DownloadFileWorker.KEY_DOWNLOAD_MESSAGE_ID to file.id.toString(),
                    DownloadFileWorker.KEY_DOWNLOAD_GROUP_ID to file.group_id.toString(),
                    DownloadFileWorker.KEY_MEDIA_TYPE to file.type,
                    DownloadFileWorker.KEY_MEDIA_NAME to getFileNameFromUrl(file.audio_url.toString()),
                    DownloadFileWorker.KEY_CHAT_ID to file.chat_id,
                    DownloadFileWorker.KEY_IS_GROUP_FILE to true
                )
            ).build()
            WorkManager.getInstance(activity).enqueue(work)
        }
    }
}
