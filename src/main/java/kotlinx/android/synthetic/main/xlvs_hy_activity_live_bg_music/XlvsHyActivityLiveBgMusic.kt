/*
 * Provides typed access to four views of one screen for Activity and Fragment receivers: title
 * text, back image, fragment container and bottom music player. Each pair of public getters casts
 * its receiver to AndroidExtensionsBase and delegates to one private inline getter. That getter
 * calls findViewByIdCached with an id from RoomResources.id and the class the result should have.
 * Because the private getters are inline, their lookup body is copied into each public getter that
 * uses them.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_bg_music

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.music.BottomMusicPlayerView

private inline val AndroidExtensionsBase.tv_title: AppCompatTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_title, AppCompatTextView::class.java)

public val Activity.tv_title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_title

/**
 * As with the Activity version, a Fragment that does not implement AndroidExtensionsBase makes
 * this cast throw ClassCastException when the property is read.
 */
public val Fragment.tv_title: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.iv_back: AppCompatImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_back, AppCompatImageView::class.java)

public val Activity.iv_back: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_back

public val Fragment.iv_back: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_back

private inline val AndroidExtensionsBase.fragment_container_view: FragmentContainerView
    get() = findViewByIdCached(this, RoomResources.id.fragment_container_view, FragmentContainerView::class.java)

public val Activity.fragment_container_view: FragmentContainerView
    get() = (this as AndroidExtensionsBase).fragment_container_view

public val Fragment.fragment_container_view: FragmentContainerView
    get() = (this as AndroidExtensionsBase).fragment_container_view

private inline val AndroidExtensionsBase.bottomPlayView: BottomMusicPlayerView
    get() = findViewByIdCached(this, RoomResources.id.bottomPlayView, BottomMusicPlayerView::class.java)

public val Activity.bottomPlayView: BottomMusicPlayerView
    get() = (this as AndroidExtensionsBase).bottomPlayView

public val Fragment.bottomPlayView: BottomMusicPlayerView
    get() = (this as AndroidExtensionsBase).bottomPlayView
