/*
 * Exposes the relationship list on Activity and Fragment by casting the receiver to
 * AndroidExtensionsBase and calling findViewByIdCached. Kotlin throws ClassCastException when the
 * receiver does not implement that type.
 */
package kotlinx.android.synthetic.main.fragment_user_relationship

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rv_relation_list: RecyclerView
  get() = findViewByIdCached(this, 2131365752, RecyclerView::class.java)

public val Activity.rv_relation_list: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_relation_list

public val Fragment.rv_relation_list: RecyclerView
  get() = (this as AndroidExtensionsBase).rv_relation_list
