/*
 * Plays a one-shot PK first-blood animation inside a lazily inflated stub, then shrinks and slides
 * its container onto a target view before tearing everything down. It works in two steps:
 * onFirstBloodMsg builds an AnimBean and stores it with the target view, and tryShowFirstBloodAnim
 * later plays whatever is stored. When playback ends, startDismissAnim measures both views on
 * screen and animates the container toward the target. Every ending path (error, missing view,
 * zero size, animator end or cancel) goes through releaseAnimView, which resets transforms, drops
 * the stored data and posts FirstBloodAnimEndEvent so listeners can continue.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewStub
import android.view.animation.AccelerateDecelerateInterpolator
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo
import com.cyvarel.live.roomsdk.bean.gift.PagImageBean
import com.cyvarel.live.roomsdk.bean.gift.PagTextBean
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossFirstBloodJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.pk.event.FirstBloodAnimEndEvent
import com.cyvarel.live.roomsdk.room.biz.pk.event.ShowPkFirstBloodEvent
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomCrossPkData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import org.greenrobot.eventbus.EventBus

class PkFirstBloodAnimHelper(val rootView: View) {

    var viewStub: ViewStub? = null

    var mAnim: WfAnimView? = null

    var inflatedView: View? = null

    var mRoot: View? = null

    var mIsAnimShowing = false

    val isShowing: Boolean
        get() = mIsAnimShowing

    companion object {
        private const val TAG = "PkFirstBloodAnim"
    }

    /**
     * Inflates at most once, because a non-null viewStub makes later calls return early. If
     * inflate throws, the stub is only made visible, inflatedView stays null, and so mAnim and
     * mRoot stay null too.
     */
    private fun inflateUniversalActivityViewStub() {
        if (viewStub != null) return

        viewStub = rootView.findViewById(R.id.view_stub_anim_pk_first_blood)
        try {
            if (inflatedView == null) {
                inflatedView = viewStub?.inflate()
            }
        } catch (e: Exception) {
            viewStub?.visibility = View.VISIBLE
        }

        mAnim = inflatedView?.findViewById(R.id.pk_first_blood_anim_view)
        mRoot = inflatedView?.findViewById(R.id.stubAnimFirstBloodInflated)
    }

    /**
     * The showing flag is set before inflation and is cleared only by releaseAnimView or release.
     */
    fun tryShow(req: AnimBean, targetView: View?) {
        mIsAnimShowing = true
        inflateUniversalActivityViewStub()
        mAnim?.apply {
            // listen to the animation's lifecycle callback
            setAnimCallback(object : DefaultUniAnimListener() {
                override fun onAnimStart() {
                    super.onAnimStart()
                }

                override fun onAnimEnd() {
                    HyLog.e(TAG, "onAnimEnd===============================")
                    // A normal end hands over to the fly-to-target dismissal, which releases when
                    // it finishes, rather than releasing here.
                    startDismissAnim(targetView)
                }

                override fun onError(msg: String?) {
                    HyLog.e(TAG, "onError===============================")
                    // On an error the dismissal animation is skipped and the view is released at
                    // once.
                    releaseAnimView()
                }

            })
        }
        mAnim?.tryPlayAnim(req)
    }

    private fun startDismissAnim(targetView: View?) {
        if (targetView == null) {
            HyLog.e(TAG, "targetView empty===============================")
            releaseAnimView()
            return
        }

        if (mRoot == null) {
            HyLog.e(TAG, "mAnim empty===============================")
            releaseAnimView()
            return
        }

        // Posting defers measurement to a later message-queue turn, so that getLocationOnScreen,
        // width and height reflect laid-out values.
        targetView.post {
            val targetLocation = intArrayOf(0, 0)
            targetView.getLocationOnScreen(targetLocation)
            HyLog.d(TAG, "targetLocation: x:${targetLocation[0]} y:${targetLocation[1]}")

            val currentLocation = intArrayOf(0, 0)
            mRoot!!.getLocationOnScreen(currentLocation)
            HyLog.d(TAG, "currentLocation: x:${currentLocation[0]} y:${currentLocation[1]}")

            // A zero size would give a zero scale or divide by zero, so the animation is released
            // without moving.
            if (targetView.width <= 0 || mRoot!!.width <= 0) {
                HyLog.e(TAG, "view width is empty: ${targetView.width} ${mRoot!!.width}", true)
                releaseAnimView()
                return@post
            }

            if (targetView.height <= 0 || mRoot!!.height <= 0) {
                HyLog.e(TAG, "view height is empty: ${targetView.height} ${mRoot!!.height}", true)
                releaseAnimView()
                return@post
            }

            // The scale maps the container onto the target's size, e.g. a 120x60 target over a
            // 600x300 root gives scaleX 0.2 and scaleY 0.2.
            val scaleX = targetView.width.toFloat() / mRoot!!.width
            val scaleY = targetView.height.toFloat() / mRoot!!.height

            // Screen-space delta between top-left corners, e.g. target at (40, 900) and root at
            // (0, 300) give a translation of (40, 600); this lines up only because the pivot below
            // is (0, 0).
            val translationX = (targetLocation[0] - currentLocation[0]).toFloat()
            val translationY = (targetLocation[1] - currentLocation[1]).toFloat()

            HyLog.d(TAG, "prepare anim: scaleX:$scaleX, scaleY:$scaleY , translationX:$translationX, translationY$translationY")

            val playAnim = AnimatorSet()
            val builder: MutableList<Animator> = ArrayList()
            builder.add(ObjectAnimator.ofFloat(mRoot!!, "translationX", 0f, translationX))
            builder.add(ObjectAnimator.ofFloat(mRoot!!, "translationY", 0f, translationY))
            builder.add(ObjectAnimator.ofFloat(mRoot!!, "scaleX", 1f, scaleX))
            builder.add(ObjectAnimator.ofFloat(mRoot!!, "scaleY", 1f, scaleY))
            playAnim.duration = 500
            // The pivot is at the top-left so scaling does not shift the corner that the
            // translation aims at; with the default centre pivot the shrunk view would miss the
            // target.
            mRoot!!.pivotX = 0f
            mRoot!!.pivotY = 0f
            playAnim.interpolator = AccelerateDecelerateInterpolator()
            // End and cancel both release, so FirstBloodAnimEndEvent is posted whichever way the
            // animator stops.
            playAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    releaseAnimView()
                }

                override fun onAnimationCancel(animation: Animator) {
                    releaseAnimView()
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            playAnim.playTogether(builder)
            playAnim.start()
        }
    }

    /**
     * Unlike releaseAnimView, this does not reset transforms, clear the pending data or post the
     * end event.
     */
    fun release() {
        mAnim?.apply {
            release()
        }
        mIsAnimShowing = false
    }

    private fun releaseAnimView() {
        mIsAnimShowing = false
        mAnim?.apply {
            releaseViews()
        }
        resetRootView()

        // Clearing the pending data makes tryShowFirstBloodAnim a no-op until the next
        // onFirstBloodMsg.
        mFirstBloodJsonData = null
        mTargetView = null

        EventBus.getDefault().post(FirstBloodAnimEndEvent())
    }

    /**
     * Undoes the dismissal transforms so the next show starts at the container's original position
     * and size.
     */
    private fun resetRootView() {
        mRoot?.translationX = 0f
        mRoot?.translationY = 0f

        mRoot?.scaleX = 1f
        mRoot?.scaleY = 1f
    }

    var mFirstBloodJsonData: AnimBean? = null

    var mTargetView: View? = null

    /**
     * room_icon is filled in from the PK data before the bean is built, because the second image
     * slot reads it.
     */
    fun onFirstBloodMsg(firstBloodJson: RoomCrossFirstBloodJson, targetView: View?) {
        // 获取房间icon
        firstBloodJson.room_icon = RoomCrossPkData.getRoomIconByRoomId(firstBloodJson.room_id)
        showRoomCrossPkFirstBlood(ShowPkFirstBloodEvent(firstBloodJson, targetView))
    }

    private fun showRoomCrossPkFirstBlood(event: ShowPkFirstBloodEvent) {
        // Our own room's id selects our_animation_file; any other room id selects
        // enemy_animation_file.
        val animPath = if (event.firstBloodJson.room_id == RoomData.getRoomIdV3()) {
            event.firstBloodJson.our_animation_file
        } else {
            event.firstBloodJson.enemy_animation_file
        }
        // Only an empty string is rejected; a null path is not caught here and is passed on as
        // showUrl.
        if (animPath != null && animPath.isEmpty()) {
            HyLog.e(TAG, "receive first blood event, nut animation path empty!", true)
            return
        }
        // Slots are positional: text is the "+"-prefixed score and then the localized label, and
        // images are the sender's low-resolution avatar and then the room icon.
        val dynamicText = ArrayList<PagTextBean>()
        dynamicText.add(PagTextBean(text = "+" + NumberUtils.getTwoStepStr(event.firstBloodJson.score)))
        dynamicText.add(PagTextBean(text = AppBasicController.getAppContext().getString(R.string.xlvs_hy_pk_score)))

        val dynamicImg = ArrayList<PagImageBean>()
        dynamicImg.add(PagImageBean(url = event.firstBloodJson.from_member?.avatar_urls?.lowResolution))
        dynamicImg.add(PagImageBean(url = event.firstBloodJson.room_icon))

        val extInfo = PagExtInfo(
            text = dynamicText,
            img = dynamicImg
        )

        mFirstBloodJsonData = AnimBean(
            showUrl = animPath,
            repeatNum = 1,
            pagExtInfo = extInfo
        )

        // This overwrites any pending animation, so a second message before tryShowFirstBloodAnim
        // replaces the first.
        mTargetView = event.targetView
    }

    fun tryShowFirstBloodAnim() {
        mFirstBloodJsonData?.let {
            tryShow(it, mTargetView)
        }
    }
}
