/*
 * createWork decodes the file's DataResponse from the input and builds the encrypted upload
 * parameters and a progress-reporting multipart part from local_file_path. It then maps
 * uploadMedia's Single to a WorkManager Result. A true reply status posts the parsed MediaResponse
 * and succeeds, and a false one fails without posting anything. An IOException asks for a retry,
 * and any other error fails.
 */
package com.garletix.kalamtime.services

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.ProgressUpdaterCallback
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.DataResponse
import com.garletix.kalamtime.repository.model.MediaResponse
import com.garletix.kalamtime.repository.model.ProgressUpdate
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.getMimeTypeAndFileName
import com.garletix.kalamtime.wrapper.RequestBodyWrapper
import com.google.gson.Gson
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
 * Uploads one shared file, enqueued by UploadShareMediaFile with decodedData (the file's
 * DataResponse as JSON) and token, through api/chat/upload_file. Progress goes out as
 * ProgressUpdate; the reply (with the local path kept) goes out as the MediaResponse on which
 * UploadShareMediaFile stores and sends the message to each chosen chat.
 */
class RxFirebaseShareFileWorker(context: Context, params: WorkerParameters) : RxWorker(context, params) {
    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var localRepo: LocalRepo

    init {
        MyApplication.getAppComponent(context).doInjection(this)
    }

    override fun createWork(): Single<Result> {
        val gson = Gson()
        // Gson returns null for missing or empty decodedData, and the work then fails without
        // uploading.
        val data = gson.fromJson(inputData.getString("decodedData"), DataResponse::class.java)
            ?: return Single.just(Result.failure())
        val token = inputData.getString("token").orEmpty()

        val params = HashMap<String, String>()
        params["identifier"] = data.identifier
        params["duration"] = data.duration.toString()
        params["type"] = data.type.orEmpty()
        params["message"] = data.message.orEmpty()
        params["group_id"] = data.group_id.orEmpty()
        params["receiver_id"] = data.receiver_id.orEmpty()
        params["is_group"] = data.is_group().toString()
        // file_type and file_size are sent only when the decoded data has them; the other values
        // are always present.
        data.file_type?.let { params["file_type"] = it }
        data.file_size?.let { params["file_size"] = it }

        val progress = object : ProgressUpdaterCallback {
            override fun onProgressUpdate(percentage: Int) {
                // Progress is keyed by the data's identifier and group flag, the same pair that
                // ProgressUpdate carries.
                localRepo.updateProgress(percentage.toDouble(), data.identifier, data.is_group())
                EventBus.getDefault().post(ProgressUpdate(percentage.toDouble(), data.identifier, data.is_group()))
            }
        }
        val (mime, name) = getMimeTypeAndFileName(data.local_file_path)
        // The part is built when createWork runs, before the Single exists, so an exception here
        // is thrown from createWork and does not reach onErrorReturn.
        val file = MultipartBody.Part.createFormData(
            "file", name, RequestBodyWrapper(File(data.local_file_path).asRequestBody(mime.toMediaType()), progress)
        )

        return repository.uploadMedia(token, EncryptionUtil.getInstance().encodedMediaParams(params), file)
            .map { reply ->
                val json = EncryptionUtil.getInstance().decryptString(reply.encodedParams)
                Debugger.e("RxFirebaseShareFileWorker", "upload_file: $json")
                // A false status fails the work with no retry, and no MediaResponse is posted.
                if (!JSONObject(json).optBoolean("status")) {
                    Result.failure()
                } else {
                    val media = gson.fromJson(json, MediaResponse::class.java)
                    // Entries whose local_file_path came back empty get the uploaded file's path,
                    // so listeners can still use the file on the device.
                    media.data?.forEach { if (it.local_file_path.isEmpty()) it.local_file_path = data.local_file_path }
                    EventBus.getDefault().post(media)
                    Result.success()
                }
            }.onErrorReturn { error ->
                Debugger.e("RxFirebaseShareFileWorker", "upload_file failed: ${error.message}")
                // An IOException, such as a dropped connection, returns retry so WorkManager runs
                // the work again. A JSON error or any other error fails for good.
                if (error is IOException) Result.retry() else Result.failure()
            }
    }
}
