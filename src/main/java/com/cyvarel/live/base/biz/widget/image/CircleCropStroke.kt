/*
 * Draws an input bitmap scaled and centred inside a circle, optionally edged with a ring of a
 * given colour, as a Glide bitmap transformation. Glide calls transform, which passes the incoming
 * bitmap and target size to circleCropBitmap along with the configured stroke width and colour.
 * equals compares stroke width and colour, while hashCode and the disk cache key combine the ID
 * string with those same two values, so Glide's caches tell transformations apart by stroke.
 */
package com.cyvarel.live.base.biz.widget.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import com.bumptech.glide.load.Key.CHARSET
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class CircleCropStroke(val strokeWidth: Int, val strokeColor: Int) :
    BitmapTransformation() {
    private val VERSION = 1
    private val ID: String = "com.global.live.widget.image.CircleCropStroke.$VERSION"
    private val ID_BYTES: ByteArray

    override fun equals(other: Any?): Boolean {
        return other is CircleCropStroke &&
            other.strokeWidth == strokeWidth &&
            other.strokeColor == strokeColor
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, so equal instances give equal hash codes.
        return (ID + strokeWidth + strokeColor).hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Stroke width and colour are fed into the digest after the ID, so the disk cache entry
        // depends on them as well as on the source image.
        messageDigest.update("$ID$strokeWidth$strokeColor".toByteArray(CHARSET))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The result is a newly created ARGB_8888 bitmap of outWidth by outHeight; the incoming
        // bitmap is only read.
        return circleCropBitmap(
            toTransform, outWidth, outHeight, strokeWidth, strokeColor
        )
    }

    /**
     * Draws [source] scaled into a circle of the destination size and, if [stroke] is positive,
     * a ring of [strokeColor] on its edge.
     */
    fun circleCropBitmap(
        source: Bitmap, destWidth: Int,
        destHeight: Int, stroke: Int, strokeColor: Int
    ): Bitmap {
        val sourceWidth = source.width
        val sourceHeight = source.height
        val radius = destHeight / 2
        // Scales so the shorter source side spans destWidth; e.g. 200x100 into 50 wide gives 0.5,
        // making it 100x50. The bitmap is centred, so extra width or height spills evenly on both
        // sides.
        val scale = if (sourceWidth > sourceHeight) {
            destWidth.toFloat() / sourceHeight
        } else {
            destWidth.toFloat() / sourceWidth
        }
        val cx = destWidth / 2f
        val cy = destHeight / 2f
        val dest = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dest)
        // The filter adds anti-aliasing and bitmap filtering to every draw on this canvas, which
        // smooths both the circle edge and the scaled image.
        canvas.drawFilter = PaintFlagsDrawFilter(0, PAINT_FLAGS)
        // The state is saved before the matrix is applied, so the ring can later be drawn in plain
        // destination coordinates.
        val saved = canvas.save()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isAntiAlias = true
        // This opaque circle acts as the mask: with SRC_IN, the bitmap drawn next keeps only the
        // pixels where this circle has already set alpha.
        canvas.drawCircle(cx, cy, radius.toFloat(), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        // The translation is added after the scale so it works in destination pixels. For example,
        // 200x100 into 50x50 gives scale 0.5 and a 100x50 image, with offsets x = (50 - 100) / 2 =
        // -25 and y = 0.
        matrix.postTranslate(
            (destWidth - sourceWidth * scale) / 2f,
            (destHeight - sourceHeight * scale) / 2f
        )
        canvas.concat(matrix)
        canvas.drawBitmap(source, 0f, 0f, paint)
        paint.xfermode = null
        // Restoring drops the scale and translate matrix before the ring is drawn.
        canvas.restoreToCount(saved)
        if (stroke > 0) {
            val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            strokePaint.strokeWidth = stroke.toFloat()
            strokePaint.color = strokeColor
            strokePaint.style = Paint.Style.STROKE
            strokePaint.isAntiAlias = true
            // A stroke is centred on its path, so the radius is pulled in by 0.45 of the stroke to
            // keep most of the ring inside the image. For example, radius 25 and stroke 4 put the
            // path at 23.2, covering 21.2 to 25.2.
            canvas.drawCircle(
                cx, cy, (radius - stroke * .45f),
                strokePaint
            )
        }
        return dest
    }

    companion object {
        /**
         * These flags are applied through the draw filter set on the canvas in circleCropBitmap.
         */
        private const val PAINT_FLAGS: Int = Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
    }

    init {
        ID_BYTES = ID.toByteArray(CHARSET)
    }
}
