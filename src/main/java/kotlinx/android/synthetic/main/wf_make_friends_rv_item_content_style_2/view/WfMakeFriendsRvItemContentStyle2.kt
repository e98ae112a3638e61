/*
 * Provides the View-receiver forms of the same two accessors. They read from any view through
 * KaceViewUtils.findViewById on each access, so no AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.wf_make_friends_rv_item_content_style_2.view

import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

public val View.includeContentStyle2: LinearLayoutCompat
    get() = KaceViewUtils.findViewById(this, R.id.includeContentStyle2, LinearLayoutCompat::class.java)

public val View.rvMakeFriendAlbum: SafeRecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rvMakeFriendAlbum, SafeRecyclerView::class.java)
