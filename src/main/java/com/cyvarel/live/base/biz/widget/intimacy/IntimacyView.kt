/*
 * Shows one intimacy relation as a card, or an empty slot when there is no relation. setData is
 * the entry point: it records the relation, switches between empty and filled layouts, and fills
 * the title, avatar and name. It then calls setBg for the artwork from IntimacyManager and
 * setTextLayer for the name style, and sets the click listener. The isNotNull flag, set on each
 * call, picks the click action. Empty cards open an invite flow or run the caller's callback;
 * filled cards open the relation zone.
 */
package com.cyvarel.live.base.biz.widget.intimacy

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyInviteSheet
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewIntimacyBinding
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySmallEffectsData

class IntimacyView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : ConstraintLayout(
    context, attr
) {
    /**
     * Inflated with this view as parent and attached at once, so the layout exists before setData
     * runs.
     */
    private var binding: XlvsViewIntimacyBinding = XlvsViewIntimacyBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var data: IntimacyRelationList.Relations? = null
    private var isHost = false
    private var onEmptyClick: (() -> Unit)? = null

    fun setOnEmptyClick(value: (() -> Unit)?) {
        onEmptyClick = value
    }
    /**
     * True when the last setData call got a null relation, despite the name; the click listener
     * reads it to choose the empty-slot action.
     */
    private var isNotNull = false

    /**
     * isPreview of null counts as not preview, because the click check compares with true.
     * targetUid is only used by the invite sheet on the empty, non-host path.
     */
    fun setData(data: IntimacyRelationList.Relations?, isHost: Boolean = false, targetUid: Long? = null, isPreview: Boolean? = false) {
        this.data = data
        this.isHost = isHost
        // Empty layout: the avatar, name and relation icon are hidden, and the placeholder icon
        // and text are shown instead. The host sees an invite prompt; others see an empty-status
        // text.
        if (data == null) {
            isNotNull = true
            binding.tvTitle.text = context.getString(R_2.string.xlvs_my_intimate)
            binding.ivHeader.visibility = View.GONE
            binding.ivEmptyIcon.visibility = View.VISIBLE
            binding.tvEmptyName.visibility = View.VISIBLE
            binding.tvName.visibility = View.GONE
            binding.ivIcon.visibility = View.GONE
            if (isHost) {
                binding.tvEmptyName.text = context.getString(R_2.string.xlvs_hy_Invite)
                binding.ivEmptyIcon.setImageResource(R_2.drawable.xlvs_ic_intimacy_wait_add_host_big)
            } else {
                binding.tvEmptyName.text = context.getString(R_2.string.xlvs_hy_relation_status_empty)
                binding.ivEmptyIcon.setImageResource(R_2.drawable.xlvs_ic_intimacy_wait_add_big)
            }
            // Clears any frame and background left by an earlier filled relation, since this view
            // may be rebound.
            binding.ivHeader.setAvatarFrame(null)
            binding.ivTitleBg.setImageResource(R_2.drawable.xlvs_bg_intimacy_view_title)
            binding.ivBg.setImageResource(R_2.drawable.xlvs_bg_intimacy_view)
        } else {
            isNotNull = false
            binding.ivHeader.visibility = View.VISIBLE
            binding.ivEmptyIcon.visibility = View.GONE
            binding.tvEmptyName.visibility = View.GONE
            binding.tvName.visibility = View.VISIBLE
            binding.ivIcon.visibility = View.VISIBLE
            // Example: config name "ABC", relation name "N" and grade_id 3 give the title "ABN
            // Lv3" when the language is not English.
            var prefix = ""
            if (data.kind_id != null && data.rank_id != null) {
                val cfg = IntimacyManager.getConfigDataById(
                    data.kind_id!!, data.rank_id!!
                )
                // The prefix is up to the first two characters of the config name. It stays empty when
                // either id is null, or when no config or name is found.
                prefix = cfg?.name?.take(2).orEmpty()
            }
            // The English title always drops the prefix, so it reads "N Lv3" in the example above.
            if (LanguageHelper.getInstance().isEn(context)) {
                binding.tvTitle.text = "${data.name} Lv${data.grade_id}"
            } else {
                binding.tvTitle.text = "$prefix${data.name} Lv${data.grade_id}"
            }

            binding.ivHeader.setAvatar(data.target_user?.avatar_url)
            binding.ivHeader.setAvatarFrame(data.target_user?.avatar_frame_url)
            binding.tvName.text = data.target_user?.name
            // Artwork and name style depend on the relation's kind and rank. Both calls run only
            // on the filled path, so an empty card keeps whatever name style it had before.
            setBg(IntimacyManager.getEffectByRelation(data))
            setTextLayer(data.kind_id,data.rank_id)
        }
        // The lambda uses this call's data, isHost and targetUid parameters, which shadow the
        // fields. Each setData call replaces the listener, so a click always acts on the latest
        // binding.
        setOnClickListener {
            if(isPreview!=true){
                if (!isNotNull) {
                    // 0 when the current user is part of the relation, otherwise 1
                    IntimacyManager.openRelationZone(context,if (data?.user?.mid == AccountManager.getInstance().currentUserId.toString() || data?.target_user?.mid == AccountManager.getInstance().currentUserId.toString()) 0 else 1,data?.user?.mid,data?.target_user?.mid)
                } else {
                    // Only the host's empty slot runs the caller's callback. Nothing happens if no
                    // callback was set.
                    if (isHost) {
                        onEmptyClick?.invoke()
                    } else {
                        // The sheet needs an activity; if none is current, the click does nothing.
                        val activity = ActivityInstanceUtils.getCurrentActivity()
                        if (activity != null) {
                            IntimacyInviteSheet(activity, targetUid,false,1,1,"profile").showOption()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each image path is passed on even when data is null. Only the animation layer is hidden
     * outright when it has no path.
     */
    fun setBg(data: IntimacySmallEffectsData?) {
        binding.ivIcon.setImagePath(data?.icon)
        binding.ivBg.setImagePath(data?.bg)
        binding.ivFrame.setImagePath(data?.frame)
        if(data?.anim == null){
            binding.ivAnim.visibility = View.GONE
        }else{
            binding.ivAnim.visibility = View.VISIBLE
            binding.ivAnim.setImagePath(data?.anim)
        }
        binding.ivTitleBg.setImagePath(data?.titleBg)
    }


    /**
     * Styles the partner's name for kinds 1 to 3 and ranks 1 to 3. Rank 1 uses a colored, non-bold
     * name with a zero-radius shadow, which removes any shadow. Rank 2 is white with a colored
     * shadow, and rank 3 is also bold.
     */
    fun setTextLayer(kindId: Int?, rankId: Int?) {
        // If either id is null, or the pair is outside the listed cases, no style is set, so the
        // name keeps its previous color, weight and shadow.
        if (rankId != null && kindId != null) {
            when (kindId) {
                1 //情侣色
                -> when (rankId) {
                    1 -> {
                        binding.tvName.setTextColor(Color.parseColor("#F26C8C"))
                        binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        binding.tvName.setShadowLayer(0f, 0f, 0f, Color.WHITE)

                    }
                    2 -> {
                        // Shadow arguments are radius 2, offset x 1 and offset y 2, in pixels; the
                        // same values appear in every rank 2 and 3 branch.
                        binding.tvName.setTextColor(context.getResources().getColor(android.R.color.white))
                        binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        binding.tvName.setShadowLayer(2f, 1f, 2f, Color.parseColor("#F25886"))

                    }
                    3 -> {
                        binding.tvName.setTextColor(context.getResources().getColor(android.R.color.white))
                        binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        binding.tvName.setShadowLayer(2f, 1f, 2f, Color.parseColor("#DA0B49"))

                    }
                }
                2 //好朋友
                -> when (rankId) {
                    1 -> {
                        binding.tvName.setTextColor(Color.parseColor("#967CFE"))
                        binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        binding.tvName.setShadowLayer(0f, 0f, 0f, Color.WHITE)

                    }
                    2 -> {
                        binding.tvName.setTextColor(context.getResources().getColor(android.R.color.white))
                        binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        binding.tvName.setShadowLayer(2f, 1f, 2f, Color.parseColor("#968CFF"))

                    }
                    3 -> {
                        binding.tvName.setTextColor(context.getResources().getColor(android.R.color.white))
                        binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        binding.tvName.setShadowLayer(2f, 1f, 2f, Color.parseColor("#4B47E5"))

                    }
                }
                3 //好基友
                -> when (rankId) {
                    1 -> {
                        binding.tvName.setTextColor(Color.parseColor("#659BFA"))
                        binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        binding.tvName.setShadowLayer(0f, 0f, 0f, Color.WHITE)

                    }
                    2 -> {
                        binding.tvName.setTextColor(context.getResources().getColor(android.R.color.white))
                        binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        binding.tvName.setShadowLayer(2f, 1f, 2f, Color.parseColor("#4980DD"))

                    }
                    3 -> {
                        binding.tvName.setTextColor(context.getResources().getColor(android.R.color.white))
                        binding.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        // Rank 3 of this kind uses the same shadow color as rank 2, so the two
                        // differ only in boldness.
                        binding.tvName.setShadowLayer(2f, 1f, 2f, Color.parseColor("#4980DD"))

                    }
                }
                else -> {}
            }
        }
    }




}
