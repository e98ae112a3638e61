/*
 * Gives an Activity or Fragment access to the widgets of the voice card record screen as extension
 * properties. For each widget, a private property on AndroidExtensionsBase does the lookup through
 * findViewByIdCached, passing the receiver, an R_2 id and the expected class. Two public
 * properties, one for Activity and one for Fragment, cast their receiver to AndroidExtensionsBase
 * and delegate to that private property. The host class must therefore implement
 * AndroidExtensionsBase for any of these reads to succeed.
 */
package kotlinx.android.synthetic.main.activity_voice_card_record

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.common.biz.R_2
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardRecordProgressView
import com.cyvarel.live.util.statusbar.StatusBarHeightPlaceholder

/**
 * This property is private, so only the Activity and Fragment wrappers in this file reach it. Both
 * receiver types share this single lookup on R_2.id.rootView.
 */
private val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)

/**
 * The cast gives the expression the static type AndroidExtensionsBase, which selects the private
 * property above. Without the cast, this.rootView would resolve to this same getter and recurse.
 * An Activity that does not implement AndroidExtensionsBase makes the cast throw
 * ClassCastException.
 */
public val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * The cast is applied to the Fragment object itself, so the Fragment class, not its host Activity,
 * must implement AndroidExtensionsBase.
 */
public val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

private val AndroidExtensionsBase.status_bar_height_placeholder: StatusBarHeightPlaceholder
    get() = findViewByIdCached(this, R_2.id.status_bar_height_placeholder, StatusBarHeightPlaceholder::class.java)

public val Activity.status_bar_height_placeholder: StatusBarHeightPlaceholder
    get() = (this as AndroidExtensionsBase).status_bar_height_placeholder

public val Fragment.status_bar_height_placeholder: StatusBarHeightPlaceholder
    get() = (this as AndroidExtensionsBase).status_bar_height_placeholder

private val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * Every widget repeats the same three-property pattern. Adding a widget means adding the private
 * lookup and both public wrappers, with the id and class matching the layout.
 */
private val AndroidExtensionsBase.voiceCardTitle: TextView
    get() = findViewByIdCached(this, R_2.id.voiceCardTitle, TextView::class.java)

public val Activity.voiceCardTitle: TextView
    get() = (this as AndroidExtensionsBase).voiceCardTitle

public val Fragment.voiceCardTitle: TextView
    get() = (this as AndroidExtensionsBase).voiceCardTitle

private val AndroidExtensionsBase.backgroundView: ImageView
    get() = findViewByIdCached(this, R_2.id.backgroundView, ImageView::class.java)

public val Activity.backgroundView: ImageView
    get() = (this as AndroidExtensionsBase).backgroundView

public val Fragment.backgroundView: ImageView
    get() = (this as AndroidExtensionsBase).backgroundView

private val AndroidExtensionsBase.tvVoiceCardContent: TextView
    get() = findViewByIdCached(this, R_2.id.tvVoiceCardContent, TextView::class.java)

public val Activity.tvVoiceCardContent: TextView
    get() = (this as AndroidExtensionsBase).tvVoiceCardContent

public val Fragment.tvVoiceCardContent: TextView
    get() = (this as AndroidExtensionsBase).tvVoiceCardContent

private val AndroidExtensionsBase.ivVoiceCardSwitch: ImageView
    get() = findViewByIdCached(this, R_2.id.ivVoiceCardSwitch, ImageView::class.java)

public val Activity.ivVoiceCardSwitch: ImageView
    get() = (this as AndroidExtensionsBase).ivVoiceCardSwitch

public val Fragment.ivVoiceCardSwitch: ImageView
    get() = (this as AndroidExtensionsBase).ivVoiceCardSwitch

private val AndroidExtensionsBase.tvVoiceCardUpload: TextView
    get() = findViewByIdCached(this, R_2.id.tvVoiceCardUpload, TextView::class.java)

public val Activity.tvVoiceCardUpload: TextView
    get() = (this as AndroidExtensionsBase).tvVoiceCardUpload

public val Fragment.tvVoiceCardUpload: TextView
    get() = (this as AndroidExtensionsBase).tvVoiceCardUpload

private val AndroidExtensionsBase.tvVoiceCardDesc: TextView
    get() = findViewByIdCached(this, R_2.id.tvVoiceCardDesc, TextView::class.java)

public val Activity.tvVoiceCardDesc: TextView
    get() = (this as AndroidExtensionsBase).tvVoiceCardDesc

public val Fragment.tvVoiceCardDesc: TextView
    get() = (this as AndroidExtensionsBase).tvVoiceCardDesc

private val AndroidExtensionsBase.ivVoiceCardAction: ImageView
    get() = findViewByIdCached(this, R_2.id.ivVoiceCardAction, ImageView::class.java)

public val Activity.ivVoiceCardAction: ImageView
    get() = (this as AndroidExtensionsBase).ivVoiceCardAction

public val Fragment.ivVoiceCardAction: ImageView
    get() = (this as AndroidExtensionsBase).ivVoiceCardAction

/**
 * The class argument is VoiceCardRecordProgressView, so this argument and the property type must
 * change together if the widget type changes.
 */
private val AndroidExtensionsBase.voiceCardRecordProgress: VoiceCardRecordProgressView
    get() = findViewByIdCached(this, R_2.id.voiceCardRecordProgress, VoiceCardRecordProgressView::class.java)

public val Activity.voiceCardRecordProgress: VoiceCardRecordProgressView
    get() = (this as AndroidExtensionsBase).voiceCardRecordProgress

public val Fragment.voiceCardRecordProgress: VoiceCardRecordProgressView
    get() = (this as AndroidExtensionsBase).voiceCardRecordProgress

private val AndroidExtensionsBase.ivVoiceCardSave: ImageView
    get() = findViewByIdCached(this, R_2.id.ivVoiceCardSave, ImageView::class.java)

public val Activity.ivVoiceCardSave: ImageView
    get() = (this as AndroidExtensionsBase).ivVoiceCardSave

public val Fragment.ivVoiceCardSave: ImageView
    get() = (this as AndroidExtensionsBase).ivVoiceCardSave

private val AndroidExtensionsBase.ivVoiceCardReRecord: ImageView
    get() = findViewByIdCached(this, R_2.id.ivVoiceCardReRecord, ImageView::class.java)

public val Activity.ivVoiceCardReRecord: ImageView
    get() = (this as AndroidExtensionsBase).ivVoiceCardReRecord

public val Fragment.ivVoiceCardReRecord: ImageView
    get() = (this as AndroidExtensionsBase).ivVoiceCardReRecord

/**
 * The public getters for this widget do no lookup of their own. They return exactly what the
 * private property yields from findViewByIdCached.
 */
private val AndroidExtensionsBase.tvVoiceCardRecordTime: TextView
    get() = findViewByIdCached(this, R_2.id.tvVoiceCardRecordTime, TextView::class.java)

public val Activity.tvVoiceCardRecordTime: TextView
    get() = (this as AndroidExtensionsBase).tvVoiceCardRecordTime

public val Fragment.tvVoiceCardRecordTime: TextView
    get() = (this as AndroidExtensionsBase).tvVoiceCardRecordTime
