/*
 * Turns the worker's input into one story upload and maps the server's answer to a WorkManager
 * Result. createWork collects the text inputs into a map, encrypts them into a single multipart
 * part, and then picks either a plain call or a call with a media file. The reply is decrypted and
 * checked, then written to the local row and posted. Errors become a retry or a failure. The
 * injected fields are filled in init, before WorkManager calls createWork.
 */
package com.garletix.kalamtime.services

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.ProgressUpdaterCallback
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.ProgressStatusUpdate
import com.garletix.kalamtime.repository.model.StoryUploaded
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.getMimeTypeAndFileName
import com.garletix.kalamtime.util.getThumbnailBody
import com.garletix.kalamtime.wrapper.RequestBodyWrapper
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Uploads one status story, enqueued by StatusFragment with its inputs (type, message, file,
 * privacy, contacts, token, identifier, color, thumbnail), through api/chat/uploadStory. The file's
 * upload progress goes to the local row and out as ProgressStatusUpdate; the reply gives the local
 * row (stored under the identifier) the server's id and goes out as StoryUploaded.
 */
class RxStoriesWorker(context: Context, params: WorkerParameters) : RxWorker(context, params) {
    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var localRepo: LocalRepo

    init {
        MyApplication.getAppComponent(context).doInjection(this)
    }

    override fun createWork(): Single<Result> {
        // A missing type counts as "text", and every other missing string becomes empty. So an
        // input without a type never sends its file.
        val type = inputData.getString("type") ?: "text"
        val file = inputData.getString("file").orEmpty()
        val thumbnail = inputData.getString("thumbnail").orEmpty()
        val token = inputData.getString("token").orEmpty()
        val identifier = inputData.getString("identifier").orEmpty()

        val params = HashMap<String, String>()
        params["type"] = type
        params["message"] = inputData.getString("message").orEmpty()
        params["privacy"] = inputData.getString("privacy") ?: "all"
        params["contacts"] = inputData.getString("contacts").orEmpty()
        params["identifier"] = identifier
        params["color"] = inputData.getString("color").orEmpty()
        // All the text fields travel together as one encrypted part. This throws if EncryptionUtil
        // holds no key, and that happens before the Single exists, so onErrorReturn does not catch
        // it.
        val encoded = EncryptionUtil.getInstance().encodedMediaParams(params)

        // Examples: type "image" with file "/sdcard/a.jpg" sends a media part. Type "video" with
        // an empty thumbnail sends the media part with a null thumbnail. Type "text", or any type
        // with no file, takes the plain call.
        val upload = if (type == "text" || file.isEmpty()) {
            repository.uploadStories(token, encoded)
        } else {
            val progress = object : ProgressUpdaterCallback {
                // Runs at each progress step reported through RequestBodyWrapper. It writes the
                // local row first and then posts the same percentage.
                override fun onProgressUpdate(percentage: Int) {
                    localRepo.updateStoryProgress(identifier, percentage.toDouble())
                    EventBus.getDefault().post(ProgressStatusUpdate(identifier, percentage.toDouble()))
                }
            }
            val (mime, name) = getMimeTypeAndFileName(file)
            val media = MultipartBody.Part.createFormData(
                "media", name, RequestBodyWrapper(File(file).asRequestBody(mime.toMediaType()), progress)
            )
            // Only videos send a thumbnail part, and only when a thumbnail path was given.
            val thumb = if (type == "video" && thumbnail.isNotEmpty()) getThumbnailBody(thumbnail, "thumbnail") else null
            repository.uploadStories(token, encoded, media, thumb)
        }

        // An exception thrown inside map, such as a failed decrypt or a reply that is not JSON, is
        // not an IOException, so onErrorReturn ends the work with failure.
        return upload.map { reply ->
            val json = JSONObject(EncryptionUtil.getInstance().decryptString(reply.encodedParams))
            Debugger.e("RxStoriesWorker", "uploadStory: $json")
            // A missing status counts as false, and a missing or non-object data also fails the
            // work, before the local row is touched.
            if (!json.optBoolean("status") || json.optJSONObject("data") == null) {
                Result.failure()
            } else {
                // getLong runs before updateStatus. If the id is missing, the row is left
                // unchanged, no event is posted, and the work fails.
                localRepo.updateStatus(json.getJSONObject("data").getLong("id"), identifier)
                EventBus.getDefault().post(StoryUploaded(json))
                Result.success()
            }
        }.onErrorReturn { error ->
            Debugger.e("RxStoriesWorker", "uploadStory failed: ${error.message}")
            // No connection: tried again later; anything else ends the work.
            if (error is IOException) Result.retry() else Result.failure()
        }
    }
}
