package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.CoroutineScope

/**
 * Converts the drawable of [input] to a bitmap, drawing it again when its config is not one of
 * [BitmapConfigs.allowed], and wraps the bitmap in a new [DrawableResult].
 *
 * A non-null entry in [transformations] makes this return `null`; a `null` entry throws.
 */
internal suspend fun transformBitmap(
    scope: CoroutineScope,
    engine: ImageEngine,
    input: DrawableResult,
    options: TransformOptions,
    transformations: List<Any?>,
    transformer: ImageTransformer,
    context: RequestContext,
): DrawableResult? {
    var bitmap: Bitmap

    val drawable = input.drawable
    if (drawable is BitmapDrawable) {
        bitmap = drawable.bitmap
        // A null config is checked as ARGB_8888.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        // The drawable's bitmap is reused only when its config is allowed. Otherwise it is redrawn
        // with the requested config, size and scale.
        if (!ConfigChecks.contains(BitmapConfigs.allowed, config)) {
            bitmap = DrawableBitmaps.toBitmap(
                drawable,
                options.config,
                options.size,
                options.scale,
                options.allowInexact,
            )
        }
    } else {
        bitmap = DrawableBitmaps.toBitmap(
            drawable,
            options.config,
            options.size,
            options.scale,
            options.allowInexact,
        )
    }

    // Only the first element is examined. Non-null returns null and null throws, so only an empty
    // list reaches the result.
    for (transformation in transformations) {
        if (transformation != null) {
            TransformSupport.unsupported()
            return null
        }

        val size = options.size
        throw NullPointerException()
    }

    val resources = context.androidContext.resources
    // Passing resources gives the new drawable the context's display density.
    val resultDrawable = BitmapDrawable(resources, bitmap)
    // Flag, source and key are carried over unchanged from the input.
    return DrawableResult(resultDrawable, input.flag, input.source, input.key)
}
