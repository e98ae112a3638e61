/*
 * Supplies typed accessors for the bind-phone fast-login layout's title, reminder, phone number,
 * fast-login and bind-other-phone views. Every child follows one pattern: a private
 * AndroidExtensionsBase getter calls findViewByIdCached with the R_2 id and expected class. Public
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and forward to that
 * getter. None of the getters keeps a field, so each read repeats the call.
 */
package kotlinx.android.synthetic.main.xlvs_layout_bind_phone_fast_login

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The declared type and the class argument both name FakeBoldTextView; keep them in step if the
 * layout's widget for this id changes.
 */
private val AndroidExtensionsBase.dialog_bind_phone_tv_title: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.dialog_bind_phone_tv_title, FakeBoldTextView::class.java)

public val Activity.dialog_bind_phone_tv_title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).dialog_bind_phone_tv_title

/**
 * Same hard cast as the Activity getter: a Fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException when this is read.
 */
public val Fragment.dialog_bind_phone_tv_title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).dialog_bind_phone_tv_title

private val AndroidExtensionsBase.dialog_bind_phone_tv_reminder: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.dialog_bind_phone_tv_reminder, FakeBoldTextView::class.java)

public val Activity.dialog_bind_phone_tv_reminder: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).dialog_bind_phone_tv_reminder

public val Fragment.dialog_bind_phone_tv_reminder: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).dialog_bind_phone_tv_reminder

private val AndroidExtensionsBase.dialog_bind_phone_tv_phone_num: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_bind_phone_tv_phone_num, TextView::class.java)

public val Activity.dialog_bind_phone_tv_phone_num: TextView
    get() = (this as AndroidExtensionsBase).dialog_bind_phone_tv_phone_num

public val Fragment.dialog_bind_phone_tv_phone_num: TextView
    get() = (this as AndroidExtensionsBase).dialog_bind_phone_tv_phone_num

/**
 * The only child in this layout typed as FilletLabelTextView, so the type and class argument here
 * differ from the other four.
 */
private val AndroidExtensionsBase.dialog_bind_phone_tv_fast_login: FilletLabelTextView
    get() = findViewByIdCached(this, R_2.id.dialog_bind_phone_tv_fast_login, FilletLabelTextView::class.java)

public val Activity.dialog_bind_phone_tv_fast_login: FilletLabelTextView
    get() = (this as AndroidExtensionsBase).dialog_bind_phone_tv_fast_login

public val Fragment.dialog_bind_phone_tv_fast_login: FilletLabelTextView
    get() = (this as AndroidExtensionsBase).dialog_bind_phone_tv_fast_login

/**
 * A plain TextView, like the phone number view; only the title and reminder use FakeBoldTextView.
 */
private val AndroidExtensionsBase.dialog_bind_phone_tv_bind_other_phone: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_bind_phone_tv_bind_other_phone, TextView::class.java)

public val Activity.dialog_bind_phone_tv_bind_other_phone: TextView
    get() = (this as AndroidExtensionsBase).dialog_bind_phone_tv_bind_other_phone

public val Fragment.dialog_bind_phone_tv_bind_other_phone: TextView
    get() = (this as AndroidExtensionsBase).dialog_bind_phone_tv_bind_other_phone
