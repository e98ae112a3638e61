/*
 * Exposes the rv_relation_list RecyclerView on Activity and Fragment. Each property casts the
 * receiver to AndroidExtensionsBase and forwards to a private property that calls
 * findViewByIdCached with the id and the RecyclerView class.
 */
package kotlinx.android.synthetic.main.item_relationship_view_normal_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

private val AndroidExtensionsBase.`rv_relation_list`: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_relation_list, RecyclerView::class.java)

/**
 * If the Activity does not implement AndroidExtensionsBase, the cast throws ClassCastException.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Activity.`rv_relation_list`: RecyclerView
    get() = (this as AndroidExtensionsBase).`rv_relation_list`

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Fragment.`rv_relation_list`: RecyclerView
    get() = (this as AndroidExtensionsBase).`rv_relation_list`
