/*
 * Defines inline extension properties on View that find the children of the animation layout by
 * id. Each one passes the receiver, an id from com.cyvarel.live.roomsdk.base.R_2 and the expected
 * class to KaceViewUtils.findViewById. Nothing is stored, so every read repeats the call.
 */
package kotlinx.android.synthetic.main.xlvs_hy_anim_view_universal.view

import android.view.View
import android.view.ViewStub
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

public val View.wf_root_anim_universal_view: ConstraintLayout
inline get() = KaceViewUtils.findViewById<ConstraintLayout>(this, R_2.id.wf_root_anim_universal_view, ConstraintLayout::class.java)

/**
 * After a ViewStub is inflated it removes itself from its parent. A later read of a stub property
 * then searches for an id that the stub no longer holds in the tree.
 */
public val View.view_stub_webp: ViewStub
inline get() = KaceViewUtils.findViewById<ViewStub>(this, R_2.id.view_stub_webp, ViewStub::class.java)

public val View.view_stub_video: ViewStub
inline get() = KaceViewUtils.findViewById<ViewStub>(this, R_2.id.view_stub_video, ViewStub::class.java)

public val View.view_stub_normal_video: ViewStub
inline get() = KaceViewUtils.findViewById<ViewStub>(this, R_2.id.view_stub_normal_video, ViewStub::class.java)

public val View.view_stub_svga: ViewStub
inline get() = KaceViewUtils.findViewById<ViewStub>(this, R_2.id.view_stub_svga, ViewStub::class.java)

public val View.view_stub_pag: ViewStub
inline get() = KaceViewUtils.findViewById<ViewStub>(this, R_2.id.view_stub_pag, ViewStub::class.java)

public val View.view_stub_apng: ViewStub
inline get() = KaceViewUtils.findViewById<ViewStub>(this, R_2.id.view_stub_apng, ViewStub::class.java)

public val View.tv_anim_info: TextView
inline get() = KaceViewUtils.findViewById<TextView>(this, R_2.id.tv_anim_info, TextView::class.java)
