/*
 * Takes an upload's details from this worker's input and passes them to a second job that runs
 * RxFirebaseMediaWorker once a network is connected. That job is queued under the shared unique
 * name "KalamTimeUpload", so uploads run one after another. doWork injects its fields and copies
 * the input into a new request. It then waits on the main thread for the first state list of that
 * unique chain before enqueuing with APPEND_OR_REPLACE. The worker's own Result only says whether
 * the hand-off was enqueued, not whether the upload later succeeded.
 */
package com.garletix.kalamtime.services

import android.content.Context

import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.repository.Repository

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkMangerScheduler(private val ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    val type = ""
    val Tag = "KalamTimeUpload"
    /**
     * Stays retry unless the observer enqueues a request, so a run that never enqueues asks
     * WorkManager to run it again.
     */
    var result: Result = Result.retry()
    /**
     * Holds the request built in doWork until the observer takes it out; each run adds exactly one
     * request.
     */
    val workList = ArrayList<OneTimeWorkRequest>()

    @Inject
    lateinit var localRepo: LocalRepo

    @Inject
    lateinit var repository: Repository

    override suspend fun doWork(): Result {

        val appComponent = MyApplication.getAppComponent(ctx)
        // Must run before localRepo or repository is read, or those lateinit fields throw
        // UninitializedPropertyAccessException.
        appComponent.doInjection(this)
        // Any key missing from the input yields null here, which the toString() calls below turn
        // into the text "null".
        val identifier = inputData.getString("identifier")
        val file = inputData.getString("file")
        val duration = inputData.getString("duration")
        val type = inputData.getString("type")
        val token = inputData.getString("token")
        val id = inputData.getString("id")
        val chatId = inputData.getString("chatId")
        val name = inputData.getString("name")
        val groupID = inputData.getString("group_id")
        val profileImage = inputData.getString("profile_image")
        val message = inputData.getString("message")
        val replyMessageId = inputData.getString("reply_id")
        val langCode = inputData.getString("file_language")
        val caption = inputData.getString("caption")
        val thumbnail = inputData.getString("thumbnail")
        val isGroup = inputData.getBoolean("isGroup", false)


        // With this constraint the upload job stays pending until some network is connected.
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        // The request is tagged with identifier, so one upload can be found or cancelled by that
        // tag even though all uploads share one unique name.
        val workInfoRequest = OneTimeWorkRequest.Builder(RxFirebaseMediaWorker::class.java)
                .setInputData(
                        createInputData(
                                identifier.toString(), file.toString(), duration.toString()
                                , type.toString(), token.toString(), id.toString()
                                , chatId.toString(), name.toString(), groupID.toString()
                                , profileImage.toString(), message.toString(), replyMessageId.toString()
                                , langCode.toString(), caption.toString(), isGroup, thumbnail.toString()
                        )
                )
                .setInitialDelay(1, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .addTag(identifier.toString()).build()

        // Watches every job in the chain under the unique name, not just those with this upload's
        // identifier tag.
        val liveData = WorkManager.getInstance(applicationContext).getWorkInfosForUniqueWorkLiveData(Tag)
        workList.add(workInfoRequest)
        // Enqueue the next pending upload only once the unique work chain is empty
        // observeForever runs on the main thread only; the chain counts as empty once all its
        // work is finished (finished work stays listed until pruned); doWork waits for the first answer.
        val answered = CompletableDeferred<Unit>()
        withContext(Dispatchers.Main) { liveData.observeForever(object : Observer<List<WorkInfo>?> {
            override fun onChanged(workInfoList: List<WorkInfo>?) {
            // all on an empty list is true, so a name with no chain takes this branch. A list with
            // one SUCCEEDED and one CANCELLED entry also counts as finished, while a single
            // RUNNING entry sends control to the else branch.
            if (workInfoList != null && workInfoList.all { it.state.isFinished }) {
                if (workList.size > 0) {
                    val oneTimeWorkRequest = workList.get(0)
                    uploadMultiMedia(oneTimeWorkRequest)
                    workList.removeAt(0)
                    result = Result.success()
                }
            } else {
                // A non-empty chain under Tag: this upload is appended after it at once
                // (APPEND_OR_REPLACE), so it runs when the pending ones have.
                uploadMultiMedia(workList.removeAt(0))
                result = Result.success()
            }
            // Completing the deferred lets doWork resume. Removing the observer stops later
            // emissions from enqueuing again from a workList that is already empty.
            answered.complete(Unit)
            liveData.removeObserver(this)
        } }) }
        // Suspends the worker until the observer's first emission has been handled and result has
        // been set.
        answered.await()
        return result
    }

    /**
     * APPEND_OR_REPLACE adds the request after the chain's current last job, or starts a new chain
     * if that chain has failed or been cancelled.
     */
    private fun uploadMultiMedia(oneWorkTimeRequest: OneTimeWorkRequest) {
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(Tag,
                ExistingWorkPolicy.APPEND_OR_REPLACE, oneWorkTimeRequest
        )
    }

    private fun createInputData(identifier: String, file: String,
                                duration: String, type: String, token: String, id: String,
                                chatId: String, myName: String, groupID: String,
                                profileImage: String, message: String, replyMessageId: String
                                , langCode: String, caption: String, isGroup: Boolean,
                                thumbnail: String
    ): Data {
        // Uses the same keys doWork reads, so the upload worker receives the same fields, plus
        // receiver_id, which is always "0".
        return Data.Builder()
                .putString("identifier", identifier)
                .putString("file", file)
                .putString("duration", duration)
                .putString("type", type)
                .putString("token", token)
                .putString("id", id)
                .putString("chatId", chatId)
                .putString("name", myName)
                .putString("group_id", groupID)
                .putString("profile_image", profileImage)
                .putString("message", message)
                .putString("reply_id", replyMessageId)
                .putString("file_language", langCode)
                .putString("receiver_id", "0")
                .putString("caption", caption)
                .putBoolean("isGroup", isGroup)
                .putString("thumbnail", thumbnail)
                .build()
    }
}
