/*
 * Draws one PK contributor seat with a seat image, an MVP badge and an avatar. Callers pick the
 * side and image with setImageResource, then push data with setData. setData skips redrawing when
 * the contributor's mvp, avatar and mid match the last shown data. A tap requests the PK user list
 * for the current room and pk_id, with side 0 for red and 1 otherwise, and opens PkUserSheet with
 * the result. The click reads pk_info and isRed when it fires, so the latest values set are the
 * ones used.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.infra.util.rxjava.bindLifecycle
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.room.PkContributorInfoJson
import com.cyvarel.live.roomsdk.bean.room.PkInfoJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.pk.PkUserSheet
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

class PkBossSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attrs, style) {

    /**
     * Last contributor shown, compared with incoming data in setData to decide whether the views
     * need refreshing.
     */
    var pkContributorInfo: PkContributorInfoJson? = null
    var pk_info: PkInfoJson? = null

    /**
     * Set only through setImageResource; the click handler turns it into the side argument for
     * pkUserList.
     */
    var isRed: Boolean = false

    init {
        inflate(context, R_2.layout.xlvs_layout_boss_seat, this)

        setOnClickListener {
            // Rapid repeated taps, as judged by FastClickUtils, send no request.
            if (FastClickUtils.isNotFastClick()) {
                ApiServiceUtil.gLiveRoomApi.pkUserList(
                    RoomData.roomIdV3,
                    pk_info?.pk_id,
                    if (isRed) 0 else 1
                ).bindLifecycle(context).mainThread().progressSubscribe(
                    onNext = { pkUserJson ->
                        pkUserJson?.run {
                            // The view's context must be an Activity, because the sheet is built
                            // from it.
                            PkUserSheet(
                                context as Activity,
                                pkUserJson,
                                this@PkBossSeatView.isRed
                            ).showOption()
                        }
                    },
                    context = context
                )
            }
        }
    }

    fun setImageResource(resId: Int, isRed: Boolean) {
        this.isRed = isRed
        findViewById<ImageView>(R_2.id.iv_boss_seat).run {
            setImageResource(resId)
        }
    }

    fun setData(
        pk_info: PkInfoJson?,
        data: PkContributorInfoJson?
    ) {
        this@PkBossSeatView.pk_info = pk_info
        // pk_info is already updated above; unchanged data still replaces the stored reference, so
        // later comparisons use the newest object.
        if (isSameContributorInfo(pkContributorInfo, data)) {
            this.pkContributorInfo = data
            return
        }

        this.pkContributorInfo = data

        // Null data or an mvp that is not true hides the badge; INVISIBLE keeps its layout space.
        if (pkContributorInfo?.mvp == true) {
            findViewById<ImageView>(R_2.id.iv_boss_seat_mvp).run {
                visibility = VISIBLE
            }
        } else {
            findViewById<ImageView>(R_2.id.iv_boss_seat_mvp).run {
                visibility = INVISIBLE
            }
        }

        // The avatar shows only for a non-empty avatar string; null data or an empty string hides
        // it.
        if (!pkContributorInfo?.avatar.isNullOrEmpty()) {
            findViewById<AvatarView>(R_2.id.anim_avatar).run {
                visibility = VISIBLE
            }
            findViewById<AvatarView>(R_2.id.anim_avatar).run {
                setAvatar(pkContributorInfo?.avatar)
            }
        } else {
            findViewById<AvatarView>(R_2.id.anim_avatar).run {
                visibility = INVISIBLE
            }
        }
    }

    private fun isSameContributorInfo(
        oldData: PkContributorInfoJson?,
        newData: PkContributorInfoJson?
    ): Boolean {
        // Both null, or equal by ==, counts as the same; otherwise mvp, avatar and mid must all
        // match, so the same mid with a new avatar returns false and redraws.
        return oldData == newData
                || (oldData != null && newData != null
                && oldData.mvp == newData.mvp
                && oldData.avatar == newData.avatar
                && oldData.mid == newData.mid)
    }
}
