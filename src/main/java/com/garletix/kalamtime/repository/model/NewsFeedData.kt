/*
 * Holds one feed entry: a user post with its author, counts, media, comments, link preview, shared
 * post and live-stream details, or an ad slot through isAd and nativeAd. The same type also
 * carries per-item screen state such as playback, translation and comment-attachment flags, plus a
 * nested reelVideosList of further entries. The SerializedName annotations map JSON keys for Gson,
 * for example "reationsTypesMobile" into reactionsTypes.
 */
package com.garletix.kalamtime.repository.model

import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable screen-state flags. Two entries with the same post_id but different isLiked values
 * therefore compare unequal.
 */
data class NewsFeedData(
        var isAd: Boolean = false,
        var nativeAd: NativeAd?,
        var post_id: Int,
        var author_name: String,
        var profile_image: String?,
        var username: String,
        var author_id: Int,
        var posted_on: String,
        var post_type: String,
        var privacy_type: String = "",
        var posted_time_ago: String? = "",
        var post_type_color_code: String,
        var body: String,
        var location: String,
        var simple_like_count: Int,
        var simple_dislike_count: Int,
        var comments_count: Int,
        var shares_count: Int,
        var post_files: ArrayList<PostFileData>,
        var comments: ArrayList<CommentFileData>,
        @SerializedName("isLiked")
        var isLiked: Boolean,
        var isDisliked: Boolean,
        var language: LanguageData?,
        var isAudioPlaying: Boolean,
        var isSharePostAudioPlaying: Boolean,
        var auto_translate: Boolean,
        var is_showing_translated: Boolean,
        var is_showing_shared_translated: Boolean,
        var original_body: String,
        var listen_post_as_file: String?,
        var isCommentVideoSelected: Boolean,
        var isCommentAudioSelected: Boolean,
        var isCommentGalleryAudioSelected: Boolean,
        var commentVideoPath: String?,
        var link: String?,
        var link_title: String?,
        var link_meta: String?,
        var link_image: String?,
        var shared_post: SharedPost?,
        var live_stream_session_id: String?,
        var live_stream_thumbnail_url: String?,
        var live_stream_recording_url: String?,
        var is_live: Int?,
        var saved_item_id: Int?,
        val str_id: String? = "",
        val page_slug: String? = "",
        val page_title: String? = "",
        @SerializedName("isAuthorFriendOfViewer")
        var isAuthorFriendOfViewer: String? = "",
        var autoPlay: Boolean? = false,
        @SerializedName("isReaction")
        var isReaction: String? = "",
        @SerializedName("reationsTypesMobile")
        var reactionsTypes : ArrayList<ReactionsDataList>? = ArrayList(),
        var live_stream_url: String? = "",
        @SerializedName("video_post_views")
        var video_post_views: Int? = 0,
        var isFriendSuggestion: Boolean?= false,
        var reelVideosList : ArrayList<NewsFeedData>? = null
): Serializable {

    // The init block runs after the constructor assigns its properties, so a true passed for these
    // four flags is overwritten. copy() also calls the constructor, so copying a playing entry
    // yields isAudioPlaying false.
    init {
        // Playback and comment-attachment state always starts cleared, whatever was passed in
        isAudioPlaying = false
        isSharePostAudioPlaying = false
        // isCommentGalleryAudioSelected and commentVideoPath are not reset here and keep whatever
        // value was passed in.
        isCommentVideoSelected = false
        isCommentAudioSelected = false
    }
}
