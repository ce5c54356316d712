/*
 * Wraps Glide for the app's image work: clearing caches, fetching a URL into a disk-cache file,
 * showing a URL in an ImageView, and warming the cache before display. The display and preload
 * paths share buildRoundedTransform and the radius8 dimension, so they apply the same
 * crop-then-round chain. The preloads also use DiskCacheStrategy.ALL so later loads can reuse what
 * they fetched. Results arrive through callbacks or a FutureTarget rather than return values,
 * because Glide loads asynchronously.
 */
package com.garvorix.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garvorix.R
import com.garvorix.ext.dpToPx
import com.garvorix.ext.getAppResources
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

object ImageLoaderUtils {

    /**
     * Builds one transformation chain: a CenterCrop or FitCenter base, then RoundedCorners when
     * requested. The base runs first, so corners are rounded on the already cropped bitmap.
     */
    private fun buildRoundedTransform(
        isCenterCrop: Boolean,
        hasRoundedCorner: Boolean,
        radius: Int,
    ): MultiTransformation<Bitmap> {
        // CenterCrop scales the bitmap to fill the target and trims the overflow. FitCenter scales
        // it to fit inside the target and keeps the whole image, so with FitCenter the rounded
        // corners sit on the scaled image's own edges.
        val baseTransformation: Transformation<Bitmap> =
            if (isCenterCrop) CenterCrop() else FitCenter()

        return if (hasRoundedCorner) {
            MultiTransformation(baseTransformation, RoundedCorners(radius))
        } else {
            MultiTransformation(baseTransformation)
        }
    }

    /**
     * Glide requires clearMemory to run on the main thread, so callers must not invoke this from a
     * background thread.
     */
    fun clearMemoryCache(context: Context) {
        Glide.get(context).clearMemory()
    }

    /**
     * Delegates to Glide's low-memory hook, which drops as much in-memory cached data as it can;
     * the disk cache is untouched.
     */
    fun trimMemoryCache(context: Context) {
        Glide.get(context).onLowMemory()
    }

    /**
     * The returned FutureTarget blocks on get() until the download finishes, so get() must be
     * called off the main thread. The File is Glide's cached copy of the source data.
     */
    fun downloadImageFile(context: Context, url: String): com.bumptech.glide.request.FutureTarget<File> {
        return Glide.with(context)
            .asFile()
            .load(url)
            .submit()
    }

    /**
     * On success the path points into Glide's disk cache, not a caller-chosen location. On failure
     * only null is delivered. preload() starts the request without any view target.
     */
    fun downloadImageToPath(context: Context, url: String, onResult: (String?) -> Unit) {
        Glide.with(context)
            .downloadOnly()
            .load(url)
            .listener(object : com.bumptech.glide.request.RequestListener<File> {
                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<File>?,
                    dataSource: com.bumptech.glide.load.DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // 先回调 null，再回调下载后的文件路径
                    onResult(null)
                    onResult(resource.absolutePath)
                    // Returning false lets Glide continue its normal delivery; true would mark the
                    // result as consumed by this listener.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<File>,
                    isFirstResource: Boolean,
                ): Boolean {
                    onResult(null)
                    return false
                }
            })
            .preload()
    }

    fun loadImage(
        context: Context,
        imageUrl: String,
        imageview: ImageView,
        hasRoundedCorner: Boolean = true, // 是否设置圆角，默认为是
        isCenterCrop: Boolean = true, // 是否居中裁剪，默认为是
        onSuccess: () -> Unit = {},
        onFailed: () -> Unit = {}
    ) {
        // getDimension returns pixels as a float and toInt truncates it. For example, 8dp at
        // density 2.75 gives 22.0, so the radius is 22.
        val radius =
            context.applicationContext.resources.getDimension(R.dimen.radius8).toInt() // 圆角
        Glide.with(context)
            .load(imageUrl)
            .apply(
                RequestOptions.bitmapTransform(
                    buildRoundedTransform(
                        isCenterCrop,
                        hasRoundedCorner,
                        radius
                    )
                )
            )
            .transition(
                DrawableTransitionOptions
                    .withCrossFade() //过渡动画添加
            )
            .addListener(
                object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                    override fun onResourceReady(
                        resource: android.graphics.drawable.Drawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?,
                        dataSource: com.bumptech.glide.load.DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Glide calls listeners before handing the drawable to the ImageView.
                        // Posting to the main thread defers onSuccess until after the view has
                        // received the image.
                        AndroidSchedulers.mainThread().scheduleDirect { onSuccess() }
                        // False keeps Glide's default path, so the drawable is still set into the
                        // ImageView; true would leave the view empty.
                        return false
                    }

                    override fun onLoadFailed(
                        e: com.bumptech.glide.load.engine.GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        AndroidSchedulers.mainThread().scheduleDirect { onFailed() }
                        return false
                    }

                }
            )
            .into(imageview)
    }

    fun preloadRoundedImage(context: Context, url: String) {
        // Uses the same radius and crop-plus-round chain as loadImage's defaults, so the
        // transformed result matches what a default loadImage call produces.
        val radius = getAppResources().getDimension(R.dimen.radius8).toInt()
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions
                    .bitmapTransform(
                        buildRoundedTransform(true, true, radius)
                    )
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .preload()
    }

    /**
     * Reports true or false from Glide's callbacks. Returning false from each leaves the preload
     * target to finish as usual.
     */
    fun preloadImageWithResult(context: Context, url: String, onResult: (Boolean) -> Unit) {
        val radius = getAppResources().getDimension(R.dimen.radius8).toInt()
        Glide
            .with(context)
            .load(url)
            .apply(
                RequestOptions
                    .bitmapTransform(
                        buildRoundedTransform(true, true, radius)
                    )
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                override fun onResourceReady(
                    resource: android.graphics.drawable.Drawable,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?,
                    dataSource: com.bumptech.glide.load.DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onResult.invoke(true)
                    return false
                }

                override fun onLoadFailed(
                    e: com.bumptech.glide.load.engine.GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    onResult.invoke(false)
                    return false
                }

            })
            .preload(dpToPx(88f), dpToPx(112f))
    }
}
