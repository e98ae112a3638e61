/*
 * A red-envelope claim button whose look and clickability come from two independent inputs:
 * setButtonStyle sets or clears bit 1 of canClick (condition satisfied) and setCd sets or clears
 * bit 2 (cooldown finished). A tap reaches onRobClickListener only while both bits are set, giving
 * the value 3. Whichever setter completes that value starts the animated background through
 * showOpenAnim. setButtonStyle first hides and clears that background, so restyling lets the
 * animation load again. The two setters can be called in either order.
 */
package com.cyvarel.live.roomsdk.room.biz.family

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewRedEnvRobButtonBinding
import com.cyvarel.live.util.log.HyLog
import java.util.Locale

/**
 * 红包领取
 */
class RedEnvRobButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding =
        XlvsViewRedEnvRobButtonBinding.inflate(LayoutInflater.from(context), this, true)

    // bit 1: condition satisfied, bit 2: cooldown finished; clickable when both are set
    private var canClick = 0

    init {
        setOnClickListener {
            // Both bits are needed, e.g. satisfied but still cooling down gives 1, so the tap is
            // ignored.
            if (canClick == 3) {
                //可以点击
                onRobClickListener?.onRobClick()
            }
        }
    }

    /**
     * type 2 selects the second drawable set with the main family color, and any other type uses
     * the default set with red text. The background is hidden first so that showOpenAnim's
     * visibility check lets it reload.
     */
    fun setButtonStyle(isSatisfy: Boolean, type: Int) {
        binding.ivBg.visibility = View.GONE
        WfGlide.clear(context, binding.ivBg)
        when (type) {
            2 -> {
                when (isSatisfy) {
                    true -> {
                        binding.ivButton.setImageResource(R_2.drawable.xlvs_bg_btn_red_env2)
                        binding.ivButtonContent.setImageResource(R_2.drawable.xlvs_bg_btn_red_env_text2)
                        binding.tvButtonContent.setTextColor(context.resources.getColor(R_2.color.xlvs_family_main))
                        canClick = canClick or 1
                        HyLog.d("mmp", "aaaaaa  $canClick")
                        if (canClick == 3) {
                            showOpenAnim()
                        }
                    }

                    false -> {
                        binding.ivButton.setImageResource(R_2.drawable.xlvs_bg_btn_red_env_unclick2)
                        binding.ivButtonContent.setImageResource(R_2.drawable.xlvs_bg_btn_red_env_unclick_text)
                        binding.tvButtonContent.setTextColor(context.resources.getColor(R_2.color.xlvs_font_grey_60))
                        // Clears bit 1 and keeps bit 2, e.g. 3 gives (3 or 1) xor 1 = 2, and 2
                        // gives 3 xor 1 = 2.
                        canClick = (canClick or 1) xor 1
                    }
                }
            }

            else -> {

                when (isSatisfy) {
                    true -> {
                        binding.ivButton.setImageResource(R_2.drawable.xlvs_bg_btn_red_env)
                        binding.ivButtonContent.setImageResource(R_2.drawable.xlvs_bg_btn_red_env_text)
                        binding.tvButtonContent.setTextColor(context.resources.getColor(R_2.color.xlvs_auxiliary_red))
                        canClick = canClick or 1
                        if (canClick == 3) {
                            showOpenAnim()
                        }
                    }

                    false -> {
                        binding.ivButton.setImageResource(R_2.drawable.xlvs_bg_btn_red_env_unclick)
                        binding.ivButtonContent.setImageResource(R_2.drawable.xlvs_bg_btn_red_env_unclick_text)
                        binding.tvButtonContent.setTextColor(context.resources.getColor(R_2.color.xlvs_font_grey_60))
                        canClick = (canClick or 1) xor 1
                    }
                }
            }
        }
    }

    /**
     * A null or non-positive time means the cooldown is over. Otherwise the countdown text
     * replaces the content image.
     */
    fun setCd(time: Long?) {
        if (time != null && time > 0) {
            binding.ivButtonContent.visibility = View.GONE
            binding.tvButtonContent.visibility = View.VISIBLE
            binding.tvButtonContent.text =
                context.getString(R_2.string.family_packet_op25, getTimeShow(time))
            // Clears bit 2 and keeps bit 1, e.g. 3 gives 1, and 1 gives 3 xor 2 = 1.
            canClick = (canClick or 2) xor 2
        } else {
            binding.ivButtonContent.visibility = View.VISIBLE
            binding.tvButtonContent.visibility = View.GONE
            canClick = canClick or 2
            if (canClick == 3) {
                showOpenAnim()
            }
        }
    }

    private fun showOpenAnim() {
        // This guard stops repeated setter calls that reach 3 from restarting the animation while
        // it is already shown.
        if (binding.ivBg.visibility == View.GONE) {
            binding.ivBg.visibility = View.VISIBLE
            WfGlide.load(binding.ivBg, R_2.drawable.xlvs_anim_redenv_can_open)
        }
    }

    private fun getTimeShow(time: Long): String {
        // Splits time into minutes and seconds, e.g. 125 gives "02:05". Values of 6000 or more
        // give a three-digit first field.
        return String.format(Locale.ENGLISH, "%02d:%02d", time / 60, time % 60)
    }


    /**
     * Invoked only from the click handler, and only when canClick is 3.
     */
    var onRobClickListener: OnRobClickListener? = null

    interface OnRobClickListener {
        fun onRobClick()
    }
}
