/*
 * Shows the stories screen and posts new stories. Each resume sends the user id to
 * `statusViewModel.getAllStatuses`, and server data goes to `insertStatuses`. Local results
 * rebuild `allUsersStatusesList` in this order: my row, a recent header with users who have unread
 * stories, then a viewed header with users who have read them all. Posting goes from the
 * permission check to the Pix picker (100), then to `AttachmentActivity` (14), or to the text
 * screen (1204). Each item is inserted locally first, then queued as a WorkManager upload whose
 * result returns as a `StoryUploaded` event. Socket story events patch the list in place or reload
 * it from the database, and `IsNewStoriesAdded` events drive the new-stories indicator.
 */
package com.garletix.kalamtime.view.fragments

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.fxn.pix.Options
import com.google.gson.Gson
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.MyClickListener
import com.garletix.kalamtime.callbacks.StatusUpdateCallback
import com.garletix.kalamtime.databinding.ActivityStoriesBinding
import com.garletix.kalamtime.localdb.entities.StatusModel
import com.garletix.kalamtime.repository.model.AllUsersInStatuses
import com.garletix.kalamtime.repository.model.IsNewStoriesAdded
import com.garletix.kalamtime.repository.model.MediaList
import com.garletix.kalamtime.repository.model.StatusesResponse
import com.garletix.kalamtime.repository.model.StoryUploaded
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.services.RxStoriesWorker
import com.garletix.kalamtime.util.CompressImageFile
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.VideoCompressionListener
import com.garletix.kalamtime.util.convertBitmapToFile
import com.garletix.kalamtime.util.getCurrentTimeStamp
import com.garletix.kalamtime.util.getFileSizeInBytes
import com.garletix.kalamtime.util.getKalamTimeFolders
import com.garletix.kalamtime.util.getReadableFileSize
import com.garletix.kalamtime.util.getThumbnail
import com.garletix.kalamtime.util.isPickedPhoto
import com.garletix.kalamtime.util.nextTimeIdentifier
import com.garletix.kalamtime.view.activities.AttachmentActivity
import com.garletix.kalamtime.view.activities.MyStatusesActivity
import com.garletix.kalamtime.view.activities.OpenStatusesActivity
import com.garletix.kalamtime.view.activities.Pix
import com.garletix.kalamtime.view.activities.TextStatusActivity
import com.garletix.kalamtime.view.adapter.StatusAdapter
import com.garletix.kalamtime.viewmodel.StatusViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIO
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Receives adapter row clicks through `myOnClick`, permission results from EasyPermissions, and
 * socket story events through `onStatusUpdate` once registered in `onCreateView`.
 */
class StatusFragment : Fragment(), MyClickListener, EasyPermissions.PermissionCallbacks, StatusUpdateCallback {

	/**
	 * Filled by `doInjection` in `onCreateView`, which must run before `ViewModelProvider` reads
	 * it.
	 */
	@Inject
	lateinit var factory: ViewModelFactory
	private lateinit var binding: ActivityStoriesBinding
	lateinit var statusViewModel: StatusViewModel

	@Inject
	lateinit var sharedPrefsHelper: SharedPrefsHelper

	/**
	 * After a local rebuild, index 0 is my own row and header rows are entries with user id "0"
	 * and null statuses. Before the first rebuild the list is empty, which is why `addStatus`
	 * checks its size.
	 */
	private var allUsersStatusesList = ArrayList<AllUsersInStatuses>()
	/**
	 * Holds the same `AllUsersInStatuses` instances that sit in `allUsersStatusesList`, so the
	 * `indexOf` and `remove` calls made on either list find the shared objects.
	 */
	private val viewedUsersStatuses = ArrayList<AllUsersInStatuses>()
	private val recentUsersStatuses = ArrayList<AllUsersInStatuses>()

	/**
	 * Working copy used by `renderLocalResponse`. My statuses are removed first, then
	 * `addAllStoriesInList` removes one user's batch per call until it is empty.
	 */
	private var statusesList = ArrayList<StatusModel>()

