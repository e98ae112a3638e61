/*
 * Gives activities and fragments typed access to the three text views of the match float layout by
 * id. Each public getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached
 * with the R_2 id and TextView class, so the host must implement that base.
 */
package kotlinx.android.synthetic.main.xlvs_layout_match_float

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This private variant already has an AndroidExtensionsBase receiver, so it calls the helper
 * without a cast.
 */
private inline val AndroidExtensionsBase.tv_start: TextView
  get() = findViewByIdCached(this, R_2.id.tv_start, TextView::class.java)

/**
 * A host Activity that is not an AndroidExtensionsBase throws ClassCastException here when the
 * property is read.
 */
public inline val Activity.tv_start: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_start, TextView::class.java)

public inline val Fragment.tv_start: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_start, TextView::class.java)

private inline val AndroidExtensionsBase.tv_cd: TextView
  get() = findViewByIdCached(this, R_2.id.tv_cd, TextView::class.java)

public inline val Activity.tv_cd: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_cd, TextView::class.java)

public inline val Fragment.tv_cd: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_cd, TextView::class.java)

private inline val AndroidExtensionsBase.tv_match: TextView
  get() = findViewByIdCached(this, R_2.id.tv_match, TextView::class.java)

public inline val Activity.tv_match: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_match, TextView::class.java)

public inline val Fragment.tv_match: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_match, TextView::class.java)
