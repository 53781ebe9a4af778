package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** The image loader that runs a transformation. */
interface ImageEngine

/** Listens to a transformation. */
interface ImageTransformer

/** Where an image came from. */
enum class DataSource { MEMORY, DISK, NETWORK }

/** How an image fits its target size. */
enum class ImageScale { FIT, FILL }

/** A decoded image: the drawable, whether it was sampled, its source and its cache key. */
data class DrawableResult(val drawable: Drawable, val flag: Boolean, val source: DataSource, val key: String?)

/** The target of a request: its bitmap config, size in pixels (null: the drawable's own) and scale. */
class TransformOptions(
    val config: Bitmap.Config,
    val size: android.util.Size?,
    val scale: ImageScale,
    val allowInexact: Boolean,
)

/** The request's context. */
class RequestContext(val androidContext: Context)

object BitmapConfigs {
    /** The configs that transformations accept. */
    @JvmField
    val allowed: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}

object ConfigChecks {
    fun contains(configs: Array<Bitmap.Config>, config: Bitmap.Config): Boolean = config in configs
}

object TransformSupport {
    fun unsupported() {}
}

object DrawableBitmaps {
    /**
     * Draws [drawable] into a bitmap of [config] at [size] (its own size where size is null). FIT keeps
     * the aspect ratio inside the size, FILL covers it; allowInexact keeps a smaller drawable's own size.
     */
    fun toBitmap(drawable: Drawable, config: Bitmap.Config, size: android.util.Size?, scale: ImageScale, allowInexact: Boolean): Bitmap {
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: size?.width ?: 1
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: size?.height ?: 1
        var targetWidth = width
        var targetHeight = height
        if (size != null && !(allowInexact && width <= size.width && height <= size.height)) {
            val ratioW = size.width.toDouble() / width
            val ratioH = size.height.toDouble() / height
            val ratio = if (scale == ImageScale.FIT) minOf(ratioW, ratioH) else maxOf(ratioW, ratioH)
            targetWidth = maxOf(1, Math.round(width * ratio).toInt())
            targetHeight = maxOf(1, Math.round(height * ratio).toInt())
        }
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap.config == config && bitmap.width == targetWidth && bitmap.height == targetHeight) return bitmap
        }
        val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, config)
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, targetWidth, targetHeight)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = bounds
        return bitmap
    }
}
