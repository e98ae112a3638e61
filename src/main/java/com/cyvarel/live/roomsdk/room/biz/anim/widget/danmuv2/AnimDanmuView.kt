/*
 * Hosts animated danmu rows in the room animation layer. tryShow takes a MsgJson from the current
 * request and, on a later main-thread turn, builds a global or room child. It places the child
 * past the leading edge at a computed height and starts it with renderCallback. On start the
 * callback marks the message playing. On finish it removes the child and asks RoomAnimConstant to
 * poll the next danmu and mark play end. release destroys every child and removes them all.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.danmuv2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.roomsdk.room.biz.anim.widget.AbsAnimView
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameAnimPositionPolicy
import java.util.Random

/**
 * @ClassName: AnimDanmuView
 * @Description: 飘屏弹幕
 */
class AnimDanmuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  AbsAnimView(context, attrs, defStyleAttr) {

  /**
   * 默认飘屏可显示，当值 > 0 专门定义一组
   */
  private var flyDanmuY = 0
  private val mPlayMode = PlayMode.SINGLE

  /**
   * The callback reads curAnimMsg when it runs, so finish handling applies to whichever request is
   * current at that moment. The child is removed through a UiHandler post rather than inside the
   * callback.
   */
  private var renderCallback: ((IDanmuView<*>, DanmuStatus) -> Unit)? =
    { view, status: DanmuStatus ->
      when (status) {
        DanmuStatus.STATUS_IN_LITE -> {
          printLog2(other = "STATUS_IN_LITE")
        }
        DanmuStatus.STATUS_START -> {
          printLog2(funName = "onAnimStart")
          curAnimMsg?.let { RoomAnimConstant.markAnimPlaying(it) }
        }
        DanmuStatus.STATUS_FULL -> {
          printLog2(other = "STATUS_FULL")
        }
        DanmuStatus.STATUS_FINISH -> {
          this.postRemoveView(view as View)
          printLog2(funName = "onAnimEnd")
          curAnimMsg?.let {
            RoomAnimConstant.tryPollNextDanmu(it)
            RoomAnimConstant.markAnimPlayEnd(it)
          }
        }
        else -> {
        }
      }
    }

  override fun tryShow(req: AbsAnimReq) {
    super.tryShow(req)
    val animMsg = curAnimMsg?.any as? MsgJson
    // A missing or non-MsgJson payload still gets markAnimPlayEnd, and no child is added.
    animMsg ?: let {
      printLog2(other = "tryShow msg is null")
      curAnimMsg?.let { RoomAnimConstant.markAnimPlayEnd(it) }
      return
    }
    // Child creation and positioning run on a later main-thread turn, and danmuX and danmuY read
    // width and height at that time.
    post {
      val danmuChild: AbsDanmuView<*>?
      val danmuData = NobleDanmuData(animMsg)
      //118: 全区弹幕，其余为房间弹幕
      if (req.type == 118) {
        danmuChild = DanmuGlobalView.newInstance(context)
        danmuChild.setDanmuData(danmuData)
        danmuChild.x = danmuX
        danmuChild.y = globalDanmuY
        addView(danmuChild, FrameLayout.LayoutParams(-2, -2))
        // The global child starts one post later, unlike the room child, which starts right after
        // addView.
        danmuChild.post {
          danmuChild.start(renderCallback)
        }
      } else {
        danmuChild = DanmuRoomView.newInstance(context)
        danmuChild.setDanmuData(danmuData)
        danmuChild.x = danmuX
        danmuChild.y = danmuY
        addView(danmuChild, FrameLayout.LayoutParams(-2, -2))
        danmuChild.start(renderCallback)
      }
    }
  }

  override fun release() {
    renderCallback = null
    children.forEach {
      if (it is IDanmuView<*>) it.destroy()
    }
    this.post {
      this.removeAllViews()
    }
  }

  /**
   * Places the child one full width past the leading edge: x is width, or -width under RTL, for
   * example 1080 or -1080.
   */
  private val danmuX: Float
    get() = if (RtlUtils.isRtl()) -width.toFloat() else width.toFloat()

  fun setFlyDanmuY(y: Int){
    this.flyDanmuY = y
  }

  private val globalDanmuY: Float
    get() = EmbeddedGameAnimPositionPolicy.resolveGlobalDanmuY(context, flyDanmuY).toFloat()

  /**
   * 弹幕出现的范围[h/3,2 * h/3]
   */
  private val danmuY: Float
    get() {
      // In MULTI mode, height 900 gives ender 300 and start 600, so nextInt(301) + 300 yields
      // 300..600. Otherwise flyDanmuY is used when positive, else height / 2. The policy then
      // adjusts the rough value.
      val roughY = if (mPlayMode == PlayMode.MULTI) {
        val ender = height / 3
        val start = 2 * ender
        Random().nextInt(start - ender + 1) + ender
      } else {
        if (flyDanmuY <= 0) height / 2 else flyDanmuY
      }
      return EmbeddedGameAnimPositionPolicy.resolveRoomDanmuY(context, roughY).toFloat()
    }

  private fun ViewGroup.postRemoveView(view: View?) {
    UiHandler.postAction {
      if (view != null) {
        removeView(view)
      }
    }
  }

  enum class PlayMode {
    SINGLE, MULTI
  }

}
