/*
 * Top-level helpers shared across the chat app turn epoch seconds and UTC ISO strings into display
 * text, build multipart upload parts, read media metadata and device media lists, and lay out the
 * app's storage folders. They also map message types, reactions, and group or disappearing-message
 * events to labels and drawables. Every storage path starts from createKalamTimeFolder, whose
 * result feeds the per-type and Sent subfolders that the path, copy and compress helpers write
 * into. Two pieces of file-level state are shared: the display density that dp reads lazily, and
 * the last time identifier, issued under a lock so identifiers keep rising. Many helpers catch
 * exceptions and fall back to an empty string, zero or the raw input instead of throwing.
 */
package com.garletix.kalamtime.util

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.ContactsContract
import android.provider.ContactsContract.PhoneLookup
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.util.Size
import android.view.View
import android.view.Window
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.withSave
import androidx.core.view.ViewCompat
import androidx.loader.content.CursorLoader

import com.google.gson.Gson
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.ProgressUpdaterCallback
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.repository.model.AddRemoveMemberModel
import com.garletix.kalamtime.repository.model.AudioModel
import com.garletix.kalamtime.repository.model.GetDisappearMsgModel
import com.garletix.kalamtime.repository.model.MediaList
import com.garletix.kalamtime.repository.model.Reactions
import com.garletix.kalamtime.wrapper.RequestBodyWrapper

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.log10
import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONObject

/**
 * Cached screen density; 1f means it has not been read yet, so dp loads it on first use. A device
 * whose real density is exactly 1 rereads it on every call.
 */
private var density = 1f

/**
 * Reaction animations keyed by the same names that getReactionsGifs and getReactionsIcons accept;
 * it holds nine entries, the same count as animDuration.
 */
val gifArray = arrayOf(
    Gifs(R.drawable.love_gif, "heart"),
    Gifs(R.drawable.like_gif, "like"),
    Gifs(R.drawable.excited_gif, "excited"),
    Gifs(R.drawable.sad_gif, "sad"),
    Gifs(R.drawable.cry_gif, "cry"),
    Gifs(R.drawable.thanks_gif, "thanks"),
    Gifs(R.drawable.laugh_gif, "laugh"),
    Gifs(R.drawable.smile_gif, "smile"),
    Gifs(R.drawable.angry_gif, "angry")
)

/**
 * Nine millisecond delays rising in steps of 50, from 50 to 450.
 */
val animDuration = arrayOf(50L, 100L, 150L, 200L, 250L, 300L, 350L, 400L, 450L)

