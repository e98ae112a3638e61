/*
 * Fades the top edge of a RecyclerView's content to transparent. onDraw opens an offscreen layer
 * before the items are drawn, and onDrawOver masks that layer with a vertical alpha gradient and
 * then composites it back. The two callbacks share layerId, so onDraw must run before onDrawOver
 * in every frame.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.infra.util.ui.UIUtil

class BulletItemDecoration : RecyclerView.ItemDecoration() {

  /**
   * Save count returned by saveLayer in onDraw, consumed by restoreToCount in onDrawOver.
   */
  private var layerId = 0

  /**
   * Set once after the first onDrawOver so that exactly one extra redraw is requested.
   */
  var recycleViewFirstDraw = true

  private var topGradientHeight = UIUtil.dpToPx(20f).toFloat()

  /**
   * DST_IN keeps the already drawn pixels and multiplies their alpha by the source alpha, so the
   * gradient works as a mask.
   */
  val mXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
  /**
   * Alpha runs from 0 at y=0 to 255 at topGradientHeight, and CLAMP keeps it opaque below that
   * point, so only the top 20dp fade.
   */
  val linearGradient = LinearGradient(
    0f, 0f, 0f, topGradientHeight, intArrayOf(
      0x00000000,
      -0x1000000
    ), null, Shader.TileMode.CLAMP
  )
  val paint = Paint()


  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(canvas, parent, state)

    // 设置蒙层
    paint.xfermode = mXfermode
    paint.setShader(linearGradient)

    // Only this strip is masked, and everything outside it in the layer keeps full alpha.
    canvas.drawRect(0f, 0f, parent.right.toFloat(), topGradientHeight, paint)

    paint.xfermode = null


    // Composites the masked layer onto the RecyclerView canvas.
    canvas.restoreToCount(layerId)

    if (recycleViewFirstDraw) {
      recycleViewFirstDraw = false
      parent.postInvalidate()
    }
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDraw(c, parent, state)


    // Runs before the children draw, so every item lands in this full-size layer and can be masked
    // later.
    layerId = c.saveLayer(
      RectF(
        0f, 0f, parent.width.toFloat(), parent.height.toFloat()
      ), paint
    );


  }
}
