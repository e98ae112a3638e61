/*
 * Renders one intimacy card in two modes: an invite placeholder when no relation is given, and a
 * styled relation card otherwise. Taps go to the matching caller callback. Each bind first wipes
 * the previous visual state, then fills in the text, the avatar and the remote effect images.
 * Remote images share a generation counter: clearing bumps it, and every load request and deferred
 * layout callback captures the value at creation and does nothing if it has changed since. Views
 * that are not yet measured get their images through layout listeners kept in a per-view map, so
 * each view has at most one pending listener.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySmallEffectsData
import com.cyvarel.live.roomsdk.room.R

/**
 * 亲密关系-亲密好友列表卡片
 *   承载两类状态：
 *     1. 空态：展示“邀请好友/邀请主播”引导位（根据 isHost 切换文案与图标）
 *     2. 已绑定关系：展示亲密关系等级、对方头像/昵称、关系等级标识与特效
 */
class RelationshipCloseFriendCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    // 先填充布局，下面的子 View 才能通过 findViewById 取到
    init {
        LayoutInflater.from(context).inflate(R.layout.wf_view_relationship_close_friend_card, this, true)
    }

    // 卡背景图
    private val backgroundView: ImageView = findViewById(R.id.close_friend_card_background)
    // 卡顶部称号背景图，叠在称号文字后面
    private val titleBackgroundView: ImageView = findViewById(R.id.close_friend_card_title_background)
    // 卡顶部称号文字
    private val titleView: TextView = findViewById(R.id.close_friend_card_title)
    // 卡顶左侧等级标识图标
    private val iconView: ImageView = findViewById(R.id.close_friend_card_icon)
    // 空态引导图标，绑定关系后隐藏
    private val emptyIconView: ImageView = findViewById(R.id.close_friend_card_empty_icon)
    // 卡中间头像
    private val avatarView: UserAvatarView = findViewById(R.id.close_friend_card_avatar)
    // 卡底部昵称标签
    private val nameView: TextView = findViewById(R.id.close_friend_card_name)
    // 空态引导文案，绑定关系后隐藏
    private val emptyNameView: TextView = findViewById(R.id.close_friend_card_empty_name)
    // 特效边框
    private val frameView: ImageView = findViewById(R.id.close_friend_card_frame)
    // 对应关系等级动效资源
    private val animView: ImageView = findViewById(R.id.close_friend_card_anim)

    // 缓存当前卡片绑定的关系数据，用于点击时判断是空格还是关系卡
    private var relation: IntimacyRelationList.Relations? = null
    // 尚无尺寸、等待布局完成后再加载的图片及其布局监听
    private val pendingImageLayoutListeners = mutableMapOf<ImageView, OnLayoutChangeListener>()
    // 每次重置视觉状态时递增，过期的图片加载回调与布局回调都会直接丢弃
    private var imageGeneration = 0

    /**
     * 绑定一张关系卡片（包括空格引导位）
     *
     * @param relation 关系数据；传 null 视为空格位
     * @param isHost 当前用户是否为主播，决定空格引导的文案/图标；非空格时不生效
     * @param onEmptyClick 点击空格引导位时的回调
     * @param onRelationClick 点击有值卡片时的回调
     */
    fun bind(
        relation: IntimacyRelationList.Relations?,
        isHost: Boolean,
        onEmptyClick: () -> Unit,
        onRelationClick: (IntimacyRelationList.Relations) -> Unit,
    ) {
        // Reset must run before this.relation is set and before either branch, because it bumps
        // the image generation. Loads started below capture the new value, and anything still in
        // flight from the previous bind is ignored.
        resetVisualState()
        // Stored so the click lambda reads the field at click time rather than the captured
        // parameter.
        this.relation = relation
        if (relation == null) {
            bindEmpty(isHost)
        } else {
            bindRelation(relation)
        }
        // The listener is replaced on every bind, so only the latest pair of callbacks is ever
        // invoked.
        setOnSingleClickListener {
            val current = this.relation
            if (current == null) onEmptyClick() else onRelationClick(current)
        }
    }

    /**
     * 清除异步图片和临时视觉状态，供 RecyclerView recycle 时调用。
     */
    fun resetForRecycle() {
        relation = null
        resetVisualState()
        // Removing the listener keeps a recycled card from invoking callbacks captured by its
        // previous binding.
        setOnClickListener(null)
    }

    /**
     * 渲染空格引导位
     *   策略：头像、名字、等级标识图标全部隐藏，emptyNameView 展示引导文案；
     *         emptyIconView 根据当前是否主播身份切换形象。
     */
    private fun bindEmpty(isHost: Boolean) {
        // Only static resources are used here. The remote icon, frame and animation views were
        // already cleared by resetVisualState, so no effect art from a previous card remains.
        titleView.text = context.getString(R.string.xlvs_my_intimate)
        avatarView.visibility = View.GONE
        emptyIconView.visibility = View.VISIBLE
        emptyNameView.visibility = View.VISIBLE
        nameView.visibility = View.GONE
        iconView.visibility = View.GONE

        if (isHost) {
            emptyNameView.text = context.getString(R.string.xlvs_hy_Invite)
            emptyIconView.setImageResource(R.drawable.xlvs_ic_intimacy_wait_add_host_big)
        } else {
            emptyNameView.text = context.getString(R.string.xlvs_hy_relation_status_empty)
            emptyIconView.setImageResource(R.drawable.xlvs_ic_intimacy_wait_add_big)
        }
        titleBackgroundView.setImageResource(R.drawable.xlvs_bg_intimacy_view_title)
        // 空格引导位沿用主大卡底图
        backgroundView.setImageResource(R.drawable.xlvs_bg_intimacy_view)
    }

    /**
     * 渲染已绑定关系的卡片
     *   策略：头像与昵称始终展示，name/avatar 字段为空时直接置空，不做占位/兜底。
     */
    private fun bindRelation(relation: IntimacyRelationList.Relations) {
        avatarView.visibility = View.VISIBLE
        emptyIconView.visibility = View.GONE
        emptyNameView.visibility = View.GONE
        nameView.visibility = View.VISIBLE
        iconView.visibility = View.VISIBLE

        // titleView 展示关系等级文案：
        //   1. 非英文时包含等级名称前两个字符
        //   2. 拼接关系名称
        //   3. 拼接当前等级
        val rankName = if (relation.kind_id != null && relation.rank_id != null) {
            // The config lookup only runs when both ids are present; a missing config entry or a
            // null name yields an empty prefix.
            IntimacyManager.getConfigDataById(relation.kind_id!!, relation.rank_id!!)
                ?.name?.take(2)
                ?: ""
        } else {
            ""
        }
        // Example: a config name "ABCD" gives the prefix "AB", so relation name "X" at grade 3
        // shows "ABX Lv3"; in English the prefix is dropped and it shows "X Lv3".
        titleView.text = if (LanguageHelper.getInstance().isEn(context)) {
            "${relation.name} Lv${relation.grade_id}"
        } else {
            "$rankName${relation.name} Lv${relation.grade_id}"
        }

        // 头像/头像框：复用 UserAvatarView 现有 API
        avatarView.setAvatar(relation.target_user?.avatar_url)
        // Reset already set the avatar and frame to null, so a null url here leaves them blank
        // rather than showing the previous user.
        avatarView.setAvatarFrame(relation.target_user?.avatar_frame_url)

        // 昵称：直接展示 target 的昵称字段，空时置空，不做任何占位/兜底
        nameView.text = relation.target_user?.name

        // 等级图标、卡背景、特效边框、动效与称号背景均来自该关系对应的特效数据
        setEffect(IntimacyManager.getEffectByRelation(relation))

        // Kind or rank values outside 1 to 3, or null, match no branch and keep the default
        // colour, weight and shadow applied by resetVisualState.
        setTextLayer(relation.kind_id, relation.rank_id)
    }

    /**
     * 重置复用视图状态，防止上一张卡的图片或异步回调残留到当前位置。
     */
    private fun resetVisualState() {
        // Clearing comes first so the generation bump and request cancellation happen before any
        // new load is queued.
        clearRemoteImages()
        titleView.text = null
        nameView.text = null
        emptyNameView.text = null
        // These defaults undo what applyNameStyle set for a previous relation, since setTextLayer
        // leaves the name untouched for unmatched ids.
        nameView.setTextColor(context.resources.getColor(R.color.xlvs_intimacy_main))
        nameView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        nameView.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        avatarView.setAvatar(null)
        avatarView.setAvatarFrame(null)
        // A failed animation load hides its view, so visibility is restored to a known state here
        // for every bind.
        frameView.isVisible = true
        animView.isVisible = false
    }

    /**
     * 设置关系视觉效果图（背景、等级标识图标、特效边框、动效、称号背景）。
     */
    private fun setEffect(effect: IntimacySmallEffectsData?) {
        // Icon, background and frame use hideOnFailure false: on failure they are only blanked and
        // stay visible. A null effect or a blank url skips the load, leaving the view as reset
        // left it.
        loadRemoteImage(iconView, effect?.icon, ScaleType.CENTER_CROP, hideOnFailure = false)
        loadRemoteImage(backgroundView, effect?.bg, ScaleType.CENTER_CROP, hideOnFailure = false)
        loadRemoteImage(frameView, effect?.frame, ScaleType.CENTER_CROP, hideOnFailure = false)

        // The animation view is made visible before loading, because a GONE view has no size and
        // its deferred load would never start. The failure callback hides it again.
        if (!effect?.anim.isNullOrBlank()) {
            animView.isVisible = true
            loadRemoteImage(animView, effect?.anim, ScaleType.CENTER_CROP, hideOnFailure = true)
        } else {
            animView.isVisible = false
        }

        // The title background uses FIT_XY, unlike the others, so it stretches to the view bounds.
        loadRemoteImage(titleBackgroundView, effect?.titleBg, ScaleType.FIT_XY, hideOnFailure = false)
    }

    /**
     * 取消所有后台图片请求，并在加载回调返回前忽略过期结果。
     */
    private fun clearRemoteImages() {
        // Example: if the counter was 4 it becomes 5, and any request or listener that captured 4
        // stops acting.
        imageGeneration += 1
        remoteImageViews().forEach { imageView ->
            pendingImageLayoutListeners.remove(imageView)?.let { listener ->
                imageView.removeOnLayoutChangeListener(listener)
            }
            // Clears the view's request through WfGlide, then drops the drawable so nothing from
            // the previous card stays on screen.
            WfGlide.clear(imageView.context, imageView)
            imageView.setImageDrawable(null)
        }
    }

    /**
     * 加载远程图片；View 尚无尺寸时等到布局完成后再加载。
     */
    private fun loadRemoteImage(
        imageView: ImageView,
        imageUrl: String?,
        scaleType: ScaleType,
        hideOnFailure: Boolean,
    ) {
        // A null or blank url returns without touching the view, so the view keeps the empty
        // drawable left by reset.
        if (imageUrl.isNullOrBlank()) {
            return
        }

        // Captured once per call; both the deferred start and the failure callback compare against
        // it.
        val requestGeneration = imageGeneration
        // The lambda may run later from a layout pass, so it rechecks both the size and the
        // generation, since a reset may have happened in between.
        val startLoad = {
            if (requestGeneration == imageGeneration && imageView.width > 0 && imageView.height > 0) {
                WfGlide.load(
                    imageView,
                    url = imageUrl,
                    onLoadFailedCallback = {
                        // 过期请求的失败回调直接丢弃
                        if (requestGeneration == imageGeneration) {
                            // Only a current request may blank or hide the view; a late failure
                            // from an earlier bind would otherwise wipe the new card's image.
                            imageView.setImageDrawable(null)
                            if (hideOnFailure) {
                                imageView.isVisible = false
                            }
                        }
                    },
                    scaleType = scaleType,
                )
            }
        }
        //  方案：当布局尺寸为 0 时，使用 OnLayoutChangeListener 延迟加载
        //       确保尺寸确定后再发起图片请求
        if (imageView.width > 0 && imageView.height > 0) {
            // The view is already measured, so the request starts at once and no listener is
            // registered.
            startLoad()
            return
        }

        val layoutChangeListener = object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // Layout passes that still give zero width or height are ignored, and the listener
                // stays registered for the next one.
                if (right - left <= 0 || bottom - top <= 0) {
                    return
                }
                // The listener removes itself so it starts at most one load.
                imageView.removeOnLayoutChangeListener(this)
                // The map entry is removed only if it still points to this listener, so a newer
                // listener stored for the same view is not dropped.
                if (pendingImageLayoutListeners[imageView] === this) {
                    pendingImageLayoutListeners.remove(imageView)
                }
                startLoad()
            }
        }
        // A second deferred load for the same view before layout replaces the first, so only the
        // latest url is requested once the view gets a size.
        pendingImageLayoutListeners[imageView]?.let { oldListener ->
            imageView.removeOnLayoutChangeListener(oldListener)
        }
        pendingImageLayoutListeners[imageView] = layoutChangeListener
        imageView.addOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * 返回复用时需要统一取消/清理的图片 View 集合。
     */
    private fun remoteImageViews(): Array<ImageView> {
        // The avatar is not in this list; its images are reset through setAvatar and
        // setAvatarFrame instead.
        return arrayOf(
            backgroundView,
            titleBackgroundView,
            iconView,
            frameView,
            animView,
        )
    }

    /**
     * 根据关系类型（kindId）与等级（rankId）设置昵称的文字颜色、字重与阴影。
     */
    private fun setTextLayer(kindId: Int?, rankId: Int?) {
        // Within each kind, rank 1 gives a coloured name with no shadow, and ranks 2 and 3 give a
        // white name with a shadow. Rank 3 is also bold.
        when (kindId) {
            1 -> when (rankId) {
                1 -> {
                    applyNameStyle(textColor = "#F26C8C", textStyle = Typeface.NORMAL)
                }

                2 -> {
                    applyNameStyle(
                        textColor = "#FFFFFF",
                        textStyle = Typeface.NORMAL,
                        shadowColor = "#F25886",
                    )
                }

                3 -> {
                    applyNameStyle(
                        textColor = "#FFFFFF",
                        textStyle = Typeface.BOLD,
                        shadowColor = "#DA0B49",
                    )
                }
            }

            2 -> when (rankId) {
                1 -> {
                    applyNameStyle(textColor = "#967CFE", textStyle = Typeface.NORMAL)
                }

                2 -> {
                    applyNameStyle(
                        textColor = "#FFFFFF",
                        textStyle = Typeface.NORMAL,
                        shadowColor = "#968CFF",
                    )
                }

                3 -> {
                    applyNameStyle(
                        textColor = "#FFFFFF",
                        textStyle = Typeface.BOLD,
                        shadowColor = "#4B47E5",
                    )
                }
            }

            3 -> when (rankId) {
                1 ->
                    applyNameStyle(textColor = "#659BFA", textStyle = Typeface.NORMAL)

                2 -> {
                    applyNameStyle(
                        textColor = "#FFFFFF",
                        textStyle = Typeface.NORMAL,
                        shadowColor = "#4980DD",
                    )
                }

                3 -> {
                    applyNameStyle(
                        textColor = "#FFFFFF",
                        textStyle = Typeface.BOLD,
                        shadowColor = "#4980DD",
                    )
                }
            }
        }
    }


    /**
     * 设置昵称的文字颜色和阴影样式。
     */
    private fun applyNameStyle(
        textColor: String,
        textStyle: Int,
        shadowColor: String? = null,
    ) {
        // Color.parseColor throws IllegalArgumentException on a malformed string; every caller
        // here passes a fixed #RRGGBB literal.
        nameView.setTextColor(Color.parseColor(textColor))
        nameView.typeface = Typeface.defaultFromStyle(textStyle)
        if (shadowColor == null) {
            nameView.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        } else {
            // Shadow radius 2, offset 1 to the right and 2 down, in pixels. The null branch above
            // uses radius 0, which removes the shadow.
            nameView.setShadowLayer(2f, 1f, 2f, Color.parseColor(shadowColor))
        }
    }

    /**
     * 跳转到对应关系的空间详情；当前用户不在该关系中时 type 为 1。
     */
    private fun openRelationZone(relation: IntimacyRelationList.Relations) {
        val accountHelper = AccountManager.getInstance()
        // The id is converted to a string so it can be compared with the mid fields of both sides
        // of the relation.
        val userId = accountHelper.currentUserId.toString()

        // isGuest is 1 when the current user is neither side. For example, mids "7" and "9" with
        // current id "5" give 1, while a match on either side gives 0.
        IntimacyManager.openRelationZone(
            context = context,
            isGuest = if (relation.user?.mid != userId && relation.target_user?.mid != userId) 1 else 0,
            mid = relation.user?.mid,
            targetMid = relation.target_user?.mid
        )
    }
}
