/*
 * Exposes six views of the chat-settings screen, from the root LinearLayout down to an AppSwitch,
 * as extension properties on Activity and Fragment. Each public getter casts its receiver to
 * AndroidExtensionsBase and reads a private inline property, which calls findViewByIdCached with a
 * fixed id and the expected class, so that call is inlined into the public getter. The Activity
 * and Fragment sets differ only in receiver type and perform the same lookups.
 */
package kotlinx.android.synthetic.main.activity_chat_setting

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

// Cached lookups on the extensions base; inlined into the Activity and Fragment accessors below.
private inline val AndroidExtensionsBase.rootView: LinearLayout
    get() = findViewByIdCached(this, 2131365699, LinearLayout::class.java)

/**
 * Same id as titleView in the black-list and chat-log accessors.
 */
private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

private inline val AndroidExtensionsBase.enter_key_newline_container: ConstraintLayout
    get() = findViewByIdCached(this, 2131362769, ConstraintLayout::class.java)

/**
 * Paired with the _desc property below, whose id 2131366989 is one higher.
 */
private inline val AndroidExtensionsBase.tv_independent_send_button: TextView
    get() = findViewByIdCached(this, 2131366988, TextView::class.java)

private inline val AndroidExtensionsBase.tv_independent_send_button_desc: TextView
    get() = findViewByIdCached(this, 2131366989, TextView::class.java)

/**
 * Typed as AppSwitch, the same widget class used for the chat-log switch.
 */
private inline val AndroidExtensionsBase.switch_enter_key_newline: AppSwitch
    get() = findViewByIdCached(this, 2131365975, AppSwitch::class.java)

/**
 * Throws ClassCastException if the activity does not implement AndroidExtensionsBase, before any
 * lookup runs.
 */
public val Activity.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Activity.enter_key_newline_container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).enter_key_newline_container

public val Activity.tv_independent_send_button: TextView
    get() = (this as AndroidExtensionsBase).tv_independent_send_button

public val Activity.tv_independent_send_button_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_independent_send_button_desc

public val Activity.switch_enter_key_newline: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_enter_key_newline

/**
 * The Fragment itself, not its host activity, must implement AndroidExtensionsBase for this cast
 * to succeed.
 */
public val Fragment.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Fragment.enter_key_newline_container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).enter_key_newline_container

public val Fragment.tv_independent_send_button: TextView
    get() = (this as AndroidExtensionsBase).tv_independent_send_button

public val Fragment.tv_independent_send_button_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_independent_send_button_desc

public val Fragment.switch_enter_key_newline: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_enter_key_newline
