// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_story_display
// (kotlinx.android.synthetic.main.fragment_story_display.*, made by a compiler plugin that this
// build does not run): each property finds the view of that id in the fragment's view. The plugin
// gives them platform types; here the ones the code only reaches through ?. are nullable.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_story_display

import androidx.fragment.app.Fragment
import com.garletix.kalamtime.R

/**
 * Unlike the plugin, which caches each view per fragment and yields null when the fragment has no
 * view, these getters search the view tree on every read, and requireView throws
 * IllegalStateException when the view is gone.
 */
val Fragment.editTextMessage: com.garletix.kalamtime.wrapper.StoriesEditText
    get() = requireView().findViewById(R.id.editTextMessage)

val Fragment.ivBack: android.widget.ImageView
    get() = requireView().findViewById(R.id.ivBack)

val Fragment.ivOptionalMenu: android.widget.ImageView
    get() = requireView().findViewById(R.id.ivOptionalMenu)

val Fragment.ivSend: android.widget.ImageView
    get() = requireView().findViewById(R.id.ivSend)

val Fragment.linearLayout: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.linearLayout)

val Fragment.llReply: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.llReply)

val Fragment.llViewers: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.llViewers)

val Fragment.next: android.view.View
    get() = requireView().findViewById(R.id.next)

val Fragment.previous: android.view.View
    get() = requireView().findViewById(R.id.previous)

val Fragment.rlBack: android.widget.RelativeLayout
    get() = requireView().findViewById(R.id.rlBack)

val Fragment.rlEditText: android.widget.RelativeLayout
    get() = requireView().findViewById(R.id.rlEditText)

val Fragment.storiesProgressView: com.garletix.kalamtime.wrapper.StoriesProgressView?
    get() = view?.findViewById(R.id.storiesProgressView)

val Fragment.storyDisplayImage: android.widget.ImageView
    get() = requireView().findViewById(R.id.storyDisplayImage)

val Fragment.storyDisplayNick: android.widget.TextView
    get() = requireView().findViewById(R.id.storyDisplayNick)

val Fragment.storyDisplayProfilePicture: de.hdodenhof.circleimageview.CircleImageView
    get() = requireView().findViewById(R.id.storyDisplayProfilePicture)

val Fragment.storyDisplayTextView: android.widget.TextView
    get() = requireView().findViewById(R.id.storyDisplayTextView)

val Fragment.storyDisplayTime: android.widget.TextView
    get() = requireView().findViewById(R.id.storyDisplayTime)

val Fragment.storyDisplayVideo: com.google.android.exoplayer2.ui.PlayerView
    get() = requireView().findViewById(R.id.storyDisplayVideo)

val Fragment.storyDisplayVideoProgress: android.widget.ProgressBar
    get() = requireView().findViewById(R.id.storyDisplayVideoProgress)

val Fragment.storyOverlay: android.view.View?
    get() = view?.findViewById(R.id.storyOverlay)

val Fragment.tvCaption: android.widget.TextView
    get() = requireView().findViewById(R.id.tvCaption)

val Fragment.tvViewers: android.widget.TextView
    get() = requireView().findViewById(R.id.tvViewers)
