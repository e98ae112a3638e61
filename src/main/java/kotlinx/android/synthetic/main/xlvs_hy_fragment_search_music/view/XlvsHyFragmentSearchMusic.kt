/*
 * Gives any View typed getters for five widgets of the search-music layout. Each getter passes its
 * receiver, an R_2 id and the class matching its declared type to KaceViewUtils.findViewById. The
 * getters have no backing field, so every read runs the lookup again, and they share no state.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_search_music.view

import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

public val View.tv_cancel: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_cancel, AppCompatTextView::class.java)

public val View.et_input: AppCompatEditText
  get() = KaceViewUtils.findViewById(this, R_2.id.et_input, AppCompatEditText::class.java)

/**
 * The name iv_close is also declared in both spy-result packages, so the import decides which
 * getter a call binds to.
 */
public val View.iv_close: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, AppCompatImageView::class.java)

public val View.srl_search_music: SmartRefreshLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.srl_search_music, SmartRefreshLayout::class.java)

public val View.rv_search_song: SafeRecyclerView
  get() = KaceViewUtils.findViewById(this, R_2.id.rv_search_song, SafeRecyclerView::class.java)
