/*
 * Gives Fragments and Activities typed access to the views of one list item content layout, with
 * one named property per child view. Each child has three getters: a public one on Fragment, a
 * public one on Activity, and a private one on AndroidExtensionsBase. The public getters cast the
 * receiver to AndroidExtensionsBase and then call findViewByIdCached just as the private getter
 * does. Each call passes the receiver twice, along with a numeric id and a class literal. Any
 * state lives in the AndroidExtensionsBase receiver; nothing is stored in this file.
 */
package kotlinx.android.synthetic.main.wf_make_friends_rv_item_content_style_1

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardIMPlayView

/**
 * The cast uses as, so reading this on a Fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException before any lookup runs.
 */
val Fragment.includeContentStyle1: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363516,
        androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * Follows the same path as the Fragment variant with the same id, so both host kinds reach the
 * view through one shared routine.
 */
val Activity.includeContentStyle1: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363516,
        androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * No cast is needed because the receiver already has this type. Being private, it is visible only
 * inside this file.
 */
private val AndroidExtensionsBase.includeContentStyle1: ConstraintLayout
    get() = this.findViewByIdCached(this, 2131363516,
        androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * Each child's numeric id is written out in all three of its getters. Changing it in one getter
 * but not the others makes the Fragment, Activity and private paths look up different views.
 */
val Fragment.tv_name: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367118,
        com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

val Activity.tv_name: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367118,
        com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

private val AndroidExtensionsBase.tv_name: FakeBoldTextView
    get() = this.findViewByIdCached(this, 2131367118,
        com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

val Fragment.gender_layout: UserGenderView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363356,
        com.cyvarel.live.base.biz.widget.UserGenderView::class.java)

val Activity.gender_layout: UserGenderView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363356,
        com.cyvarel.live.base.biz.widget.UserGenderView::class.java)

private val AndroidExtensionsBase.gender_layout: UserGenderView
    get() = this.findViewByIdCached(this, 2131363356,
        com.cyvarel.live.base.biz.widget.UserGenderView::class.java)

/**
 * LabelView comes from the room SDK's label package, while gender_layout above uses UserGenderView
 * from the base widget package. The two properties resolve different ids and different types.
 */
val Fragment.userGenderAndVipLayout: LabelView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367557,
        com.cyvarel.live.roomsdk.common.biz.label.LabelView::class.java)

val Activity.userGenderAndVipLayout: LabelView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367557,
        com.cyvarel.live.roomsdk.common.biz.label.LabelView::class.java)

private val AndroidExtensionsBase.userGenderAndVipLayout: LabelView
    get() = this.findViewByIdCached(this, 2131367557,
        com.cyvarel.live.roomsdk.common.biz.label.LabelView::class.java)

/**
 * The VoiceCardIMPlayView is returned as found; starting or stopping playback is left to whoever
 * reads this property.
 */
val Fragment.voiceCard: VoiceCardIMPlayView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367819,
        com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardIMPlayView::class.java)

val Activity.voiceCard: VoiceCardIMPlayView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367819,
        com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardIMPlayView::class.java)

private val AndroidExtensionsBase.voiceCard: VoiceCardIMPlayView
    get() = this.findViewByIdCached(this, 2131367819,
        com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardIMPlayView::class.java)

val Fragment.scrollViewTag: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365778,
        android.widget.HorizontalScrollView::class.java)

val Activity.scrollViewTag: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365778,
        android.widget.HorizontalScrollView::class.java)

private val AndroidExtensionsBase.scrollViewTag: HorizontalScrollView
    get() = this.findViewByIdCached(this, 2131365778,
        android.widget.HorizontalScrollView::class.java)

val Fragment.llTag: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364901,
        android.widget.LinearLayout::class.java)

val Activity.llTag: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364901,
        android.widget.LinearLayout::class.java)

private val AndroidExtensionsBase.llTag: LinearLayout
    get() = this.findViewByIdCached(this, 2131364901,
        android.widget.LinearLayout::class.java)

/**
 * tv_signature is typed WfTextView and tv_name is typed FakeBoldTextView, both outside
 * android.widget. For each property, the class literal must match the declared type.
 */
val Fragment.tv_signature: WfTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367350,
        com.cyvarel.live.base.biz.widget.textview.WfTextView::class.java)

val Activity.tv_signature: WfTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367350,
        com.cyvarel.live.base.biz.widget.textview.WfTextView::class.java)

/**
 * Has the same shape as every other private getter: the receiver serves as both the object
 * searched and the host argument.
 */
private val AndroidExtensionsBase.tv_signature: WfTextView
    get() = this.findViewByIdCached(this, 2131367350,
        com.cyvarel.live.base.biz.widget.textview.WfTextView::class.java)
