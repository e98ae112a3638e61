/*
 * Activity and Fragment accessors for the live room create layout. Each view is defined once as a
 * private inline property on AndroidExtensionsBase that calls findViewByIdCached with an R_2 id
 * and class. Two public properties then forward to it by casting their Activity or Fragment
 * receiver to AndroidExtensionsBase. If a receiver does not implement that type, the cast throws
 * ClassCastException the first time the property is read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_room_create

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Kept private so the cast stays in the public wrappers below; the Activity and Fragment getters
 * both share this single lookup.
 */
private inline val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

public val `Activity`.iv_close : ImageView get() = (this as AndroidExtensionsBase).iv_close

/**
 * The receiver is cast, not wrapped, so the Fragment subclass itself must implement
 * AndroidExtensionsBase for this to work.
 */
public val `Fragment`.iv_close : ImageView get() = (this as AndroidExtensionsBase).iv_close

private inline val AndroidExtensionsBase.tv_create_live_text_limit: TextView
    get() = findViewByIdCached(this, R_2.id.tv_create_live_text_limit, TextView::class.java)

public val `Activity`.tv_create_live_text_limit : TextView get() = (this as AndroidExtensionsBase).tv_create_live_text_limit

public val `Fragment`.tv_create_live_text_limit : TextView get() = (this as AndroidExtensionsBase).tv_create_live_text_limit

private inline val AndroidExtensionsBase.et_title: EditText
    get() = findViewByIdCached(this, R_2.id.et_title, EditText::class.java)

public val `Activity`.et_title : EditText get() = (this as AndroidExtensionsBase).et_title

public val `Fragment`.et_title : EditText get() = (this as AndroidExtensionsBase).et_title

private inline val AndroidExtensionsBase.wiv_cover: WebImageView
    get() = findViewByIdCached(this, R_2.id.wiv_cover, WebImageView::class.java)

public val `Activity`.wiv_cover : WebImageView get() = (this as AndroidExtensionsBase).wiv_cover

public val `Fragment`.wiv_cover : WebImageView get() = (this as AndroidExtensionsBase).wiv_cover

private inline val AndroidExtensionsBase.tv_start: TextView
    get() = findViewByIdCached(this, R_2.id.tv_start, TextView::class.java)

public val `Activity`.tv_start : TextView get() = (this as AndroidExtensionsBase).tv_start

public val `Fragment`.tv_start : TextView get() = (this as AndroidExtensionsBase).tv_start
