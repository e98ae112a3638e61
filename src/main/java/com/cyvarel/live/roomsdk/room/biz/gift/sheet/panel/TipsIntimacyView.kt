/*
 * Shows a tip after a gift is chosen: either that the sender and the gift's target already share
 * the relationship rank the gift grants, or that sending it can start one. tryShow stores the
 * recipient id and starts showTarget, which fetches the current relation through IntimacyApi in
 * the view's lifecycle coroutine scope and fills the text. That result also sets actionType, which
 * the tvGo click handler in init reads to pick what to open. The recipient comes from the id
 * passed in, or otherwise from the first member selected in GiftBizHelper.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyInviteSheet
import com.cyvarel.live.base.infra.util.language.LanguageSpanHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.StringSpanParams
import com.cyvarel.live.base.infra.util.ui.StringSpanUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyTipsIntimacyViewBinding
import kotlinx.coroutines.launch

/**
 * @Description:
 * 提示是否进入亲密关系或者是发送给了亲密对象
 */
class TipsIntimacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as parent and binds to it, so the binding exists before
     * init registers the click listener.
     */
    var binding: XlvsHyTipsIntimacyViewBinding = XlvsHyTipsIntimacyViewBinding.bind(
        inflate(
            context,
            R.layout.xlvs_hy_tips_intimacy_view, this
        )
    )

    /**
     * 0 means no action, 1 opens the relation zone and 2 opens the invite sheet; only showTarget's
     * success callback sets 1 or 2.
     */
    private var actionType: Int = 0

    /**
     * Explicit gift recipient; when null, the first selected member is used instead.
     */
    private var toMid: Long? = null

    /**
     * Raised by each showTarget call so a reply from an older request can be spotted and dropped.
     */
    private var showSeq: Int = 0

    init {
        binding.tvGo.setOnClickListener {
            // Falls back to 0 when there is no recipient at all, which the positive check below
            // turns into a no-op.
            val target = toMid ?: getTargetMember()?.id ?: 0
            if (target > 0) {
                when (actionType) {
                    1 -> {
                        IntimacyManager.openRelationZone(
                            context, 0,
                            AccountManager.getInstance().currentUserId.toString(),
                            target.toString()
                        )
                    }

                    // The sheet takes its social ids from GiftBizHelper.curGift, not from the gift
                    // last passed to tryShow, and is skipped when there is no current activity.
                    2 -> {
                        ActivityInstanceUtils.getCurrentActivity()?.let {
                            IntimacyInviteSheet(
                                it,
                                target, false,
                                GiftBizHelper.curGift?.social_id,
                                GiftBizHelper.curGift?.social_rank_id
                            ).showOption()
                        }
                    }
                }
            }
        }
    }

    fun tryShow(
        giftJson: GiftJson,
        toGiftMid: Long?
    ) {
        // Reset before the request so a tap made while it is pending does nothing instead of
        // acting on the previous gift's result.
        actionType = 0
        this.toMid = toGiftMid
        setDataToView(giftJson)
    }

    private fun setDataToView(giftJson: GiftJson) {
        // Wraps a bare id in a MemberJson; with neither an id nor a selected member, the view is
        // left as it was.
        val target = toMid
            ?.let { return@let MemberJson(it) }
            ?: getTargetMember()
            ?: return
        showTarget(giftJson, target)
    }

    /**
     * 判断需要显示进入亲密关系还是已发送
     */
    private fun showTarget(giftJson: GiftJson, target: MemberJson) {
        val targetId = target.id
        // Example: two quick calls take seq 1 and 2; if reply 1 arrives last, showSeq is 2 and it
        // is ignored.
        val seq = ++showSeq
        binding.ivIcon.setImagePath(giftJson.url)
        // If no lifecycle scope is found, no request is made and only the icon changes.
        val scope = getLifecycleCoroutineScope()
        scope?.launch {
            val observable = IntimacyApi().relationGet(AccountManager.getInstance().currentUserId, targetId)
            val result = observable.getResult()
            result.onSuccess { targetIntimacy ->
                if (seq != showSeq) return@onSuccess
                // An equal rank means the pair already holds the relation this gift grants, so the
                // tip points to the relation zone.
                if (targetIntimacy?.rank == giftJson.social_rank_id) {
                    // This takes at most the first two characters of the gift name.
                    val userName = giftJson.name?.take(2)
                    // Kind 1 and any unknown kind share the same string.
                    val relation: String = when (targetIntimacy?.kind) {
                        1 -> {
                            context.getString(R.string.xlvs_relation_gm)
                        }

                        3 -> {
                            context.getString(R.string.xlvs_relation_bro)
                        }

                        2 -> {
                            context.getString(R.string.xlvs_relation_zz)
                        }

                        else -> {
                            context.getString(R.string.xlvs_relation_gm)
                        }
                    }
                    val enterName = context.getString(R.string.xlvs_tips_enter_into_relationship, "$userName $relation")
                    val spString = SpannableString(enterName)
                    // Bolds the last two characters of the formatted text, so the string must be
                    // at least two characters long.
                    spString.setSpan(
                        StyleSpan(Typeface.BOLD), enterName.length - 2,
                        enterName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvContent.text = spString
                    binding.tvGo.text = context.getString(R.string.xlvs_intimacy_zone)
                    actionType = 1
                } else {
                    val userName = giftJson.name?.take(2)
                    binding.tvContent.text = StringSpanUtils.setStringStyle(
                        context, R.string.xlvs_tips_send_gift_enter_into_relationship,
                        StringSpanParams(
                            giftJson.name.toString(),
                            StyleSpan(Typeface.BOLD)
                        ),StringSpanParams(
                            userName.toString(),
                            StyleSpan(Typeface.BOLD),
                            LanguageSpanHelper.getFixSpanIntimacyTipsStart(context),
                            LanguageSpanHelper.getFixSpanIntimacyTipsEnd(context)
                        )
                    )
                    binding.tvGo.text = context.getString(R.string.xlvs_hy_goto_detail)
                    actionType = 2
                }
            }.onError {
                // Failures only show a toast; the text and actionType stay as they were.
                ToastUtil.showShort(it.message)
            }
        }
    }

    /**
     * Returns null both when the selection list is absent and when it is empty.
     */
    private fun getTargetMember(): MemberJson? {
        val selectedMemberList = GiftBizHelper.selectedMemberList ?: return null
        return if (selectedMemberList.size > 0) {
            selectedMemberList[0]
        } else {
            null
        }
    }

}
