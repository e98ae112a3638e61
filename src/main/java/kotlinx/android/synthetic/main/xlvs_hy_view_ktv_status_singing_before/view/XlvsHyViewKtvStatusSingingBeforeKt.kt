/*
 * Extension properties on View that fetch the child views of the singing-before KTV status layout,
 * each getter passing the receiver, a RoomResources id and the declared view class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_ktv_status_singing_before.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The getter runs on every read and calls findViewById again each time, so keep the result in a
 * local when using it repeatedly.
 */
public val View.iv_singer_bg: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_singer_bg, AppCompatImageView::class.java)

public val View.iv_lead_singer: WebImageView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_lead_singer, WebImageView::class.java)

public val View.tv_singing_before_desc: TextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_singing_before_desc, TextView::class.java)

public val View.tv_singing_before_countdown: TextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_singing_before_countdown, TextView::class.java)

public val View.tv_singing_before_song_name: TextView
  get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_singing_before_song_name, TextView::class.java)
