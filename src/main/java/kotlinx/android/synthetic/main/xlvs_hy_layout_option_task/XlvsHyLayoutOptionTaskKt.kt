/*
 * Gives Activity and Fragment code typed access to five views: two FakeBoldTextView fields, an
 * ImageView, a FilletTextView and a plain View. As in the first file, each public getter casts its
 * receiver to AndroidExtensionsBase and reads a private inline accessor that calls
 * findViewByIdCached with an id and a class. The ids come from the R_2 in the chat package rather
 * than the room one, so each id must exist there.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_option_task

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.chat.R_2

private inline val AndroidExtensionsBase.tv_task_name: FakeBoldTextView
  get() = findViewByIdCached(this, R_2.id.tv_task_name, FakeBoldTextView::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and nothing
 * here falls back to null.
 */
public val Activity.tv_task_name: FakeBoldTextView
  @JvmName("getTv_task_name")
  get() = (this as AndroidExtensionsBase).tv_task_name

public val Fragment.tv_task_name: FakeBoldTextView
  @JvmName("getTv_task_name")
  get() = (this as AndroidExtensionsBase).tv_task_name

private inline val AndroidExtensionsBase.iv_wenhao: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_wenhao, ImageView::class.java)

public val Activity.iv_wenhao: ImageView
  @JvmName("getIv_wenhao")
  get() = (this as AndroidExtensionsBase).iv_wenhao

public val Fragment.iv_wenhao: ImageView
  @JvmName("getIv_wenhao")
  get() = (this as AndroidExtensionsBase).iv_wenhao

private inline val AndroidExtensionsBase.tv_task_count: FakeBoldTextView
  get() = findViewByIdCached(this, R_2.id.tv_task_count, FakeBoldTextView::class.java)

public val Activity.tv_task_count: FakeBoldTextView
  @JvmName("getTv_task_count")
  get() = (this as AndroidExtensionsBase).tv_task_count

public val Fragment.tv_task_count: FakeBoldTextView
  @JvmName("getTv_task_count")
  get() = (this as AndroidExtensionsBase).tv_task_count

private inline val AndroidExtensionsBase.tv_get: FilletTextView
  get() = findViewByIdCached(this, R_2.id.tv_get, FilletTextView::class.java)

public val Activity.tv_get: FilletTextView
  @JvmName("getTv_get")
  get() = (this as AndroidExtensionsBase).tv_get

public val Fragment.tv_get: FilletTextView
  @JvmName("getTv_get")
  get() = (this as AndroidExtensionsBase).tv_get

/**
 * view_line is typed as plain View, so any view class under this id fits the requested type. Only
 * View members are reachable without a further cast.
 */
private inline val AndroidExtensionsBase.view_line: View
  get() = findViewByIdCached(this, R_2.id.view_line, View::class.java)

public val Activity.view_line: View
  @JvmName("getView_line")
  get() = (this as AndroidExtensionsBase).view_line

/**
 * The Fragment getter goes through the same cast, so the Fragment itself, not its host Activity,
 * must implement AndroidExtensionsBase.
 */
public val Fragment.view_line: View
  @JvmName("getView_line")
  get() = (this as AndroidExtensionsBase).view_line