fun Context.toast(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * Takes a nullable context and passes it straight to Toast.makeText.
 */
fun toast(context: Context?, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}


/**
 * Scans the services reported by ActivityManager.getRunningServices with no count limit and
 * matches them by fully qualified class name. On newer Android releases that call reports only the
 * caller's own services.
 */
fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

/**
 * Builds a multipart part named fileName from the file at path. It sends the compressed copy when
 * CompressImageFile returns one and the original file otherwise; the part's filename is the name
 * of whichever file is sent.
 */
fun getFileBody(path: String, fileName: String, context: Context): MultipartBody.Part {
    val file = File(path)
    val compressedFile = CompressImageFile.getCompressedImageFile(file, context) ?: file
    val requestFile = RequestBody.create("multipart/form-data".toMediaType(), compressedFile)
    return MultipartBody.Part.createFormData(fileName, compressedFile.name, requestFile)
}

/**
 * Same part shape as getFileBody, but the file is sent as it is, without any compression step.
 */
fun getThumbnailBody(path: String, fileName: String): MultipartBody.Part {
    val compressedFile = File(path)
    val requestFile = RequestBody.create("multipart/form-data".toMediaType(), compressedFile)
    return MultipartBody.Part.createFormData(fileName, compressedFile.name, requestFile)
}

/**
 * Like getFileBody, but the body is typed application/octet-stream and wrapped in
 * RequestBodyWrapper together with the listener, which may be null, so upload progress can be
 * reported.
 */
fun getFileBodyWithProgress(path: String, fileName: String, context: Context, progressListener: ProgressUpdaterCallback?): MultipartBody.Part {
    val compressedFile = CompressImageFile.getCompressedImageFile(File(path), context) ?: File(path)
    val requestBody = compressedFile.asRequestBody("application/octet-stream".toMediaType())
    val fileBodyConverter = RequestBodyWrapper(requestBody, progressListener)
    return MultipartBody.Part.createFormData(fileName, compressedFile.name , fileBodyConverter)
}

/**
 * Guesses the MIME type from the name only when the file exists on disk. A missing file, or a name
 * the guess cannot map, falls back to application/octet-stream; for example, an existing a.png
 * gives image/png and a.png.
 */
fun getMimeTypeAndFileName(fileUrl: String): Pair<String, String> {
    val file = File(fileUrl)
    val mime = if (file.exists()) URLConnection.guessContentTypeFromName(file.name) else "application/octet-stream"
    val name = file.name
    return Pair(mime ?: "application/octet-stream", name)
}

/**
 * Takes Unix seconds, multiplies by 1000 for Date, and formats in the device zone and locale:
 * abbreviated month, day, year, two spaces, then the 12-hour time with AM/PM.
 */
fun getTimeStamp(unixTime: Long): String {
    val longVal: Long = unixTime * 1000L
    val date = Date(longVal)
    val sdf = SimpleDateFormat("MMM dd, yyyy  h:mm a", Locale.getDefault())
    sdf.timeZone = TimeZone.getDefault()
    return sdf.format(date)
}

/**
 * Seconds-based like getTimeStamp, but only the 12-hour time with its AM/PM marker.
 */
fun getTimeStampWithTime(unixTime: Long): String {
    val longVal: Long = unixTime * 1000L
    val date = Date(longVal)
    val sdf = SimpleDateFormat("h:mm a", Locale.getDefault())
    sdf.timeZone = TimeZone.getDefault()
    return sdf.format(date)
}

/**
 * Returns a day label for unixTime and whether its calendar day differs from that of unixTime2.
 * The label is measured against the current date, not unixTime2: in the same year, a day-of-year
 * difference of -1, 0 or 1 gives Yesterday, Today or Tomorrow, and anything else gives the full
 * date. Any exception gives an empty label and false.
 */
fun getLastMsgDate(unixTime: Long, unixTime2: Long = 0): Pair<String, Boolean> {
    try {
        val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val crDate = Date(unixTime * 1000L)
        val currDate = Date(unixTime2 * 1000L)
        dateFormat.timeZone = TimeZone.getDefault()
        var dateString = dateFormat.format(crDate)
        var currentDateString = dateFormat.format(currDate)
        // Formatting to the day-only pattern and parsing it back turns each instant into local
        // midnight of its day, so later comparisons ignore the time of day.
        val creationDate = dateFormat.parse(dateString) ?: Date()
        val currentDate = dateFormat.parse(currentDateString) ?: Date()
        val reqCal: Calendar = Calendar.getInstance()
        reqCal.time = creationDate

        val today = Date()
        val todayCal = Calendar.getInstance()
        todayCal.time = today

        // Equality after truncation: two messages on the same local day compare equal even when
        // they are hours apart.
        val isDateCompleted: Boolean = creationDate != currentDate

        val reqYear = reqCal.get(Calendar.YEAR)
        val todayYear = todayCal.get(Calendar.YEAR)

        val reqDay = reqCal.get(Calendar.DAY_OF_YEAR)
        val todayDay = todayCal.get(Calendar.DAY_OF_YEAR)
        // The day-of-year difference is compared only within one calendar year. Across a year
        // boundary, such as the last day of one year against the first of the next, the full date
        // is shown instead of Yesterday.
        return if (reqYear == todayYear) {
            return when (reqDay - todayDay) {
                -1 -> Pair("Yesterday", isDateCompleted)
                0 -> Pair("Today", isDateCompleted)
                1 -> Pair("Tomorrow", isDateCompleted)
                else -> Pair(sdf.format(creationDate), isDateCompleted)
            }
        } else
            Pair(sdf.format(creationDate), isDateCompleted)

    } catch (e: Exception) {
        return Pair("", false)
    }

}

/**
 * Seconds-based chat timestamp with abbreviated month, day and 12-hour time, without the year.
 */
fun getChatTimeStamp(unixTime: Long): String {
    val longVal: Long = unixTime * 1000L
    val date = Date(longVal)
    val sdf = SimpleDateFormat("MMM dd, h:mm a", Locale.getDefault())
    sdf.timeZone = TimeZone.getDefault()
    return sdf.format(date)
}

/**
 * Shows a cancelable dialog with one OK button; an empty title leaves the title unset. Button
 * colors are changed only after show(), because AlertDialog.getButton returns the button views
 * only once the dialog has been shown.
 */
fun showAlertDialog(context: Context, title: String, message: String) {
    val builder = AlertDialog.Builder(context, R.style.MyDialogTheme)
    if (title != "")
        builder.setTitle(title)
    builder.setMessage(message)
    builder.setCancelable(true)
    builder.setPositiveButton(
        context.getString(R.string.prompt_btn_okay)
    ) { dialog, _ -> dialog.cancel() }

    val alert = builder.create()
    alert.show()
    changeDialogButtonColors(
        alert,
        context
    )
}

/**
 * Scales bytes into 1024-based units; the unit index is floor(log1024(bytes)). Example: 1536 bytes
 * gives index 1 and 1536/1024 = 1.5, so "1.5 KB". Zero or negative sizes return "0".
 */
fun getReadableFileSize(bytes: Long): String {
    if (bytes <= 0) return "0"
    if (bytes <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")
    val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
    return "%.1f %s".format(bytes / 1024.0.pow(digitGroups.toDouble()), units[digitGroups])
}

/**
 * Returns the size in whole kilobytes, using integer division of the byte length by 1024. A
 * missing file gives 0, and so does a file of 1023 bytes.
 */
fun getFileSizeInBytes(selectedPath: String): Int {
    val file_size: Int = (File(selectedPath).length() / 1024).toString().toInt()
    return file_size
}

/**
 * Lists every image and video in the external MediaStore files table, newest first by DATE_ADDED.
 * Each row becomes a MediaList of type 0 when the stored path contains .jpg, .png, .jpeg or .webp
 * in any case, and type 1 otherwise, so an image in another format, such as GIF, is tagged 1.
 */
fun getGalleryImagesVideos(context: Context): ArrayList<MediaList> {

    val imageList: ArrayList<MediaList> = ArrayList()
    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.TITLE
    )
    val galleryImageUrls = MediaStore.Files.getContentUri("external")
    // WHERE clause built from the MediaStore constants: MEDIA_TYPE equals the image value, or
    // MEDIA_TYPE equals the video value.
    val selection = (MediaStore.Files.FileColumns.MEDIA_TYPE + "="
            + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "="
            + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    // loadInBackground runs the query on the calling thread; the non-null assertion throws if the
    // provider returns no cursor.
    val cursor: Cursor = CursorLoader(
        context, galleryImageUrls, projection, selection, null,
        MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
    )
        .loadInBackground()!!
    val columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
    while (cursor.moveToNext()) {
        // The extension test is a substring match on the whole path, so a folder name containing
        // ".png" also makes the row count as type 0.
        if ((cursor.getString(columnIndexData)).contains(
                ".jpg",
                true
            ) || (cursor.getString(columnIndexData)).contains(
                ".png",
                true
            ) || (cursor.getString(columnIndexData)).contains(".jpeg", true) || (cursor.getString(
                columnIndexData
            )).contains(".webp", true)
        )
            imageList.add(MediaList(cursor.getString(columnIndexData), 0, 0L, ""))
        else {
            imageList.add(MediaList(cursor.getString(columnIndexData), 1, 0L, ""))
        }
    }
    cursor.close()
    return imageList
}

/**
 * Collects device audio from MediaStore. Path, album and artist are each read only when the column
 * holds a string, else they are empty. Duration and byte size are then read from the file itself,
 * and a track is kept only when its size is non-zero and its duration is at least 1000 ms. This
 * drops clips under a second and files whose metadata could not be read, since those report 0.
 */
fun getAllAudioFromDevice(context: Context): ArrayList<AudioModel> {

    val tempAudioList = ArrayList<AudioModel>()
    val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.AudioColumns.ALBUM, MediaStore.Audio.ArtistColumns.ARTIST)
    val c = context.contentResolver.query(uri, projection, null, null, null)
    if (c != null) {
        while (c.moveToNext()) {
            val path: String = if (c.getType(0) == Cursor.FIELD_TYPE_STRING)
                c.getString(0) ?: ""
            else ""//path of sound file.
            val albumName: String? = if (c.getType(1) == Cursor.FIELD_TYPE_STRING)
                c.getString(1)?: ""
            else ""//album name
            val artistName: String? = if (c.getType(2) == Cursor.FIELD_TYPE_STRING)
                c.getString(2)?: ""
            else ""//artist name
            // The name is the text after the last slash; a path without a slash stays whole,
            // because lastIndexOf gives -1 and substring then starts at 0.
            val name = path.substring(path.lastIndexOf("/") + 1)//song name

            val file = File(path)
            val duration = getFileDuration(path, "audio")
            val fileSize = getFileSize(path, "audio")

            Debugger.e("name :$name", " Artist :$artistName duration:$duration length: $fileSize")
            if (fileSize.toInt() != 0 && duration.toInt() != 0 && duration.toInt() >= 1000) {
                val audioEntity = AudioModel(path, name, albumName, artistName, duration.toString(), fileSize.toString())
                tempAudioList.add(audioEntity)
            }
        }
        c.close()
    }

    return tempAudioList
}

/**
 * Minutes come from the truncated seconds and the seconds part is rounded. Example: 125,400 ms is
 * 125.4 s, giving 2 minutes and round(125.4) % 60 = 5, so "02:05".
 */
fun formatMillisecondsToMinutesSeconds(milliseconds: Long): String {
    val seconds: Double = milliseconds / 1000.0
    val minutes: Int = seconds.toInt() / 60
    val remainingSeconds: Int = (Math.round(seconds) % 60).toInt()
    return String.format("%02d:%02d", minutes, remainingSeconds)
}

/**
 * Same 1024-based unit scaling as getReadableFileSize, but non-positive input gives "0 B".
 * Example: 3,145,728 bytes gives index 2 and "3.0 MB". String.format uses the default locale, so
 * the decimal mark may be a comma.
 */
fun formatByteToSizes(bytes: Long): String {
    if (bytes <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")
    val digitGroups: Int = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
    return String.format(
        "%.1f %s",
        bytes / 1024.0.pow(digitGroups.toDouble()),
        units[digitGroups]
    )
}

/**
 * Reads the duration metadata as a string of milliseconds. It returns null when the file has no
 * duration tag, and stays empty when setDataSource or extraction throws a RuntimeException.
 */
fun getAudioDuration(file: File): String? {
    var duration: String? = ""
    try {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(file.absolutePath)
        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()
    } catch (e: RuntimeException) {
        Debugger.e("Statics", e.message.toString())
    }

    return duration
}

/**
 * Returns the media duration in milliseconds, or 0 when the source cannot be opened or has no
 * duration tag; in that case the non-null assertion throws and the catch returns 0. The finally
 * block releases the retriever on every path.
 */
private fun getFile(videoPath: String): Long {
    val metaRetriver = MediaMetadataRetriever()
    return try {
        metaRetriver.setDataSource(videoPath)
        val time = metaRetriver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        time!!.toLong()
    } catch (e: Exception) {
        e.printStackTrace()
        0
    } finally {
        metaRetriver.release() //must call this method at last
    }
}

/**
 * Builds clock text from milliseconds: hours appear only when above zero, and minutes and seconds
 * are padded to two digits. Example: 3,725,000 ms is 1 hour, 2 minutes and 5 seconds, giving
 * "1:02:05"; 65,000 ms gives "01:05".
 */
fun formatMilliSecond(milliseconds: Long): String {
    var finalTimerString = ""
    var secondsString: String

    // Convert total duration into time
    val hours = (milliseconds / (1000 * 60 * 60)).toInt()
    // Minutes come from the remainder after whole hours, and seconds from the remainder after
    // whole minutes inside that.
    val minutes = (milliseconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
    val seconds = (milliseconds % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()
    // Add hours if there

    if (hours > 0) {
        finalTimerString = "$hours:"
    }

    // Prepending 0 to seconds if it is one digit
    secondsString = if (seconds < 10) {
        "0$seconds"
    } else {
        "" + seconds
    }
    finalTimerString = finalTimerString + (if (minutes < 10) "0$minutes" else minutes) + ":" + secondsString
    return finalTimerString
}

/**
 * Turns a yyyy-MM-dd'T'HH:mm:ss string into dd/MM/yyyy. parse reads only the leading text it needs
 * and ignores any suffix; text it cannot parse throws ParseException to the caller.
 */
fun changeDateFormat(date: String): String {
    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val outputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return outputDateFormat.format(inputDateFormat.parse(date))
}

/**
 * Registers the file at videoPath with MediaStore. A "video" type inserts into the video table as
 * video/mp4, an "image" type into the images table as image/jpeg, and any other type does nothing.
 * The DATA column carries the absolute path, and the returned Uri is discarded.
 */
fun addVideo(context: Context, videoPath: String, videoName: String, type: String) {
    val values = ContentValues()
    if (type == "video") {
        values.put(MediaStore.Video.Media.TITLE, videoName)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        values.put(MediaStore.Video.Media.DATA, videoPath)
        context.contentResolver
            .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    } else if (type == "image") {
        values.put(MediaStore.Images.Media.TITLE, videoName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.DATA, videoPath)
        context.contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

}

/**
 * From Android P the LocationManager's single location switch is read. Earlier releases count
 * location as on when either the network or the GPS provider is enabled.
 */
fun isLocationEnabled(activity: Activity): Boolean {
    var locationManager: LocationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        locationManager.isLocationEnabled
    } else {
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}

fun changeStatusBarColor(activity: Activity, color: Int) {
    val window: Window = activity.window
    window.statusBarColor = Global.setColor(activity, color)
}

/**
 * Looks the number up through the contacts PhoneLookup filter and opens the first match's contact
 * page with ACTION_VIEW; with no match, a toast is shown instead. The context is cast to Activity,
 * so any other Context throws ClassCastException, which the catch only logs along with query
 * failures.
 */
fun openContactDetail(context: Context, number: String) {
    try {
        val lookupUri: Uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        val mPhoneNumberProjection = arrayOf(PhoneLookup._ID)
        val cur: Cursor?
        val cr: ContentResolver = (context as Activity).contentResolver
        cur = cr.query(lookupUri, mPhoneNumberProjection, null, null, null)
        if (cur != null && cur.moveToNext()) {
            val id: Long = cur.getLong(0)

            val viewContactIntent = Intent(Intent.ACTION_VIEW)
            viewContactIntent.data = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id.toString())
            context.startActivity(viewContactIntent)
            cur.close()

        } else {
            toast(context, context.getString(R.string.contant_not_available_in_phone_book))
        }
    } catch (e: Exception) {
        Debugger.wtf("openContactDetail", "Exception " + e.message)
    }

}

/**
 * Returns the app's root folder, creating it with any missing parents. From Android Q it sits
 * under the app-specific external files directory; below Q it sits at the top of shared external
 * storage. The result of mkdirs is not checked.
 */
public fun createKalamTimeFolder(context: Context): File {
    var file: File

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        file = File(context.getExternalFilesDir("KalamTime").toString())
    } else {
        file = File(Environment.getExternalStorageDirectory(), "KalamTime")
    }
    if (!file.exists()) {
        file.mkdirs()
    }
    return file
}

/**
 * Resolves a named subfolder of the root and creates it with a single mkdir, which is enough
 * because createKalamTimeFolder has already made the parent.
 */
public fun getKalamTimeFolders(context: Context, folderName: String): File {
    val file: File = createKalamTimeFolder(context)
    val innerFileFolder = File(file.absolutePath, folderName)
    if (!innerFileFolder.exists()) {
        innerFileFolder.mkdir()
    }
    return innerFileFolder
}

/**
 * Builds root/<type folder>/Sent, creating each level in order. The type goes through
 * getFolderNameByFileName, so an unknown type lands under the cache folder.
 */
public fun getKalamTimeSentFolders(context: Context, fileType: String): File {
    val file: File = createKalamTimeFolder(context)
    val innerFileFolder = File(file.absolutePath, getFolderNameByFileName(fileType))

    if (!innerFileFolder.exists()) {
        innerFileFolder.mkdir()
    }

    val subInnerFileFolder = File(innerFileFolder.absolutePath, "Sent")
    if (!subInnerFileFolder.exists()) {
        subInnerFileFolder.mkdir()
    }
    return subInnerFileFolder
}

/**
 * Returns a path inside the cache subfolder; the folder is created, but the file itself is not.
 */
public fun getFileFromCacheFolder(context: Context, fileName: String): File {
    val file = getKalamTimeFolders(context, "KalamTime Cache")
    return File(file.absoluteFile, fileName)
}

/**
 * Returns a path inside the audio subfolder; the folder is created, but the file is not.
 */
public fun getKalamTimeAudioFolder(context: Context, fileName: String): File {
    val file: File = getKalamTimeFolders(context, "KalamTime Audios")
    return File(file.absoluteFile, fileName)
}


/**
 * Queries the provider for the OpenableColumns display name and size from the first row. When the
 * query returns no cursor, both values stay null.
 */
public fun ContentResolver.getFileName(fileUri: Uri): Pair<String?, Long?> {
    var name: String?= null
    var size: Long ?= null
    val cursor = query(fileUri, null, null, null, null)
    cursor?.let {
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
        cursor.moveToFirst()
        name = cursor.getString(nameIndex)
        size = cursor.getLong(sizeIndex)
        Debugger.wtf("getFileName", "$name / $size")
        cursor.close()
    }
    return Pair(name, size)
}

public fun getMimeType(context: Context, uri: Uri): String? {
    val mimeType: String? = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        val cr: ContentResolver = context.contentResolver
        cr.getType(uri)
    } else {
        val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(
            uri
                .toString()
        )
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            fileExtension.lowercase(
                Locale.ROOT
            )
        )
    }
    return mimeType
}

/**
 * Returns an extension without the leading dot, or null when neither branch can map one.
 */
public fun getExtension(context: Context, uri: Uri): String? {
    val extension: String?
    //Check uri format to avoid null
    extension = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        //If scheme is a content
        val mime: MimeTypeMap = MimeTypeMap.getSingleton()
        mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
    } else {
        //If scheme is a File
        //This will replace white spaces with %20 and also other special characters. This will avoid returning null values on file name with spaces
        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
    }
    return extension
}

