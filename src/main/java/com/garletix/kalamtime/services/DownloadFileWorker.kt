/*
 * Downloads a file from a URL to a local path as a WorkManager job, then registers non-document
 * media, updates the message's local database row and notifies the socket layer. If anything
 * fails, it clears the stored path, deletes any partial file and reports failure. createWork
 * injects its dependencies first, then runs the blocking copy in downloadFile when the Rx chain is
 * subscribed. The companion keys name the input data fields that the enqueuing code must set.
 */
package com.garletix.kalamtime.services

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.actionsInLocalDB
import com.garletix.kalamtime.util.addVideo
import com.garletix.kalamtime.wrapper.SocketIO
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import javax.inject.Inject

class DownloadFileWorker(
    private val ctx: Context,
    params: WorkerParameters
) : RxWorker(ctx, params) {


    @Inject
    lateinit var localRepo: LocalRepo



    override fun createWork(): Single<Result> {
        // Injection must happen before the callbacks use localRepo, because reading a lateinit
        // property before it is set throws.
        MyApplication.getAppComponent(ctx).doInjection(this)

        val url = inputData.getString(KEY_DOWNLOAD_URL)
        val filePath = inputData.getString(KEY_DOWNLOAD_PATH)
        val messageId=inputData.getString(KEY_DOWNLOAD_MESSAGE_ID).toString()
        val groupId=inputData.getString(KEY_DOWNLOAD_GROUP_ID).toString()
        val mediaType=inputData.getString(KEY_MEDIA_TYPE)
        val mediaName= inputData.getString(KEY_MEDIA_NAME)
        // If no chat id was supplied, 0 is used.
        val kalamChatId= inputData.getInt(KEY_CHAT_ID, 0)
        val isGroupFile= inputData.getBoolean(KEY_IS_GROUP_FILE, false)

        // range(0, 1) emits one item, so downloadFile runs exactly once, at subscription. Its
        // empty result makes toList emit an empty list after the copy ends, which still triggers
        // doOnSuccess.
        return Observable.range(0, 1).flatMap {
            downloadFile(url, filePath)
        }.toList() .doOnSuccess {
            Debugger.wtf("doOnSuccess",mediaName.toString())
                // Only media types other than "document" are passed to addVideo.
                if (mediaType!="document")
                {
                    addVideo(ctx,filePath.toString(),mediaName.toString(),mediaType.toString())
                }

            actionsInLocalDB {
                localRepo.updateItemForDownload(messageId.toLong(),filePath.toString(), false,kalamChatId)

                    }

                    Debugger.wtf("doAfterSuccess",mediaName.toString())
                        SocketIO.getInstance().downloadFile(filePath.toString(), messageId, groupId,isGroupFile)


        }.map { Result.success() }
            .onErrorReturn {
                Debugger.wtf("File not downloaded", it.message.toString())
                actionsInLocalDB {
                    localRepo.updateItemForDownload(messageId.toLong(),"", false,kalamChatId)

                }
                // Removes whatever the interrupted copy already wrote to disk.
                if(File(filePath.toString()).exists()){
                    File(filePath.toString()).delete()
                }
                Result.failure()
            }

    }

    @Throws(IOException::class)
    private fun downloadFile(url: String?, path: String?): ObservableSource<out Any> {
        Debugger.e("File Url", url.toString())
        Debugger.e("File Path", path.toString())
        val mUrl = URL(url)
        val conection = mUrl.openConnection()
        conection.connect()
        val totalFileLength = conection.contentLength
        // The bytes come from a second stream opened on the URL, not from the connection opened
        // above.
        val bis = BufferedInputStream(mUrl.openStream())
        val output = FileOutputStream(path.toString())
        val data = ByteArray(1024)
        var totsl: Long = 0
        var count: Int
        // read returns -1 at the end of the stream, which ends the loop, and each pass writes only
        // the count bytes it actually read.
        while (bis.read(data).also { count = it } > 0) {
            totsl += count.toLong()
            // For example, 512 of 2048 bytes gives 512 * 100 / 2048 = 25 percent.
            val percent = (totsl * 100 / totalFileLength).toInt()
            Debugger.e("downloadFile", "downloadFile percent :$percent")
            output.write(data, 0, count)
        }
        output.close()
        bis.close()
        // The copy has already finished synchronously, so the caller only needs a source that
        // completes.
        return Observable.empty()
    }

    companion object {
        /**
         * These keys name the fields of the worker's input Data.
         */
        internal const val KEY_DOWNLOAD_URL = "download_url"
        internal const val KEY_DOWNLOAD_PATH = "downloaded_file_path"
        internal const val KEY_DOWNLOAD_MESSAGE_ID = "download_message_id"
        internal const val KEY_DOWNLOAD_GROUP_ID = "download_group_id"
        const val KEY_MEDIA_TYPE = "media_type"
        const val KEY_CHAT_ID = "kalam_chat_id"
        const val KEY_IS_GROUP_FILE = "is_group_file"
        const val KEY_MEDIA_NAME = "media_name"

    }
}
