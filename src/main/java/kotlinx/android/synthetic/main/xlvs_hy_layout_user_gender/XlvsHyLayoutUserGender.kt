/*
 * Exposes the four views of the user gender layout as properties on an Activity or Fragment. Each
 * view has three getters: a private one on AndroidExtensionsBase, and public Activity and Fragment
 * ones. The public getters cast their receiver to AndroidExtensionsBase and call its
 * findViewByIdCached, passing the receiver again as the first argument. All ids come from the
 * roomsdk base R.id, and the class argument fixes the returned view type.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_user_gender

import com.cyvarel.live.R

/**
 * The receiver is already AndroidExtensionsBase, so no cast is needed, and being private it is
 * visible only inside this file.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.`cl_gender_bg`: android.widget.LinearLayout
    get() = this.findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R.id.`cl_gender_bg`, android.widget.LinearLayout::class.java)

/**
 * The cast throws ClassCastException at runtime if the Activity does not implement
 * AndroidExtensionsBase, so only such Activities can use this getter.
 */
public inline val android.app.Activity.`cl_gender_bg`: android.widget.LinearLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R.id.`cl_gender_bg`, android.widget.LinearLayout::class.java)

/**
 * Same cast rule as the Activity getter; the Fragment itself, not its root view, is passed as the
 * first argument.
 */
public inline val androidx.fragment.app.Fragment.`cl_gender_bg`: android.widget.LinearLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R.id.`cl_gender_bg`, android.widget.LinearLayout::class.java)

private inline val com.cytavel.kace.AndroidExtensionsBase.`iv_gender`: android.widget.ImageView
    get() = this.findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R.id.`iv_gender`, android.widget.ImageView::class.java)

public inline val android.app.Activity.`iv_gender`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R.id.`iv_gender`, android.widget.ImageView::class.java)

public inline val androidx.fragment.app.Fragment.`iv_gender`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R.id.`iv_gender`, android.widget.ImageView::class.java)

private inline val com.cytavel.kace.AndroidExtensionsBase.`tv_gender`: android.widget.TextView
    get() = this.findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R.id.`tv_gender`, android.widget.TextView::class.java)

public inline val android.app.Activity.`tv_gender`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R.id.`tv_gender`, android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.`tv_gender`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R.id.`tv_gender`, android.widget.TextView::class.java)

private inline val com.cytavel.kace.AndroidExtensionsBase.`iv_thumbnail`: android.widget.ImageView
    get() = this.findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R.id.`iv_thumbnail`, android.widget.ImageView::class.java)

public inline val android.app.Activity.`iv_thumbnail`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R.id.`iv_thumbnail`, android.widget.ImageView::class.java)

/**
 * Like the other Fragment getters, this property stores nothing, because an inline val has no
 * field, so the cast and the call run again on every read.
 */
public inline val androidx.fragment.app.Fragment.`iv_thumbnail`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R.id.`iv_thumbnail`, android.widget.ImageView::class.java)
