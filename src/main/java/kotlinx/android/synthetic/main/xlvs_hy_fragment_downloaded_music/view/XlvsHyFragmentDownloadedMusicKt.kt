/*
 * Gives any View typed access to six children of the downloaded-music layout: three text views, a
 * title, a refresh layout and a SafeRecyclerView. Each getter passes the receiver, an id from
 * R_2.id and the expected class to KaceViewUtils.findViewById. Nothing is stored, so that call
 * runs again on every read. The receiver must be a view whose subtree holds these ids.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_downloaded_music.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

public val View.tv_input: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_input, AppCompatTextView::class.java)

public val View.tv_title_desc: AppCompatTextView
  get() =
      KaceViewUtils.findViewById(this, R_2.id.tv_title_desc, AppCompatTextView::class.java)

public val View.tv_local_music_num: AppCompatTextView
  get() =
      KaceViewUtils.findViewById(this, R_2.id.tv_local_music_num,
          AppCompatTextView::class.java)

public val View.tv_anchor_1: AppCompatTextView
  get() =
      KaceViewUtils.findViewById(this, R_2.id.tv_anchor_1, AppCompatTextView::class.java)

/**
 * The class argument sets the returned type, here the refresh container instead of a text view.
 */
public val View.srl_downloaded_music: SmartRefreshLayout
  get() =
      KaceViewUtils.findViewById(this, R_2.id.srl_downloaded_music,
          SmartRefreshLayout::class.java)

/**
 * Typed as SafeRecyclerView, so callers get that widget's API without casting.
 */
public val View.rv_downloaded_song: SafeRecyclerView
  get() =
      KaceViewUtils.findViewById(this, R_2.id.rv_downloaded_song,
          SafeRecyclerView::class.java)
