/*
 * Makes the child views of one layout reachable as read-only properties of an Activity or a
 * Fragment, each resolved by a same-named id from the room module's R_2.id. Each view has three
 * declarations with the same body: a private one on AndroidExtensionsBase, usable only inside this
 * file, and public ones on Activity and Fragment that first cast their receiver to
 * AndroidExtensionsBase. All three end in findViewByIdCached, called with the receiver, the id and
 * the Class of the declared type. Any Activity or Fragment that reads these properties must
 * implement AndroidExtensionsBase, or the read fails with ClassCastException. Extension properties
 * hold no field, so each read repeats the call.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_blind_dating_mic_parent

/**
 * In the private form, the receiver already is AndroidExtensionsBase, so findViewByIdCached is
 * called on it directly and this is also passed as the first argument. The same shape repeats for
 * every view below.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`bindDateHost`:com.cyvarel.live.roomsdk.room.biz.mic.DateHostMicrophoneView
    get() = findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.DateHostMicrophoneView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`bindDateHost`, com.cyvarel.live.roomsdk.room.biz.mic.DateHostMicrophoneView::class.java)

/**
 * The cast runs on each read. An Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here, before any lookup takes place.
 */
val android.app.Activity.`bindDateHost`:com.cyvarel.live.roomsdk.room.biz.mic.DateHostMicrophoneView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.DateHostMicrophoneView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`bindDateHost`, com.cyvarel.live.roomsdk.room.biz.mic.DateHostMicrophoneView::class.java)

/**
 * The Fragment itself, not a view it holds, is cast and passed on. The Fragment's own class must
 * therefore implement AndroidExtensionsBase.
 */
val androidx.fragment.app.Fragment.`bindDateHost`:com.cyvarel.live.roomsdk.room.biz.mic.DateHostMicrophoneView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.DateHostMicrophoneView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`bindDateHost`, com.cyvarel.live.roomsdk.room.biz.mic.DateHostMicrophoneView::class.java)

/**
 * The snake-case property name matches its id only because both are written out. The getter passes
 * R_2.id.live_date_title_status_view by name, so renaming either side must be done by hand.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`live_date_title_status_view`:com.cyvarel.live.roomsdk.room.biz.view.LiveDateTitleStatusView
    get() = findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.view.LiveDateTitleStatusView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`live_date_title_status_view`, com.cyvarel.live.roomsdk.room.biz.view.LiveDateTitleStatusView::class.java)

/**
 * The declared type is LiveDateTitleStatusView from the room view package, which differs from the
 * package of the microphone views in this file.
 */
val android.app.Activity.`live_date_title_status_view`:com.cyvarel.live.roomsdk.room.biz.view.LiveDateTitleStatusView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.view.LiveDateTitleStatusView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`live_date_title_status_view`, com.cyvarel.live.roomsdk.room.biz.view.LiveDateTitleStatusView::class.java)

/**
 * The Fragment form returns the same declared type, so callers on either receiver get
 * LiveDateTitleStatusView without a cast.
 */
val androidx.fragment.app.Fragment.`live_date_title_status_view`:com.cyvarel.live.roomsdk.room.biz.view.LiveDateTitleStatusView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.view.LiveDateTitleStatusView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`live_date_title_status_view`, com.cyvarel.live.roomsdk.room.biz.view.LiveDateTitleStatusView::class.java)

/**
 * The type is ConstraintLayout from androidx. The type argument and the Class argument name it
 * identically, as they do in every declaration here.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`clBlindDateCombArea`:androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`clBlindDateCombArea`, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val android.app.Activity.`clBlindDateCombArea`:androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`clBlindDateCombArea`, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val androidx.fragment.app.Fragment.`clBlindDateCombArea`:androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`clBlindDateCombArea`, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * loverContainer1 through loverContainer4 share the MicrophoneCombContainer type and body and
 * differ only in the id they pass. Adding a fifth container needs its own id in R_2.id and all
 * three declarations.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`loverContainer1`:com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer
    get() = findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`loverContainer1`, com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer::class.java)

val android.app.Activity.`loverContainer1`:com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`loverContainer1`, com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer::class.java)

/**
 * The Fragment form of the first container has the same cast precondition as every other Fragment
 * property here.
 */
