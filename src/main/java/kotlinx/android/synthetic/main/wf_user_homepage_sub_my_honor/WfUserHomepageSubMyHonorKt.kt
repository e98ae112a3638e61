/*
 * Exposes sixteen child views, keyed by R_2.id constants, as properties on Activity and Fragment,
 * each with a private twin on AndroidExtensionsBase. Every public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the receiver, the id and the expected
 * class. The private twins make the same call directly, because their receiver already has that
 * type. The cast is not checked at compile time, so reading any of these properties from an
 * Activity or Fragment that does not implement AndroidExtensionsBase throws ClassCastException.
 * Nothing is held in this file; any reuse of found views lies inside findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_my_honor

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView
import com.cyvarel.live.util.widget.banner.Banner

/**
 * The receiver is already an AndroidExtensionsBase, so findViewByIdCached is called on it without
 * a cast. Being private, this twin is visible only inside this file.
 */
@Suppress("unused")
private val AndroidExtensionsBase.clWfHonor: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clWfHonor, `ConstraintLayout`::class.java)

/**
 * The Activity is cast to AndroidExtensionsBase and also passed as the first argument, so the same
 * object both runs and scopes the lookup.
 */
@Suppress("unused")
public val Activity.clWfHonor: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clWfHonor, `ConstraintLayout`::class.java)

/**
 * Works like the Activity getter but starts from a Fragment. The same cast rule applies: the
 * Fragment must implement AndroidExtensionsBase or the read throws.
 */
@Suppress("unused")
public val Fragment.clWfHonor: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clWfHonor, `ConstraintLayout`::class.java)

@Suppress("unused")
private val AndroidExtensionsBase.tvWfHonor: TextView
    get() = findViewByIdCached(this, R_2.id.tvWfHonor, `TextView`::class.java)

@Suppress("unused")
public val Activity.tvWfHonor: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvWfHonor, `TextView`::class.java)

@Suppress("unused")
public val Fragment.tvWfHonor: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvWfHonor, `TextView`::class.java)

/**
 * The id, the declared type and the class argument must agree across all three twins. A mismatch
 * in any one of them only shows up when the property is read.
 */
@Suppress("unused")
private val AndroidExtensionsBase.srvWfHonor: SafeRecyclerView
    get() = findViewByIdCached(this, R_2.id.srvWfHonor, `SafeRecyclerView`::class.java)

@Suppress("unused")
public val Activity.srvWfHonor: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.srvWfHonor, `SafeRecyclerView`::class.java)

@Suppress("unused")
public val Fragment.srvWfHonor: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.srvWfHonor, `SafeRecyclerView`::class.java)

/**
 * clWfHonor2 is a separate id from clWfHonor, even though both are ConstraintLayouts, so each one
 * resolves to its own view.
 */
@Suppress("unused")
private val AndroidExtensionsBase.clWfHonor2: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clWfHonor2, `ConstraintLayout`::class.java)

@Suppress("unused")
public val Activity.clWfHonor2: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clWfHonor2, `ConstraintLayout`::class.java)

@Suppress("unused")
public val Fragment.clWfHonor2: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clWfHonor2, `ConstraintLayout`::class.java)

/**
 * FilletLabelConstraintLayout is requested by its own class, so callers get that subclass directly
 * rather than a plain ConstraintLayout.
 */
@Suppress("unused")
private val AndroidExtensionsBase.clIllustratedBook: FilletLabelConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clIllustratedBook, `FilletLabelConstraintLayout`::class.java)

/**
 * As with every public getter here, the Activity is cast first. The cast fails before any lookup
 * runs if the Activity lacks AndroidExtensionsBase.
 */
@Suppress("unused")
public val Activity.clIllustratedBook: FilletLabelConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clIllustratedBook, `FilletLabelConstraintLayout`::class.java)

@Suppress("unused")
public val Fragment.clIllustratedBook: FilletLabelConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clIllustratedBook, `FilletLabelConstraintLayout`::class.java)

@Suppress("unused")
private val AndroidExtensionsBase.llIllustratedBookTitle: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llIllustratedBookTitle, `LinearLayout`::class.java)

@Suppress("unused")
public val Activity.llIllustratedBookTitle: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.llIllustratedBookTitle, `LinearLayout`::class.java)

@Suppress("unused")
public val Fragment.llIllustratedBookTitle: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.llIllustratedBookTitle, `LinearLayout`::class.java)

@Suppress("unused")
private val AndroidExtensionsBase.tvIllustratedBookTitle: TextView
    get() = findViewByIdCached(this, R_2.id.tvIllustratedBookTitle, `TextView`::class.java)

@Suppress("unused")
public val Activity.tvIllustratedBookTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvIllustratedBookTitle, `TextView`::class.java)

@Suppress("unused")
public val Fragment.tvIllustratedBookTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvIllustratedBookTitle, `TextView`::class.java)

/**
 * Icon and arrow are both ImageViews, but they are found under different ids, so swapping those
 * ids would swap the views with no compile error.
 */
@Suppress("unused")
private val AndroidExtensionsBase.ivIllustratedBookIcon: ImageView
    get() = findViewByIdCached(this, R_2.id.ivIllustratedBookIcon, `ImageView`::class.java)

