/*
 * Shares a batch of picked media and document files with one or more chats while a modal progress
 * dialog shows the count and percentage. All files go into one queue, with non-documents first,
 * and only the head of the queue is in flight. A PDF first gets its first page rendered as a
 * thumbnail, a large video is first compressed, and then a tagged WorkManager job uploads the
 * file. The EventBus subscribers receive upload progress and the upload result. For each result,
 * the code stores a local chat row and emits a socket message for each selected target, then drops
 * the head and sends the next file, or dismisses the dialog when the queue is empty.
 */
package com.garletix.kalamtime.view.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.LayoutForCustomDialogProgressBinding
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.repository.model.DataResponse
import com.garletix.kalamtime.repository.model.MediaList
import com.garletix.kalamtime.repository.model.MediaResponse
import com.garletix.kalamtime.repository.model.ProgressUpdate
import com.garletix.kalamtime.repository.model.SelectedChatsAndContacts
import com.garletix.kalamtime.services.RxFirebaseShareFileWorker
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.VideoCompressionListener
import com.garletix.kalamtime.util.actionsInLocalDB
import com.garletix.kalamtime.util.convertBitmapToFile
import com.garletix.kalamtime.util.getExtensionFromUri
import com.garletix.kalamtime.util.getFileSize
import com.garletix.kalamtime.util.getFileSizeInBytes
import com.garletix.kalamtime.util.getFileType
import com.garletix.kalamtime.util.getKalamTimeFolders
import com.garletix.kalamtime.util.getTimeStamp
import com.garletix.kalamtime.util.nextTimeIdentifier
import com.garletix.kalamtime.util.reactionsEmptyObject
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIO
import io.socket.client.Ack
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Either file list may be null. userIds must not be empty, because every upload is addressed to
 * userIds[0]. Construction already shows nothing, but it injects dependencies, registers with
 * EventBus and builds the dialog; startUploadingShareFiles starts the work.
 */
