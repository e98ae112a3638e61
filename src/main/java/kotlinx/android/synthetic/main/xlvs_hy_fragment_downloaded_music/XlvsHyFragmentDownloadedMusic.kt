/*
 * Gives Activity and Fragment receivers typed access to views of the downloaded-music screen. Each
 * view has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with a
 * room-module R_2 id and class. Each view also has two public getters, one for Activity and one
 * for Fragment, that cast the receiver and forward to that getter. Because the private getter is
 * inline, its body is copied into both public getters, while the id and class are still written
 * once in the source.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_downloaded_music

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private inline val AndroidExtensionsBase.tv_input: AppCompatTextView
    get() = findViewByIdCached(this, R_2.id.tv_input, AppCompatTextView::class.java)

/**
 * The as cast throws ClassCastException at runtime if this Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.tv_input: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_input

/**
 * The Fragment variant resolves to the same private getter, so it can never disagree with the
 * Activity variant about the id or the view class.
 */
public val Fragment.tv_input: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_input

private inline val AndroidExtensionsBase.tv_title_desc: AppCompatTextView
    get() = findViewByIdCached(this, R_2.id.tv_title_desc, AppCompatTextView::class.java)

public val Activity.tv_title_desc: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_title_desc

public val Fragment.tv_title_desc: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_title_desc

/**
 * Only returns the view; filling in the count text is left to the caller.
 */
private inline val AndroidExtensionsBase.tv_local_music_num: AppCompatTextView
    get() = findViewByIdCached(this, R_2.id.tv_local_music_num, AppCompatTextView::class.java)

public val Activity.tv_local_music_num: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_local_music_num

public val Fragment.tv_local_music_num: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_local_music_num

private inline val AndroidExtensionsBase.tv_anchor_1: AppCompatTextView
    get() = findViewByIdCached(this, R_2.id.tv_anchor_1, AppCompatTextView::class.java)

public val Activity.tv_anchor_1: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_anchor_1

public val Fragment.tv_anchor_1: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_anchor_1

/**
 * Typed as the library's SmartRefreshLayout, so callers can use its refresh and load-more API
 * without a cast.
 */
private inline val AndroidExtensionsBase.srl_downloaded_music: SmartRefreshLayout
    get() = findViewByIdCached(this, R_2.id.srl_downloaded_music, SmartRefreshLayout::class.java)

public val Activity.srl_downloaded_music: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).srl_downloaded_music

public val Fragment.srl_downloaded_music: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).srl_downloaded_music

/**
 * When the widget type in the layout changes, the class token here and the property types of all
 * three getters must change with it.
 */
private inline val AndroidExtensionsBase.rv_downloaded_song: SafeRecyclerView
    get() = findViewByIdCached(this, R_2.id.rv_downloaded_song, SafeRecyclerView::class.java)

public val Activity.rv_downloaded_song: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).rv_downloaded_song

public val Fragment.rv_downloaded_song: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).rv_downloaded_song
