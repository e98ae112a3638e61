/*
 * Maps the IDs of the chat-list session layout to typed properties on Activity and Fragment, using
 * the same pattern as the message-notify bindings. A file-private getter on AndroidExtensionsBase
 * hands an R_2 ID and a view class to findViewByIdCached, and the public Activity and Fragment
 * getters cast their receiver and delegate to it. Five entries, stub_bg, stubLiveStatus,
 * stubOfficialIcon, stubReadStatus and stubFavorLabel, are ViewStub placeholders. The rest are
 * concrete views, including the avatar, the nickname row, the time, the content text and the
 * count.
 */
package kotlinx.android.synthetic.main.wf_chat_list_session

import android.app.Activity
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.im.biz.conversation.ui.ChatNicknameRowLayout
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Extension getters have no backing field, so every read of these properties calls
 * findViewByIdCached again, and any reuse of earlier results is up to that function. Store the
 * result in a local when a method touches the same view many times.
 */
private val AndroidExtensionsBase.clContentRoot: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clContentRoot, ConstraintLayout::class.java)

/**
 * The unchecked cast throws ClassCastException unless the Activity implements
 * AndroidExtensionsBase, and the same holds for each Fragment getter in this file.
 */
val Activity.clContentRoot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clContentRoot

val Fragment.clContentRoot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clContentRoot

/**
 * Returns the ViewStub itself, not the layout it inflates. On Android, inflate() removes the stub
 * from its parent and puts the inflated view in its place. After that, this ID names no view in
 * the hierarchy unless the stub's inflatedId reuses it, so take the inflated view from inflate()'s
 * return value.
 */
private val AndroidExtensionsBase.stub_bg: ViewStub
    get() = findViewByIdCached(this, R_2.id.stub_bg, ViewStub::class.java)

val Activity.stub_bg: ViewStub
    get() = (this as AndroidExtensionsBase).stub_bg

val Fragment.stub_bg: ViewStub
    get() = (this as AndroidExtensionsBase).stub_bg

/**
 * user_avatar is a UserAvatarView, a different ID and type from the ImageView wiv_avatar of the
 * message-notify layout.
 */
private val AndroidExtensionsBase.user_avatar: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.user_avatar, UserAvatarView::class.java)

val Activity.user_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).user_avatar

val Fragment.user_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).user_avatar

/**
 * Like stub_bg, this is a placeholder whose content appears only after inflate() is called on it.
 */
private val AndroidExtensionsBase.stubLiveStatus: ViewStub
    get() = findViewByIdCached(this, R_2.id.stubLiveStatus, ViewStub::class.java)

val Activity.stubLiveStatus: ViewStub
    get() = (this as AndroidExtensionsBase).stubLiveStatus

val Fragment.stubLiveStatus: ViewStub
    get() = (this as AndroidExtensionsBase).stubLiveStatus

private val AndroidExtensionsBase.ll_nick: ChatNicknameRowLayout
    get() = findViewByIdCached(this, R_2.id.ll_nick, ChatNicknameRowLayout::class.java)

val Activity.ll_nick: ChatNicknameRowLayout
    get() = (this as AndroidExtensionsBase).ll_nick

val Fragment.ll_nick: ChatNicknameRowLayout
    get() = (this as AndroidExtensionsBase).ll_nick

private val AndroidExtensionsBase.tv_nick: UserGradeTextLayout
    get() = findViewByIdCached(this, R_2.id.tv_nick, UserGradeTextLayout::class.java)

val Activity.tv_nick: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).tv_nick

val Fragment.tv_nick: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).tv_nick

/**
 * stubOfficialIcon, stubReadStatus and stubFavorLabel follow the same ViewStub rule as stub_bg.
 */
private val AndroidExtensionsBase.stubOfficialIcon: ViewStub
    get() = findViewByIdCached(this, R_2.id.stubOfficialIcon, ViewStub::class.java)

val Activity.stubOfficialIcon: ViewStub
    get() = (this as AndroidExtensionsBase).stubOfficialIcon

val Fragment.stubOfficialIcon: ViewStub
    get() = (this as AndroidExtensionsBase).stubOfficialIcon

private val AndroidExtensionsBase.stubReadStatus: ViewStub
    get() = findViewByIdCached(this, R_2.id.stubReadStatus, ViewStub::class.java)

val Activity.stubReadStatus: ViewStub
    get() = (this as AndroidExtensionsBase).stubReadStatus

val Fragment.stubReadStatus: ViewStub
    get() = (this as AndroidExtensionsBase).stubReadStatus

private val AndroidExtensionsBase.stubFavorLabel: ViewStub
    get() = findViewByIdCached(this, R_2.id.stubFavorLabel, ViewStub::class.java)

val Activity.stubFavorLabel: ViewStub
    get() = (this as AndroidExtensionsBase).stubFavorLabel

val Fragment.stubFavorLabel: ViewStub
    get() = (this as AndroidExtensionsBase).stubFavorLabel

private val AndroidExtensionsBase.tvServiceStatus: TextView
    get() = findViewByIdCached(this, R_2.id.tvServiceStatus, TextView::class.java)

val Activity.tvServiceStatus: TextView
    get() = (this as AndroidExtensionsBase).tvServiceStatus

val Fragment.tvServiceStatus: TextView
    get() = (this as AndroidExtensionsBase).tvServiceStatus

private val AndroidExtensionsBase.tv_time: TextView
    get() = findViewByIdCached(this, R_2.id.tv_time, TextView::class.java)

val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

private val AndroidExtensionsBase.ll_content: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_content, LinearLayout::class.java)

val Activity.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_content

val Fragment.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_content

private val AndroidExtensionsBase.iv_error: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_error, ImageView::class.java)

val Activity.iv_error: ImageView
    get() = (this as AndroidExtensionsBase).iv_error

val Fragment.iv_error: ImageView
    get() = (this as AndroidExtensionsBase).iv_error

private val AndroidExtensionsBase.tv_tip: TextView
    get() = findViewByIdCached(this, R_2.id.tv_tip, TextView::class.java)

val Activity.tv_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_tip

val Fragment.tv_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_tip

private val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, R_2.id.tv_content, TextView::class.java)

val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

/**
 * The message-notify package also declares tv_count, with the same FilletTextView type, on
 * Activity and Fragment. Because the two live in different packages, a file that imports both by
 * name gets an ambiguity and must import only one or alias it.
 */
private val AndroidExtensionsBase.tv_count: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_count, FilletTextView::class.java)

val Activity.tv_count: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_count

val Fragment.tv_count: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_count
