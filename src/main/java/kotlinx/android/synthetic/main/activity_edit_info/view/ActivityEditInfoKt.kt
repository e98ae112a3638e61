package kotlinx.android.synthetic.main.activity_edit_info.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.imagesdrag.PostCreateImageView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayView
import com.cyvarel.live.roomsdk.room.infra.widget.MenuItemView2

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.rootView: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootView, LinearLayout::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.clTitleView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.clTitleView, ConstraintLayout::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.iv_back: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_back, ImageView::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.tvTitle: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, FakeBoldTextView::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.tvBtnSave: FilletTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvBtnSave, FilletTextView::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.scrollView: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scrollView, NestedScrollView::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.clUpgradeNicknameAndAvatar: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.clUpgradeNicknameAndAvatar, ConstraintLayout::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.tvUpgradeNicknameAndAvatarDesc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvUpgradeNicknameAndAvatarDesc, TextView::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.ivClose: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivClose, ImageView::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.menu_avatar: MenuItemView2
    get() = KaceViewUtils.findViewById(this, R.id.menu_avatar, MenuItemView2::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.menu_username: MenuItemView2
    get() = KaceViewUtils.findViewById(this, R.id.menu_username, MenuItemView2::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.menu_gender: MenuItemView2
    get() = KaceViewUtils.findViewById(this, R.id.menu_gender, MenuItemView2::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.menu_hometown: MenuItemView2
    get() = KaceViewUtils.findViewById(this, R.id.menu_hometown, MenuItemView2::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.menu_Day_Of_Birth: MenuItemView2
    get() = KaceViewUtils.findViewById(this, R.id.menu_Day_Of_Birth, MenuItemView2::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.menu_Country: MenuItemView2
    get() = KaceViewUtils.findViewById(this, R.id.menu_Country, MenuItemView2::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.menu_Bio: MenuItemView2
    get() = KaceViewUtils.findViewById(this, R.id.menu_Bio, MenuItemView2::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.menu_voice_card: MenuItemView2
    get() = KaceViewUtils.findViewById(this, R.id.menu_voice_card, MenuItemView2::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.voiceCardPlayView: VoiceCardPlayView
    get() = KaceViewUtils.findViewById(this, R.id.voiceCardPlayView, VoiceCardPlayView::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.tvTitleAlbum: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitleAlbum, TextView::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.tvSyncToPost: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSyncToPost, TextView::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.createImageView: PostCreateImageView
    get() = KaceViewUtils.findViewById(this, R.id.createImageView, PostCreateImageView::class.java)
