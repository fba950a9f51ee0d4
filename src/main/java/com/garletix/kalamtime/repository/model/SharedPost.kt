/*
 * Holds one post record, with its author, counts, link preview, live-stream, audio, translation
 * and reaction fields, as a Kotlin data class. All constructor parameters except isReaction are
 * mutable properties. The class is marked Serializable, so whole instances, including their file,
 * comment, language and reaction lists, can go through Java serialization.
 */
package com.garletix.kalamtime.repository.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class SharedPost (var post_id : Int?,
                       var author_name : String?,
                       var profile_image : String?,
                       var username : String?,
                       var author_gender : String?,
                       var author_id : Int?,
                       var posted_on : String?,
                       var post_type : String?,
                       var post_type_color_code : String?,
                       var body : String?,
                       var location : String,
                       var simple_like_count : Int?,
                       var simple_dislike_count : Int?,
                       var shares_count : Int?,
                       var shared_post_id : Int?,
                       var comments_count : Int?,
                       var privacy_type : String?,
                       var contact_group_id : Int?,
                       var link : String?,
                       var link_title : String?,
                       var link_meta : String?,
                       var link_image : String?,
                       var publish_status : String?,
                       var language_id : Int?,
                       var live_stream_session_id : String?,
                       var live_stream_thumbnail_url : String?,
                       var live_stream_recording_url : String?,
                       var listen_post_url : Boolean?,
                       var listen_post_as_file : Boolean?,
                       var listen_post_translated_as_file : Boolean?,
                       var posted_time_ago : String?,
                       var post_files : ArrayList<PostFileData>?,
                       var comments : ArrayList<CommentFileData>,
                       var you_are_tagged : Boolean?,
                       var original_body : String?,
                       var language_direction : String?,
                       var auto_translate : Boolean?,
                       var language: LanguageData,
                       @SerializedName("isReaction")
                       val isReaction: String? = "",
                       @SerializedName("reactionsTypes")
                       var reactionsTypes: ArrayList<ReactionsDataList>? = ArrayList()
) : Serializable