/**
 * True for the right-to-left language codes ar, ur, fa, ps and sd, compared case-insensitively;
 * every other code gives false.
 */
public fun rotateIconDirection(selectedLang: String): Boolean {
    if (selectedLang.equals("ar", true) || selectedLang.equals("ur", true) || selectedLang.equals("fa", true) || selectedLang.equals("ps", true) || selectedLang.equals("sd", true)
    ) {
        return true
    }
    return false
}

/**
 * Maps the URI's MIME type to a dotted extension through substring tests in a fixed order, and the
 * first match wins. Audio types become .mp3, image types .jpeg, and video .mp4, followed by pdf,
 * excel, powerpoint, plain text and Word-style documents; for example, application/vnd.ms-excel
 * gives .xls. An unknown or null MIME type gives an empty string.
 */
public fun setExtentionOfFile(uri: Uri, context: Context): String {
    var tempExtension: String = ""
    if (getMimeType(context, uri)?.contains("audio") == true || getMimeType(context, uri)?.contains("mp3") == true || getMimeType(context, uri)?.contains("wav") == true) {
        tempExtension = ".mp3"
    } else if (getMimeType(context, uri)?.contains("image") == true ||
        getMimeType(context, uri)?.contains("jpeg") == true || getMimeType(context, uri)?.contains(
            "jpg"
        ) == true
    ) {
        tempExtension = ".jpeg"
    } else if (getMimeType(context, uri)?.contains("video") == true || getMimeType(context, uri)?.contains(
            "mp4"
        ) == true
    ) {
        tempExtension = ".mp4"
    } else if (getMimeType(context, uri)?.contains("pdf") == true) {
        tempExtension = ".pdf"
    } else if (getMimeType(context, uri)?.contains("excel") == true) {
        tempExtension = ".xls"
    } else if (getMimeType(context, uri)?.contains("powerpoint") == true) {
        tempExtension = ".ppt"
    } else if (getMimeType(context, uri)?.contains("wav") == true) {
        tempExtension = ".zip"
    } else if (getMimeType(context, uri)?.contains("plain") == true) {
        tempExtension = ".txt"
    } else if (getMimeType(context, uri)?.contains("document") == true || getMimeType(
            context,
            uri
        )?.contains("msword") == true
    ) {
        tempExtension = ".doc"
    }
    return tempExtension
}

/**
 * Chooses a drawable through substring tests on either a MIME type or an extension, and the first
 * match wins. Both "application/pdf" and "pdf" give the PDF icon; anything unmatched gets the
 * generic file icon.
 */
public fun getIconMatchWithExtension(extension: String): Int {
    if (extension.contains("pdf")) {
        return R.drawable.pdf_icon
    } else if (extension.contains("excel") || extension.contains("xlsx")) {
        return R.drawable.xls_icon
    } else if (extension.contains("powerpoint") || extension.contains("ppt")) {
        return R.drawable.power_point_iocn
    } else if (extension.contains("wav")) {
        return R.drawable.ic_file_icon
    } else if (extension.contains("zip")) {
        return R.drawable.zip_icon
    } else if (extension.contains("plain") || extension.contains("txt")) {
        return R.drawable.text_icon
    } else if (extension.contains("document") || extension.contains("msword")) {
        return R.drawable.doc_icon
    }
    return R.drawable.ic_file_icon
}

/**
 * Matches the whole string: an optional http or https scheme, an optional three w's plus any one
 * character, then "youtu", optionally followed by "be" or by any character and "be", then an
 * optional ".com", a slash and at least one more character. Null or empty input returns false.
 */
public fun isYoutubeUrl(youTubeURl: String?): Boolean {
    val p = Regex("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")
    if (youTubeURl != null && youTubeURl.length > 0) {
        if (p.matches(youTubeURl)) {
            return true
        }
    }
    return false
}

/**
 * Converts dp to pixels, rounding up: at density 2.75, 10 dp gives ceil(27.5) = 28 px. An input of
 * zero returns 0 without scaling.
 */
fun dp(value: Float, context: Context): Int {
    if (density == 1f) {
        checkDisplaySize(context)
    }
    return if (value == 0f) {
        0
    } else Math.ceil((density * value).toDouble()).toInt()
}

/**
 * Copies the display density into the file-level cache. A failure leaves the cache at 1f, so the
 * next dp call tries again.
 */
