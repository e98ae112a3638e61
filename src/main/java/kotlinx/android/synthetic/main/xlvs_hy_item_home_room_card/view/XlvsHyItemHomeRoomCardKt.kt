/*
 * Exposes the views of a room card layout as read-only extension properties on View, so code that
 * holds an inflated card can write view.tv_room_name instead of doing the lookup itself. Every
 * getter passes its receiver, an id from RoomResources.id and the expected class to
 * KaceViewUtils.findViewById. The getter body runs again on every read. No property keeps state or
 * has a setter.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_home_room_card.view

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.family.FamilyLabelView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.RatioImageView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The class argument and the declared property type both name CardView, so if the view's type
 * changes in the layout, both must change together.
 */
val View.card_view: CardView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.card_view, CardView::class.java)
/**
 * This iv_cover is a RatioImageView. The play-together card file declares a property with the same
 * name over the same RoomResources.id.iv_cover, typed AvatarView. The two do not clash because
 * they live in different packages, so the caller's import decides which one is used.
 */
val View.iv_cover: RatioImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_cover, RatioImageView::class.java)
val View.viewBottomMask: View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.viewBottomMask, View::class.java)
val View.iv_cover_border: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_cover_border, ImageView::class.java)
val View.iv_tag: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_tag, ImageView::class.java)
val View.view_tag_mask: View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.view_tag_mask, View::class.java)
val View.tv_room_type: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_room_type, TextView::class.java)
val View.tv_room_tag_1: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_room_tag_1, TextView::class.java)
/**
 * This is typed as the ViewStub itself. It can only be found while the stub is still in the view
 * tree, because ViewStub.inflate() removes the stub from its parent.
 */
val View.anim_view_voice_stub: ViewStub
    get() = KaceViewUtils.findViewById(this, RoomResources.id.anim_view_voice_stub, ViewStub::class.java)
val View.tv_pk: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_pk, TextView::class.java)
val View.fllTemplateInfo: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.fllTemplateInfo, FilletLinearLayout::class.java)
val View.ivTemplateIcon: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ivTemplateIcon, ImageView::class.java)
val View.tvTemplateName: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvTemplateName, TextView::class.java)
val View.tv_member_count: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_member_count, TextView::class.java)
val View.tvNotStartedTag: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvNotStartedTag, TextView::class.java)
val View.iv_lock: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_lock, ImageView::class.java)
val View.family_label: FamilyLabelView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.family_label, FamilyLabelView::class.java)
val View.tv_room_name: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_room_name, TextView::class.java)
/**
 * Like every property here, this repeats the lookup on each read, so code that touches the same
 * view many times during one bind can keep it in a local.
 */
val View.iv_red_pack: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_red_pack, ImageView::class.java)
