/*
 * Resolves previewVideoItemView from any View receiver through KaceViewUtils.findViewById on every
 * read, with no AndroidExtensionsBase cast needed.
 */
@file:JvmName("XlvsLayoutLiveBgVideoStubKt")

package kotlinx.android.synthetic.main.xlvs_layout_live_bg_video_stub.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.PreviewVideoItemView

public val View.previewVideoItemView: PreviewVideoItemView get() = KaceViewUtils.findViewById(this, R_2.id.previewVideoItemView, PreviewVideoItemView::class.java)
