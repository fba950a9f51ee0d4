/*
 * Builds a horizontal RecyclerView that a PagerSnapHelper turns into one-page-at-a-time paging. It
 * then loads the chat's stored group files off the main thread and jumps to the requested page
 * once they arrive. The adapter is given this activity as its DownloadingCallBack, and
 * onClickDownload hands each request to GroupMediaListActivity's enqueueDownload. Playback follows
 * the lifecycle: onPause pauses the adapter's player and onDestroy releases it.
 */
package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.DownloadingCallBack
import com.garletix.kalamtime.databinding.ActivityMediaDetailsBinding
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.GroupFiles
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.view.adapter.AdapterForGroupMediaView
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * One group file at a time (kalam_chat_id, from position), paged sideways through
 * AdapterForGroupMediaView; a file not yet on the device downloads as in the media list.
 */
class GroupMediaDetailsActivity : BaseActivity(), DownloadingCallBack {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var localRepo: LocalRepo

    lateinit var binding: ActivityMediaDetailsBinding
    private lateinit var adapter: AdapterForGroupMediaView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_media_details)
        MyApplication.getAppComponent(this).doInjection(this)
        // Both extras fall back to 0: chat 0 and the first page.
        val chatId = intent.getIntExtra("kalam_chat_id", 0)
        val position = intent.getIntExtra("position", 0)
        adapter = AdapterForGroupMediaView(this, chatId, sharedPrefsHelper, this, position)
        val pager = findViewById<RecyclerView>(R.id.rvMediaDetails)
        pager.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.adapter = adapter
        // The query runs on the IO scheduler and its result returns on the main thread. A failure
        // goes to an empty error callback, leaving the pager empty.
        Single.fromCallable { localRepo.getAllGroupFiles(chatId) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                adapter.updateList(ArrayList(it))
                // Scrolling waits until the list is filled, because the adapter has no pages at
                // creation. For example, position 3 with 10 files opens on the fourth file.
                pager.scrollToPosition(position)
            }, {})
    }

    override fun onClickDownload(path: String, position: Int, isCancel: Boolean, isDownload: Boolean, file: GroupFiles) {
        // Only path and file are used; position and the cancel and download flags are ignored
        // here.
        GroupMediaListActivity.enqueueDownload(this, localRepo, path, file)
    }

    override fun onPause() {
        super.onPause()
        // Pausing on onPause stops playback while the screen is hidden; the player is kept for
        // resume.
        adapter.pausePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.releasePlayer()
    }
}
