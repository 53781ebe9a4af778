package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle

/** A Compose paint set through plain values: a packed colour and style 1 for stroke. */
class DrawPaint {
    val paint: Paint = Paint()

    fun setColor(color: Long) {
        paint.color = Color(color.toULong())
    }

    fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    fun setStyle(style: Int) {
        paint.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill
    }
}

object PaintFactory {
    @JvmStatic
    fun create(): DrawPaint = DrawPaint()
}
