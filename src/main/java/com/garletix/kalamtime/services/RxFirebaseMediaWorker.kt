/*
 * createWork reads the inputs, builds the encrypted form parameters and a progress callback, and
 * returns one Single chain. defer builds the multipart parts and calls uploadMedia. flatMap
 * decrypts and checks the reply, writes the file's URL and id into the local row, and hands over
 * to send, which emits on the shared SocketIO socket and completes in its ack. One 60-second
 * timeout covers the whole chain, upload included, and every error ends in onErrorReturn.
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
import com.garletix.kalamtime.repository.model.ProgressUpdate
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.getMimeTypeAndFileName
import com.garletix.kalamtime.util.getThumbnailBody
import com.garletix.kalamtime.wrapper.RequestBodyWrapper
import com.garletix.kalamtime.wrapper.SocketIO
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Single
import io.socket.client.Ack
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Uploads one chat photo, video, audio file or document, enqueued by WorkMangerScheduler with the inputs that the chat
 * screen gives it (identifier, file, type, token, chatId, caption, ...), through
 * api/chat/upload_file, then sends it as a message (send_message with the file's id and URL). The
 * upload's progress goes to the local row (stored under the identifier) and out as ProgressUpdate;
 * the row then holds the file's URL and, after the ack, the server's id. A failed upload marks the
 * row for retry.
 */
class RxFirebaseMediaWorker(context: Context, params: WorkerParameters) : RxWorker(context, params) {
    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var localRepo: LocalRepo

    init {
        MyApplication.getAppComponent(context).doInjection(this)
    }

    override fun createWork(): Single<Result> {
        // The identifier is also the local row's numeric id, so an empty or non-numeric value
        // makes toLong throw later, and the work ends in the failure branch.
        val identifier = inputData.getString("identifier").orEmpty()
        val file = inputData.getString("file").orEmpty()
        // A missing type defaults to image, which never gets a thumbnail part.
        val type = inputData.getString("type") ?: "image"
        val token = inputData.getString("token").orEmpty()
        val isGroup = inputData.getBoolean("isGroup", false)
        val thumbnail = inputData.getString("thumbnail").orEmpty()

        val params = HashMap<String, String>()
        params["identifier"] = identifier
        params["type"] = type
        // Absent inputs become "0" for duration and receiver_id and an empty string elsewhere, so
        // every map value is non-null.
        params["duration"] = inputData.getString("duration") ?: "0"
        params["message"] = inputData.getString("message").orEmpty()
        params["receiver_id"] = inputData.getString("receiver_id") ?: "0"
        params["group_id"] = inputData.getString("group_id").orEmpty()
        params["is_group"] = isGroup.toString()
        // File.length gives 0 for a missing file. file_type is the text after the last dot:
        // clip.mp4 gives mp4, and a name without a dot gives nothing.
        params["file_size"] = File(file).length().toString()
        params["file_type"] = file.substringAfterLast('.', "")

        val progress = object : ProgressUpdaterCallback {
            override fun onProgressUpdate(percentage: Int) {
                localRepo.updateProgress(percentage.toDouble(), identifier, isGroup)
                EventBus.getDefault().post(ProgressUpdate(percentage.toDouble(), identifier, isGroup))
            }
        }
        val (mime, name) = getMimeTypeAndFileName(file)

        // defer builds the parts only when the Single is subscribed, so an exception while
        // building them, such as from toMediaType, reaches onErrorReturn.
        return Single.defer {
            val media = MultipartBody.Part.createFormData(
                "media", name, RequestBodyWrapper(File(file).asRequestBody(mime.toMediaType()), progress)
            )
            // When the thumbnail file does not exist, thumb is null and only the media part is
            // sent.
            val thumb = if ((type == "video" || type == "document") && File(thumbnail).exists()) getThumbnailBody(thumbnail, "thumbnail") else null
            repository.uploadMedia(token, EncryptionUtil.getInstance().encodedMediaParams(params), media, thumb)
        }.flatMap { reply ->
            val json = JSONObject(EncryptionUtil.getInstance().decryptString(reply.encodedParams))
            Debugger.e("RxFirebaseMediaWorker", "upload_file: $json")
            val uploaded = json.optJSONArray("data")?.optJSONObject(0)
            // A false status or an empty data array throws with the server's message, which sends
            // the chain to the retry branch.
            if (!json.optBoolean("status") || uploaded == null) throw IllegalStateException(json.optString("message"))
            val data = Gson().fromJson(uploaded.toString(), DataResponse::class.java)
            // The row now shows the file from its URL as well.
            runBlocking {
                // runBlocking holds this thread until the row is read and written back. If no row
                // exists for the identifier, nothing is stored, but the message is still sent.
                localRepo.getMesssageById(identifier.toLong())?.let { row ->
                    row.audio_url = data.file_url
                    row.file_id = data.file_id.toString()
                    row.progress = 100.0
                    localRepo.insertItems(arrayListOf(row))
                }
            }
            send(data, identifier, isGroup)
        }.timeout(60, TimeUnit.SECONDS).onErrorReturn { error ->
            Debugger.e("RxFirebaseMediaWorker", "upload failed: ${error.message}")
            // Any error, including the timeout, lands here. The row is flagged for retry, and
            // because failure is final, WorkManager does not run this work again.
            localRepo.updateRetryStatus(true, identifier)
            Result.failure()
        }
    }

