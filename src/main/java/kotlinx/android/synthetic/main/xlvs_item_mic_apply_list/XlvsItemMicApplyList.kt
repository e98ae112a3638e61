/*
 * Gives an Activity or Fragment six view properties keyed by R_2.id constants. For each id, a
 * private AndroidExtensionsBase property does the work through findViewByIdCached. The public
 * Activity and Fragment properties only cast their receiver to AndroidExtensionsBase and forward
 * to it, so each id has one lookup path. The receiver must implement AndroidExtensionsBase;
 * otherwise the cast throws ClassCastException when the property is read.
 */
package kotlinx.android.synthetic.main.xlvs_item_mic_apply_list

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * No type is written here, so this property and both of its public wrappers take whatever type
 * findViewByIdCached returns for the TextView class argument.
 */
private val AndroidExtensionsBase.tv_num
    get() = findViewByIdCached(this, R_2.id.tv_num, TextView::class.java)

/**
 * This is an unchecked cast: an Activity that does not implement AndroidExtensionsBase fails here
 * when the property is read, not at compile time.
 */
public val Activity.tv_num
    get() = (this as AndroidExtensionsBase).tv_num

public val Fragment.tv_num
    get() = (this as AndroidExtensionsBase).tv_num

private val AndroidExtensionsBase.iv_header
    get() = findViewByIdCached(this, R_2.id.iv_header, UserAvatarView::class.java)

public val Activity.iv_header
    get() = (this as AndroidExtensionsBase).iv_header

public val Fragment.iv_header
    get() = (this as AndroidExtensionsBase).iv_header

private val AndroidExtensionsBase.tv_agree
    get() = findViewByIdCached(this, R_2.id.tv_agree, FilletTextView::class.java)

public val Activity.tv_agree
    get() = (this as AndroidExtensionsBase).tv_agree

public val Fragment.tv_agree
    get() = (this as AndroidExtensionsBase).tv_agree

private val AndroidExtensionsBase.tv_reject
    get() = findViewByIdCached(this, R_2.id.tv_reject, FilletTextView::class.java)

public val Activity.tv_reject
    get() = (this as AndroidExtensionsBase).tv_reject

public val Fragment.tv_reject
    get() = (this as AndroidExtensionsBase).tv_reject

private val AndroidExtensionsBase.tv_name
    get() = findViewByIdCached(this, R_2.id.tv_name, FakeBoldTextView::class.java)

public val Activity.tv_name
    get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name
    get() = (this as AndroidExtensionsBase).tv_name

private val AndroidExtensionsBase.user_gender_and_vip
    get() = findViewByIdCached(this, R_2.id.user_gender_and_vip, LabelView::class.java)

public val Activity.user_gender_and_vip
    get() = (this as AndroidExtensionsBase).user_gender_and_vip

public val Fragment.user_gender_and_vip
    get() = (this as AndroidExtensionsBase).user_gender_and_vip