private fun checkDisplaySize(context: Context) {
    try {

        val dm = context.resources.displayMetrics
        density = dm.density
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Returns the last path segment without its final extension; for example, "/a/b/photo.jpg" gives
 * "photo". A segment without a dot makes substring throw, and the milliseconds elapsed since boot
 * are returned as the name instead.
 */
fun lastIndexOfUrl(url: String): String {
    return try {
        val name = url.substring(url.lastIndexOf("/") + 1, url.length)
        name.substring(0, name.lastIndexOf("."))
    } catch (e: Exception) {
        SystemClock.elapsedRealtime().toString()
    }

}

/**
 * Replaces every "thumbs", ignoring case, with "files"; a string without it comes back unchanged.
 */
fun String.haveThumb(): String {
    var updatedUrl = this
    if (this.contains("thumbs", true)) {
        updatedUrl = this.replace("thumbs", "files", true)
    }
    Debugger.wtf("haveThumb", "Image $this url $updatedUrl")
    return updatedUrl
}

/**
 * Formats a byte count with two decimals in 1024 steps: Kb below 1 MiB, Mb below 1 GiB and Gb
 * below 1 TiB. Example: 1,572,864 gives "1.50 Mb". Sizes of 1 TiB or more give an empty string.
 */
fun getFileSize(size: Long): String {
    val decimalFormat = DecimalFormat("0.00")
    val length = size.toFloat()

    return if (length < 1024 * 1024)
        decimalFormat.format(length / 1024.toFloat()) + " Kb"
    else if (length < 1024 * 1024 * 1024)
        decimalFormat.format(length / (1024 * 1024).toFloat()) + " Mb"
    else if (length < 1024 * 1024 * 1024 * 1024L)
        decimalFormat.format(length / (1024 * 1024 * 1024).toFloat()) + " Gb"
    else ""
}


/**
 * Divides as integers before formatting, so results are whole units: 1,600,000 bytes gives "1 MB",
 * since 1,600,000 / 1,048,576 truncates to 1. A path that is not a regular file gives "00".
 */
public fun getAudioFileSize(file: File): String {
    var file_size = ""
    val df = DecimalFormat("##.##")
    return if (file.isFile) {
        val length = file.length()
        if (length > 1024 * 1024) {
            file_size = df.format(length / (1024 * 1024)) + " MB"
        } else if (length > 1024) {
            file_size = df.format(length / 1024) + " KB"
        } else {
            file_size = df.format(length) + " B"
        }
        file_size
    } else {
        "00"
    }
}


/**
 * Returns the size in bytes from disk; the type argument is not consulted.
 */
public fun getFileSize(url: String, type: String): Long {
    return getFileSizeFromUri(url)
}

/**
 * Only "audio" and "video" read a media duration; every other type reports 0.
 */
public fun getFileDuration(url: String, type: String): Long {
    return if (type == "audio" || type == "video") {
        getFileDurationFromUri(url)
    } else {
        0
    }
}

/**
 * Duration in milliseconds, or 0 when the source cannot be opened or has no duration tag; the
 * finally block releases the retriever either way.
 */
private fun getFileDurationFromUri(path: String): Long {
    val metaRetriver = MediaMetadataRetriever()
    return try {
        metaRetriver.setDataSource(path)
        val time = metaRetriver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        time!!.toLong()

    } catch (e: Exception) {
        e.printStackTrace()
        0L
    } finally {
        metaRetriver.release() //must call this method at last
    }
}

/**
 * File.length already returns 0 for a missing file, so the catch covers only failures that throw,
 * such as a SecurityException.
 */
private fun getFileSizeFromUri(path: String): Long {

    return try {
        File(path).length()

    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}


/**
 * Reverse-geocodes the coordinates and returns the first address line of the single requested
 * result. It returns an empty string when no result comes back or the lookup throws, for example
 * with no network or no geocoder backend. The call blocks while the lookup runs.
 */
public fun getLocationAddress(context: Context, lat: Double, lng: Double): String {
    var location = ""

    try {
        val geocoder: Geocoder = Geocoder(context, Locale.getDefault())
        val addresses: List<Address>? = geocoder.getFromLocation(lat, lng, 1)

        location = if (addresses != null && addresses.isNotEmpty()) {
            addresses[0].getAddressLine(
                0
            )
        } else {
            ""
        }
    } catch (e: Exception) {
        Debugger.e("getLocationAddress", "getLocationAddress :${e.message}")
        location = ""
        e.printStackTrace()
    }
    Debugger.e("getLocationAddress", "adress :$location")
    return location
}


/**
 * Returns the text after the last dot. A name with no dot comes back whole, because lastIndexOf
 * gives -1 and substring then starts at 0.
 */
public fun getExtensionFromUri(file: String): String {
    return file.substring(file.lastIndexOf(".") + 1)
}

/**
 * Paints the positive, negative and neutral buttons white. The dialog must already be shown, as
 * showAlertDialog does, for getButton to return the views.
 */
public fun changeDialogButtonColors(dialog: AlertDialog, context: Context) {
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
        Global.setColor(
            context,
            R.color.white
        )
    )
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
        Global.setColor(
            context,
            R.color.white
        )
    )
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(
        Global.setColor(
            context,
            R.color.white
        )
    )
}


/**
 * Writes the bitmap to the cache folder on Dispatchers.Default, as PNG when isJpeg is false and as
 * JPEG otherwise. The default name is the current epoch milliseconds, so two calls in the same
 * millisecond write to the same file.
 */
public suspend fun convertBitmapToFile(
    bitmap: Bitmap,
    context: Context,
    fileName: String = System.currentTimeMillis()
        .toString(),
    isJpeg: Boolean = true
): File {
    return withContext(Dispatchers.Default) {
        if (!isJpeg)
            convertBitmapAsPNG(bitmap, context, fileName)
        else
            convertBitmapAsJPG(bitmap, context, fileName)
    }
}

/**
 * Encodes at JPEG quality 30 into memory, then writes the bytes into the cache folder, appending
 * .jpg unless the name already ends with it. A null bitmap yields an empty file. Failures to open
 * or write the file are only printed, and the File is returned either way.
 */
fun convertBitmapAsJPG(bitmap: Bitmap?, context: Context, fileName: String = System.currentTimeMillis().toString()): File {
    var fos: FileOutputStream? = null
    var tempFileName = fileName
    if (!tempFileName.endsWith(".jpg"))
        tempFileName = "$fileName.jpg"
    val path = getKalamTimeFolders(context, "KalamTime Cache").absolutePath + "/" + tempFileName
    val mFile = File(path)
    mFile.createNewFile()
    val byte_arr = ByteArrayOutputStream()
    bitmap?.compress(Bitmap.CompressFormat.JPEG, 30, byte_arr)
    val bytes = byte_arr.toByteArray()
    try {
        fos = FileOutputStream(mFile)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    try {
        fos?.write(bytes)
        fos?.flush()
        fos?.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return mFile
}


/**
 * PNG is lossless, so Bitmap.compress ignores the quality value of 30, and .png is always appended
 * to the name. The rest follows the same write-and-return steps as convertBitmapAsJPG.
 */
fun convertBitmapAsPNG(bitmap: Bitmap?, context: Context, fileName: String = System.currentTimeMillis().toString()): File {
    val path = getKalamTimeFolders(context, "KalamTime Cache").absolutePath + "/" + fileName + ".png"
    val mFile = File(path)
    mFile.createNewFile()
    val byte_arr = ByteArrayOutputStream()
    bitmap?.compress(Bitmap.CompressFormat.PNG, 30, byte_arr)
    val bytes = byte_arr.toByteArray()
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(mFile)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    try {
        fos?.write(bytes)
        fos?.flush()
        fos?.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return mFile
}

/**
 * For "video", Android Q and later ask ThumbnailUtils for a thumbnail at the video's own width and
 * height, while older releases ask for a MINI_KIND frame; either result is re-encoded at JPEG
 * quality 30. Any other type decodes the file as an image and scales and center-crops it to 400 by
 * 400.
 */
public fun getThumbnail(file: String, type: String): Bitmap? {
    return if (type == "video") {
        var mediaBitmap: Bitmap? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mediaBitmap = ThumbnailUtils.createVideoThumbnail(File(file), getThumbSize(file), null)
        } else {
            mediaBitmap = ThumbnailUtils.createVideoThumbnail(file, MediaStore.Images.Thumbnails.MINI_KIND)
        }
        compressBitmap(mediaBitmap, 30)
    } else
        ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(file), 400, 400)
}

/**
 * Reads the video's pixel width and height from its metadata to size the Q-and-later thumbnail
 * request.
 */
private fun getThumbSize(path: String): Size {
    val mediaMetadataRetriever = MediaMetadataRetriever()
    mediaMetadataRetriever.setDataSource(path)
    val videoWidth =
        mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            .toString()
    Debugger.e("Video Width", videoWidth)
    val videoHeight =
        mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            .toString()
    Debugger.e("Video Height", videoHeight)
    val width = videoWidth.toInt()
    val height = videoHeight.toInt()
    val size = Size(width, height)
    return size
}

/**
 * Round-trips the bitmap through JPEG at the given quality and decodes it again, so the result
 * carries JPEG artifacts and loses any alpha channel; null passes straight through.
 */
public fun compressBitmap(bitmap: Bitmap?, quality: Int): Bitmap? {
    if (bitmap != null) {
        val stream = ByteArrayOutputStream()
        Debugger.wtf("compressBitmap", "ok")
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        val byteArray = stream.toByteArray()
        val thumbImage = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        return thumbImage

    }

    return bitmap
}

/**
 * True when the URI's authority equals the contacts provider authority.
 */
fun isVcardContact(uri: Uri): Boolean {
    return (uri.getAuthority().equals(ContactsContract.AUTHORITY))
}


/**
 * Parses a UTC ISO timestamp with milliseconds and returns the platform's relative phrase at
 * minute resolution. The English phrases "0 minutes ago" and "In 0 minutes" become "just now", and
 * exactly "2 days ago" becomes the weekday and time. Empty input and parse failures return the
 * input unchanged.
 */
public fun getTimeAgo(createdAt: String): CharSequence {
    try {
        if (!(createdAt.isBlank() && createdAt.length == 0)) {

            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val dateFormatRequired = SimpleDateFormat("EEEE, hh:mm aaa", Locale.getDefault())
            df.timeZone = TimeZone.getTimeZone("UTC")
            val date = df.parse(createdAt) ?: Date()
            val relativeDate: CharSequence = DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
            return if (relativeDate == "0 minutes ago" || relativeDate == "In 0 minutes")
                "just now"
            else if (relativeDate == "2 days ago")
                dateFormatRequired.format(date)
            else
                relativeDate

        } else
            return createdAt
    } catch (e: Exception) {
        return createdAt
    }

}

/**
 * Holds the last value handed out by nextTimeIdentifier, and is written only under that function's
 * lock.
 */
private var lastTimeIdentifier = 0L

/**
 * The current time in milliseconds as a message or story identifier; one asked for in the same
 * millisecond as the last gets the next value, so each is unique.
 */
@Synchronized
fun nextTimeIdentifier(): Long =
    maxOf(System.currentTimeMillis(), lastTimeIdentifier + 1).also { lastTimeIdentifier = it }

/**
 * Returns the current instant as a UTC string in the same millisecond ISO pattern that getTimeAgo
 * and getLastSeenDate parse.
 */
fun getCurrentTimeStamp(): String {
    val date = Date(System.currentTimeMillis())
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(date)
}


/**
 * Draws text wrapped to width with its top-left corner at (x, y), reusing a StaticLayout from
 * StaticLayoutCache when one exists for the key. From Android M the builder API creates the
 * layout; earlier releases use the old constructor. Any exception while building or drawing is
 * dropped, so bad input draws nothing.
 */
fun Canvas.drawMultilineText(
    text: CharSequence, textPaint: TextPaint, width: Int, x: Float, y: Float,
    start: Int = 0, end: Int = text.length, alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER,
    spacingMult: Float = 1f, spacingAdd: Float = 0f, includePad: Boolean = true,
    ellipsizedWidth: Int = width, ellipsize: TextUtils.TruncateAt? = null
) {
    try {
        // The key joins the text with every layout parameter, so the same text at another width,
        // paint or alignment maps to a different entry.
        val key = "${text}-$start-$end-$textPaint-$width-$alignment-$spacingMult-$spacingAdd-$includePad-$ellipsizedWidth-$ellipsize"
        var staticLayout = StaticLayoutCache[key]
        if (staticLayout == null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                staticLayout = StaticLayout.Builder.obtain(text, start, end, textPaint, width)
                    .setAlignment(alignment)
                    .setLineSpacing(spacingAdd, spacingMult)
                    .setIncludePad(includePad)
                    .setEllipsizedWidth(ellipsizedWidth)
                    .setEllipsize(ellipsize)
                    .build()
            } else {
                staticLayout = StaticLayout(
                    text, start, end, textPaint, width, alignment, spacingMult, spacingAdd,
                    includePad, ellipsize, ellipsizedWidth
                )
                StaticLayoutCache[key] = staticLayout
            }
        staticLayout.draw(this, x, y)
    } catch (ex: Exception) {
    }
}

/**
 * Translates inside withSave so the offset is undone after drawing, and later drawing on the same
 * canvas is not shifted.
 */
private fun StaticLayout.draw(canvas: Canvas, x: Float, y: Float) {
    canvas.withSave {
        translate(x, y)
        draw(canvas)
    }
}


/**
 * Runs the block once on the RxJava io scheduler and returns at once. Success is ignored and an
 * error is only logged, so the caller gets no result or failure signal.
 */
fun actionsInLocalDB(updateMessage: () -> Unit) {
    Completable.fromAction {
        updateMessage() // Call the provided update function
    }
        .subscribeOn(Schedulers.io())
        .subscribe({
        }, { error ->
            Debugger.e("testingSocketInsertion", "Exception while performing operation: ${error.message}")
        })
}

/**
 * True only when an active network exists and its type is Wi-Fi or mobile; other types, such as
 * Ethernet, return false. It does not check whether the network actually reaches the internet.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    if (activeNetworkInfo != null) {
        if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
            return true
        } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
            return true
        }
    }
    return false
}

/**
 * Scales the bitmap to fit inside maxWidth by maxHeight while keeping its aspect ratio; a zero or
 * negative bound returns it untouched. Example: 4000x3000 into 1080x1080 has a bitmap ratio of
 * 1.33 against a box ratio of 1.0, so the width stays 1080 and the height becomes 1080/1.333 =
 * 810. Smaller images are scaled up to the box as well.
 */
fun resizeBitmap(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
    var image = image
    if (maxHeight > 0 && maxWidth > 0) {
        val width = image.width
        val height = image.height
        val ratioBitmap = width.toFloat() / height.toFloat()
        val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()
        var finalWidth = maxWidth
        var finalHeight = maxHeight
        if (ratioMax > ratioBitmap) {
            finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
        } else {
            finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
        }
        Debugger.wtf(
            "resizeBitmap", "width: $width" +
                    " finalWidth: $finalWidth" +
                    " height: $height" +
                    " finalHeight: $finalHeight"
        )
        image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
        return image
    }
    return image
}

/**
 * Parses an English day-month-year date-time, first with a trailing zone name; if that fails, it
 * parses again without the zone, in the device zone. A second failure throws ParseException to the
 * caller.
 */
fun String.toNewsDate(): Date {
    return try {
        val curentTime =
            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH).parse(this)
        curentTime
    } catch (e: Exception) {
        val curentTime =
            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH).parse(this)
        curentTime

    }
}

