/*
 * Exposes the views of the auction relationship item layout as properties on Activity and
 * Fragment, with each getter passing an id from R_2.id and an expected class to
 * findViewByIdCached. The public getters reach that method by casting the receiver to
 * AndroidExtensionsBase, so they work only on activities and fragments that implement it. Any
 * other receiver fails the cast when the property is read, with a ClassCastException. Each getter
 * also passes the receiver itself as the first argument, so the same object both does the lookup
 * and is the one searched.
 */
package kotlinx.android.synthetic.main.wf_auction_relationship_item

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.viewBg: FilletLabelTextView
        get() {
            return findViewByIdCached(this, R_2.id.viewBg, FilletLabelTextView::class.java)
        }



/**
 * The Fragment version below uses the same id and class, so both host types resolve viewBg to the
 * same layout entry. If an id or view type changes, every copy has to be edited, including the
 * View-based properties in the sibling package.
 */
public val Activity.viewBg: FilletLabelTextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewBg, FilletLabelTextView::class.java)
        }



/**
 * A Fragment that is not an AndroidExtensionsBase throws here, because the plain as cast throws on
 * a mismatch instead of yielding null as the as? form would.
 */
public val Fragment.viewBg: FilletLabelTextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewBg, FilletLabelTextView::class.java)
        }



private val AndroidExtensionsBase.fivAvatarFrame: FilletImageView
        get() {
            return findViewByIdCached(this, R_2.id.fivAvatarFrame, FilletImageView::class.java)
        }



public val Activity.fivAvatarFrame: FilletImageView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fivAvatarFrame, FilletImageView::class.java)
        }



public val Fragment.fivAvatarFrame: FilletImageView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fivAvatarFrame, FilletImageView::class.java)
        }



private val AndroidExtensionsBase.fivAvatar: FilletImageView
        get() {
            return findViewByIdCached(this, R_2.id.fivAvatar, FilletImageView::class.java)
        }



public val Activity.fivAvatar: FilletImageView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fivAvatar, FilletImageView::class.java)
        }



public val Fragment.fivAvatar: FilletImageView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fivAvatar, FilletImageView::class.java)
        }



private val AndroidExtensionsBase.ivAuctionIcon: FilletImageView
        get() {
            return findViewByIdCached(this, R_2.id.ivAuctionIcon, FilletImageView::class.java)
        }



public val Activity.ivAuctionIcon: FilletImageView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAuctionIcon, FilletImageView::class.java)
        }



public val Fragment.ivAuctionIcon: FilletImageView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAuctionIcon, FilletImageView::class.java)
        }



private val AndroidExtensionsBase.tvAuctionName: TextView
        get() {
            return findViewByIdCached(this, R_2.id.tvAuctionName, TextView::class.java)
        }



public val Activity.tvAuctionName: TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAuctionName, TextView::class.java)
        }



public val Fragment.tvAuctionName: TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAuctionName, TextView::class.java)
        }



private val AndroidExtensionsBase.viewLine1: View
        get() {
            return findViewByIdCached(this, R_2.id.viewLine1, View::class.java)
        }



/**
 * viewLine1 comes back as a plain View, so callers get no subclass methods and must cast if they
 * need more than View offers.
 */
public val Activity.viewLine1: View
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewLine1, View::class.java)
        }



public val Fragment.viewLine1: View
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewLine1, View::class.java)
        }