@Suppress("unused")
public val Activity.ivIllustratedBookIcon: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivIllustratedBookIcon, `ImageView`::class.java)

@Suppress("unused")
public val Fragment.ivIllustratedBookIcon: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivIllustratedBookIcon, `ImageView`::class.java)

@Suppress("unused")
private val AndroidExtensionsBase.tvIllustratedBookNum: TextView
    get() = findViewByIdCached(this, R_2.id.tvIllustratedBookNum, `TextView`::class.java)

@Suppress("unused")
public val Activity.tvIllustratedBookNum: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvIllustratedBookNum, `TextView`::class.java)

@Suppress("unused")
public val Fragment.tvIllustratedBookNum: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvIllustratedBookNum, `TextView`::class.java)

@Suppress("unused")
private val AndroidExtensionsBase.ivIllustratedBookArrow: ImageView
    get() = findViewByIdCached(this, R_2.id.ivIllustratedBookArrow, `ImageView`::class.java)

@Suppress("unused")
public val Activity.ivIllustratedBookArrow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivIllustratedBookArrow, `ImageView`::class.java)

@Suppress("unused")
public val Fragment.ivIllustratedBookArrow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivIllustratedBookArrow, `ImageView`::class.java)

@Suppress("unused")
private val AndroidExtensionsBase.llIllustratedBookImage: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llIllustratedBookImage, `LinearLayout`::class.java)

@Suppress("unused")
public val Activity.llIllustratedBookImage: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.llIllustratedBookImage, `LinearLayout`::class.java)

@Suppress("unused")
public val Fragment.llIllustratedBookImage: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.llIllustratedBookImage, `LinearLayout`::class.java)

/**
 * ivIllustratedBookImage1, 2 and 3 share the FilletImageView type and differ only in their id.
 * Each getter has to keep its own number in both the property name and the id.
 */
@Suppress("unused")
private val AndroidExtensionsBase.ivIllustratedBookImage1: FilletImageView
    get() = findViewByIdCached(this, R_2.id.ivIllustratedBookImage1, `FilletImageView`::class.java)

@Suppress("unused")
public val Activity.ivIllustratedBookImage1: FilletImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivIllustratedBookImage1, `FilletImageView`::class.java)

@Suppress("unused")
public val Fragment.ivIllustratedBookImage1: FilletImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivIllustratedBookImage1, `FilletImageView`::class.java)

@Suppress("unused")
private val AndroidExtensionsBase.ivIllustratedBookImage2: FilletImageView
    get() = findViewByIdCached(this, R_2.id.ivIllustratedBookImage2, `FilletImageView`::class.java)

@Suppress("unused")
public val Activity.ivIllustratedBookImage2: FilletImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivIllustratedBookImage2, `FilletImageView`::class.java)

@Suppress("unused")
public val Fragment.ivIllustratedBookImage2: FilletImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivIllustratedBookImage2, `FilletImageView`::class.java)

/**
 * The third image follows the same pattern as the first two. Adding a fourth would need all three
 * receiver variants to be written again.
 */
@Suppress("unused")
private val AndroidExtensionsBase.ivIllustratedBookImage3: FilletImageView
    get() = findViewByIdCached(this, R_2.id.ivIllustratedBookImage3, `FilletImageView`::class.java)

@Suppress("unused")
public val Activity.ivIllustratedBookImage3: FilletImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivIllustratedBookImage3, `FilletImageView`::class.java)

@Suppress("unused")
public val Fragment.ivIllustratedBookImage3: FilletImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivIllustratedBookImage3, `FilletImageView`::class.java)

/**
 * The view is typed as plain View, so callers get no subclass members without casting it
 * themselves.
 */
@Suppress("unused")
private val AndroidExtensionsBase.viewGap: View
    get() = findViewByIdCached(this, R_2.id.viewGap, `View`::class.java)

@Suppress("unused")
public val Activity.viewGap: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewGap, `View`::class.java)

@Suppress("unused")
public val Fragment.viewGap: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewGap, `View`::class.java)

/**
 * The class literal cannot carry type arguments, so Banner::class.java is the raw class. The
 * property therefore exposes Banner<*, *>, and callers must cast it to read or set typed items.
 */
@Suppress("unused")
private val AndroidExtensionsBase.bannerWfHonorGiftRing: Banner<*, *>
    get() = findViewByIdCached(this, R_2.id.bannerWfHonorGiftRing, `Banner`::class.java)

/**
 * The star-projected type from the private twin applies here too. The same Activity cast applies
 * before the lookup.
 */
@Suppress("unused")
public val Activity.bannerWfHonorGiftRing: Banner<*, *>
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bannerWfHonorGiftRing, `Banner`::class.java)

/**
 * This is the Fragment form of the banner getter. Its id, type and class must match the other two
 * banner getters above.
 */
@Suppress("unused")
public val Fragment.bannerWfHonorGiftRing: Banner<*, *>
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bannerWfHonorGiftRing, `Banner`::class.java)
