/*
 * Holds one comment as a single object: its text, audio and video paths, attached files, author,
 * reaction counts, nested replies and screen flags. Being Serializable, it can be written out only
 * if Author, CommentFiles and LanguageData are serializable too.
 */
package com.garletix.kalamtime.repository.model

import java.io.Serializable

/**
 * Data-class equality covers every constructor field, including mutable screen flags, so toggling
 * one changes equals and hashCode.
 */
data class CommentFileData(
    var id: Int,
    var body: String,
    var original_body: String,
    var audio_file_url: String,
    var audio_path: String,
    var user_id: Int,
    var post_type_id: Int,
    var post_id: Int,
    var created_at: String,
    var updated_at: String,
    var identifier: String? = null,
    var author: Author,
    var is_showing_translated: Boolean,
    var comment_files: ArrayList<CommentFiles>,
    var is_audio_playing: Boolean,
    var comment_language: LanguageData?,
    var simple_like_count: Int,
    var simple_dislike_count: Int,
    var has_liked: Boolean,
    var has_disliked: Boolean,
    var isCommentInEditMode: Boolean,
    var replies:ArrayList<CommentFileData>,
    var showLoadCommentsOptions:Boolean,
    var commented_time_ago:String,
    var isCommentGalleryAudioSelected:Boolean,
    var commentVideoPath:String,
    var replies_count:Int?  = 0,
    val in_reply_to_id:Int? = null

) : Serializable {

    /**
     * copy() also runs this block, so copies lose playing and edit flags.
     */
    init {
        // Playback and edit state always start cleared, whatever was passed in
        is_audio_playing = false
        isCommentInEditMode = false
    }
}