    // send_message with the uploaded file; the ack gives the local row the server's id and fields.
    private fun send(data: DataResponse, identifier: String, isGroup: Boolean): Single<Result> = Single.create { emitter ->
        val params = JsonObject().apply {
            // Missing input keys give null strings, which Gson's addProperty stores as JSON null
            // rather than leaving out.
            addProperty("user_id", inputData.getString("id"))
            addProperty("chat_id", inputData.getString("chatId"))
            addProperty("message", data.message.orEmpty())
            addProperty("sender_name", inputData.getString("name"))
            addProperty("file_id", data.file_id.toString())
            addProperty("identifier", identifier)
            addProperty("language", inputData.getString("file_language"))
            addProperty("group_id", inputData.getString("group_id"))
            addProperty("profile_image", inputData.getString("profile_image"))
            addProperty("reply_id", inputData.getString("reply_id"))
            addProperty("receiver_id", inputData.getString("receiver_id"))
            addProperty("caption", inputData.getString("caption"))
            addProperty("is_group", isGroup)
            addProperty("custom_duration", data.duration.toLong())
            addProperty("custom_thumbnail", data.thumbnail.orEmpty())
            // The URL goes in custom_audio_url for every type, and custom_type and mType both
            // carry the reply's type.
            addProperty("custom_audio_url", data.file_url)
            addProperty("custom_type", data.type)
            addProperty("mType", data.type)
            addProperty("custom_file_type", data.file_type)
            addProperty("custom_file_size", data.file_size)
        }
        val socket = SocketIO.getInstance().socket
        // Without a connected socket nothing is emitted, and the chain fails at once instead of
        // waiting for the timeout.
        if (socket == null || !socket.connected()) {
            emitter.tryOnError(IllegalStateException("socket not connected"))
            return@create
        }
        // The ack runs on the socket's thread; if it never arrives, the 60-second timeout ends the
        // work.
        socket.emit("send_message", EncryptionUtil.getInstance().encodedJsonParams(params), Ack { args ->
            try {
                val json = EncryptionUtil.getInstance().getJSONObject(args[0] as JSONObject)
                localRepo.updateMessageStatus(if (json.getBoolean("delivered")) 1 else 0, identifier.toLong())
                // message_id and file_id arrive as strings. The get reads throw on a missing key,
                // and the optString reads fall back to an empty string.
                localRepo.updateMessageObject(
                    json.getString("message_id").toLong(), identifier, json.getInt("allow_forwarding"),
                    json.getInt("allow_sharing"), json.getString("created_at"), json.getString("updated_at"),
                    json.optString("message"), json.optString("language"), json.optString("caption"),
                    json.getString("file_id"), json.optString("original_caption"), json.getInt("chat_id")
                )
                emitter.onSuccess(Result.success())
            } catch (e: Exception) {
                // tryOnError does not pass the error to RxJava's global handler when the emitter
                // is already disposed, as happens after a timeout.
                emitter.tryOnError(e)
            }
        })
    }
}
