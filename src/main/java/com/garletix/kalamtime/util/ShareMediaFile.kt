/*
 * Shares a selection of chat messages through the system share chooser, or copies a single image
 * to the clipboard, handling the messages one at a time. startUploading seeds a work queue from
 * the selection, builds the progress dialog and performs injection, then startUpload dispatches
 * the current item by its type. Media items are resolved to a local file, which is downloaded
 * first when absent. Each branch that continues the queue calls the three-argument shareMedia,
 * which records the file, pops the queue and either recurses into startUpload or sends everything
 * collected. Text accumulates in shareText, and media files are collected only when exactly one
 * item was selected.
 */
package com.garletix.kalamtime.util

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.LayoutForCustomDialogProgressBinding
import com.garletix.kalamtime.localdb.entities.ChatData
import java.io.File
import javax.inject.Inject

class ShareMediaFile(
    var context: Context,
    var itemsList: ArrayList<ChatData>,
    var forShareMediaFile: Boolean = true
) {
    /**
     * Filled only by the doInjection call in initCustomDialogView, so it is unset until
     * startUploading has run; checkAndShareFile reads it for https media.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    private val TAG = this::class.java.simpleName
    private lateinit var alertDialog: Dialog
    private lateinit var dialogCountFilesBinding: LayoutForCustomDialogProgressBinding
    /**
     * Work queue whose head is the item being processed; shareMedia removes the head before moving
     * on.
     */
    var finalList: ArrayList<ChatData> = ArrayList()
    /**
     * Files collected for the final ACTION_SEND_MULTIPLE intent, each paired with the MIME type
     * chosen for it.
     */
    var finalFileList: ArrayList<ShareModel> = ArrayList()
    /**
     * Messages of text items joined by newlines, sent as EXTRA_TEXT alongside the collected files.
     */
    var shareText: String = ""
    /**
     * Current item. Reading index 0 during construction means an empty itemsList throws when the
     * object is built.
     */
    var item: ChatData = itemsList[0]

    private fun initCustomDialogView() {
        alertDialog = Dialog(context)
        MyApplication.getAppComponent(context).doInjection(this)
        val inflater = LayoutInflater.from(context)
        dialogCountFilesBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_for_custom_dialog_progress,
            null,
            false
        )
        alertDialog.setContentView(dialogCountFilesBinding.root)
        dialogCountFilesBinding.tvUpload.text = context.getString(R.string.pleaseWait)
        dialogCountFilesBinding.tvUploadFilePercentage.text = "0%"
        dialogCountFilesBinding.progressbarPredict.progress = 0
        // Closing the progress dialog aborts a running download
        alertDialog.setOnDismissListener {
            // Dialog.cancel also dismisses, so this runs after every completed or failed download
            // as well, not only when the user closes the dialog.
            AndroidNetworking.forceCancel("downloadFile")
        }
    }

    /**
     * Entry point. The queue copy and initCustomDialogView must come before startUpload, because
     * shareMedia pops finalList and later steps touch the dialog and sharedPrefsHelper.
     */
    fun startUploading() {
        finalList.clear()
        finalList.addAll(itemsList)
        initCustomDialogView()
        startUpload()
    }

    /**
     * Dispatches on the current item's type. Media, contact and zenrovio items are acted on only
     * when the whole selection is one item. In a larger selection they go to shareMedia with title
     * "Text", which records nothing, so a text plus an image shares only the text.
     */
    fun startUpload() {
        val message = item.message.toString()
        when (item.type) {
            "text" -> {
                // Example: messages "hi" then "there" give shareText "hi\nthere".
                if (shareText.isNotEmpty())
                    shareText = "$shareText\n$message"
                else
                    shareText = message
                shareMedia("", "", "Text")
            }
            "audio" -> {
                if (itemsList.size == 1)
                    checkAndShareFile(
                        item.unix_time.toString() + ".mp3",
                        "audio",
                        "audio/*",
                        "Sharing Audio"
                    )
                else
                    shareMedia("", "", "Text")
            }
            "image" -> {
                if (itemsList.size == 1) {
                    // This extension is used by checkCopyImageFile to name the cache file;
                    // checkAndShareFile derives its file name from the URL instead.
                    val extension = if (isGifFile(item.audio_url)) ".gif" else ".jpg"
                    if (forShareMediaFile)
                        checkAndShareFile(
                            item.unix_time.toString() + extension,
                            "image",
                            "image/*",
                            "Sharing Image"
                        )
                    else
                        checkCopyImageFile(
                            item.unix_time.toString() + extension,
                            "image"
                        )
                } else {
                    shareMedia("", "", "Text")
                }
            }
            "video" -> {
                if (itemsList.size == 1) {
                    val extension = if (isGifFile(item.audio_url)) ".gif" else ".mp4"
                    checkAndShareFile(
                        item.unix_time.toString() + extension,
                        "video",
                        "video/*",
                        "Sharing Video"
                    )
                } else
                    shareMedia("", "", "Text")
            }
            "document" -> {
                if (itemsList.size == 1)
                    // The empty MIME type and title are replaced later, because shareDocument
                    // picks the type from the file path.
                    checkAndShareFile(item.message.toString(), "document", "", "")
                else
                    shareMedia("", "", "Text")
            }
            "contact" -> {
                if (itemsList.size == 1) {
                    val shareIntent: Intent =
                        Intent().setAction(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, message)
                            .putExtra("message_type", "contact")
                    // Shares the message text directly and does not call shareMedia, so the queue
                    // is not advanced and the progress dialog is never shown.
                    context.startActivity(Intent.createChooser(shareIntent, "Share via"))
                } else
                    shareMedia("", "", "Text")
            }
            "zenrovio" -> {
                if (itemsList.size == 1) {
                    val shareIntent: Intent =
                        Intent().setAction(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, message)
                            .putExtra("message_type", "zenrovio")
                    context.startActivity(Intent.createChooser(shareIntent, "Share via"))
                } else
                    shareMedia("", "", "Text")
            }
        }
    }

    /**
     * Clipboard counterpart of checkAndShareFile. It acts only when original_audio_url is
     * non-empty, and it looks for an https image in the cache folder under the unix_time-based
     * name.
     */
    private fun checkCopyImageFile(fileName: String, msgType: String) {
        val url = item.audio_url.toString()
        val originalAudio = item.original_audio_url
        if (!originalAudio.isNullOrEmpty()) {
            val file: File =
                if (url.startsWith("https://"))
                    getFileFromCacheFolder(context, fileName)
                else
                    File(url)

            Debugger.e("absolutePath", "$url --- ${file.absolutePath}")
            if (!file.exists())
                downloadFile(url, file.absolutePath, msgType)
            else
                copyImageToClipboard(file.absolutePath)
        }
    }

    /**
     * Builds a content Uri through FileProvider, using the same authority as every other share in
     * this class, and grants read permission to this app's own package.
     */
    private fun getImageContentUri(imageFile: File): Uri {
        val uri = FileProvider.getUriForFile(context, "com.garletix.kalamtime", imageFile)
        context.grantUriPermission(context.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return uri
    }

    fun copyImageToClipboard(path: String) {
        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries a content Uri rather than the image bytes, so the file must still exist
        // when it is pasted.
        val clip = ClipData.newUri(context.contentResolver, "URI", getImageContentUri(File(path)))
        try {
            clipboard.setPrimaryClip(clip)
        } catch (e: Exception) {
            Debugger.wtf("copyImageToClipboard", "Exception: $${e.message}")
        }

        // The toast is shown even when setPrimaryClip threw.
        Toast.makeText(context, "Image copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    /**
     * With a non-empty original_audio_url, an https audio_url is looked up by its last path
     * segment, first in the received or sent media folder and then in the cache folder; any other
     * audio_url is used as a file path. A missing file is downloaded to that path, and sharing
     * resumes from downloadFile's callback.
     */
    private fun checkAndShareFile(
        fileName: String,
        msgType: String,
        mimType: String,
        title: String
    ) {
        val audioUrl = item.audio_url.toString()
        val originalAudio = item.original_audio_url
        if (!originalAudio.isNullOrEmpty()) {
            val file = if (audioUrl.startsWith("https://")) {
                val fileName1 = item.audio_url.toString().split("/").last()
                // Received and sent media are stored in different folders
                val file =
                    if (sharedPrefsHelper.getUser()?.id != item.sender_id) {
                        Debugger.wtf("checkAndShareFile", "if")
                        context.getMediaFilePath(item.type, fileName1)
                    } else {
                        Debugger.wtf("checkAndShareFile", "else")
                        context.getSentMediaFilePath(item.type, fileName1)
                    }
                // Falls back to the cache path even when that file is absent too; the existence
                // check below then triggers the download.
                if (File(file).exists()) File(file) else getFileFromCacheFolder(
                    context,
                    fileName1
                )
            } else
                File(audioUrl)

            Debugger.e("absolutePath", "$audioUrl --- ${file.absolutePath}")
            if (!file.exists())
                downloadFile(audioUrl, file.absolutePath, msgType)
            else if (msgType == "document")
                shareDocument(file.absolutePath)
            else
                shareMedia(file.absolutePath, mimType, title)
        } else {
            // An empty original_audio_url means audio_url is treated as a local path and shared
            // without an existence check.
            if (msgType == "document") {
                val imageUri1 = FileProvider.getUriForFile(
                    context,
                    "com.garletix.kalamtime",
                    File(item.audio_url.toString())
                )
                context.grantUriPermission(
                    context.packageName,
                    imageUri1,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                shareDocument(item.audio_url.toString())
            } else shareMedia(item.audio_url.toString(), mimType, title)
        }
    }

    private fun shareDocument(path: String) {
        // Checks are substring matches in this order. For example, "x.docx" already matches
        // ".doc". A path matching none of these extensions is shared with type "*/*".
        if (path.contains(".pdf"))
            shareMedia(path, "application/pdf", "Share Document")
        else if (path.contains(".doc") || path.contains(".docx"))
            shareMedia(path, "application/msword", "Share Document")
        else if (path.contains(".xls") || path.contains(".xlsx"))
            shareMedia(path, "application/vnd.ms-excel", "Share Document")
        else if (path.contains(".ppt") || path.contains(".pptx"))
            shareMedia(path, "application/vnd.ms-powerpoint", "Share Document")
        else if (path.contains(".rar") || path.contains(".zip"))
            shareMedia(path, "application/x-wav", "Share Document")
        else if (path.contains(".txt"))
            shareMedia(path, "text/plain", "Share Document")
        else
            shareMedia(path, "*/*", "Share Document")
    }

    /**
     * Advances the queue. A title of "Text", in any case, records no file; text items, skipped
     * media and failed downloads all move on this way. When the queue is empty, the dialog is
     * cancelled and everything collected is sent.
     */
    private fun shareMedia(path: String, mimType: String, title: String) {
        if (!title.equals("Text", true))
            finalFileList.add(ShareModel(path, mimType))
        if (finalList.isNotEmpty())
            finalList.removeAt(0)
        if (finalList.isNotEmpty()) {
            item = finalList[0]
            // Each item handled without a download adds one level of recursion here.
            startUpload()
        } else {
            alertDialog.cancel()
            shareMedia(finalFileList, "KalamTime")
        }
    }

    private fun shareMedia(path: ArrayList<ShareModel>, title: String) {
        if (path.isEmpty() && shareText.isEmpty())
            return
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "*/*"
        val imageUris = ArrayList<Uri>()
        for (model in path)
            imageUris.add(FileProvider.getUriForFile(context, "com.garletix.kalamtime", File(model.path)))
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
        if (shareText.isNotEmpty())
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
        context.startActivity(Intent.createChooser(intent, title))
    }

    private fun logE(msg: String) {
        Debugger.e(TAG, msg)
    }

    /**
     * Splits destinationPath into folder and name, so "/a/b/c.mp3" gives dirPath "/a/b/" and
     * fileName "c.mp3". The tag must match the one the dialog's dismiss listener cancels.
     */
    private fun downloadFile(url: String, destinationPath: String, from: String) {
        val fileName = destinationPath.split("/").last()
        val dirPath = destinationPath.removeSuffix(fileName)
        Debugger.wtf(
            "downloadFile",
            "fileName: $fileName / url: $url / destinationPath: $destinationPath / dirPath: $dirPath"
        )
        alertDialog.show()
        AndroidNetworking.download(url, dirPath, fileName)
            .setTag("downloadFile")
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                val percentage: Double = bytesDownloaded.toDouble() / totalBytes * 100
                dialogCountFilesBinding.tvUploadFilePercentage.text = "${percentage.toInt()}%"
                dialogCountFilesBinding.progressbarPredict.progress = percentage.toInt()
            }
            .startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    alertDialog.cancel()
                    // After a download, this flag decides between sharing and copying, whatever
                    // the item type.
                    if (forShareMediaFile)
                        shareFileToDes(from, destinationPath)
                    else
                        copyImageToClipboard(destinationPath)
                }

                override fun onError(error: ANError?) {
                    alertDialog.cancel()
                    // A failed download is skipped like a text item, so the rest of the queue
                    // still runs.
                    shareMedia("", "", "Text")
                }

            })
    }

    /**
     * Maps a downloaded item's type to the matching share call. The handled types are the four
     * msgType values that checkAndShareFile and checkCopyImageFile pass to downloadFile.
     */
    fun shareFileToDes(from: String, destinationPath: String) {
        when (from) {
            "audio" -> {
                shareMedia(destinationPath, "audio/*", "Share Audio")
            }
            "image" -> {
                shareMedia(destinationPath, "image/*", "Sharing Image")
            }
            "video" -> {
                shareMedia(destinationPath, "video/*", "Sharing Video")
            }
            "document" -> {
                shareDocument(destinationPath)
            }
        }
    }
}
