/*
 * Exposes the ll_msg and tv_msg views of one layout as properties on Activity and Fragment
 * receivers. Each public getter casts its receiver to AndroidExtensionsBase and passes it to
 * findViewByIdCached together with an R_2 id and the expected view class. The private counterparts
 * on AndroidExtensionsBase make the same call without a cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_mic_msg

private val com.cytavel.kace.AndroidExtensionsBase.ll_msg: android.widget.LinearLayout
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.ll_msg, android.widget.LinearLayout::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.tv_msg: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.tv_msg, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

val android.app.Activity.ll_msg: android.widget.LinearLayout
  get() {
    // The cast throws ClassCastException for an Activity that does not implement
    // AndroidExtensionsBase, so only such activities can read this property.
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.ll_msg, android.widget.LinearLayout::class.java)
  }

val androidx.fragment.app.Fragment.ll_msg: android.widget.LinearLayout
  get() {
    // A Fragment must implement the same interface. The cast result is passed both as receiver and
    // as first argument.
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.ll_msg, android.widget.LinearLayout::class.java)
  }

val android.app.Activity.tv_msg: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
  get() {
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.tv_msg, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
  }

val androidx.fragment.app.Fragment.tv_msg: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
  get() {
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.tv_msg, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
  }