class UploadShareMediaFile(
    private val context: Context,
    private var exceptDocFilesList: ArrayList<MediaList>?, /// ALL FILES EXCEPT DOCUMENT FILES
    private var documentFilesList: ArrayList<MediaList>?,
    private val userIds: ArrayList<SelectedChatsAndContacts>,
    private val sharedPrefsHelper: SharedPrefsHelper
) {
    /**
     * Holds the last rendered PDF page so the coroutine in showPage can write it to a file after
     * the page is rendered.
     */
    var bitmap: Bitmap? = null
    private val TAG = javaClass.simpleName

    /**
     * The file descriptor, the renderer and the page are opened together in openRenderer, and they
     * are released only by closeRenderer when the dialog is dismissed.
     */
    private lateinit var fileDescriptor: ParcelFileDescriptor
    private lateinit var pdfRenderer: PdfRenderer
    private lateinit var currentPage: PdfRenderer.Page

    /**
     * Work queue: index 0 is always the file being uploaded, and onRequestProgress(MediaResponse)
     * removes it once its result has been handled.
     */
    private val allFilesList = ArrayList<MediaList>()
    /**
     * Set once per batch from the clock. Grouped items and group chat rows share this value.
     */
    private var groupId: String = ""
    /**
     * One-based number of the current file in the dialog counter; it is also sent as "sequence" in
     * each socket message.
     */
    private var fileCount = 0
    private var totalFiles = 0
    /**
     * Decides grouping in sendVideoOrImage. With 5 photos and 1 PDF this is 5, so each photo
     * carries the batch groupId and the notification flag, while the PDF uses its own identifier.
     */
    private var exceptDocFilesCount = 0

    /**
     * Both injected fields are filled by doInjection in initCustomDialogView, before any method
     * here uses them.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var localRepo: LocalRepo
    /**
     * Must be set before the cancel button is pressed or the last file is acknowledged. Otherwise,
     * reading this lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var setOnUploadShareCancelListener: SetOnUploadShareCancelListener

    private lateinit var dialogCountFilesBinding: LayoutForCustomDialogProgressBinding
    private lateinit var alertDialog: Dialog

    /**
     * Only page 0 of a PDF is ever rendered, as its thumbnail.
     */
    private var INITIAL_PAGE_INDEX = 0
    private var pageIndex = INITIAL_PAGE_INDEX

    interface SetOnUploadShareCancelListener {
        fun onCancelUpload()
    }

    /**
     * The !! means that passing null throws at once instead of leaving the listener unset.
     */
    fun setOnFindFriendFilterListener(setOnFindFriendFilterListener: SetOnUploadShareCancelListener?) {
        this.setOnUploadShareCancelListener = setOnFindFriendFilterListener!!
    }

    init {
        initCustomDialogView()
    }

    /**
     * Opens the head file read-only as a PDF. If opening or rendering throws, the thumbnail is
     * cleared and the file is sent without a preview, so one unreadable PDF does not stop the
     * batch. A null context returns without sending.
     */
    @Throws(IOException::class)
    private fun openRenderer(context: Context?) {

        if (context == null) return

        try {
            val file = File(allFilesList.get(0).file)
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            pdfRenderer = PdfRenderer(fileDescriptor)
            currentPage = pdfRenderer.openPage(pageIndex)
            showPage(pageIndex)
        } catch (e: Exception) {
            allFilesList.get(0).thumbnail = ""
            sendVideoOrImage()
        }

    }

    // Renders the given page and uses it as the thumbnail of the first file before sending it
    private fun showPage(index: Int) {
        if (pdfRenderer.pageCount <= index) return

        // PdfRenderer allows only one open page at a time, so the page opened in openRenderer has
        // to be closed before it is opened again here.
        currentPage.close()
        currentPage = pdfRenderer.openPage(index) // Important: the destination bitmap must be ARGB (not RGB).
        bitmap =
            Bitmap.createBitmap(currentPage.width, currentPage.height, Bitmap.Config.ARGB_8888)
        currentPage.render(bitmap!!, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // sendVideoOrImage runs only after the thumbnail path has been stored on the head item, so
        // the upload parameters pick it up.
        CoroutineScope(Dispatchers.Main).launch {
            val file = convertBitmapToFile(bitmap!!, context)
            allFilesList.get(0).thumbnail = file.absolutePath
            sendVideoOrImage()
        }

    }

    /**
     * The initialized page is the only marker that the renderer was opened. Errors are swallowed
     * so that the dismiss listener can still unregister from EventBus.
     */
    @Throws(IOException::class)
    private fun closeRenderer() {
        try {
            if (::currentPage.isInitialized) {
                currentPage.close()
                pdfRenderer.close()
                fileDescriptor.close()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Both wrappers log an IOException and do not rethrow it.
     */
    private fun getPdfPreview() {
        try {
            openRenderer(context)
        } catch (e: IOException) {
            Log.d(TAG, e.toString())
        }
    }

    private fun closePdfPreview() {
        try {
            closeRenderer()
        } catch (e: IOException) {
            Log.d(TAG, e.toString())
        }
    }

    /**
     * Documents are appended after the other files, so they are always sent last. totalFiles is
     * fixed here for the "n/total" counter. For example, 3 images and 2 documents give five steps,
     * shown as 1/5 to 5/5.
     */
    fun startUploadingShareFiles() {

        if (exceptDocFilesList != null) {
            allFilesList.addAll(exceptDocFilesList!!)
            exceptDocFilesCount = exceptDocFilesList!!.size
        }

        if (documentFilesList != null) allFilesList.addAll(documentFilesList!!)

        totalFiles = allFilesList.size

        alertDialog.show()
        // The batch groupId has to exist before the first send, because grouped items read it in
        // sendVideoOrImage.
        groupId = System.currentTimeMillis().toString()
        hitUploadFileApi()

    }

    private fun initCustomDialogView() {

        // Injection must run before the dialog can be used, because cancel and upload results go
        // through injected localRepo and factory.
        MyApplication.getAppComponent(context).doInjection(this)
        EventBus.getDefault().register(this)

        alertDialog = Dialog(context)
        val inflater = LayoutInflater.from(context)
        dialogCountFilesBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_for_custom_dialog_progress,
            null,
            false
        )

        alertDialog.setContentView(dialogCountFilesBinding.root)
        // The dialog cannot be closed with back or an outside tap. It closes only through the
        // cancel button or when the queue is finished.
        alertDialog.setCancelable(false)
        dialogCountFilesBinding.btnCancel.visibility = View.VISIBLE
        dialogCountFilesBinding.btnCancel.setOnClickListener {
            alertDialog?.dismiss()
            // Cancels all jobs with the tag that uploadFile adds. Messages that were already
            // emitted and rows that were already stored remain.
            WorkManager.getInstance(context).cancelAllWorkByTag("UploadShareMediaFile")
            setOnUploadShareCancelListener.onCancelUpload()
        }

        // Every way of dismissing the dialog releases the PDF renderer and unregisters from
        // EventBus, so later events no longer reach this object.
        alertDialog.setOnDismissListener {
            closePdfPreview()
            EventBus.getDefault().unregister(this)
        }

    }

    /**
     * Called once per queue item, first by startUploadingShareFiles and then after each result.
     * With the queue [a.jpg, b.pdf], the counter shows "1/2", then "2/2", and the bar resets to 0
     * each time.
     */
    private fun hitUploadFileApi() {

        fileCount++
        dialogCountFilesBinding.tvUpload.text =
            context.getString(R.string.sharingFiles) + " " + fileCount + "/" + totalFiles

        dialogCountFilesBinding.tvUploadFilePercentage.text = "0%"
        dialogCountFilesBinding.progressbarPredict.progress = 0
        // Only type 3 files ending in ".pdf" take the thumbnail path. Other type 3 files and all
        // other types go straight to sendVideoOrImage.
        if (allFilesList[0].type == 3 && allFilesList[0].file.endsWith(".pdf")) {
            getPdfPreview()
        } else {
            sendVideoOrImage()
        }

    }

    /**
     * Sends the head item. If there are 4 or more non-document files and the item is not type 3,
     * the item carries the batch groupId and sendNotification true. Otherwise its group id is its
     * own fresh millisecond identifier, and sendNotification keeps its default of false.
     */
    private fun sendVideoOrImage() {
        val list = allFilesList[0]
        if (exceptDocFilesCount >= 4 && list.type != 3) {
            val identifier = System.currentTimeMillis().toString()
            sendMediaMessage(
                list.file,
                getFileType(list.type),
                list.duration,
                "",
                userIds[0].id,
                list.caption,
                groupId,
                identifier,
                true,
                list.thumbnail
            )
        } else {
            Debugger.e(TAG, "groupID: ITEMS ARE LESS THEN 4")
            val identifier = System.currentTimeMillis().toString()
            Debugger.e(TAG, "groupID: $groupId")
            sendMediaMessage(
                list.file,
                getFileType(list.type),
                list.duration,
                "",
                userIds[0].id,
                list.caption,
                identifier,
                identifier,
                thumbnail = list.thumbnail
            )
        }
    }

    /**
     * Builds the form parameters for one file type and passes them to uploadFile. Only "image",
     * "audio", "video" and "document" match a branch; any other string enqueues nothing. The
     * image, audio and small video branches build the same map.
     */
    private fun sendMediaMessage(
        filePath: String,
        fileType: String,
        duration: Long,
        language: String,
        receiverId: Int,
        caption: String,
        groupId: String,
        identifier: String,
        sendNotification: Boolean = false,
        thumbnail: String = ""
    ) {
        logE("type received :" + fileType)
        Debugger.e("duaration", " du1 " + duration)
        when (fileType) {
            "image" -> {
                val params = HashMap<String, String>()
                params["duration"] = duration.toString()
                params["message"] = ""
                params["type"] = fileType
                params["device_type"] = "android"
                params["reply_id"] = ""
                params["file_language"] = language
                params["receiver_id"] = receiverId.toString()
                params["caption"] = caption
                params["group_id"] = groupId
                params["identifier"] = identifier
                params["file_size"] = duration.toString()
                params["file_type"] = getExtensionFromUri(filePath)
                params["thumbnail"] = thumbnail

                uploadFile(filePath, params, sendNotification)
            }
            "audio" -> {
                val params = HashMap<String, String>()
                params["duration"] = duration.toString()
                params["message"] = ""
                params["type"] = fileType
                params["device_type"] = "android"
                params["reply_id"] = ""
                params["file_language"] = language
                params["receiver_id"] = receiverId.toString()
                params["caption"] = caption
                params["group_id"] = groupId
                params["identifier"] = identifier
                params["file_size"] = duration.toString()
                params["file_type"] = getExtensionFromUri(filePath)
                params["thumbnail"] = thumbnail

                uploadFile(filePath, params, sendNotification)
            }
            "video" -> {
                // Videos under 50000 bytes are uploaded as they are. Larger ones are first
                // compressed at low quality, and only the compressed copy is uploaded, from
                // onSuccess.
                val sizeInBytes = getFileSizeInBytes(filePath)
                if (sizeInBytes < 50000) {
                    logE("File size is less than 2MB : $sizeInBytes")
                    val params = HashMap<String, String>()
                    params["duration"] = duration.toString()
                    params["message"] = ""
                    params["type"] = fileType
                    params["device_type"] = "android"
                    params["reply_id"] = ""
                    params["file_language"] = language
                    params["receiver_id"] = receiverId.toString()
                    params["caption"] = caption
                    params["group_id"] = groupId
                    params["identifier"] = identifier
                    params["file_size"] = duration.toString()
                    params["file_type"] = getExtensionFromUri(filePath)
                    params["thumbnail"] = thumbnail

                    uploadFile(filePath, params, sendNotification)
                } else {
                    logE("File size is greater than 2MB : $sizeInBytes")
                    // The name comes from the clock, so each compression writes a new .mp4 in the
                    // compressed-videos folder.
                    val compressVideoFile = getKalamTimeFolders(context, "KalamTime Compressed Videos").absolutePath + "/" + System.currentTimeMillis() + ".mp4"
                    VideoCompressor.start(
                        filePath,
                        compressVideoFile,
                        object : VideoCompressionListener() {
                            override fun onProgress(percent: Float) {
                                logE("Compression Progress : " + percent.toInt())
                            }
                            override fun onSuccess() {
                                val params = HashMap<String, String>()
                                params["duration"] = duration.toString()
                                params["message"] = ""
                                params["type"] = fileType
                                params["device_type"] = "android"
                                params["reply_id"] = ""
                                params["file_language"] = language
                                params["receiver_id"] = receiverId.toString()
                                params["caption"] = caption
                                params["group_id"] = groupId
                                params["identifier"] = identifier
                                params["file_size"] = duration.toString()
                                // file_type is still taken from the original path, not from the
                                // compressed .mp4.
                                params["file_type"] = getExtensionFromUri(filePath)
                                params["thumbnail"] = thumbnail

                                uploadFile(compressVideoFile, params, sendNotification)
                            }
                        }, quality = VideoQuality.LOW, isMinBiRateEnabled = false
                    )
                }

            }
            "document" -> {
                val params = HashMap<String, String>()
                params["duration"] = duration.toString()
                // The message is the file name. For example, "/x/report.pdf" yields "report.pdf".
                params["message"] = Uri.fromFile(File(filePath)).lastPathSegment.toString()
                params["type"] = fileType
                params["device_type"] = "android"
                params["reply_id"] = ""
                params["file_language"] = language
                params["receiver_id"] = receiverId.toString()
                params["caption"] = caption
                params["group_id"] = groupId
                params["identifier"] = identifier
                // Only documents send is_group, and only documents pass duration through
                // getFileSize for file_size.
                params["is_group"] = sendNotification.toString()
                params["file_size"] = getFileSize(duration).toString()
                params["file_type"] = getExtensionFromUri(filePath)
                params["thumbnail"] = thumbnail

                uploadFile(filePath, params, sendNotification)
            }
        }
    }

    /**
     * Packs the parameters into a DataResponse, serializes it with Gson and hands it to
     * RxFirebaseShareFileWorker with the user token. The job needs a connected network, starts
     * after 1 second and carries the tag used by the cancel button. The queue moves on only when a
     * MediaResponse event arrives.
     */
    private fun uploadFile(
        file: String,
        params: HashMap<String, String>,
        sendNotification: Boolean
    ) {

        val data = DataResponse(
            file,
            params["duration"]!!.toDouble(),
            params["message"],
            params["type"],
            params["identifier"].toString(),
            params["thumbnail"], 0, params["group_id"], "",
            params["receiver_id"], params["file_type"],
            params["file_size"],
            sendNotification
        )


        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val worker = OneTimeWorkRequest.Builder(RxFirebaseShareFileWorker::class.java)
            .setInputData(
                createInputData(
                    Gson().toJson(data),
                    sharedPrefsHelper.getUser()?.token.toString()
                )
            )
            .setInitialDelay(1, TimeUnit.SECONDS)
            .setConstraints(constraints)
            .addTag("UploadShareMediaFile").build()

        WorkManager.getInstance(context).enqueue(worker)

    }

    /**
     * Receives the plain Gson JSON from uploadFile and stores it under "decodedData", next to the
     * token.
     */
    private fun createInputData(encryptString: String, token: String): Data {
        return Data.Builder()
            .putString("decodedData", encryptString)
            .putString("token", token)
            .build()
    }

    /**
     * Handles the upload result for the head file. Only the first DataResponse is used. For each
     * selected target, the code stores a local row and emits a message with a fresh identifier.
     * "Chat id" targets are sent with id 0 and their id as chatId; other targets are sent with
     * their id as receiver and chatId "0". If the result is null, only the queue advances.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestProgress(res: MediaResponse) {
        for (i in userIds.indices) {


            if (userIds[i].type == "Chat id") {
                val rsModel = res.data?.get(0)
                // Each target gets a fresh timestamp identifier of its own, so the local row and
                // the socket message for that target share one identifier that the ack later uses
                // to find the row.
                val fileIdentifier = nextTimeIdentifier().toString()
                if (rsModel != null) {
                    // For a PDF result such as ".../a.pdf", the row shows the rendered page image.
                    // For any other file, it shows the local file path.
                    val filePathThumbnail = if (rsModel.file_url.endsWith("pdf")) {
                        allFilesList[0].thumbnail
                    } else {
                        allFilesList[0].file
                    }

                    createChatObjectOld(
                        rsModel.message.toString(),
                        rsModel.local_file_path.toString(),
                        rsModel.type.toString(),
                        fileIdentifier,
                        sharedPrefsHelper.getLanguage().toString(),
                        rsModel.duration.toLong(),
                        allFilesList[0].caption,
                        filePathThumbnail,
                        rsModel.is_group(), userIds[i].chatType, userIds[i].id
                        , rsModel.file_id!!, rsModel.file_size.toString()
                    )


                    emitMsg(
                        res.data,
                        0,
                        userIds[i].id.toString(),
                        allFilesList[0].caption,
                        fileIdentifier,
                        fileIdentifier, rsModel.is_group()
                    )
                }
            } else {
                val rsModel = res.data?.get(0)
                val fileIdentifier = nextTimeIdentifier().toString()
                if (rsModel != null) {
                    val filePathThumbnail = if (rsModel.file_url.endsWith("pdf")) {
                        allFilesList[0].thumbnail
                    } else {
                        allFilesList[0].file
                    }

                    createChatObjectOld(
                        rsModel.message.toString(),
                        rsModel.local_file_path.toString(),
                        rsModel.type.toString(),
                        fileIdentifier,
                        sharedPrefsHelper.getLanguage().toString(),
                        rsModel.duration.toLong(),
                        allFilesList[0].caption,
                        filePathThumbnail,
                        rsModel.is_group(), userIds[i].chatType, userIds[i].id
                        , rsModel.file_id!!, rsModel.file_size.toString()
                    )


                    emitMsg(
                        res.data,
                        userIds[i].id,
                        "0",
                        allFilesList[0].caption,
                        fileIdentifier,
                        fileIdentifier, rsModel.is_group()
                    )
                }

            }
        }

        // Removing the head right after the targets are handled means that acks arriving later
        // already see the shortened queue in checkRemainingFiles.
        if (allFilesList.size > 0) {
            allFilesList.removeAt(0)
        }

        // Each result starts the next file until the queue is empty. This loop is what sends the
        // batch one file at a time.
        if (allFilesList.isNotEmpty()) {
            hitUploadFileApi()
        } else {
            alertDialog.dismiss()
        }

    }

    /**
     * Copies the first response entry into emitNewMessage. The groupId argument here carries the
     * per-target identifier, and the reply id is fixed at "0".
     */
    private fun emitMsg(
        arrayList: ArrayList<DataResponse>?,
        id: Int,
        chatId: String,
        caption: String,
        groupId: String,
        identifier: String,
        is_group: Boolean
    ) {
        Debugger.wtf("uploadFile", "emitMsg -> $groupId")
        Debugger.e("emitMsg ", "$groupId  / $identifier / $is_group")
        emitNewMessage(
            sharedPrefsHelper.getUser()?.id.toString(),
            chatId,
            arrayList?.get(0)?.message.toString(),
            arrayList?.get(0)?.type.toString(),
            sharedPrefsHelper.getUser()?.firstname +" "+ (sharedPrefsHelper.getUser()?.lastname),
            arrayList?.get(0)?.file_id.toString(),
            arrayList?.get(0)?.duration?.toLong() ?: 0,
            arrayList?.get(0)?.thumbnail.toString(),
            identifier,
            sharedPrefsHelper.getLanguage().toString(),
            groupId,
            sharedPrefsHelper.getUser()?.profile_image.toString(),
            "0",
            id.toString(),
            caption, is_group,
            arrayList?.get(0)?.file_type.toString(),
            arrayList?.get(0)?.file_size.toString(),
            arrayList?.get(0)?.file_url.toString()
        )



    }

    /**
     * Builds the outgoing ChatData row before the server confirms it. Read, delivered and deleted
     * start at -1 until the socket ack updates them. The identifier must be numeric: it becomes
     * the row key, message_id and created_at. group_id is the batch groupId for group messages and
     * the identifier otherwise.
     */
    private fun createChatObjectOld(
        message: String,
        file: String,
        type: String,
        identifier: String,
        language: String,
        duration: Long,
        caption: String,
        thumbnail: String,
        is_group: Boolean = false,
        chatType: String,
        chatId: Int,
        file_id: Long,
        fileSize: String
    ) {

        val senderName = sharedPrefsHelper.getUser()?.firstname.toString() +" " + sharedPrefsHelper.getUser()?.lastname.toString()

        val fileType = file.toString()
        val data = ChatData(
            "",
            file,
            fileType,
            senderName,
            identifier.toLong(),
            chat_id = chatId,
            sender_id = sharedPrefsHelper.getUser()?.id,
            receiver_id = -1,
            original_message = message,
            is_read = -1,
            is_delivered = -1,
            type = type,
            allow_forwarding = 1,
            duration = duration,
            message = message,
            message_id = identifier,
            unix_time = System.currentTimeMillis() / 1000.0,
            language = language,
            profile_image = sharedPrefsHelper.getUser()?.profile_image.toString(),
            file_id = file_id.toString(),
            created_at = getTimeStamp(identifier.toLong()),
            group_id = if (is_group) groupId else identifier,
            allow_sharing = 1,
            is_group = is_group,
            thumbnail = thumbnail,
            custom_audio_url = "",
            chat_type = chatType,
            caption = caption,
            audio_text = "", deleted = -1, local_path = "", original_caption = "", preview_json = "",
            reply = "", reply_id = "-1", sequence = 0, story = "", updated_at = "",
            reactions = reactionsEmptyObject(),
            file_size = fileSize ,
            file_type = getExtensionFromUri(
                file
            )
        )
        // The insert goes through actionsInLocalDB instead of running inline on the EventBus main
        // thread.
        actionsInLocalDB {
            localRepo.insertChatMessagesIntoDB(data, true)
        }
    }

    /**
     * Builds the socket payload, encrypts it and emits "send_message". The ack is decrypted, and
     * delivery and server fields are written back to the row found by its identifier. After every
     * ack, checkRemainingFiles decides whether the share is finished.
     */
    private fun emitNewMessage(
        id: String,
        chatID: String,
        message: String,
        type: String,
        senderName: String,
        fileID: String,
        duration: Long,
        thumbnail: String,
        identifier: String,
        language: String,
        groupID: String,
        profileImage: String,
        replyId: String,
        receiverId: String,
        caption: String,
        isGroup: Boolean,
        filType: String = "",
        fileSize: String = "",
        audio_url: String,
    ) {
        val jsonObj = JsonObject()
        jsonObj.addProperty("user_id", id)
        jsonObj.addProperty("chat_id", chatID)
        jsonObj.addProperty("message", message)
        jsonObj.addProperty("sender_name", senderName)
        jsonObj.addProperty("file_id", fileID)
        jsonObj.addProperty("identifier", identifier)
        jsonObj.addProperty("language", language)
        // Group messages use the batch groupId field. Other messages use the groupID argument,
        // which emitMsg fills with the per-target identifier.
        jsonObj.addProperty("group_id", if (isGroup) groupId else groupID)
        jsonObj.addProperty("profile_image", profileImage)
        jsonObj.addProperty("reply_id", replyId)
        jsonObj.addProperty("receiver_id", receiverId)
        jsonObj.addProperty("caption", caption)

        jsonObj.addProperty("is_group", isGroup)
        jsonObj.addProperty("custom_duration", duration)
        jsonObj.addProperty("custom_thumbnail", thumbnail)
        jsonObj.addProperty("custom_audio_url", audio_url)
        jsonObj.addProperty("custom_type", type)
        jsonObj.addProperty("mType", type)
        jsonObj.addProperty("custom_file_type", filType)
        jsonObj.addProperty("custom_file_size", fileSize)

        // fileCount is read when the message is sent, so every target of the same file gets the
        // same sequence number.
        jsonObj.addProperty("sequence", fileCount)

        Debugger.e("RxFirebaseShareFileWorker", "emitNewMessage :" + jsonObj)
        val encryptJson = EncryptionUtil.getInstance().encodedJsonParams(jsonObj)

        SocketIO.getInstance().socket?.emit("send_message", encryptJson,
            Ack { argsList ->
                val jsonObj: JSONObject = EncryptionUtil.getInstance().getJSONObject(argsList[0] as JSONObject)
                Debugger.e("RxFirebaseShareFileWorker", "json in ack :" + jsonObj)

                var mMessage: String = ""
                var msgLanguage: String = ""
                // Message text and language are read back only for these types. For images, both
                // stay empty strings in the update.
                when (jsonObj.getString("type")) {
                    "text", "audio", "video", "document" -> {
                        mMessage = jsonObj.getString("message")
                        msgLanguage = jsonObj.getString("language")

                    }
                }
                let {
                    val isRead = jsonObj.getBoolean("delivered")
                    // The server's "delivered" flag is stored as 1 when true and 0 otherwise.
                    var isDelivered = 0
                    if (isRead) {
                        isDelivered = 1
                    }
                    if (isGroup) {
                        // Runs directly in the ack callback, not inside actionsInLocalDB, before
                        // the group update below.
                        localRepo.updateFileRetryStatus(false, identifier)
                    }
                    if (!isGroup) { // single chat update
                        actionsInLocalDB {
                            // The ack's identifier is the one this object created, so it finds the
                            // row that createChatObjectOld inserted.
                            localRepo.updateMessageStatus(isDelivered, jsonObj.getString("identifier").toLong())
                            localRepo.updateMessageObject(
                                jsonObj.getString("message_id").toLong(),
                                jsonObj.getString("identifier"), jsonObj.getInt("allow_forwarding"),
                                jsonObj.getInt("allow_sharing"),  jsonObj.getString("created_at") ,
                                jsonObj.getString("updated_at"), mMessage, msgLanguage,
                                jsonObj.getString("caption"), jsonObj.getString("file_id"),jsonObj.getString("original_caption"), jsonObj.getInt("chat_id")
                            )

                        }

                    } else { // group chat update
                        // The group update is also called directly in the ack callback and
                        // receives file_id both as text and as a Long.
                        localRepo.updateGroupFileObject(
                            jsonObj.getString("message_id").toLong(),
                            jsonObj.getString("identifier"), jsonObj.getInt("allow_forwarding"),
                            jsonObj.getInt("allow_sharing"),  jsonObj.getString("created_at") ,
                            jsonObj.getString("updated_at"), mMessage, msgLanguage,
                            jsonObj.getString("caption"), jsonObj.getString("file_id")   , jsonObj.getString("original_caption")  ,
                            isDelivered , jsonObj.getString("file_id").toLong()
                        )

                    }
                    checkRemainingFiles()
                }

            })
    }

    /**
     * When the queue is empty, the dialog closes and the caller gets the same onCancelUpload
     * callback that the cancel button sends.
     */
    private fun checkRemainingFiles() {
        if (isAllShareFilesListEmpty()) {
            alertDialog?.dismiss()
            setOnUploadShareCancelListener.onCancelUpload()

        } else {
            logE("Files List size :" + allFilesList.size)
        }
    }

    /**
     * Progress is truncated, not rounded. For example, 42.7 shows as "42%" and sets the bar to 42.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestProgress(progressUpdate: ProgressUpdate) {
        dialogCountFilesBinding.tvUploadFilePercentage.text =
            progressUpdate.uploading_progress.toInt().toString() + "%"
        dialogCountFilesBinding.progressbarPredict.progress =
            progressUpdate.uploading_progress.toInt()
    }

    private fun logE(message: String) {
        Debugger.e("ShareSenario", message)
    }

    /**
     * True once every queued file has had its upload result handled.
     */
    fun isAllShareFilesListEmpty(): Boolean {
        return allFilesList.isEmpty()
    }




}