val androidx.fragment.app.Fragment.`loverContainer1`:com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`loverContainer1`, com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer::class.java)

/**
 * Guideline is a ConstraintLayout helper from androidx. Its place among the lover containers here
 * is declaration order only, which has no effect on the lookup.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`guideLine`:androidx.constraintlayout.widget.Guideline
    get() = findViewByIdCached<androidx.constraintlayout.widget.Guideline>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`guideLine`, androidx.constraintlayout.widget.Guideline::class.java)

val android.app.Activity.`guideLine`:androidx.constraintlayout.widget.Guideline
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<androidx.constraintlayout.widget.Guideline>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`guideLine`, androidx.constraintlayout.widget.Guideline::class.java)

val androidx.fragment.app.Fragment.`guideLine`:androidx.constraintlayout.widget.Guideline
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<androidx.constraintlayout.widget.Guideline>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`guideLine`, androidx.constraintlayout.widget.Guideline::class.java)

/**
 * This is the same as loverContainer1 apart from the id. The Activity and Fragment forms that
 * follow differ only in their receiver.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`loverContainer2`:com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer
    get() = findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`loverContainer2`, com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer::class.java)

val android.app.Activity.`loverContainer2`:com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`loverContainer2`, com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer::class.java)

val androidx.fragment.app.Fragment.`loverContainer2`:com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`loverContainer2`, com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer::class.java)

/**
 * This third container follows the same pattern, each declaration passing R_2.id.loverContainer3.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`loverContainer3`:com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer
    get() = findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`loverContainer3`, com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer::class.java)

val android.app.Activity.`loverContainer3`:com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`loverContainer3`, com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer::class.java)

val androidx.fragment.app.Fragment.`loverContainer3`:com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`loverContainer3`, com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer::class.java)

/**
 * This fourth container is the last of the MicrophoneCombContainer group.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`loverContainer4`:com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer
    get() = findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`loverContainer4`, com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer::class.java)

val android.app.Activity.`loverContainer4`:com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`loverContainer4`, com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer::class.java)

val androidx.fragment.app.Fragment.`loverContainer4`:com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`loverContainer4`, com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer::class.java)

/**
 * flConciergeArea is typed FilletConstraintLayout from the base widget package. The declared type,
 * not the fl prefix, decides what the getter asks for.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`flConciergeArea`:com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = findViewByIdCached<com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`flConciergeArea`, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

/**
 * The Activity form, like every Activity form in this file, casts before the lookup and returns
 * the declared type directly.
 */
val android.app.Activity.`flConciergeArea`:com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`flConciergeArea`, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

val androidx.fragment.app.Fragment.`flConciergeArea`:com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`flConciergeArea`, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

/**
 * The type is a plain android.widget.LinearLayout, requested through its own id, llSingleDogArea.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`llSingleDogArea`:android.widget.LinearLayout
    get() = findViewByIdCached<android.widget.LinearLayout>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`llSingleDogArea`, android.widget.LinearLayout::class.java)

val android.app.Activity.`llSingleDogArea`:android.widget.LinearLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.widget.LinearLayout>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`llSingleDogArea`, android.widget.LinearLayout::class.java)

val androidx.fragment.app.Fragment.`llSingleDogArea`:android.widget.LinearLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.widget.LinearLayout>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`llSingleDogArea`, android.widget.LinearLayout::class.java)

/**
 * conciergeAreaTitle is the last view of this layout. Like the others, it is resolved again on
 * every read, so a caller that updates the text repeatedly can hold the TextView in a local.
 */
private val com.cytavel.kace.AndroidExtensionsBase.`conciergeAreaTitle`:android.widget.TextView
    get() = findViewByIdCached<android.widget.TextView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`conciergeAreaTitle`, android.widget.TextView::class.java)

val android.app.Activity.`conciergeAreaTitle`:android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.widget.TextView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`conciergeAreaTitle`, android.widget.TextView::class.java)

/**
 * The Fragment form of conciergeAreaTitle passes the Fragment as receiver and requires it to
 * implement AndroidExtensionsBase.
 */
val androidx.fragment.app.Fragment.`conciergeAreaTitle`:android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.widget.TextView>(
      this, com.cyvarel.live.roomsdk.room.R_2.id.`conciergeAreaTitle`, android.widget.TextView::class.java)
