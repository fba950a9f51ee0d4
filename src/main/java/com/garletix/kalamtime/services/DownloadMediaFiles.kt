/*
 * Runs as a WorkManager RxWorker that downloads one chat media file described by its input data,
 * picks a target path from the sender and the media type, and records progress in the local
 * database and over the socket. createWork injects its dependencies first, builds the path, and
 * then wraps a blocking stream copy in a one-item Observable chain. Before the copy it marks the
 * message as downloading. After success it registers non-document media, stores the path and
 * clears the flag. On any error it clears the flag, deletes the partial file and returns failure.
 */
package com.garletix.kalamtime.services

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.actionsInLocalDB
import com.garletix.kalamtime.util.addVideo
import com.garletix.kalamtime.util.getFileNameFromUrl
import com.garletix.kalamtime.util.getKalamTimeFolders
import com.garletix.kalamtime.util.getSentMediaFilePath
import com.garletix.kalamtime.wrapper.SocketIO
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import javax.inject.Inject

class DownloadMediaFiles(
    private val ctx: Context,
    params: WorkerParameters
) : RxWorker(ctx, params) {

    /**
     * Both injected fields are filled by doInjection at the start of createWork, so they must not
     * be read before that call.
     */
    @Inject
    lateinit var localRepo: LocalRepo

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun createWork(): Single<Result> {
        // Injection has to come first, because the sharedPrefsHelper read below would otherwise
        // hit an uninitialized lateinit field and throw.
        MyApplication.getAppComponent(ctx).doInjection(this)
        var fileName = ""
        var filePath = ""
        val url = inputData.getString("download_url")
        // A missing key becomes the text "null" here, and messageId is later parsed with toLong,
        // so the caller must supply a numeric id.
        val messageId = inputData.getString("download_message_id").toString()
        val groupId = inputData.getString("download_group_id").toString()
        val mediaType = inputData.getString("media_type")
        // Missing chat and sender ids default to "0", and both are parsed with toInt, so supplied
        // values must be numeric.
        val threadId = inputData.getString("kalam_chat_id") ?: "0"
        val senderId = inputData.getString("kalam_sender_id") ?: "0"
        val isGroupFile = inputData.getBoolean("is_group_file",false)
        Debugger.wtf("sharedPrefsHelper", "${sharedPrefsHelper.user?.id} / $senderId / ${sharedPrefsHelper.user?.id != senderId.toInt()}")
        // Files sent by the current user go to the sent-media location, received ones to the per-type folders
        if (sharedPrefsHelper.user?.id == senderId.toInt()){
            val fileName = File(getFileNameFromUrl(url.toString())).name
            filePath = ctx.getSentMediaFilePath(mediaType.toString(),fileName.toString())
        }else{
            val fileName = File(getFileNameFromUrl(url.toString())).name
            // A mediaType outside these four values leaves filePath empty, so opening the output
            // stream fails and the chain ends in onErrorReturn.
            when (mediaType){
                "audio" -> filePath = "${getKalamTimeFolders(ctx, "KalamTime Audios").absolutePath}/$fileName"
                "image" -> filePath = "${getKalamTimeFolders(ctx, "KalamTime Images").absolutePath}/$fileName"
                "video" -> filePath = "${getKalamTimeFolders(ctx, "KalamTime Videos").absolutePath}/$fileName"
                "document" -> filePath =  "${getKalamTimeFolders(ctx, "KalamTime Documents").absolutePath}/$fileName"
            }
        }

        // range(0, 1) emits one item, so flatMap runs the start updates and the copy once, and
        // anything thrown there reaches onErrorReturn as an error.
        return Observable.range(0, 1)
            .flatMap {
                Debugger.wtf("DownloadMediaFiles", "Start / ${filePath}")
                // The empty path with true marks the message as in progress, and the success
                // branch later writes the real path with false.
                localRepo.updateDownloadingStatusAndPathOfMessage(messageId.toLong(),"",true,threadId.toInt())
                actionsInLocalDB {  localRepo.updateGroupFileDownloadingStatus(groupId,messageId,true)}
                SocketIO.getInstance().downloadFile("", messageId,groupId,isGroupFile,true,threadId)
                Debugger.wtf("updateGroupMessage","Start")

               // downloadFile returns an empty Observable only after the copy ends, so toList
               // emits an empty list and doOnSuccess runs once the file is fully written.
               downloadFile(url.toString(), filePath)
            }
            .toList()
            .doOnSuccess {
                Debugger.wtf("DownloadMediaFiles", "Succes / ${filePath}")
                Debugger.wtf("updateGroupMessage","Worker Success")
                if (mediaType != "document"){
                    // This fileName is the outer variable, which is never assigned and stays
                    // empty. The names set in the branches above are local to them.
                    // The media store refuses a _data path on Android 10+; the file is kept anyway.
                    runCatching { addVideo(ctx, filePath.toString(), fileName.toString(),mediaType.toString()) }
                }
                // The database is updated after the media-store attempt, so the saved path refers
                // to a finished file.
                actionsInLocalDB {  localRepo.updateDownloadingStatusAndPathOfMessage(messageId.toLong(), filePath.toString(), false,threadId.toInt())}
                actionsInLocalDB {  localRepo.updateGroupFileDownloadingStatus(groupId,messageId,false)}
                Debugger.wtf("doAfterSuccess", "$fileName")
                // The socket gets the final path with false, the same call that announced the
                // start with an empty path and true.
                SocketIO.getInstance().downloadFile(filePath.toString(),messageId, groupId,isGroupFile,false, threadId)
            }
            .map { Result.success() }
            .onErrorReturn {
                Debugger.wtf("DownloadMediaFiles","onErrorReturn")
                Debugger.e("onErrorReturn",it.message.toString())
                actionsInLocalDB {  localRepo.updateDownloadingStatusAndPathOfMessage(messageId.toLong(),"",false,threadId.toInt())}
                actionsInLocalDB {  localRepo.updateGroupFileDownloadingStatus(groupId,messageId,false)}
                // Deleting here leaves no truncated file at the target path after a failed copy.
                if (File(filePath.toString()).exists()) File(filePath.toString()).delete()
                SocketIO.getInstance().downloadFile("",messageId, groupId,isGroupFile,false, threadId)
                // Result.failure tells WorkManager not to retry this work.
                Result.failure()
            }
    }

    /**
     * Copies the URL body to path in 1024-byte chunks on the calling thread and blocks until the
     * stream ends. It opens the URL twice, once to read the length and once to read the body.
     */
    private fun downloadFile(link: String, path: String): ObservableSource<out Any> {
        Debugger.e("File Url", link.toString())
        Debugger.e("File Path", path.toString())
        val url = URL(link)
        val connection = url.openConnection()
        connection.connect()
        // fileLength is used only for the logged percentage.
        val fileLength = connection.contentLength

        BufferedInputStream(url.openStream()).use { inputStream ->
        FileOutputStream(path.toString()).use { outputStream ->

        val data = ByteArray(1024)
        var total: Long = 0
        do {
            val count = inputStream.read(data)
            // read returns -1 at end of stream, and this check also stops on 0.
            if (count <=0) break
            total += count.toLong()
            // For example, 512 bytes read of 2048 gives 512 * 100 / 2048 = 25.
            val percent = (total * 100 / fileLength).toInt()
            Debugger.e("downloadFile", "downloadFile percent :" + percent)
            outputStream.write(data, 0, count)
        } while (true)
        }
        }

        return Observable.empty()
    }

    /**
     * An alternative copy through AndroidNetworking that emits on each progress callback and
     * completes when the library reports the download finished.
     */
    private fun downloadFile1(link: String?, path: String?): ObservableSource<out Any> {

        return Observable.create { emitter ->
            Debugger.e("File Url", link.toString())
            Debugger.e("File Path", path.toString())

            // For example, a link ending in "/a/b.mp4" gives "b.mp4", and a path "/x/b.mp4"
            // becomes "/x/". removeSuffix leaves the path unchanged unless it ends with that name.
            val fileName = link.toString().split("/").last()
            val path_ = path?.removeSuffix(fileName)
            AndroidNetworking.download(
                link,
                path_,
                fileName
            ).setTag("downloadTest")
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                    val percent = ((bytesDownloaded.toDouble() / totalBytes) * 100).toInt()
                    Debugger.wtf(
                        "setDownloadProgressListener",
                        "$percent%"
                    )
                    // The emitted value is the total size, not the bytes downloaded so far.
                    emitter.onNext(totalBytes)

                }
                .startDownload(object : DownloadListener {
                    override fun onDownloadComplete() {

                        emitter.onComplete()
                    }

                    override fun onError(error: ANError?) {
                    }

                })
        }

    }


}