/**
 * Reads the duration field from a JSON message. A missing field, "0", the text "null" in any case,
 * or unparsable JSON all give an empty string.
 */
fun getDisappearMsgDuration(message: String?): String {
    var duration: String = ""
    try {
        duration = Gson().fromJson(message.toString(), GetDisappearMsgModel::class.java).duration ?: ""
        if (duration == "0" || duration.equals("null", true)) {
            duration = ""
        }
    } catch (e: Exception) {
    }
    return duration
}



/**
 * Maps a message type to preview text. Each media kind returns its "shared" string resource,
 * "member" and "disappear" build an event sentence from the item's own JSON, and any other type
 * returns the message argument. A null context gives null for the resource-backed types.
 */
fun getMessageType(context: Context?, item:ChatData,message: String, messageType: String, myId: Int?): String? {
    when (messageType) {
        "audio" -> {
            return context?.getString(R.string.sharedAudio)
        }

        "group" -> {
            return context?.getString(R.string.sharedGroup)
        }

        "image" -> {
            return context?.getString(R.string.sharedImage)
        }

        "video" -> {
            return context?.getString(R.string.sharedVideo)
        }

        "document" -> {
            return context?.getString(R.string.sharedDocument)
        }

        "contact" -> {
            return context?.getString(R.string.sharedContact)
        }

        "zenrovio" -> {
            return context?.getString(R.string.sharedSticker)
        }

        "location" -> {
            return context?.getString(R.string.sharedLocation)
        }

        "member" -> {
            // These two branches read the item's own message and sender fields, not the message
            // argument.
            return  getMemberDataText(context,item.message, item.sender_id, item.sender_name, myId)
        }

        "disappear" -> {
            return  getDisappearMsgText(context,item.message, item.sender_id, item.sender_name, myId)
        }
        else -> {
            return message
        }
    }
}

/**
 * Builds a group event sentence from AddRemoveMemberModel JSON. The actor becomes "you" when myId
 * equals senderId, and the member becomes "you" when myId equals the parsed id. Types add and
 * remove name both people, left and create name only the actor, and unknown types give an empty
 * string. A null context or unparsable JSON returns the raw message text.
 */
fun getMemberDataText(context: Context?, message: String?, senderId: Int?, senderName: String?, myId: Int?): String {
    if (context != null)
        try {
            val data = Gson().fromJson(message.toString(), AddRemoveMemberModel::class.java)
            Debugger.wtf("getMemberDataText", "$message")
            var senderName = senderName
            if (myId == senderId) {
                senderName = context.getString(R.string.you)
            }
            senderName = senderName?.trim()
            // A missing id becomes 0, which then matches only a myId of 0.
            val memberId = data.id?.toInt() ?: 0
            val memberName = if (myId != null && myId == memberId) {
                context.getString(R.string.you)
            } else {
                data.firstname
            }
            // Each sentence is trimmed at both ends, so an empty sender or member name leaves no
            // stray space.
            return when {
                data.type == "add" -> {
                    "$senderName ${context.getString(R.string.added)} $memberName".trim()
                }
                data.type == "remove" -> {
                    "$senderName ${context.getString(R.string.removed)} $memberName".trim()
                }
                data.type == "left" -> {
                    "$senderName ${context.getString(R.string.left)}".trim()
                }
                data.type == "create" -> {
                    "$senderName ${context.getString(R.string.createdGroupThisGroup)}".trim()
                }
                else -> {
                    ""
                }
            }
        } catch (e: Exception) {
            Debugger.wtf("getMemberDataText", "Exception ${e.message}")
        }
    return message.toString()
}


/**
 * True only when the message parses and its type is "create"; a null context or bad JSON gives
 * false.
 */
fun CheckIfIsGroupCreated(context: Context?, message: String?): Boolean {
    if (context != null)
        try {
            val data = Gson().fromJson(message.toString(), AddRemoveMemberModel::class.java)
            Debugger.wtf("isGroupCreated", "$message")
            return data.type == "create"

        } catch (e: Exception) {
            Debugger.wtf("isGroupCreated", "Exception ${e.message}")
        }

    return false
}

/**
 * Maps the four values "60", "1440", "10080" and "129600" to their matching string resources.
 * Null, empty, "0", "null" or any other value gives the off label.
 */
fun getDisappearMsgTime(context: Context,duration: String?): String {
    if (duration != "0" && !duration.equals("null", true)) {
        if (duration != null && duration.isNotEmpty()) {
            if (duration.equals("60", true)) {
                return context.getString(R.string.oneHour)
            } else if (duration.equals("1440", true)) {
                return context.getString(R.string.twentyFourHours)
            } else if (duration.equals("10080", true)) {
                return context.getString(R.string.sevenDays)
            } else if (duration.equals("129600", true)) {
                return context.getString(R.string.ninetyDays)
            }
        }
    }
    return context.getString(R.string.off)
}
/**
 * Builds the disappearing-message notice, prefixed with the inline "[img src=ic_disappear_black/]"
 * tag, the same format getReactionIconAsText uses. The actor is "you" when myId matches senderId;
 * otherwise it is the sender_name inside the JSON, not the senderName argument. An off duration
 * gives the turned-off sentence, and any other duration gives the update sentence with its label.
 * A null context or bad JSON returns the raw message.
 */
fun getDisappearMsgText(context: Context?, message: String?, senderId: Int?, senderName: String?, myId: Int?): String {
    if (context != null)
        try {
            val data = Gson().fromJson(message.toString(), GetDisappearMsgModel::class.java)
            Debugger.wtf("getDisappearMsgText", message.toString())
            var senderName = senderName
            if (myId == senderId) {
                senderName = context.getString(R.string.you)
            } else {
                senderName = data.sender_name
            }
            senderName = senderName?.trim()
            var disappearMsgTime = getDisappearMsgTime(context,data.duration)
            return if (disappearMsgTime == context.getString(R.string.off)) {
                "[img src=ic_disappear_black/] $senderName ${context.getString(R.string.turnedOffDisappearingMsgs)}".trim()
            } else {
                "[img src=ic_disappear_black/] $senderName ${context.getString(R.string.updateMsgTimeDes)} $disappearMsgTime ${context.getString(R.string.updateMsgTimeDesRemaining)}".trim()
            }

        } catch (e: Exception) {
            Debugger.wtf("getMemberDataText", "Exception ${e.message}")
        }
    return message.toString()
}


/**
 * Turns a UTC ISO timestamp into a last-seen phrase in the device zone. In the same year, a
 * day-of-year offset of -1 or 0 gives yesterday or today with a 12-hour time, +1 gives a "tomorrow
 * at" phrase, and anything else gives the full date and time. A parse failure returns the input
 * unchanged.
 */
fun getLastSeenDate(createdAt: String): String {
    try {
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        df.timeZone = TimeZone.getTimeZone("UTC")
        val date = df.parse(createdAt) ?: Date()
        // Formatters for different date-time patterns
        val timeFormat = SimpleDateFormat("hh:mm aaa", Locale.getDefault())
        val dateTimeFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm aa", Locale.getDefault())

        // Get current date and time
        val currentDate = Date()

        // Create calendar instances for comparison
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = currentDate

        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date

        // Compare year and day of year with today
        val currentYear = currentCalendar[Calendar.YEAR]
        val dateYear = dateCalendar[Calendar.YEAR]
        val currentDayOfYear = currentCalendar[Calendar.DAY_OF_YEAR]
        val dateDayOfYear = dateCalendar[Calendar.DAY_OF_YEAR]

        return when {
            dateYear == currentYear -> {
                when (dateDayOfYear - currentDayOfYear) {
                    -1 -> {
                        "Last seen yesterday at ${timeFormat.format(date)}"
                    }
                    0 -> {
                        "Last seen today at ${timeFormat.format(date)}"
                    }
                    1 -> {
                        "tomorrow at${timeFormat.format(date)}"
                    }
                    else -> {
                        dateTimeFormat.format(date)
                    }
                }
            }
            else -> {
                dateTimeFormat.format(date)
            }
        }
    } catch (e: Exception) {

    }
    return createdAt
}

