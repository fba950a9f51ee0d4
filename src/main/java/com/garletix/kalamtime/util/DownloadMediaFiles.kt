/*
 * Downloads one media file named in the worker's input data into a per-type folder, then records
 * the outcome in the local repository. createWork derives the target path from the media type and
 * refuses any path that resolves outside the chosen folder. It then runs downloadFile inside a
 * one-item Observable. On success it calls addVideo for non-document media, stores the path and
 * notifies SocketIO. On error it clears the stored path and deletes any partial file. Injection
 * has to happen before either outcome, because both read localRepo.
 */
package com.garletix.kalamtime.util

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.wrapper.SocketIO
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection
import javax.inject.Inject

class DownloadMediaFiles(private val ctx: Context, params: WorkerParameters) :
    RxWorker(ctx, params) {

    @Inject
    lateinit var localRepo: LocalRepo

    override fun createWork(): Single<Result> {
        // Must run before anything touches the lateinit localRepo, which every exit path below
        // uses.
        MyApplication.getAppComponent(ctx).doInjection(this)
        val downloadUrl = inputData.getString("download_url")
        var path: String? = ""
        val fileId = inputData.getString("download_message_id").toString()
        val groupId = inputData.getString("download_group_id").toString()
        val mediaType = inputData.getString("media_type")
        val mediaName = inputData.getString("media_name")
        // A missing chat id falls back to "0", which the repository updates parse with toInt.
        val chatId = inputData.getString("kalam_chat_id") ?:"0"

        val isGroup = inputData.getBoolean("is_group_file", false)
        var folder: File? = null
        // For any other media type, folder stays null and path stays empty, so the containment
        // check below does not apply.
        when (mediaType) {
            "audio" -> {
                folder = getKalamTimeFolders(ctx, "KalamTime Audios")
                path = folder.absolutePath + "/" + mediaName + ".mp3"
            }
            "image" -> {
                folder = getKalamTimeFolders(ctx, "KalamTime Images")
                path = folder.absolutePath + "/" + mediaName + ".jpg"
            }

            "video" -> {
                folder = getKalamTimeFolders(ctx, "KalamTime Videos")
                path = folder.absolutePath + "/" + mediaName + ".mp4"
            }
            "document" -> {

                // Documents keep the last URL segment as their name, e.g. ".../files/report.pdf"
                // gives "report.pdf", so mediaName is not used here.
                val docName = downloadUrl.toString().split("/").last()
                folder = getKalamTimeFolders(ctx, "KalamTime Documents")
                path = folder.absolutePath + "/" + docName
            }
        }
        // A mediaName such as "../x" makes the canonical parent differ from the folder, so the
        // record is reset with an empty path and the worker fails without any network access.
        if (folder != null && !isInsideFolder(folder, path.toString())) {
            Debugger.e("DownloadMediaFiles", "File path outside media folder")
            actionsInLocalDB {
                localRepo.updateItemForDownload(
                    fileId.toLong(),
                    "", false, chatId.toInt()
                )
            }
            return Single.just(Result.failure())
        }
        // range(0, 1) emits one item, so downloadFile runs once. Anything it throws is routed by
        // flatMap to onErrorReturn. toList still succeeds with an empty list because downloadFile
        // completes without items.
        return Observable.range(0, 1)
            .flatMap {
                downloadFile(
                    downloadUrl,
                    path
                )
            }
            .toList()
            .doOnSuccess {
                Debugger.wtf("DownloadMediaFiles", "Succes")
                if (mediaType != "document"){
                    addVideo(
                        ctx, path.toString(),
                        mediaName.toString(),
                        mediaType.toString()
                    )
                }

                actionsInLocalDB {
                    localRepo.updateItemForDownload(
                        fileId.toLong(),
                        path.toString(), false, chatId.toInt()
                    )
                }
                Debugger.wtf("doAfterSuccess", mediaName.toString())
                SocketIO.getInstance()
                    .downloadFile(path.toString(), fileId, groupId, isGroup)
            }
            .map { Result.success() }
            .onErrorReturn {
                Debugger.wtf("DownloadMediaFiles", "onErrorReturn")
                Debugger.e("onErrorReturn", it.message.toString())
                actionsInLocalDB {
                    localRepo.updateItemForDownload(
                        fileId.toLong(),
                        "", false, chatId.toInt()
                    )
                }
                if (File(path.toString()).exists()) {
                    File(path.toString()).delete()
                }
                Result.failure()
            }
    }


    /**
     * Accepts targets whose canonical parent is the folder itself or lies below it. The appended
     * separator keeps a sibling such as ".../Images2" from matching ".../Images". A null parent
     * yields false.
     */
    private fun isInsideFolder(folder: File, path: String): Boolean {
        val base = folder.canonicalFile
        val target = File(path).canonicalFile
        return target.parentFile?.let { it == base || it.path.startsWith(base.path + File.separator) } == true
    }

    @Suppress("CheckResult")
    private fun downloadFile(url: String?, path: String?): ObservableSource<out Any> {
        Debugger.e("File Url", url.toString())
        Debugger.e("File Path", path.toString())
        var file: BufferedInputStream? = null
        var output: OutputStream? = null

        var count: Int
        val url1 = URL(url)
        var total: Long
        val urlConnection: URLConnection = url1.openConnection()
        // This connection is used only to read the content length; the bytes come from a second
        // stream opened by url1.openStream().
        urlConnection.connect()
        // size of the remote file, used for the progress percentage below
        val lenghtOfFile = urlConnection.contentLength

        try {
            // download the file
            file = BufferedInputStream(url1.openStream())
            output = FileOutputStream(path.toString())

            val data = ByteArray(1024)

            total = 0

            // read returns -1 at end of stream, ending the loop; each chunk is at most 1024 bytes.
            while (file.read(data).also { count = it } > 0) {
                total += count
                val p = total * 100 / lenghtOfFile
                output.write(data, 0, count)
            }
        } finally {
            // The nested finally closes the input stream even if closing the output throws.
            try {
                output?.close()
            } finally {
                file?.close()
            }
        }
        // The file is fully written by the time this returns, and the empty source lets the stream
        // complete.
        return Observable.empty()
    }


}
