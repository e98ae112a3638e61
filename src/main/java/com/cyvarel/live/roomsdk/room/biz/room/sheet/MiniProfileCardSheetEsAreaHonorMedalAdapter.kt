/*
 * Binds one honor-medal row of the mini profile card sheet from a WfHonorUiBean, drawing on the
 * sheet's liveUserJson for family and gift-series data. Background and title and description
 * colors come from the helper, and car and vip rows get their description rewritten. The sheet
 * renders the icon, and each row gets a new-tag badge and a click handler chosen by the item type
 * string. The vip badge depends on a DspUtils boolean that convert reads and the vip click writes,
 * so the badge stays visible until the first vip click. Gift-series rows with a positive card
 * count swap the description for an illustrated-book strip and recolor the rounded background.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.VipInfo
import com.cyvarel.live.roomsdk.bean.acct.WfHonorTypeConstant
import com.cyvarel.live.roomsdk.bean.acct.WfHonorUiBean
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.MiniProfileCardHelper
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager

/**
 * A negative lastPosition means no row is flagged as last. uiBeanNoble is passed on unchanged to
 * the noble click, and targetMemInfo is the member that the car, gift and ring-wall actions act
 * on.
 */
class MiniProfileCardSheetEsAreaHonorMedalAdapter(
    data: MutableList<WfHonorUiBean?>?,
    private val lastPosition: Int,
    private val helper: MiniProfileCardHelper.Companion,
    private val constant: WfHonorTypeConstant,
    private val sheet: MiniProfileCardSheet,
    private val targetMemInfo: MemberJson?,
    private val uiBeanNoble: WfHonorUiBean,
    resId: Int
) : BaseQuickAdapterCompat<WfHonorUiBean?, BaseViewHolder>(
    resId, data
) {
    override fun convert(holder: BaseViewHolder, item: WfHonorUiBean?) {
        // Example: with lastPosition 3, only the row at layout position 3 gets true; with -1,
        // every row gets false. The flag is used only by sheet.renderImageIcon below.
        val isLastPosition = lastPosition >= 0 && holder.layoutPosition == lastPosition
        val bgResId = helper.parseMyHonorBgRes(item, constant)
        holder.setBackgroundRes(
            RoomResources.id.clItemWfHonor,
            bgResId
        )
        val color = helper.parseMyHonorTitleColor(
            item,
            constant
        )
        holder.setText(RoomResources.id.tvTitle, item?.title)
            .setTextColor(RoomResources.id.tvTitle, color)


        val colorDesc = helper.parseMyHonorDescColor(
            item,
            constant
        )

        // The value is in epoch seconds, because it is compared with privilege.vfx.et, which is
        // read here as seconds.
        val currentTime = System.currentTimeMillis() / 1000
        var desc = item?.desc
        if (item?.type == "car") {
            // The car description is rewritten only when the item has no icon; a car row with an
            // icon keeps item.desc.
            if (item!!.icon.isNullOrEmpty()) {
                // carDesc stays empty unless at least one privilege has an expiry later than now.
                // A missing vfx or et counts as 0, which means expired. Example: expiries of 100
                // and now+3600 give the not-worn text.
                var carDesc = ""
                (item.assisted as? List<PrivilegeJson>)?.forEach { privilege ->
                    if ((privilege.vfx?.et ?: 0) > currentTime) {
                        carDesc = RoomResources.string.Profile_status_Notworn.getToLocalString()
                    }
                }
                // With no unexpired privilege, or no privilege list at all, the car-name string is
                // shown instead.
                desc = carDesc.ifEmpty {
                    RoomResources.string.Profile_info_carname.getToLocalString()
                }
            }
        } else if (item?.type == "vip") {
            // item.desc is shown only for an active VipInfo with status 1. A non-VipInfo payload
            // or any other status shows the same car-name fallback string that the car branch
            // uses.
            desc = if (item!!.assisted is VipInfo
                && (item!!.assisted as VipInfo).status == 1) {
                item.desc
            } else {
                RoomResources.string.Profile_info_carname.getToLocalString()
            }
        }

        holder.setText(RoomResources.id.tvDesc, desc)
            .setTextColor(RoomResources.id.tvDesc, colorDesc)


        sheet.renderImageIcon(holder, item, isLastPosition)

        val tvNewTag = holder.getView<TextView>(RoomResources.id.tvNewTag)

        // The tag is reset first because recycled holders can keep a visible tag from an earlier
        // item. Types other than vip and RING_WALL therefore always end up with the tag hidden.
        tvNewTag?.visibility = View.GONE
        when {
            item?.type == "vip" -> {
                // The badge shows while the flag is unset or false. The vip click below saves
                // true, so later binds hide it.
                if (!DspUtils.getBoolean(
                        sheet.activity,
                        "KEY_VIP_NEW_TAG_MINI_CARD"
                    )
                ) {
                    tvNewTag?.visibility = View.VISIBLE
                } else {
                    tvNewTag?.visibility = View.GONE
                }
            }

            item?.type == "RING_WALL" -> {
                // Whether the ring-wall badge shows is decided entirely by the helper, based on
                // targetMemInfo.
                if (MiniProfileCardHelper.shouldShowRingWallNewTag(targetMemInfo)) {
                    tvNewTag?.visibility = View.VISIBLE
                } else {
                    tvNewTag?.visibility = View.GONE
                }
            }
        }
        // The listener is replaced on every bind, so it always captures the item currently bound
        // to this holder.
        holder.getView<View>(RoomResources.id.myHonorMedal).setOnClickListener {
            when (item?.type) {
                "RING_WALL" -> {
                    // The tag is hidden on this holder straight away, and the helper is told the
                    // tag was seen. The wall that opens is for the sheet's own liveUserJson
                    // member, not targetMemInfo.
                    holder.setVisible(RoomResources.id.tvNewTag, false)
                    MiniProfileCardHelper.markRingWallNewTagShown()
                    MiniProfileCardHelper.onClickMyHonorRingWall(
                        sheet.liveUserJson.member
                    )
                }
                "GIFT_SERIES" -> {
                    helper.onClickMyHonorGiftSeries(targetMemInfo)
                }
                "GIFT_WALL" -> {
                    helper.onClickMyHonorGiftWall(targetMemInfo)
                }
                "vip" -> {
                    helper.onClickMyHonorItemVip()
                    holder.setVisible(RoomResources.id.tvNewTag, false)
                    // Saving true here is what makes the next convert leave the vip tag hidden.
                    DspUtils
                        .saveBoolean(
                            sheet.activity,
                            "KEY_VIP_NEW_TAG_MINI_CARD",
                            true
                        )

                    VipManager.clickVipEvent(
                        sheet.activity,
                        0,
                        "mini_profile"
                    )
                }
                "noble" -> {
                    helper.onClickMyHonorItemNoble(uiBeanNoble)
                }
                "car" -> {
                    // Nothing happens when the target member is null.
                    targetMemInfo?.let { helper.onClickMyHonorItemCar(it.id) }
                }
                "family" -> {
                    val familyId = sheet
                        .liveUserJson.family_info?.id
                    // A user with no family id is sent to the family-square URL. Otherwise the
                    // family page opens with family_id and from as extras. In both cases nothing
                    // opens when there is no current activity.
                    if (familyId == null) {
                        val activity = ActivityInstanceUtils.getCurrentActivity()
                        if (activity != null)
                            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                                activity,
                                ConfigManager.webUrlConfigContentJson?.family_square
                            )

                    } else {

                        val extra = HashMap<String, Any>()
                        extra["family_id"] = familyId
                        extra["from"] = "mini_profile"
                        val activity = ActivityInstanceUtils.getCurrentActivity()
                        if (activity != null) {
                            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                                activity,
                                ConfigManager.webUrlConfigContentJson?.family,
                                "mini_profile",
                                SchemeOpenUrlExtras(extMap = extra)
                            )
                        }
                    }
                }

                else -> {
                    // Any type not listed above, including null, only shows a toast.
                    ToastUtil.showShort("Click")
                }

            }
        }

        val tvDesc = holder.getView<TextView>(RoomResources.id.tvDesc)
        val llIllustratedBook = holder.getView<LinearLayout>(
            RoomResources.id.llIllustratedBook
        )
        val tvIllustratedBookNum = holder.getView<TextView>(
            RoomResources.id.tvIllustratedBookNum
        )


        val ivIllustratedBookArrow = holder.getView<ImageView>(
            RoomResources.id.ivIllustratedBookArrow
        )
        // The illustrated-book layout needs both the GIFT_SERIES type and a positive card count. A
        // count of 0 falls to the next branch.
        if (item?.type == "GIFT_SERIES" && sheet.liveUserJson.gift_series_card_count > 0) {
            val ivIllustratedBookIcon = holder.getView<ImageView>(
                RoomResources.id.ivIllustratedBookIcon
            )
            ivIllustratedBookIcon.load(url = sheet.liveUserJson.gift_series_card_icon)
            ivIllustratedBookIcon.visibility =
                if (!(sheet.liveUserJson.gift_series_card_icon.isNullOrEmpty())) View.VISIBLE else View.GONE
            // Example: a count of 5 displays "x5".
            tvIllustratedBookNum?.text = "x${sheet.liveUserJson.gift_series_card_count}"
            ivIllustratedBookArrow?.load(url = sheet.liveUserJson?.gift_series_card_arrow)
            // The gradient runs the other way in RTL layouts.
            val colors = if (RtlUtils.isRtl()) {
                // The hex fallbacks apply when the color list is null or empty. A one-element list
                // gives the same color at both ends.
                intArrayOf(
                    ColorUtil.parseColor(sheet.liveUserJson.gift_series_bg_color?.lastOrNull() ?: "#127B4BFF"),
                    ColorUtil.parseColor(sheet.liveUserJson.gift_series_bg_color?.firstOrNull() ?: "#12B69CFF")
                )
            } else {
                intArrayOf(
                    ColorUtil.parseColor(sheet.liveUserJson.gift_series_bg_color?.firstOrNull() ?: "#12B69CFF"),
                    ColorUtil.parseColor(sheet.liveUserJson.gift_series_bg_color?.lastOrNull() ?: "#127B4BFF")
                )
            }
            val filletLayout = holder.getView<FilletLabelConstraintLayout>(
                RoomResources.id.clItemWfHonor
            )
            // A holder without the fillet layout or its view model skips the recolor without
            // error.
            val fillet = filletLayout?.getFilletViewModel()
            fillet?.setColors(colors)

            val giftSeriesList =
                sheet.liveUserJson.received_gift_series_total
            // A received total of 0 or less dims the title and count with the alpha colors;
            // otherwise both use sheet.textColor. This replaces the helper title color set
            // earlier.
            val giftSeriesTextColor =
                if (giftSeriesList <= 0) RoomResources.color.xlvs_black_alpha_70.getToLocalColor() else sheet.textColor
            val giftSeriesDesColor =
                if (giftSeriesList <= 0) RoomResources.color.xlvs_black_alpha_50.getToLocalColor() else sheet.textColor
            holder.setTextColor(RoomResources.id.tvTitle, giftSeriesTextColor)
            holder.setTextColor(RoomResources.id.tvIllustratedBookNum, giftSeriesDesColor)

            // The description is hidden so the strip takes its place; the other branches set both
            // views back for recycled holders.
            tvDesc.visibility = View.GONE
            llIllustratedBook.visibility = View.VISIBLE
        } else if (item?.type == "GIFT_SERIES") {
            // A gift-series row without cards uses a fixed dark color for both texts, replacing
            // the helper colors applied above.
            holder.setTextColor(RoomResources.id.tvTitle, Color.parseColor("#161722"))
            holder.setTextColor(RoomResources.id.tvDesc, Color.parseColor("#161722"))

            tvDesc.visibility = View.VISIBLE
            llIllustratedBook.visibility = View.GONE
        } else {
            tvDesc.visibility = View.VISIBLE
            llIllustratedBook.visibility = View.GONE
        }
    }
}
