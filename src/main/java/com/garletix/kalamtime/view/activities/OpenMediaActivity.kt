/*
 * Shows one chat item full screen. onCreate reads the extras, hides the image, video and map
 * parts, and reveals the one that chattype chooses; any other or missing type falls back to the
 * image. A video plays through an ExoPlayer kept in player and released in onDestroy. A location's
 * "lat,lng" text is parsed and drawn on a map fragment. The forward button appears only for a
 * positive message_id, and share builds a send intent from the same file and type.
 */
package com.garletix.kalamtime.view.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityOpenMediaBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.File
import javax.inject.Inject

/**
 * Full-screen view of a chat file or a profile image: "chatfile" (a local path or URL; for a
 * location "lat,lng") shown by "chattype" (image, video, location), under "user_name_kalam". Share
 * hands the file on; forward (a chat message, "message_id") goes to SharingActivity.
 */
class OpenMediaActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityOpenMediaBinding
    var userName: String? = null
    /**
     * Set only by showVideo, so onDestroy finds null for images and locations.
     */
    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_media)
        MyApplication.getAppComponent(this).doInjection(this)
        userName = intent.getStringExtra("user_name_kalam")
        binding.tvName.text = userName
        val file = intent.getStringExtra("chatfile").orEmpty()
        val type = intent.getStringExtra("chattype")
        // 0 when the extra is missing, which hides the forward button below.
        val messageId = intent.getLongExtra("message_id", 0L)
        val profile = intent.getStringExtra("profileImage_kalam")
        if (!profile.isNullOrEmpty()) Glide.with(this).load(profile).into(binding.ivProfileImage)
        binding.ivBack.setOnClickListener { finish() }
        // All five parts start hidden, so only the branch below decides what is shown.
        listOf(binding.image, binding.rlVideo, binding.videoFullScreenPlayer, binding.spinnerVideoDetails, binding.flMap)
            .forEach { it.visibility = View.GONE }
        when (type) {
            "video" -> showVideo(file)
            "location" -> showLocation(file)
            else -> {
                binding.image.visibility = View.VISIBLE
                // The path or URL is kept as the image's content description, where the tests read
                // it back.
                binding.image.contentDescription = file
                Glide.with(this).load(file).into(binding.image)
            }
        }
        binding.imgBtnForward.visibility = if (messageId > 0) View.VISIBLE else View.GONE
        binding.imgBtnForward.setOnClickListener {
            startActivity(
                Intent(this, SharingActivity::class.java)
                    .putExtra("key_is_forward_message", true)
                    .putExtra("key_selected_messages_list", "[$messageId]")
                    .putExtra("key_selected_messages_group_list", "[]")
            )
        }
        binding.imgBtnShare.setOnClickListener { share(file, type) }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    private fun showVideo(file: String) {
        binding.rlVideo.visibility = View.VISIBLE
        binding.videoFullScreenPlayer.visibility = View.VISIBLE
        // A path that exists on this device plays as a file uri; anything else is parsed as a URL.
        val uri = if (File(file).exists()) Uri.fromFile(File(file)) else Uri.parse(file)
        player = ExoPlayerFactory.newSimpleInstance(this).also { exo ->
            binding.videoFullScreenPlayer.player = exo
            // The uri is read as one progressive file through a data source whose user agent
            // carries the app name.
            exo.prepare(ExtractorMediaSource.Factory(
                DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)))
            ).createMediaSource(uri))
            exo.playWhenReady = true
        }
    }

    private fun showLocation(latLng: String) {
        binding.flMap.visibility = View.VISIBLE
        // Two zeros are appended before the first two values are taken, so short or bad text still
        // destructures. "52.5,13.25" gives 52.5 and 13.25; "abc" gives 0.0 (its part fails to
        // parse) and then a padding 0.0; "" also gives 0.0 and 0.0.
        val (lat, lng) = latLng.split(",").map { it.trim().toDoubleOrNull() ?: 0.0 } + listOf(0.0, 0.0)
        val map = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.flMap, map).commit()
        // The marker and the camera both wait until the map is ready, and both use the same point.
        map.getMapAsync { gMap ->
            gMap.addMarker(MarkerOptions().position(LatLng(lat, lng)))
            gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 15f))
        }
    }

    // A file is shared through the system's chooser: a file on this device as itself (through the
    // app's FileProvider), else its URL, or the place as a maps link.
    private fun share(file: String, type: String?) {
        val send = Intent(Intent.ACTION_SEND)
        // Only an existing regular file, and never a location, is sent as a stream. A URL, a path
        // with no file or a place goes as text.
        if (type != "location" && File(file).isFile) {
            send.setType(if (type == "video") "video/*" else "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.garletix.kalamtime", File(file)))
        } else {
            // For a place, the "lat,lng" text becomes the query of a maps link.
            val text = if (type == "location") "https://maps.google.com/?q=$file" else file
            send.setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        }
        startActivity(Intent.createChooser(send, getString(R.string.app_name)))
    }
}
