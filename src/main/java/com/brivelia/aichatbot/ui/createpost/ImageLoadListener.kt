package com.brivelia.aichatbot.ui.createpost

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Hides the post's progress animation when the image settles. The image card and its download
 * button show only for an image that loaded.
 */
class ImageLoadListener(private val activity: CreatePostActivity) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        activity.binding.layout.progressBar.visibility = View.GONE
        activity.binding.layout.cardImage.visibility = View.GONE
        activity.binding.layout.downloadImage.visibility = View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        activity.binding.layout.progressBar.visibility = View.GONE
        activity.binding.layout.cardImage.visibility = View.VISIBLE
        activity.binding.layout.downloadImage.visibility = View.VISIBLE
        // false lets Glide put the image into the view.
        return false
    }
}
