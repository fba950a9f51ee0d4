/*
 * Lists the user's own statuses and keeps that list in step with server deletions and upload
 * events. The activity receives the statuses through the "stories" extra and holds them in the
 * mutable statuses list. Menu actions, the socket delete callback and the EventBus upload handlers
 * all read or change that list by position. After each change the list goes back to the adapter. A
 * deletion is only applied once the socket confirms it. It then sets isStatusDeleted, so leaving
 * the screen returns RESULT_OK.
 */
package com.garletix.kalamtime.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.work.WorkManager
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.MyClickListener
import com.garletix.kalamtime.callbacks.StatusDeleted
import com.garletix.kalamtime.databinding.ActivityMyStatusesBinding
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.StatusModel
import com.garletix.kalamtime.repository.model.AllUsersInStatuses
import com.garletix.kalamtime.repository.model.ProgressStatusUpdate
import com.garletix.kalamtime.repository.model.StoryUploaded
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.actionsInLocalDB
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.adapter.MyStatusesAdapter
import com.garletix.kalamtime.wrapper.SocketIO
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MyStatusesActivity : BaseActivity(), MyClickListener, StatusDeleted {
    lateinit var binding : ActivityMyStatusesBinding

    private val TAG = javaClass.simpleName

    /**
     * Indexes here match adapter positions, because each change is made in place and then passed
     * to the adapter with the affected position.
     */
    var statuses = ArrayList<StatusModel>()
    /**
     * Set only after a server-confirmed deletion and read by onBackPressed to choose the result.
     */
    var isStatusDeleted = false

    @Inject
    lateinit var localRepo: LocalRepo
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_statuses)
        MyApplication.getAppComponent(this).doInjection(this)

        // Needed for the two @Subscribe handlers below. It is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.isAutoMirrored = true
        supportActionBar?.title = getString(R.string.myStatus)

        // A delete tap only sends a request. The row is removed only when statusDeleted is called
        // back here.
        SocketIO.getInstance().setStatusDeletedCallback(this)

        // The !! throws if the extra is missing. The list is then reversed in place, so rows show
        // in the opposite order to how they were sent.
        statuses = intent.getParcelableArrayListExtra("stories")!!
        statuses.reverse()

        binding.rvStatuses.adapter = MyStatusesAdapter(this, this)
        (binding.rvStatuses.adapter as MyStatusesAdapter).updateList(statuses)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun myOnClick(view: View, position: Int) {
        when(view.id) {
            R.id.ivMore -> {
                val menu = PopupMenu(this, view)
                menu.menuInflater.inflate(R.menu.menu_status, menu.menu)
                menu.setOnMenuItemClickListener {
                    when(it.itemId) {
                        R.id.delete -> {
                            // Guards against a position that went stale after an earlier removal
                            // shrank the list.
                            if(statuses.size > position) {
                                // A non-empty identifier means this screen has not yet seen the
                                // upload complete, because onStoryUploaded clears it. Any
                                // WorkManager jobs tagged with it are cancelled.
                                if(statuses[position].identifier.isNotEmpty()){
                                    WorkManager.getInstance(this).cancelAllWorkByTag(statuses[position].identifier)
                                }
                                SocketIO.getInstance().deleteStatus(statuses[position].id.toString())
                            }
                        }
                        R.id.forward -> {
                            val selectedMessages: MutableList<Long> = mutableListOf()

                                selectedMessages.add(statuses[position].id)

                            val intent = Intent(this, SharingActivity::class.java)
                            intent.putExtra("key_is_forward_message", true)
                            intent.putExtra("key_is_story_message", true)
                            // The list is sent as its string form, so a single id 42 becomes
                            // "[42]".
                            intent.putExtra("key_selected_messages_list", selectedMessages.toString())
                            intent.putExtra("key_selected_messages_group_list", "")
                            // The request code 1032 is matched in onActivityResult to show the
                            // forwarded toast.
                            startActivityForResult(intent, 1032)
                        }
                    }
                    return@setOnMenuItemClickListener true
                }
                menu.show()
            }
            R.id.rlMainHeader -> {

                // Wraps the one status in a single-user group, so the viewer opens only this
                // status.
                val statusesRes = AllUsersInStatuses(statuses[position].user_id.toString(),
                    statuses[position].firstname,
                    statuses[position].profile_image.toString(),
                    statuses[position].created_at,
                    arrayListOf(statuses[position])
                )

                val intent = Intent(this, OpenStatusesActivity::class.java)
                intent.putParcelableArrayListExtra("stories", arrayListOf(statusesRes))
                startActivity(intent)
            }
        }
    }

    override fun statusDeleted(data: JSONObject) {
        // Runs on the UI thread because the list and the RecyclerView adapter are changed here.
        // toLong throws if story_id is not numeric.
        runOnUiThread {
            Debugger.e("statusDeleted", "statusDeleted :${data}")

            val storyId = data.getString("story_id")
            // singleOrNull gives null on zero matches and on duplicate ids, so nothing is removed
            // in either case.
            val deletedStatus = statuses.singleOrNull() { it.id == storyId.toLong() }
            deletedStatus?.let {
                actionsInLocalDB { localRepo.deleteStatus(storyId.toLong()) }
                isStatusDeleted = true
                // The index is taken before removal so the adapter is told which row went away.
                val removedPos = statuses.indexOf(deletedStatus)
                statuses.remove(deletedStatus)
                (binding.rvStatuses.adapter as MyStatusesAdapter).itemRemoved(statuses, removedPos)
                // Removing the last status closes the screen, which carries RESULT_OK.
                if(statuses.size == 0) {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * super is not called. The activity finishes directly and returns RESULT_OK only if a deletion
     * happened.
     */
    override fun onBackPressed() {
        if (isStatusDeleted)
            setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestStoryProgress(progress: ProgressStatusUpdate) {
        Debugger.e("onRequestStoryProgress", "onRequestStoryProgress :${progress}")

        // Matches by identifier. Once an upload completes its identifier is "", so later progress
        // events find nothing for that row.
        val uploadingStory = statuses.singleOrNull { it.identifier == progress.identifier }
        uploadingStory?.let {
            val uploadingPos = statuses.indexOf(it)
            statuses[uploadingPos].progress = progress.uploading_progress
            (binding.rvStatuses.adapter as MyStatusesAdapter).itemChanged(statuses, uploadingPos)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryUploaded(response: StoryUploaded) {
        logE("STORY_UPLOADED in MyStatuses:" + response.json)
        val storyJson = response.json.getJSONObject("data")

        val uploadedStory = statuses.singleOrNull {
            it.identifier == storyJson.getString("identifier")
        }
        uploadedStory?.let {
            val uploadedPosition = statuses.indexOf(it)

            // The server id replaces the local id, so a later delete sends the server id. Clearing
            // the identifier stops further progress matches and WorkManager cancellation.
            statuses[uploadedPosition].id = storyJson.getLong("id")
            statuses[uploadedPosition].identifier = ""
            (binding.rvStatuses.adapter as MyStatusesAdapter).itemChanged(
                statuses,
                uploadedPosition
            )
        }
    }

    private fun logE(msg: String) {
        Debugger.e(TAG, msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is the value of Activity.RESULT_OK.
        if (resultCode == -1) {
            when (requestCode) {
                1032 -> {
                    toast(this, getString(R.string.prompt_forwarded_successfully))
                }
            }
        }
    }
}
