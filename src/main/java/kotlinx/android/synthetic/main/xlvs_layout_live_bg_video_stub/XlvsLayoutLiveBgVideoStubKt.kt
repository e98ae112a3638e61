/*
 * Gives Activity and Fragment receivers typed access to previewVideoItemView by casting them to
 * AndroidExtensionsBase and delegating to one private property, which calls findViewByIdCached.
 */
@file:JvmName("XlvsLayoutLiveBgVideoStubKt")

package kotlinx.android.synthetic.main.xlvs_layout_live_bg_video_stub

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.PreviewVideoItemView

private val AndroidExtensionsBase.previewVideoItemView: PreviewVideoItemView get() = findViewByIdCached(this, R_2.id.previewVideoItemView, PreviewVideoItemView::class.java)

/**
 * Throws ClassCastException on read when the Activity does not implement AndroidExtensionsBase,
 * and the Fragment form below behaves the same way.
 */
public val Activity.previewVideoItemView: PreviewVideoItemView get() = (this as AndroidExtensionsBase).previewVideoItemView

public val Fragment.previewVideoItemView: PreviewVideoItemView get() = (this as AndroidExtensionsBase).previewVideoItemView
