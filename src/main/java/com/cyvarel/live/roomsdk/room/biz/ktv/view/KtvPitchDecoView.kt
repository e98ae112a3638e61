/*
 * Draws the karaoke pitch overlay: the singer's avatar with a glow behind it, a split background
 * bar, and particle effects. Callers move the avatar up and down with onPitchYChanged, set the bar
 * split with setDotPointX, and switch the bar style with setHighLightStatus. startPlay resets all
 * of these. A ParticleSystem is built for each particle drawable when the view attaches and
 * cancelled when it detaches, so the emit-control methods only act while the view is attached.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewKtvPitchDecoBinding
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.widget.particle.ParticleSystem

class KtvPitchDecoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init, yet every later access still goes through safe calls.
     */
    private var binding: XlvsHyViewKtvPitchDecoBinding? = null

    init {
        binding = XlvsHyViewKtvPitchDecoBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        setSingerView()
    }

    /**
     * Both views get the same offset: value minus root's height, plus half the avatar's height (an
     * integer division). Example: root 200, value 150, avatar 40 gives -(200-150)+20 = -30, so
     * both move up 30 px.
     */
    fun onPitchYChanged(value: Float) {
        binding?.apply {

            wivMainSinger.translationY = -(root.height - value) + wivMainSinger.height / 2
            ivAvatarBg.translationY = -(root.height - value) + wivMainSinger.height / 2
        }
    }

    /**
     * startPercent, expected in 0..1, becomes chain weights for the two views. For example, 0.3
     * gives 0.3 to vLeftBg and 0.7 to vRightEmpty. Params of any other type are left untouched.
     */
    fun setDotPointX(startPercent: Float) {
        binding?.apply {
            (vLeftBg.layoutParams as? ConstraintLayout.LayoutParams)?.horizontalWeight =
                startPercent
            (vRightEmpty.layoutParams as? ConstraintLayout.LayoutParams)?.horizontalWeight =
                1f - startPercent
            // The weights were changed on the params in place, so a new layout pass is needed
            // before the split shows.
            vLeftBg.requestLayout()
        }
    }


    /**
     * Returns the view to its start state for a new song: avatar raised 3 dp, glow offset cleared,
     * normal background, avatar reloaded from the current KtvData.
     */
    fun startPlay() {
        binding?.apply {
            wivMainSinger.translationY = -UIUtil.dpToPx(3f).toFloat()
            ivAvatarBg.translationY = 0f

            setHighLightStatus(false)
        }
        setSingerView()
    }

    /**
     * If any link in the KtvData chain is null, null is passed as the image URI.
     */
    private fun setSingerView() {
        binding?.wivMainSinger?.setImageURI(
            KtvData.ktvDetailJson?.singer?.avatar_urls?.lowResolution
        )
    }

    /**
     * true shows the high-score background and the avatar glow. false restores the normal
     * background and sets the glow to GONE, so it takes no layout space.
     */
    fun setHighLightStatus(mInHighlightStatus: Boolean) {
        if (mInHighlightStatus) {
            binding?.vLeftBg?.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_ktv_pitch_score_high)
            binding?.ivAvatarBg?.visibility = View.VISIBLE
        } else {
            binding?.vLeftBg?.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_ktv_pitch_score_normal)
            binding?.ivAvatarBg?.visibility = View.GONE
        }
    }


    /**
     * initParticles builds one ParticleSystem per entry, so the length of this array sets how many
     * systems run.
     */
    private val mParticlesDrawableList = intArrayOf(
        RoomResources.drawable.xlvs_hy_ktv_perticle_ic_1,
        RoomResources.drawable.xlvs_hy_ktv_perticle_ic_2,
        RoomResources.drawable.xlvs_hy_ktv_perticle_ic_3,
        RoomResources.drawable.xlvs_hy_ktv_perticle_ic_4,
        RoomResources.drawable.xlvs_hy_ktv_perticle_ic_5,
        RoomResources.drawable.xlvs_hy_ktv_perticle_ic_6,
    )

    /**
     * Non-empty only while the view is attached. Before that, the emit-control methods loop over
     * nothing.
     */
    val mParticleSystems = arrayListOf<ParticleSystem>()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        initParticles()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        releaseParticles()
    }

    private fun releaseParticles() {
        HyLog.d(TAG, "releaseParticles")
        mParticleSystems.forEach {
            it.cancel()
        }
        mParticleSystems.clear()
    }


    private fun initParticles() {
        // Clearing first stops a second attach from leaving old systems running beside the new
        // ones.
        releaseParticles()
        HyLog.d(TAG, "initParticles")
        for (i in mParticlesDrawableList.indices) {
            HyLog.d(TAG, "initParticles  index:$i")
            // Each system uses this view as its parent and one drawable. All share the same
            // rotation (90–180), scale (0.7–1.3), speed (0.03–0.12), angle (270–360) and 200
            // fade-out settings.
            ParticleSystem(
                this, 3,
                resources.getDrawable(mParticlesDrawableList[i]),
                400L,
            ).apply {
                val intArray = IntArray(2)
                this@KtvPitchDecoView.getLocationInWindow(intArray)
                setRotationSpeedRange(90f, 180f)
                    .setScaleRange(0.7f, 1.3f)
                    .setSpeedModuleAndAngleRange(0.03f, 0.12f, 270, 360)
                    .setFadeOut(200L, AccelerateInterpolator())
            }.also {
                mParticleSystems.add(it)
            }
        }
    }

    /**
     * Moves every system's emitter to the same point, so all particle types come out together.
     */
    fun updateEmitPoint(x: Int, y: Int) {
        mParticleSystems.forEachIndexed { index, particleSystem ->
            particleSystem.updateEmitPoint(x, y)
        }
    }

    fun stopEmitting() {
        mParticleSystems.forEachIndexed { index, particleSystem ->
            particleSystem.stopEmitting()
        }
    }


    /**
     * Every system gets the same rate, so the total output is countPerSecend times the number of
     * drawables.
     */
    fun emit(x: Int, y: Int, countPerSecend: Int) {
        mParticleSystems.forEachIndexed { index, particleSystem ->
            particleSystem.emit(x, y, countPerSecend)
        }
    }

    fun resumeEmitting() {
        mParticleSystems.forEachIndexed { index, particleSystem ->
            particleSystem.resumeEmitting()

        }
    }

    companion object {
        private const val TAG = "KtvPitchDecoView"
    }


}