	/**
	 * Unix timestamp string of the newest other user's story. `setMenuVisibility` saves it as the
	 * last seen time when the page is shown.
	 */
	private var latestStoryTime = ""
	/**
	 * Set only by `setMenuVisibility`. `showIndicator` raises the indicator only while this is
	 * false.
	 */
	private var isFragVisible = false

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.activity_stories, container, false)
		// Must come before any use of `factory` or `sharedPrefsHelper` below.
		MyApplication.getAppComponent(requireContext()).doInjection(this)
		// Paired with `unregister` in `onDestroyView`. Needed so `onStoryUploaded` receives upload
		// results.
		EventBus.getDefault().register(this)

		statusViewModel = ViewModelProvider(this, factory).get(StatusViewModel::class.java)

		// Observed with this fragment's view as owner, so the observers go when the view is
		// destroyed and a view made again gets its values only once its adapter is set.
		statusViewModel.statusesResponse().observe(viewLifecycleOwner, ::consumeResponse)
		statusViewModel.statusesLocalResponse().observe(viewLifecycleOwner, ::consumeLocalResponse)


		// The fragment is passed as the click listener, so every row click lands in `myOnClick`.
		binding.storiesRecycler.adapter = StatusAdapter(requireContext(), this, sharedPrefsHelper)
		(binding.storiesRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

		// `GlobalScope` is not tied to this fragment, so the deletion keeps running even if the
		// view is destroyed first.
		GlobalScope.launch(Dispatchers.IO) {
			statusViewModel.deleteExpiredStatuses()
		}

		// Story socket events arrive in `onStatusUpdate`, which moves itself onto the UI thread
		// before touching the list.
		SocketIO.getInstance().setStatusViewedCallback(this)

		return binding.root
	}

	/**
	 * Builds my row from the saved user with an empty `created_at` and null statuses. A null user
	 * field becomes the text "null" through `toString`.
	 */
	private fun addMyUserInStatuses() {
		allUsersStatusesList.add(0, AllUsersInStatuses(sharedPrefsHelper.user?.id.toString(), sharedPrefsHelper.user?.firstname.toString(), sharedPrefsHelper.user?.profile_image.toString(), "", null))
		(binding.storiesRecycler.adapter as StatusAdapter).updateList(allUsersStatusesList)
	}

	override fun onResume() {
		super.onResume()
		// Applied before fetching so that header titles read later through `getString` use the
		// chosen language.
		setLocale()
		fetchAllStatuses()
	}

	private fun setLocale() {
		val dm = resources.displayMetrics
		val conf = resources.configuration
		// An empty or missing saved language falls back to "en".
		val language = if (sharedPrefsHelper.getApplicationLanguage().isNullOrEmpty()) "en"
		else sharedPrefsHelper.getApplicationLanguage()
		conf.setLocale(Locale(language?.lowercase().toString()))
		resources.updateConfiguration(conf, dm)
	}

	/**
	 * Fetch all statuses from server
	 */

	private fun fetchAllStatuses() {
		val params = HashMap<String, String>()
		params["user_id"] = sharedPrefsHelper.user?.id.toString()
		statusViewModel.getAllStatuses(sharedPrefsHelper.user?.token.toString(), params)
	}

	/**
	 * Handle statuses received from server and store them locally
	 */

	private fun consumeResponse(apiResponse: ApiResponse<StatusesResponse>?) {
		// Nothing is drawn from the server reply. It is only handed to `insertStatuses`, and rows
		// are rebuilt when `consumeLocalResponse` fires. LOADING only logs, and both SUCCESS and
		// ERROR hide the centre progress bar.
		when (apiResponse?.status) {
			Status.LOADING -> {
				logE("consumeResponse Loading")
			}
			Status.SUCCESS -> {
				binding.pbCenter.visibility = View.GONE
				val data = apiResponse.data?.data
				if (data != null) {
					statusViewModel.insertStatuses(data)
				}
				logE("consumeResponse SUCCESS : ${apiResponse.data}")
			}
			Status.ERROR -> {
				binding.pbCenter.visibility = View.GONE
				logE("consumeResponse ERROR: ${apiResponse.error}")
			}
			else -> {
			}
		}
	}

	/**
	 * A SUCCESS with null data still reaches `renderLocalResponse`, which then rebuilds only my
	 * row.
	 */
	private fun consumeLocalResponse(apiResponse: ApiResponse<List<StatusModel>>?) {
		when (apiResponse?.status) {
			Status.LOADING -> {
				logE("consumeLocalResponse Loading")
			}
			Status.SUCCESS -> {
				binding.pbCenter.visibility = View.GONE
				renderLocalResponse(apiResponse.data)
				logE("consumeLocalResponse SUCCESS : ${apiResponse.data}")
			}
			Status.ERROR -> {
				binding.pbCenter.visibility = View.GONE
				logE("consumeLocalResponse ERROR: ${apiResponse.error}")
			}
			else -> {
			}
		}
	}

	/**
	 * Filter statuses on the basis of users and showing latest story indicator
	 *
	 * @param statuses
	 */

	private fun renderLocalResponse(statuses: List<StatusModel>?) {
		logE("statusesResponse:${statuses?.size} $statuses")
		// On an empty or null list only my own row is rebuilt; the recent and viewed lists are
		// cleared as well.
		if (!statuses.isNullOrEmpty()) {
			// Each rebuild starts from scratch, so repeated database emissions never duplicate
			// rows.
			statusesList.clear()
			statusesList.addAll(statuses)
			allUsersStatusesList.clear()
			viewedUsersStatuses.clear()
			recentUsersStatuses.clear()
			addMyUserInStatuses()
			//Update my latest story
			val statuses = statusesList.filter { item -> item.user_id == sharedPrefsHelper.user?.id?.toLong() } as ArrayList<StatusModel>
			// Example: my statuses arriving with ids 5, 3, 1 are stored in row 0 as 1, 3, 5.
			if (statuses.isNotEmpty()) {
				statuses.reverse()
				allUsersStatusesList[0].statuses = statuses
				(binding.storiesRecycler.adapter as StatusAdapter).itemChanged(allUsersStatusesList, 0)
				// After this, `statusesList` holds only other users' statuses, so its first
				// element is the one `showLatestStoriesIndicator` reads.
				statusesList.removeAll(statuses.toSet())
			}
			// Must run before `addAllStoriesInList`, which empties `statusesList`.
			showLatestStoriesIndicator()
			addAllStoriesInList()
		} else {
			allUsersStatusesList.clear()
			viewedUsersStatuses.clear()
			recentUsersStatuses.clear()
			addMyUserInStatuses()
		}
	}

	/**
	 * Show latest story indicator
	 */

	private fun showLatestStoriesIndicator() {
		if (statusesList.isNotEmpty()) {
			latestStoryTime = statusesList[0].unix_timestamp
			// The reduced value is saved only when no time is stored yet. Example: a latest time
			// of 5000 seeds 4900, so 5000 counts as newer and the indicator shows while the page
			// is hidden.
			showIndicator((latestStoryTime.toLong() - 100).toString())
		} else {
			// With no other users' stories, the saved time is cleared and the indicator is turned
			// off.
			sharedPrefsHelper.saveLatestStoryTime("")
			EventBus.getDefault().post(IsNewStoriesAdded(false))
		}
	}

	/**
	 * `latestTime` is used only to seed an empty saved time. The comparison always uses the
	 * `latestStoryTime` field. Both sides go through `Date` in the same unit, so only their order
	 * matters.
	 */
	private fun showIndicator(latestTime: String) {
		if (sharedPrefsHelper.latestStoryTime.isNullOrEmpty())
			sharedPrefsHelper.saveLatestStoryTime(latestTime)
		val lastSavedTime = Date(sharedPrefsHelper.latestStoryTime.toString().toLong())
		val newStoryTime = Date(latestStoryTime.toLong())
		// After the page is shown, the saved time equals `latestStoryTime`, so only a strictly
		// newer story turns the indicator on.
		if (!isFragVisible && newStoryTime.after(lastSavedTime)) {
			EventBus.getDefault().post(IsNewStoriesAdded(true))
		} else {
			EventBus.getDefault().post(IsNewStoriesAdded(false))
		}
	}

	/**
	 * Recursive, with one call per distinct user plus a final call that builds the sections. Users
	 * follow the order of their first status. Example: owners A, B, A, C give rows A with two
	 * stories, then B, then C.
	 */
	private fun addAllStoriesInList() {
		if (statusesList.isNotEmpty()) {
			val storiesList = statusesList.filter { item ->
				statusesList[0].user_id == item.user_id
			} as ArrayList<StatusModel>
			storiesList.reverse()
			// After the reverse, the last element is the one that stood first in `statusesList`,
			// so the row takes that status's `created_at`.
			val element = AllUsersInStatuses(storiesList[0].user_id.toString(), storiesList[0].firstname, storiesList[0].profile_image.toString(), storiesList[storiesList.size - 1].created_at, storiesList)

			// A single status with `is_read` 0 puts the whole user into the recent section.
			if (storiesList.count { item -> item.is_read == 0 } > 0) {
				element.is_viewed = false
				recentUsersStatuses.add(element)
			} else {
				element.is_viewed = true
				viewedUsersStatuses.add(element)
			}

			statusesList.removeAll(storiesList.toSet())
			addAllStoriesInList()
		} else {

			if (recentUsersStatuses.isNotEmpty()) {
				// At this point the list holds only my row, so the recent header goes right after
				// it and recent users follow. The viewed header and its users are appended at the
				// end.
				allUsersStatusesList.add(1, emptyUserForHeader(requireActivity().getString(R.string.recent_story_of_contacts)))
				allUsersStatusesList.addAll(recentUsersStatuses)
			}

			if (viewedUsersStatuses.isNotEmpty()) {
				val index = allUsersStatusesList.size
				allUsersStatusesList.add(index, emptyUserForHeader(requireActivity().getString(R.string.viewed_story_of_contacts)))
				allUsersStatusesList.addAll(viewedUsersStatuses)
			}

			(binding.storiesRecycler.adapter as StatusAdapter).updateList(allUsersStatusesList)

		}
	}

	/**
	 * Header rows reuse the row type with user id "0", so `story_added` can still call `toLong()`
	 * on every row's id.
	 */
	private fun emptyUserForHeader(name: String): AllUsersInStatuses {
		return AllUsersInStatuses("0", name, "", "", null)
	}

	/**
	 * Choose images or videos to post as a status
	 */

	private fun postStatus() {
		// On Android 13 and later, the media read permissions replace external storage access.
		// Request code 1002 is matched in `onPermissionsGranted` and `onPermissionsDenied`.
		val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
		} else {
			arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
		}

		if (EasyPermissions.hasPermissions(requireContext(), *permissions)) {
			// The picker result comes back as request code 100, with up to ten items and videos of
			// up to 120 seconds.
			Pix.start(this, Options.init().setRequestCode(100).setFrontfacing(true).setCount(10).setVideoDurationLimitinSeconds(120).setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).setPath("pix/KalamTime"))
		} else {
			EasyPermissions.requestPermissions(
				this,
				getString(R.string.permissions_text_camera),
				1002,
				*permissions
			)
		}
	}

	override fun myOnClick(view: View, position: Int) {
		when (view.id) {
			R.id.ivMore -> {
				val intent = Intent(requireActivity(), MyStatusesActivity::class.java)
				// Sends my row's statuses. A RESULT_OK for 1205 then reloads everything from the
				// database.
				intent.putParcelableArrayListExtra("stories", allUsersStatusesList[0].statuses)
				startActivityForResult(intent, 1205)
			}
			R.id.ivText -> {
				startActivityForResult(Intent(requireActivity(), TextStatusActivity::class.java), 1204)
			}
			R.id.ivAddStatus, R.id.ivCamera -> postStatus()
			R.id.rlItemHeader -> {
				val viewedStatus = allUsersStatusesList[position]
				// A row without statuses starts posting. Otherwise only my row is opened in the
				// viewer at page 0, whatever position was clicked.
				if (viewedStatus.statuses.isNullOrEmpty()) {
					postStatus()
				} else {
					val intent = Intent(requireActivity(), OpenStatusesActivity::class.java)
					val options = ArrayList<AllUsersInStatuses>()
					options.add(allUsersStatusesList[0])
					intent.putParcelableArrayListExtra("stories", options)
					intent.putExtra("currentPage", 0)
					startActivity(intent)
				}
			}
			R.id.rlItemStory -> {
				val viewedStatus = allUsersStatusesList[position]
				val isViewedStory = viewedStatus.is_viewed
				val intent = Intent(
					requireActivity(), OpenStatusesActivity::class.java
				)
				// The viewer gets only the section the row belongs to and the row's index within
				// it, so paging stays inside recent or inside viewed.
				intent.putParcelableArrayListExtra("stories", if (isViewedStory) viewedUsersStatuses else recentUsersStatuses)
				intent.putExtra("currentPage", if (isViewedStory) viewedUsersStatuses.indexOf(viewedStatus) else recentUsersStatuses.indexOf(viewedStatus))
				startActivity(intent)
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Cancelled or failed results are ignored for every request code.
		if (resultCode == RESULT_OK) {
			when (requestCode) {
				100 -> {
					val returnValue = data?.getStringArrayListExtra(Pix.IMAGE_RESULTS)!!
					Debugger.e("onActivityResult", returnValue.toString())
					if (returnValue.isNotEmpty()) {
						logE("Image/Video selected :$returnValue")
						val returnList: ArrayList<MediaList> = ArrayList()

						// type 0 is an image, type 1 a video
						for (k in returnValue) {
							// The type is chosen from the path text alone: anything without .jpg,
							// .jpeg, .png, .webp or .heic is sent as a video.
							returnList.add(if (isPickedPhoto(k)) {
								MediaList(k, 0, 0L, "")
							} else {
								MediaList(k, 1, 0L, "")
							})
						}

						// The picked items are shown for review with the story flag set. That
						// screen's result returns as request code 14.
						val intent = Intent(activity, AttachmentActivity::class.java)
						intent.putExtra("selected_images_videos", returnList as Serializable)
						intent.putExtra("key_is_story", true)
						startActivityForResult(intent, 14)
					} else {
						logE("No Image/Video selected")
					}
				}
				14 -> if (data != null) {
					val returnValue = data.getSerializableExtra("selected_images_videos") as ArrayList<MediaList>
					Debugger.e("List", returnValue.toString())
					// Each reviewed item becomes its own story and its own upload job.
					for (item in returnValue) {
						uploadStories(item)
					}
				}
				1204 -> {
					if (data != null) {
						val text = data.getStringExtra("text_status")
						val color = data.getStringExtra("status_color")
						// Text stories use type 2 and carry the chosen colour separately, because
						// `MediaList` holds none here.
						uploadStories(MediaList("", 2, 0L, "", text.toString(), ""), color.toString())
					}
				}
				1205 -> {
					statusViewModel.getAllStatusesFromDB()
					Debugger.wtf("getAllStatusesFromDB", "REQUEST_CODE_STATUS_DELETED")
				}
			}
		}
	}

	private fun uploadStories(item: MediaList, color: String = "") {
		// The millisecond time is used as the local status id, the upload tag and the identifier
		// that onStoryUploaded matches. Uploads in the same millisecond get successive values.
		val identifier = nextTimeIdentifier().toString()
		// Types 0, 1 and 2 map to "image", "video" and "text". Any other type posts nothing.
		when (item.type) {
			0 -> sendMediaMessage("image", item.caption, item.file, "all", "", identifier)
			1 -> sendMediaMessage("video", item.caption, item.file, "all", "", identifier)
			2 -> sendMediaMessage("text", item.caption, "", "all", "", identifier, color)
		}
	}

	/**
	 * There are three types of media images videos and text
	 *
	 * @param type
	 * @param message
	 * @param file
	 */

	private fun sendMediaMessage(type: String, message: String, file: String, privacy: String, contacts: String, identifier: String, color: String = "") {

		logE("type received :$type $identifier")

		// The local row appears before any compression or upload, showing the original file path.
		// For text the path is empty.
		addStatus(type, message, file, privacy, contacts, identifier, color)

		when (type) {
			"text" -> {
				uploadMedia(type, message, "", privacy, contacts, identifier, color = color)
			}
			"image" -> {
				// Falls back to the original file when compression gives null.
				val imageFile = CompressImageFile.getCompressedImageFile(File(file), requireContext()) ?: File(file)
				val imagePath = imageFile.absolutePath
				uploadMedia(type, message, imagePath, privacy, contacts, identifier)
			}
			"video" -> {
				// Waits for the thumbnail path first so the upload job can carry it. Files under
				// 50000 bytes upload as they are. Larger ones are compressed at low quality into a
				// timestamped mp4 and are uploaded only from `onSuccess`. Example: a 30000-byte
				// video uploads directly, while an 80000-byte one is compressed first.
				CoroutineScope(Dispatchers.Main).launch {
					val job = async {
						val bitmap = getThumbnail(file, type)
						val videoThumbnailFilePath = convertBitmapToFile(bitmap!!, requireContext()).path
						videoThumbnailFilePath
					}
					val thumbnail = job.await()

					logE("Thumbnail Found :$thumbnail")
					val fileSize = getFileSizeInBytes(file)
					val fileSizeLimit = 50000

					if (fileSize < fileSizeLimit) {
						logE("File size is less than 2MB : $fileSize")
						uploadMedia(type, message, file, privacy, contacts, identifier, thumbnail)
					} else {
						logE("File size is greater than 2MB : $fileSize")

						val videoFilePath = getKalamTimeFolders(requireContext(), "KalamTime Compressed Videos")
							.absolutePath + "/${System.currentTimeMillis()}.mp4"

						VideoCompressor.start(file, videoFilePath, object : VideoCompressionListener() {
							override fun onSuccess() {
								val videoSize = getFileSizeInBytes(videoFilePath)
								logE("File size after conversion : $videoSize")
								logE("updatePosts: isVideo = 1")
								logE("After Conversion : " + getReadableFileSize(File(videoFilePath).length()))
								uploadMedia(type, message, videoFilePath, privacy, contacts, identifier, thumbnail)
							}
						}, quality = VideoQuality.LOW, isMinBitRateEnabled = false)
					}
				}
			}
		}
	}

	/**
	 * Add status locally and show it in my statuses
	 *
	 * @param type
	 * @param message
	 * @param file
	 */

	private fun addStatus(type: String, message: String, file: String, privacy: String, contacts: String, identifier: String, color: String = "") {
		// The millisecond identifier serves as the local id, and dividing it by 1000 gives the
		// unix timestamp in seconds. Example: 1234567 gives "1234". The file path is passed in two
		// fields.
		val statusModel = StatusModel(
			identifier.toLong(),
			sharedPrefsHelper.user!!.id.toLong(),
			type,
			message,
			file,
			file,
			privacy,
			contacts,
			getCurrentTimeStamp(),
			(identifier.toLong() / 1000).toString(),
			sharedPrefsHelper.user?.firstname.toString(),
			1,
			sharedPrefsHelper.user?.profile_image.toString(),
			identifier,
			color,
			"0",
			0,
			0.0
		)
		statusViewModel.insertStatus(statusModel)
		// Before the first rebuild the status is only stored. Otherwise it is appended to my row,
		// which is redrawn.
		if (allUsersStatusesList.size >= 1) {
			val myStatuses = allUsersStatusesList[0].statuses
			if (myStatuses == null) allUsersStatusesList[0].statuses = arrayListOf(statusModel) else myStatuses.add(statusModel)
			(binding.storiesRecycler.adapter as StatusAdapter).itemChanged(allUsersStatusesList, 0)
		}
	}

	private fun uploadMedia(type: String, message: String, file: String, privacy: String, contacts: String, identifier: String, thumbnail: String = "", color: String = "") {
		// `requireContext` throws once the fragment is detached, so a late video callback enqueues
		// nothing and leaves only the local row.
		if (isAdded) {
			val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
			// Runs only with a network connection and after a one-second delay. The job is tagged
			// with the identifier.
			val uploadWorkRequest = OneTimeWorkRequest.Builder(RxStoriesWorker::class.java).setInputData(createInputData(type, message, file, privacy, contacts, identifier, color, thumbnail)).setInitialDelay(1, TimeUnit.SECONDS).setConstraints(constraints).addTag(identifier).build()

			val workManager = WorkManager.getInstance(requireContext())
			workManager.enqueue(uploadWorkRequest)
		}
	}

	/**
	 * The token is read from the saved user when the job is built. The job receives only these
	 * strings.
	 */
	private fun createInputData(type: String, message: String, file: String, privacy: String, contacts: String, identifier: String, color: String, thumbnail: String): Data {
		return Data.Builder().putString("type", type)
			.putString("message", message)
			.putString("file", file)
			.putString("privacy", privacy)
			.putString("contacts", contacts)
			.putString("token", sharedPrefsHelper.user?.token.toString())
			.putString("identifier", identifier)
			.putString("color", color)
			.putString("thumbnail", thumbnail)
			.build()
	}

	override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
		Debugger.e("requestCode", " $requestCode")
		if (requestCode == 1002) {
			// Same picker launch as in `postStatus`, run once the permission request succeeds.
			Pix.start(this, Options.init().setRequestCode(100).setFrontfacing(true).setCount(10).setVideoDurationLimitinSeconds(120).setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).setPath("pix/KalamTime"))
		}
	}

	override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
		Debugger.e("onPermissionsDenied", "requestCode: $requestCode")
		if (requestCode == 1002) {
			// The settings dialog appears only when some permission can no longer be requested.
			if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
				AppSettingsDialog.Builder(this).build().show()
			}
		}
	}

	override fun onStatusUpdate(data: JSONObject, type: String) {
		if (isAdded) {
			// All list and adapter changes below run on the UI thread, and only while the fragment
			// is attached.
			requireActivity().runOnUiThread {
				when (type) {
					"story_added" -> {
						Debugger.wtf("getAllStatusesFromDB", "STORY_ADDED")
						val storyResponse: StatusModel = Gson().fromJson(data.toString(), StatusModel::class.java)
						// `singleOrNull` gives null both when no row matches and when several do.
						// In either case the story is treated as coming from a new user.
						val item = allUsersStatusesList.singleOrNull { item -> item.user_id.toLong() == storyResponse.user_id }
						if (item != null) {
							statusViewModel.getAllStatusesFromDB()
							Debugger.wtf("getAllStatusesFromDB", "STORY_ADDED if (item != null)")
							return@runOnUiThread
						}
						latestStoryTime = storyResponse.unix_timestamp
						showIndicator(latestStoryTime)

						val status = AllUsersInStatuses(storyResponse.user_id.toString(), storyResponse.firstname, storyResponse.profile_image.toString(), storyResponse.created_at, arrayListOf(storyResponse), false)

						if (recentUsersStatuses.isEmpty()) {
							// Adds the recent header when the section is empty, even if only my
							// row and the viewed section exist.
							allUsersStatusesList.add(1, emptyUserForHeader(requireActivity().getString(R.string.recent_story_of_contacts)))
							(binding.storiesRecycler.adapter as StatusAdapter).insertStatus(allUsersStatusesList, 1)
						}

						allUsersStatusesList.add(2, status)
						// Placing the user at the front of the recent list keeps it in the same
						// order as list positions from 2 onward, which `myOnClick` relies on.
						recentUsersStatuses.add(0, status)
						(binding.storiesRecycler.adapter as StatusAdapter).insertStatus(allUsersStatusesList, 2)
					}
					"story_deleted" -> {
						val storyId = data.getString("story_id")
						val userId = data.getString("user_id")

						logE("Story Deleted :$storyId :$userId")

						// Nothing happens when the user or the story is not found. If stories
						// remain for the user, the list is reloaded from the database instead of
						// being patched.
						val user = allUsersStatusesList.singleOrNull { item -> item.user_id == userId }
						if (user != null) {
							val index = allUsersStatusesList.indexOf(user)

							val story = allUsersStatusesList[index].statuses?.singleOrNull { item -> item.id == storyId.toLong() }

							if (story != null) {
								allUsersStatusesList[index].statuses?.remove(story)
								if (allUsersStatusesList[index].statuses?.isEmpty() == true) {

									val isViewed = allUsersStatusesList[index].is_viewed
									if (isViewed)
										viewedUsersStatuses.remove(allUsersStatusesList[index])
									else
										recentUsersStatuses.remove(allUsersStatusesList[index])

									allUsersStatusesList.removeAt(index)

									(binding.storiesRecycler.adapter as StatusAdapter).itemRemoved(allUsersStatusesList, index)

									// Drop the section header once its section has no users left
									if (isViewed && viewedUsersStatuses.isEmpty()) {
										// The viewed header is then the last entry. Example: in
										// me, recent header, A, viewed header, B, removing B
										// leaves the header at index 3, which is removed and
										// reported at 3.
										allUsersStatusesList.removeAt(allUsersStatusesList.size - 1)
										(binding.storiesRecycler.adapter as StatusAdapter).itemRemoved(allUsersStatusesList, allUsersStatusesList.size)
									}

									// The recent header sits at index 1, right after my row.
									if (!isViewed && recentUsersStatuses.isEmpty() && allUsersStatusesList.size >= 2) {
										allUsersStatusesList.removeAt(1)
										(binding.storiesRecycler.adapter as StatusAdapter).itemRemoved(allUsersStatusesList, 1)
									}
									return@runOnUiThread
								} else {
									Debugger.wtf("getAllStatusesFromDB", "STORY_DELETED")
									statusViewModel.getAllStatusesFromDB()
								}
							}
						}
					}
					"view_story" -> {
						val storyId = data.getLong("story_id")
						val userId = data.getLong("user_id")
						logE("Story viewed :$storyId :$userId")
						// Marks the story viewed and then rebuilds the whole list from the
						// database.
						statusViewModel.statusViewed(storyId)
						statusViewModel.getAllStatusesFromDB()
						Debugger.wtf("getAllStatusesFromDB", "VIEW_STORY")
					}
				}
			}
		}
	}

	override fun onDestroyView() {
		// Paired with the `register` call in `onCreateView`. The LiveData observers go away with
		// the view's own lifecycle.
		EventBus.getDefault().unregister(this)
		super.onDestroyView()
	}

	/**
	 * Used as the page-visible signal. When the page is shown, the newest seen time is saved and
	 * the indicator is cleared. If no story is known yet, an empty time is saved and
	 * `showIndicator` seeds it again later.
	 */
	override fun setMenuVisibility(menuVisible: Boolean) {
		super.setMenuVisibility(menuVisible)
		isFragVisible = menuVisible
		if (menuVisible) {
			sharedPrefsHelper.saveLatestStoryTime(latestStoryTime)
			EventBus.getDefault().post(IsNewStoriesAdded(false))
		}
	}

	/**
	 * Delivered on the main thread. Matches my status by its local identifier, stores the server
	 * id, and clears the identifier so it never matches a later upload. `getJSONObject` throws
	 * `JSONException` when "data" is missing.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	@Throws(JSONException::class)
	fun onStoryUploaded(response: StoryUploaded) {
		if (isAdded) {
			logE("STORY_UPLOADED in Status Fragment:" + response.json)
			val data = response.json.getJSONObject("data")
			val status = allUsersStatusesList[0].statuses?.singleOrNull { item ->
				item.identifier == data.getString("identifier")
			}
			if (status != null) {
				val index = allUsersStatusesList[0].statuses?.indexOf(status)
				if (index != null) {
					allUsersStatusesList[0].statuses?.get(index)?.id = data.getLong("id")
					allUsersStatusesList[0].statuses?.get(index)?.identifier = ""
					(binding.storiesRecycler.adapter as StatusAdapter).itemChanged(allUsersStatusesList, 0)
				}
			}
		}
	}

	fun logE(msg: String) {
		Debugger.e(TAG, msg)
	}

	/**
	 * Declared last but set during construction, before any `logE` call can run.
	 */
	private val TAG = javaClass.simpleName

}
