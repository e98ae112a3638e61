/*
 * Gives Activity and Fragment receivers typed access to two views. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads a private extension, which calls findViewByIdCached
 * with the id and widget class. The cast throws ClassCastException when the host does not
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.wf_make_friends_rv_item_content_style_2

import android.app.Activity

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

public val Activity.includeContentStyle2: LinearLayoutCompat
    get() = (this as AndroidExtensionsBase).includeContentStyle2

public val Fragment.includeContentStyle2: LinearLayoutCompat
    get() = (this as AndroidExtensionsBase).includeContentStyle2

/**
 * This property is private and inline, so both public getters expand to this one lookup. Changing
 * the id or class here changes both of them.
 */
private inline val AndroidExtensionsBase.includeContentStyle2: LinearLayoutCompat
    get() = findViewByIdCached(this, R.id.includeContentStyle2, LinearLayoutCompat::class.java)

public val Activity.rvMakeFriendAlbum: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).rvMakeFriendAlbum

public val Fragment.rvMakeFriendAlbum: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).rvMakeFriendAlbum

private inline val AndroidExtensionsBase.rvMakeFriendAlbum: SafeRecyclerView
    get() = findViewByIdCached(this, R.id.rvMakeFriendAlbum, SafeRecyclerView::class.java)
