/*
 * Extension properties on View that find the children of the blind-dating mic parent layout by ID.
 * Each getter passes the receiver view, an ID from RoomResources.id and the expected class to
 * KaceViewUtils.findViewById. Nothing is stored: the getters have no backing field, so every read
 * runs the lookup again on the view it is called on. Each property works only on a view whose
 * hierarchy contains that ID.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_blind_dating_mic_parent.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.DateHostMicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer
import com.cyvarel.live.roomsdk.room.biz.view.LiveDateTitleStatusView

/**
 * Expects DateHostMicrophoneView, unlike the four lover slots below, which all use
 * MicrophoneCombContainer.
 */
val View.bindDateHost: DateHostMicrophoneView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bindDateHost, DateHostMicrophoneView::class.java)

val View.live_date_title_status_view: LiveDateTitleStatusView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.live_date_title_status_view,
            LiveDateTitleStatusView::class.java)

val View.clBlindDateCombArea: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.clBlindDateCombArea, ConstraintLayout::class.java)

/**
 * loverContainer1 to loverContainer4 share one type but read four distinct IDs, so code that picks
 * a slot by number must map 1 to 4 onto these properties itself.
 */
val View.loverContainer1: MicrophoneCombContainer
    get() = KaceViewUtils.findViewById(this, RoomResources.id.loverContainer1, MicrophoneCombContainer::class.java)

val View.guideLine: Guideline
    get() = KaceViewUtils.findViewById(this, RoomResources.id.guideLine, Guideline::class.java)

val View.loverContainer2: MicrophoneCombContainer
    get() = KaceViewUtils.findViewById(this, RoomResources.id.loverContainer2, MicrophoneCombContainer::class.java)

val View.loverContainer3: MicrophoneCombContainer
    get() = KaceViewUtils.findViewById(this, RoomResources.id.loverContainer3, MicrophoneCombContainer::class.java)

val View.loverContainer4: MicrophoneCombContainer
    get() = KaceViewUtils.findViewById(this, RoomResources.id.loverContainer4, MicrophoneCombContainer::class.java)

/**
 * The class passed here is FilletConstraintLayout, while clBlindDateCombArea above passes plain
 * ConstraintLayout.
 */
val View.flConciergeArea: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.flConciergeArea, FilletConstraintLayout::class.java)

val View.llSingleDogArea: LinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.llSingleDogArea, LinearLayout::class.java)

val View.conciergeAreaTitle: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.conciergeAreaTitle, TextView::class.java)
