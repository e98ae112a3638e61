/*
 * Gives Activity and Fragment receivers a typed auctionRelationMiniCard property. Both go through
 * AndroidExtensionsBase.findViewByIdCached with the room module's R_2 id and the View class.
 */
package kotlinx.android.synthetic.main.wf_auction_relationship_user_home_fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This private form is for a receiver already typed as AndroidExtensionsBase, so it needs no cast.
 */
private val AndroidExtensionsBase.auctionRelationMiniCard: View
    get() = findViewByIdCached(this, R_2.id.auctionRelationMiniCard, View::class.java)

public val Activity.auctionRelationMiniCard: View
    get() {
        // The Activity must implement AndroidExtensionsBase, or this cast throws
        // ClassCastException before any lookup.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.auctionRelationMiniCard, View::class.java)
    }

public val Fragment.auctionRelationMiniCard: View
    get() {
        // The same rule applies to a Fragment: one that does not implement AndroidExtensionsBase
        // fails here with ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.auctionRelationMiniCard, View::class.java)
    }
