/*
 * Mirrors the four Activity and Fragment properties for a View receiver. Each id is resolved under
 * that view through KaceViewUtils.findViewById instead of through AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_bg_music.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentContainerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.music.BottomMusicPlayerView

public val View.tv_title: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_title, AppCompatTextView::class.java)

public val View.iv_back: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_back, AppCompatImageView::class.java)

public val View.fragment_container_view: FragmentContainerView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.fragment_container_view, FragmentContainerView::class.java)

/**
 * This getter, like the others here, has no backing field, so reading bottomPlayView twice
 * performs two lookups from the receiver.
 */
public val View.bottomPlayView: BottomMusicPlayerView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bottomPlayView, BottomMusicPlayerView::class.java)
