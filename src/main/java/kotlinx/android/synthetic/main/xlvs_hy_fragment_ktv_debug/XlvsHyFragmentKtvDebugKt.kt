/*
 * Gives Activity and Fragment typed access to four views: a LinearLayout, two EditTexts for score
 * input and a confirm TextView. Each public getter casts its receiver to AndroidExtensionsBase and
 * defers to a private inline getter, which calls findViewByIdCached with an id and class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_ktv_debug

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This getter is inlined into both public getters below, so the lookup runs in the caller with the
 * receiver that was already cast.
 */
private inline val AndroidExtensionsBase.card_view: LinearLayout
    get() = findViewByIdCached(this, R_2.id.card_view, LinearLayout::class.java)

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast.
 */
public val Activity.card_view: LinearLayout
    get() = (this as AndroidExtensionsBase).card_view

public val Fragment.card_view: LinearLayout
    get() = (this as AndroidExtensionsBase).card_view

private inline val AndroidExtensionsBase.etMinimumScorePerTone: EditText
    get() = findViewByIdCached(this, R_2.id.etMinimumScorePerTone, EditText::class.java)

public val Activity.etMinimumScorePerTone: EditText
    get() = (this as AndroidExtensionsBase).etMinimumScorePerTone

public val Fragment.etMinimumScorePerTone: EditText
    get() = (this as AndroidExtensionsBase).etMinimumScorePerTone

private inline val AndroidExtensionsBase.etScoreLevel: EditText
    get() = findViewByIdCached(this, R_2.id.etScoreLevel, EditText::class.java)

public val Activity.etScoreLevel: EditText
    get() = (this as AndroidExtensionsBase).etScoreLevel

public val Fragment.etScoreLevel: EditText
    get() = (this as AndroidExtensionsBase).etScoreLevel

private inline val AndroidExtensionsBase.tv_confirm: TextView
    get() = findViewByIdCached(this, R_2.id.tv_confirm, TextView::class.java)

public val Activity.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm

public val Fragment.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm
