/*
 * Looks up the relationship list under any View, with the same id as the Activity and Fragment
 * version, and runs the lookup again on every read.
 */
package kotlinx.android.synthetic.main.fragment_user_relationship.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils

public val View.rv_relation_list: RecyclerView
  get() = KaceViewUtils.findViewById(this, 2131365752, RecyclerView::class.java)
