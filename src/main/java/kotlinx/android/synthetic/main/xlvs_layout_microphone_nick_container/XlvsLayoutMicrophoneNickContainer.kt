/*
 * Gives Activity and Fragment receivers typed access to the nickname container's start frame, user
 * tag text and graded nick layout. Every view follows one pattern: a private inline accessor on
 * AndroidExtensionsBase calls findViewByIdCached, and the public Activity and Fragment getters
 * cast their receiver to AndroidExtensionsBase before delegating to it.
 */
package kotlinx.android.synthetic.main.xlvs_layout_microphone_nick_container

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Because this accessor is private and inline, its body is copied into both public getters below,
 * and it cannot be reached from other files.
 */
private inline val AndroidExtensionsBase.fl_start_ext: FrameLayout
    get() = findViewByIdCached(this, R_2.id.fl_start_ext, FrameLayout::class.java)

val Activity.fl_start_ext: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_start_ext

val Fragment.fl_start_ext: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_start_ext

private inline val AndroidExtensionsBase.tvMicUserTag: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tvMicUserTag, FilletTextView::class.java)

/**
 * A receiver that does not implement AndroidExtensionsBase fails at this cast with
 * ClassCastException.
 */
val Activity.tvMicUserTag: FilletTextView
    get() = (this as AndroidExtensionsBase).tvMicUserTag

val Fragment.tvMicUserTag: FilletTextView
    get() = (this as AndroidExtensionsBase).tvMicUserTag

/**
 * tv_mic_nick returns a UserGradeTextLayout, not a TextView, so callers work with that layout's
 * own API.
 */
private inline val AndroidExtensionsBase.tv_mic_nick: UserGradeTextLayout
    get() = findViewByIdCached(this, R_2.id.tv_mic_nick, UserGradeTextLayout::class.java)

val Activity.tv_mic_nick: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).tv_mic_nick

val Fragment.tv_mic_nick: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).tv_mic_nick
