/*
 * Shows a favorability relation as a wave image that rises inside a custom clip outline, together
 * with a score, a freeze icon, a level frame and an optional badge. The init block builds the clip
 * shape and starts the wave empty. Each setData call refreshes the views and animates the fill
 * from the previous target to the point that getLevelPoint gives for the new level. changeHeight
 * fills the view by shifting the wave image's matrix, not by resizing it.
 */
package com.cyvarel.live.base.biz.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.favorability.FavorAbilityManager
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.favorability.FavorabilityRelation

class ChatTaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * These are pixel ends of the straight segments of the clip outline; the quad control points
     * are written inline in getEdgePath. All are fixed sizes, so the outline does not scale with
     * the view.
     */
    val paX1 = getDp(27.3f)
    val paY1 = getDp(9.2f)
    val paX2 = getDp(35.8f)
    val paY2 = getDp(9.2f)
    val pbX1 = getDp(51f)
    val pbY1 = getDp(20.3f)
    val pbX2 = getDp(53.9f)
    val pbY2 = getDp(29.1f)
    val pcX1 = getDp(48f)
    val pcY1 = getDp(47f)
    val pcX2 = getDp(41f)
    val pcY2 = getDp(52f)
    val pdX1 = getDp(22f)
    val pdY1 = getDp(52f)
    val pdX2 = getDp(15f)
    val pdY2 = getDp(47f)
    val peX1 = getDp(9.1f)
    val peY1 = getDp(29f)
    val peX2 = getDp(12f)
    val peY2 = getDp(20.2f)
    private var aminStartPoint = 0F //等级动画起点
    private var waveAminView: ShapeableImageView? = null
    /**
     * Sent as guest_id on click, and left out of the params when null.
     */
    private var targetMid: Long? = null
    private var data: FavorabilityRelation? = null
    /**
     * Kept so that a new setData can cancel the running fill before it starts another.
     */
    private var heightAnimator: ValueAnimator? = null

    //高度阶段划分
    private var BASE_DISTANCE = 0.5f / 6
    /**
     * The six stages add up to 12 times BASE_DISTANCE, which is exactly 1.0 (0.25, 0.25, 0.1667,
     * 0.1667, 0.0833 and 0.0833), so the last stage ends at a full fill.
     */
    private var LEVEL_DISTANCE_1 = BASE_DISTANCE * 3
    private var LEVEL_DISTANCE_2 = BASE_DISTANCE * 3
    private var LEVEL_DISTANCE_3 = BASE_DISTANCE * 2
    private var LEVEL_DISTANCE_4 = BASE_DISTANCE * 2
    private var LEVEL_DISTANCE_5 = BASE_DISTANCE
    private var LEVEL_DISTANCE_6 = BASE_DISTANCE

    init {
        inflate(context, R_2.layout.xlvs_view_chat_task, this)

        val shapeAppearanceModelBuilder = ShapeAppearanceModel.Builder()
        // Replaces the top edge. The path runs along y 0 to A's x and drops to A. It then runs
        // straight lines with quadratic corners through B, C, D, E and F, and comes back to A.
        val edgeTreatment: EdgeTreatment = object : EdgeTreatment() {
            override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
                shapePath.lineTo(paX1.toFloat(), 0f)//A
                shapePath.lineTo(paX1.toFloat(), paY1.toFloat())

                shapePath.quadToPoint( getDp(31.5f).toFloat(), getDp(7.5f).toFloat(),paX2.toFloat(), paY2.toFloat())//B

                shapePath.lineTo(pbX1.toFloat(), pbY1.toFloat())

                shapePath.quadToPoint( getDp(54f).toFloat(), getDp(24f).toFloat(),pbX2.toFloat(), pbY2.toFloat())//C

                shapePath.lineTo(pcX1.toFloat(), pcY1.toFloat())
                shapePath.quadToPoint( getDp(45.5f).toFloat(), getDp(51f).toFloat(),pcX2.toFloat(), pcY2.toFloat())//D

                shapePath.lineTo(pdX1.toFloat(), pdY1.toFloat())
                shapePath.quadToPoint( getDp(17.5f).toFloat(), getDp(51f).toFloat(),pdX2.toFloat(), pdY2.toFloat())//E

                shapePath.lineTo(peX1.toFloat(), peY1.toFloat())
                shapePath.quadToPoint( getDp(9f).toFloat(), getDp(24f).toFloat(),peX2.toFloat(), peY2.toFloat())//F


                //最后在收口，去掉多余的
                shapePath.lineTo(paX1.toFloat(), paY1.toFloat())
                // After closing at A, the path traces a square of side length from the origin;
                // length is the only value here that depends on the view's size.
                shapePath.lineTo(paX1.toFloat(), 0f)
                shapePath.lineTo(0f, 0f)
                shapePath.lineTo(0f, length)
                shapePath.lineTo(length, length)
                shapePath.lineTo(length, 0f)
            }
        }
        shapeAppearanceModelBuilder.setTopEdge(edgeTreatment)
        waveAminView = findViewById(R_2.id.wave_amin)
        waveAminView?.apply {
            WfGlide.load(this, R_2.drawable.xlvs_wave_amin)
            shapeAppearanceModel = shapeAppearanceModelBuilder.build()
            // MATRIX scaling makes the view draw with the imageMatrix that changeHeight sets,
            // instead of refitting the drawable.
            scaleType = ImageView.ScaleType.MATRIX
        }
        // The label is hidden when any of isEn, isKr, isVn or isRtlLanguage is true.
        findViewById<TextView>(R_2.id.tv_favorability).visibility =
            if (LanguageHelper.getInstance().isEn(context) || LanguageHelper.getInstance().isKr(context) ||
                LanguageHelper.getInstance().isVn(context) || LanguageHelper.getInstance().isRtlLanguage(context)
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        setOnClickListener {
            val params = HashMap<String, Any>()
            targetMid?.let {
                params["guest_id"] = it
            }
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                context,
                ConfigManager.webUrlConfigContentJson?.feeling_relation,
                extras = SchemeOpenUrlExtras(extMap = params)
            )
        }
        // A value of 0 shifts the wave down by its full height, so the view starts empty.
        changeHeight(0f)
    }

    /**
     * Each call replaces the stored relation and target id. A null relation shows as not frozen,
     * score "0" and level 0.
     */
    fun setData(data: FavorabilityRelation?, targetMid: Long?,breakWhiteIcon:String?) {

        this.data = data
        this.targetMid = targetMid
        if (data?.is_freeze == true) {
            findViewById<ImageView>(R_2.id.iv_ice).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R_2.id.iv_ice).visibility = View.GONE
        }
        findViewById<FilletTextView>(R_2.id.tv_count).text = data?.score ?: "0"

        // private_level picks the frame, while level further down picks the fill height.
        val startInt = data?.private_level ?: 0

        val teamFrameUrl: String? = FavorAbilityManager.getFloatFrame(
            startInt
        )
        if (teamFrameUrl.isNullOrEmpty()) {
            findViewById<WebImageView>(R_2.id.iv_float_frame).setImagePath(null)
            findViewById<WebImageView>(R_2.id.iv_float_frame).setImageResource(R_2.drawable.xlvs_ic_favor_view_frame_normal)
        } else {
            findViewById<WebImageView>(R_2.id.iv_float_frame).setImagePath(teamFrameUrl)
        }

        val sLevel = data?.level ?: 0
        val endPoint = getLevelPoint(sLevel)

        updateViewByAmin(endPoint)

        if (breakWhiteIcon.isNullOrEmpty()) {
            findViewById<ImageView>(R_2.id.ivBreakWhiteIcon).visibility = View.GONE
        } else {
            findViewById<ImageView>(R_2.id.ivBreakWhiteIcon).visibility = View.VISIBLE
            WfGlide.load(findViewById<ImageView>(R_2.id.ivBreakWhiteIcon), url = breakWhiteIcon)
        }


    }

    /**
     * 高度动画
     */
    private fun updateViewByAmin(aminEndPoint: Float) {
        heightAnimator?.cancel()
        // Fractions run from 0 (empty) to 1 (full). For example, a change from level 1 to level 5
        // animates from 0.25 to 0.5 over 1500 ms, slow at first and then faster.
        val windowValueAmin = ValueAnimator.ofFloat(aminStartPoint, aminEndPoint)
        heightAnimator = windowValueAmin
        windowValueAmin?.addUpdateListener { animation -> changeHeight(animation.animatedValue as Float) }
        windowValueAmin?.interpolator = AccelerateInterpolator()
        windowValueAmin?.duration = 1500
        windowValueAmin?.start()
        // The target is stored at once, so the next call starts from it whether or not this
        // animation has reached it.
        aminStartPoint = aminEndPoint
    }

    private fun changeHeight(currentValue: Float) {
        // The update is queued on the view instead of run inline, so the call from init reads
        // height after the constructor returns.
        post {
            waveAminView?.also {
                val baseMatrix = Matrix()
                //平移
                val height = it.height //控件的高度，将要上下平移的距离
                // A new matrix is built each frame, so the offsets do not add up. For example, a
                // height of 200 px and a value of 0.25 shift the image down 150 px, while a value
                // of 1 leaves it in place.
                baseMatrix.postTranslate(0f, (1 - currentValue) * height)
                //瞬间平移的动画
                it.imageMatrix = baseMatrix
            }
        }
    }

    /**
     * Maps a level to a fill fraction stage by stage. Level 1 is 0.25. Levels 2 to 5 add quarters
     * of stage 2, so level 2 is 0.3125 and level 5 is 0.5. Levels 6 to 10 add fifths of stage 3 up
     * to 0.6667. Levels 11 to 15 reach 0.8333, levels 16 to 20 reach 0.9167 and levels 21 to 25
     * reach 1.0.
     */
    private fun getLevelPoint(sLevel: Int): Float {
        with(sLevel) {
            val endPoint = if (this == 0) {
                0f
            } else if (this == 1) {
                LEVEL_DISTANCE_1
            } else if (this >= 2 && this < 6) {
                //Level2,3,4,5 占 LEVEL_DISTANCE_2
                LEVEL_DISTANCE_1 + LEVEL_DISTANCE_2 / 4 * (sLevel - 1)
            } else if (sLevel >= 6 && sLevel < 11) {
                //Level6,7,8,9,10 占 LEVEL_DISTANCE_3
                LEVEL_DISTANCE_1 + LEVEL_DISTANCE_2 + LEVEL_DISTANCE_3 / 5 * (sLevel - 5)
            } else if (sLevel >= 11 && sLevel < 16) {
                //Level11,12,13,14,15 占 LEVEL_DISTANCE_4
                LEVEL_DISTANCE_1 + LEVEL_DISTANCE_2 + LEVEL_DISTANCE_3 + LEVEL_DISTANCE_4 / 5 * (sLevel - 10)
            } else if (sLevel >= 16 && sLevel < 21) {
                //Level16,17,18,19,20 占 LEVEL_DISTANCE_5
                LEVEL_DISTANCE_1 + LEVEL_DISTANCE_2 + LEVEL_DISTANCE_3 + LEVEL_DISTANCE_4 + LEVEL_DISTANCE_5 / 5 * (sLevel - 15)
            } else if (sLevel >= 21 && sLevel < 26) {
                //Level21,22,23,24,25 占 LEVEL_DISTANCE_6
                LEVEL_DISTANCE_1 + LEVEL_DISTANCE_2 + LEVEL_DISTANCE_3 + LEVEL_DISTANCE_4 + LEVEL_DISTANCE_5 + LEVEL_DISTANCE_6 / 5 * (sLevel - 20)
            } else {
                // Any level above 25, and any negative level, gives a full fill.
                1f
            }
            return endPoint
        }
    }

    fun showUnfreezeAmin() {
        // The work is posted to the main looper so this can be called from any thread. The overlay
        // is shown, and it is hidden again when the single-loop icebreaker animation ends or fails
        // to load.
        Handler(Looper.getMainLooper()).post {
            findViewById<ImageView>(R_2.id.iv_frame).visibility = View.VISIBLE
            WfGlide.load(
                findViewById<ImageView>(R_2.id.iv_frame),
                theResId = R_2.drawable.xlvs_icebreaker,
                onAnimationEndCallback = {
                    findViewById<ImageView>(R_2.id.iv_frame).letGone()
                },
                onLoadFailedCallback = {
                    findViewById<ImageView>(R_2.id.iv_frame).letGone()
                },
                loopCount = 1,
                scaleType = ImageView.ScaleType.FIT_XY
            )

        }
    }
}