/**
 * Builds a Reactions from nine zero arguments and an empty string.
 */
fun reactionsEmptyObject(): Reactions {
    return Reactions(0, 0, 0, 0, 0, 0, 0, 0, 0,"")
}


/**
 * Case-insensitive lookup of the reaction's animated drawable; "smile" and every unknown key share
 * the smile GIF.
 */
fun getReactionsGifs(reactionType: String): Int {
    if (reactionType.equals("heart", true)) {
        return R.drawable.love_gif
    } else if (reactionType.equals("cry", true)) {
        return R.drawable.cry_gif
    } else if (reactionType.equals("excited", true)) {
        return R.drawable.excited_gif
    } else if (reactionType.equals("laugh", true)) {
        return R.drawable.laugh_gif
    } else if (reactionType.equals("like", true)) {
        return R.drawable.like_gif
    } else if (reactionType.equals("sad", true)) {
        return R.drawable.sad_gif
    } else if (reactionType.equals("thanks", true)) {
        return R.drawable.thanks_gif
    } else if (reactionType.equals("angry", true)) {
        return R.drawable.angry_gif
    }
    return R.drawable.smile_gif
}

/**
 * Uses the same keys as getReactionsGifs but returns static icons; unknown keys fall back to the
 * smile icon.
 */
fun getReactionsIcons(reactionType: String): Int {
    if (reactionType.equals("heart", true)) {
        return R.drawable.heart_fil_icon
    } else if (reactionType.equals("cry", true)) {
        return R.drawable.cry_icon
    } else if (reactionType.equals("excited", true)) {
        return R.drawable.excited_icon
    } else if (reactionType.equals("laugh", true)) {
        return R.drawable.laugh_icon
    } else if (reactionType.equals("like", true)) {
        return R.drawable.like_icon
    } else if (reactionType.equals("sad", true)) {
        return R.drawable.sad_icon
    } else if (reactionType.equals("thanks", true)) {
        return R.drawable.thanks_icon
    } else if (reactionType.equals("angry", true)) {
        return R.drawable.angry_icon
    }
    return R.drawable.smile_icon
}
 /**
  * Uses the same keys again, but returns an inline "[img src=name/]" tag naming the icon drawable,
  * for embedding in text.
  */
 fun getReactionIconAsText(reactionType: String): String {
    if (reactionType.equals("heart", true)) {
        return "[img src=heart_fil_icon/]"
    } else if (reactionType.equals("cry", true)) {
        return "[img src=cry_icon/]"
    } else if (reactionType.equals("excited", true)) {
        return "[img src=excited_icon/]"
    } else if (reactionType.equals("laugh", true)) {
        return "[img src=laugh_icon/]"
    } else if (reactionType.equals("like", true)) {
        return "[img src=like_icon/]"
    } else if (reactionType.equals("sad", true)) {
        return "[img src=sad_icon/]"
    } else if (reactionType.equals("thanks", true)) {
        return "[img src=thanks_icon/]"
    } else if (reactionType.equals("angry", true)) {
        return "[img src=angry_icon/]"
    }
    return "[img src=smile_icon/]"
}

/**
 * Maps a message type to a plural storage category, case-insensitively; anything other than video,
 * audio or document counts as Images.
 */
fun getStorageType(type: String): String {
    if (type.equals("video", true)) {
        return "Videos"
    } else if (type.equals("audio", true)) {
        return "Audios"
    } else if (type.equals("document", true)) {
        return "Documents"
    }
    return "Images"
}

/**
 * Checks only the end of the text, ignoring case. A null file becomes "null" and returns false,
 * and a name ending in "gif" without a dot still matches.
 */
fun isGifFile(file: String?): Boolean {
    return  file.toString().endsWith("gif", true)
}

/** A picked file sent as a photo (MediaList type 0), by the extension in its path; any other goes as a video. */
fun isPickedPhoto(path: String): Boolean =
    listOf(".jpg", ".jpeg", ".png", ".webp", ".heic").any { path.contains(it, true) }

fun EditText.setOnPasteListener(listener: () -> Unit) {
    val clipboard =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clipboard tells of every primary clip change, so only one while this field has the focus
    // is taken; the listener is held only while the field is attached, so a closed screen is let go.
    val clipListener = ClipboardManager.OnPrimaryClipChangedListener { if (hasFocus()) listener() }
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = clipboard.addPrimaryClipChangedListener(clipListener)
        override fun onViewDetachedFromWindow(v: View) = clipboard.removePrimaryClipChangedListener(clipListener)
    })
    // The attach callback fires only on later attachments, so a field that is already attached
    // registers here directly.
    if (isAttachedToWindow) clipboard.addPrimaryClipChangedListener(clipListener)
}

/**
 * On Lollipop an AppCompatImageView gets its background tint through its own setter; every other
 * case goes through ViewCompat.
 */
fun changeTintColor(button: View, tint: ColorStateList?) {
    val sdk = Build.VERSION.SDK_INT
    if (sdk == Build.VERSION_CODES.LOLLIPOP && button is AppCompatImageView) {
        val fizCorectButton: AppCompatImageView = button as AppCompatImageView
        fizCorectButton.setBackgroundTintList(tint)
    } else {
        ViewCompat.setBackgroundTintList(button, tint)
    }
}

/**
 * Requires at least one uppercase ASCII letter, at least one digit and a length of eight or more.
 * For example, "Abcdefg1" passes and "abcdefg1" fails.
 */
fun String.isPasswordValid(): Boolean {
    val regex = "^(?=.*[A-Z])(?=.*\\d).{8,}\$".toRegex()
    return regex.matches(this)
}

/**
 * Builds a path in the per-type folder, creating the folder but not the file; unknown types give
 * an empty string without touching storage.
 */
fun Context.getMediaFilePath(type: String, unixTime: String): String {
    return when (type) {
        "audio" -> getKalamTimeFolders(this, "KalamTime Audios").absolutePath + "/" + unixTime
        "image" -> getKalamTimeFolders(this, "KalamTime Images").absolutePath + "/" + unixTime
        "video" -> getKalamTimeFolders(this, "KalamTime Videos").absolutePath + "/" + unixTime
        "document" -> getKalamTimeFolders(this, "KalamTime Documents").absolutePath + "/" + unixTime
        else -> ""
    }
}


/**
 * Maps a type to its folder name; any other type maps to the cache folder, which
 * getKalamTimeSentFolders relies on for unknown types.
 */
fun getFolderNameByFileName( type: String): String {
    return when (type) {
        "audio" -> "KalamTime Audios"
        "image" -> "KalamTime Images"
        "video" -> "KalamTime Videos"
        "document" -> "KalamTime Documents"
        else -> "KalamTime Cache"
    }
}

/**
 * Returns a path under the matching Sent subfolder, creating the folders as needed; unknown types
 * give an empty string.
 */
fun Context.getSentMediaFilePath(type: String, fileName: String): String {
    return when (type) {
        "audio" -> getKalamTimeSentFolders(this, "audio").absolutePath + "/" + fileName
        "image" -> getKalamTimeSentFolders(this, "image").absolutePath + "/" + fileName
        "video" -> getKalamTimeSentFolders(this, "video").absolutePath + "/" + fileName
        "document" -> getKalamTimeSentFolders(this, "document").absolutePath + "/" + fileName
        else -> ""
    }
}


/**
 * Appends the extension implied by the type. Documents keep the name as given, and unknown types
 * give an empty string. The Context receiver is not used.
 */
fun Context.getFilesNameWithIdentifier(type: String, fileName: String): String {
    return when (type) {
        "audio" -> "$fileName.mp3"
        "image" -> "$fileName.jpg"
        "video" -> "$fileName.mp4"
        "document" -> fileName
        else -> ""
    }
}

/**
 * Returns a type prefix followed by the local time down to milliseconds in yyyyMMdd-HHmmss-SSS
 * form; unknown types use the document prefix. Two calls in the same millisecond produce the same
 * name.
 */
