package kotlinx.android.synthetic.main.emoji_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

/**
 * Views of layout emoji_layout that EmojiLayout reads from the inflated view, searched again on
 * every read (KaceViewUtils.findViewById); platform types, as with the plugin's accessors.
 */
public val View.vpEmojiContainer
    get() = KaceViewUtils.findViewById(this, R.id.vpEmojiContainer, ViewPager::class.java)

public val View.llEmojiUrl
    get() = KaceViewUtils.findViewById(this, R.id.llEmojiUrl, LinearLayout::class.java)

public val View.ivDelete
    get() = KaceViewUtils.findViewById(this, R.id.ivDelete, ImageView::class.java)
