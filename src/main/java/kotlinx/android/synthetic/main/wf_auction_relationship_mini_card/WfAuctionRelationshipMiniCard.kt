/*
 * Exposes the two views of the auction relationship mini card layout on Activity and Fragment
 * through findViewByIdCached. Each getter first casts its receiver to AndroidExtensionsBase, so
 * reading these properties from a host that does not implement that type throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.wf_auction_relationship_mini_card

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.fll: FilletLinearLayout
        get() {
            return findViewByIdCached(this, R_2.id.fll, FilletLinearLayout::class.java)
        }



public val Activity.fll: FilletLinearLayout
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fll, FilletLinearLayout::class.java)
        }



public val Fragment.fll: FilletLinearLayout
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fll, FilletLinearLayout::class.java)
        }



private val AndroidExtensionsBase.auctionRelationMiniCard: View
        get() {
            return findViewByIdCached(this, R_2.id.auctionRelationMiniCard, View::class.java)
        }



/**
 * auctionRelationMiniCard is typed only as View, while fll comes back as FilletLinearLayout. Calls
 * that need a particular subclass therefore require a cast by the caller.
 */
public val Activity.auctionRelationMiniCard: View
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.auctionRelationMiniCard, View::class.java)
        }



public val Fragment.auctionRelationMiniCard: View
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.auctionRelationMiniCard, View::class.java)
        }