fun generateFileName(msgType: String): String {

    val calendar: Calendar = Calendar.getInstance()
    val mdFormat = SimpleDateFormat("yyyyMMdd-HHmmss-SSS")
    val strDate: String = mdFormat.format(calendar.time)
    return when (msgType) {
        "audio" -> {
            "KT-AUD-$strDate"
        }

        "image" -> {
            "KT-IMG-$strDate"
        }

        "video" -> {
            "KT-VID-$strDate"
        }

        "document" -> {
            "KT-DOC-$strDate"
        }

        else -> {
            "KT-DOC-$strDate"
        }
    }
}

/**
 * Returns the last segment after splitting on "/"; input that is empty or ends with a slash gives
 * an empty string.
 */
fun getFileNameByLastIndex(original_audio_url: String): String {
    var filename = ""
    if (original_audio_url.isNotEmpty()) {
        val file = original_audio_url.split("/")
        if (file.isNotEmpty())
            filename = file.last()
    }

    return filename
}



/**
 * Streams the file into newFolderPath/newFileName in 8 KiB chunks, creating the folder if needed,
 * and returns the new path. On an IOException, including a missing source file, it returns the
 * original path. The type argument is not used.
 */
fun copyFileToDifferentFolder(originalFilePath: String, newFolderPath: String, newFileName: String, type: String): String {
    try {
        val originalFile = File(originalFilePath)
        val inputStream = FileInputStream(originalFile)

        val newFolder = File(newFolderPath)
        if (!newFolder.exists()) {
            newFolder.mkdirs()
        }

        val newFile = File(newFolder, newFileName)
        val outputStream = FileOutputStream(newFile)

        val buffer = ByteArray(8192)
        var length: Int
        // read returns -1 at end of stream, so the loop stops at the first non-positive count.
        while (inputStream.read(buffer).also { length = it } > 0) {
            outputStream.write(buffer, 0, length)
        }

        inputStream.close()
        outputStream.close()
        Debugger.wtf("FileSatart", "Done ${newFile.path}")
        return newFile.path
    } catch (e: IOException) {
        e.printStackTrace()
        Debugger.wtf("FileTracking", "copyFileToDifferentFolder Exception : ${e.message}")
    }

    return   originalFilePath
}


/**
 * Decodes the image, re-encodes it through compressBitmap, and writes it as JPEG at quality 80
 * into the target folder, returning the new path. Pixel dimensions stay the same; only the
 * encoding shrinks the file. An IOException returns the original path.
 */
fun compressImage(originalFilePath: String,
    newFolderPath: String,
    newFileName: String): String {
    try {
        val originalFile = File(originalFilePath)
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val bitmap = BitmapFactory.decodeFile(originalFile.path, options)

        //compress image
        val resizedBitmap = compressBitmap(bitmap)

        val newFolder = File(newFolderPath)
        if (!newFolder.exists()) {
            newFolder.mkdirs()
        }

        val newFile = File(newFolder, newFileName)
        val outputStream = FileOutputStream(newFile)
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)

        outputStream.close()

        val originalFileSize = originalFile.length()
        val newFileSize = newFile.length()

        Debugger.wtf("FileStart", "Original File Size: $originalFileSize bytes")
        Debugger.wtf("FileStart", "New File Size: $newFileSize bytes")
        Debugger.wtf("FileStart", "Done ${newFile.path}")

        return newFile.path
    } catch (e: IOException) {
        e.printStackTrace()
        Debugger.wtf("FileTracking", "compressImage Exception: ${e.message}")
    }

    return originalFilePath
}

/**
 * Round-trips through JPEG at quality 80; the pixel size is kept and any alpha channel is dropped.
 */
fun compressBitmap(bitmap: Bitmap): Bitmap {
    val stream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
    val byteArray = stream.toByteArray()
    val resizedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    return resizedBitmap
}

/**
 * On the IO dispatcher, picks a new name and puts the file into the Sent folder for its type,
 * compressing images and copying everything else. Documents keep their last path segment as the
 * name; other types get a generated timestamp name with no extension. Any exception thrown inside,
 * not only the IOExceptions the helpers catch, falls back to returning the original path.
 */
suspend fun createKTFilePath(
    context: Context,
    file: String,
    type: String
):String  = withContext(Dispatchers.IO){

        val newFileName = if (type == "document") {
            file.split("/").last() ?: generateFileName(type)
        } else {
            generateFileName(type)
        }

        Debugger.wtf("FileSatart", "Old $file")
        // Copies (or compresses, for images) the file into the matching "Sent" folder
        val getNewPath = runCatching {
            val sentFolderPath = getKalamTimeSentFolders(context, type).absolutePath
            if (type == "image") {
                compressImage(file, sentFolderPath, newFileName)
            } else {
                copyFileToDifferentFolder(file, sentFolderPath, newFileName, type)
            }
        }
        try {
            getNewPath.getOrThrow()
        } catch (e: Exception) {
            file
        }

}

/**
 * The infix and binds tighter than >=, so the screen-size bits are masked first and then compared;
 * large and xlarge layouts count as tablets.
 */
fun isTablet(context: Context): Boolean {
    return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
}


/**
 * Builds the user agent from the app name and version, the OS release, the device class, and the
 * manufacturer, brand and model from Build.
 */
fun getUserAgentData(context: Context): String {
    val deviceType = if (isTablet(context)) "Tablet" else "Mobile"
    return "KalamTime/2.7.72 (Android ${Build.VERSION.RELEASE}; ${deviceType}; ${Build.MANUFACTURER}; ${Build.BRAND}; ${Build.MODEL})"
}

/**
 * True when any ASCII letter appears anywhere in the value; letters from other scripts do not
 * count.
 */
fun isContainsLetters(value:String):Boolean{
    val regex = Regex("[A-Za-z]")
    return regex.containsMatchIn(value)
}


/**
 * Accepts the flag as a JSON boolean, the integer 1, or the string "1"; an absent key gives false.
 * Any other value falls to the string branch and is compared as text, so a double 1.0 or
 * JSONObject.NULL gives false.
 */
fun isVideoOn(json:JSONObject):Boolean{
    var isVideoOn = false
    isVideoOn = if(json.has("is_video_on")){
        when (json.get("is_video_on")) {
            is Boolean -> {
                json.getBoolean("is_video_on")
            }
            is Int -> {
                json.getInt("is_video_on") == 1
            }
            else -> {
                json.getString("is_video_on") == "1"
            }
        }
    }else{
        false
    }

    Log.e("isVideoOnMizdah",":"+isVideoOn)
    return isVideoOn
}
/**
 * Applies the same rules as isVideoOn to the is_audio_on key, without the log line.
 */
fun isAudioOn(json:JSONObject):Boolean{
    var isAudioOn = false
    isAudioOn = if(json.has("is_audio_on")){
        when (json.get("is_audio_on")) {
            is Boolean -> {
                json.getBoolean("is_audio_on")
            }
            is Int -> {
                json.getInt("is_audio_on") == 1
            }
            else -> {
                json.getString("is_audio_on") == "1"
            }
        }
    }else{
        false
    }

    return isAudioOn
}

/**
 * Takes the file name from the part before a single "?", or from the last segment when there is no
 * "?". More than one "?", or an empty result, falls back to the last segment of the whole URL.
 * Colons become dashes, so ".../a:b.pdf?x=1" gives "a-b.pdf".
 */
fun getFileNameFromUrl(url: String):String{
    var filename = if(url.contains("?",true)){
        val list = url.split("?")
        if(list.size==2){
            val splitUrl = list.first().split("/")
            splitUrl.last()
        }else{
            ""
        }
    } else{
        val string = url.split("/").last()
        string
    }
    if(filename.isEmpty()){
        filename = url.split("/").last()
    }

    if(filename.contains(":")){
        filename = filename.replace(":","-")
    }
    return filename
}


/**
 * Turns a numeric media type into its name, matching the 0 image and 1 video codes written by
 * getGalleryImagesVideos; other values give an empty string.
 */
fun getFileType(type:Int) :String{
    return when(type){
        0 -> "image"
        1-> "video"
        2 -> "audio"
        3-> "document"
        else -> ""
    }
}

/**
 * Same mapping as getFileType, except every other value, including negative ones, maps to
 * "document".
 */
fun getMessageTypeByIntValue(value: Int): String {
    return when (value) {
        0 -> "image"
        1 -> "video"
        2 -> "audio"
        else -> "document"
    }
}

fun getNotificationIcon(): Int {
    return R.drawable.ic_notification_small
}

/**
 * True for status values 0, 1 and 2; every other value returns false.
 */
fun isMsgSent(isRead:Int):Boolean{
    return isRead == 0 || isRead == 1 || isRead == 2
}
