/*
 * Provides typed extension properties on any View that find a child view by resource id. Each
 * getter passes its receiver, one R.id constant and the expected widget class to
 * KaceViewUtils.findViewById every time it is read. None of the properties keeps state, so the
 * result depends only on the view it is called on.
 */
package kotlinx.android.synthetic.main.wf_make_friends_rv_item_content_style_1.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardIMPlayView

/**
 * The id and the class argument go together. If one is changed without the other, the lookup asks
 * for a different widget class than the declared property type.
 */
public val View.includeContentStyle1: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.includeContentStyle1, ConstraintLayout::class.java)

public val View.tv_name: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, FakeBoldTextView::class.java)

public val View.gender_layout: UserGenderView
    get() = KaceViewUtils.findViewById(this, R.id.gender_layout, UserGenderView::class.java)

/**
 * This view is looked up by its own id and typed as LabelView. It is separate from gender_layout,
 * which is a UserGenderView.
 */
public val View.userGenderAndVipLayout: LabelView
    get() = KaceViewUtils.findViewById(this, R.id.userGenderAndVipLayout, LabelView::class.java)

public val View.voiceCard: VoiceCardIMPlayView
    get() = KaceViewUtils.findViewById(this, R.id.voiceCard, VoiceCardIMPlayView::class.java)

public val View.scrollViewTag: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scrollViewTag, HorizontalScrollView::class.java)

/**
 * llTag is resolved on its own by id. The getter does not check that it sits inside scrollViewTag.
 */
public val View.llTag: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llTag, LinearLayout::class.java)

public val View.tv_signature: WfTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_signature, WfTextView::class.java)
