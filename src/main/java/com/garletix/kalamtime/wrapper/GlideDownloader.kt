/*
 * Wraps Glide requests that load a string source, a drawable resource ID or a Bitmap into an
 * ImageView, with optional rounded corners, a tiny thumbnail or a very low-resolution render.
 * Every method does nothing when the context or view is null, so callers can pass references that
 * may already be gone. Each chain starts its request immediately through into, and Glide ties that
 * request's lifetime to the given context.
 */
package com.garletix.kalamtime.wrapper

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import com.garletix.kalamtime.R

object GlideDownloader {
    /**
     * Loads at the source's full pixel size instead of the view's size, preferring RGB_565, which
     * uses two bytes per pixel instead of four. Only the fetched source data is cached on disk.
     */
    fun load(context: Context?, view: ImageView?, resource: String?, error: Int, placeholder: Int) {
        if (context != null && view != null) {
            Glide.with(context)
                    .load(resource)
                    .error(error)
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .override(Target.SIZE_ORIGINAL)
                    .into(view)
        }
    }

    /**
     * Works like the plain string load, then center-crops and rounds the corners with
     * roundedCorners as the radius in pixels. CenterCrop is listed first, so the corners are cut
     * on the cropped bitmap.
     */
    fun load(context: Context?, view: ImageView?, resource: String?, error: Int, placeholder: Int, roundedCorners: Int) {
        if (context != null && view != null) {
            Glide.with(context)
                    .load(resource)
                    .error(error)
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .override(Target.SIZE_ORIGINAL)
                    .transform(CenterCrop(), RoundedCorners(roundedCorners))
                    .into(view)
        }
    }

    /**
     * The thumbnail request decodes the same path at 10 by 10 pixels and shows it quickly until
     * the full image arrives, which then cross-fades in over it.
     */
    fun loadLocalImage(context: Context?, imageView: ImageView?, localPath: String?, placeholder: Int) {
        if (context != null && imageView != null) {
            Glide.with(context)
                    .load(localPath)
                    .thumbnail(Glide.with(context)
                            .load(localPath)
                            .override(10, 10))
                    .error(R.drawable.url_image_placeholder)
                    .placeholder(R.drawable.url_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
        }
    }

    /**
     * Decodes the source at only 15 by 15 pixels, so once it is scaled up in the view it looks
     * heavily blurred. DiskCacheStrategy.ALL keeps both the original data and the downsampled
     * result on disk.
     */
    fun loadImageVideoWithBlurThumbnail(context: Context?, imageView: ImageView?, url: String?, placeholder: Int) {
        if (context != null && imageView != null) {
            Glide.with(context)
                    .load(url)
                    .override(15, 15)
                    .error(R.drawable.url_image_placeholder)
                    .placeholder(R.drawable.url_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
        }
    }

    /**
     * Keeps the caller's error and placeholder drawables but skips the size override and the
     * decode format.
     */
    fun load(context: Context?, view: ImageView?, resource: Int?, error: Int, placeholder: Int) {
        if (context != null && view != null) {
            Glide.with(context)
                    .load(resource)
                    .error(error)
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(view)
        }
    }

    /**
     * The Bitmap variant uses the same options as the resource ID variant.
     */
    fun load(context: Context?, view: ImageView?, resource: Bitmap?, error: Int, placeholder: Int) {
        if (context != null && view != null) {
            Glide.with(context)
                    .load(resource)
                    .error(error)
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(view)
        }
    }
}
