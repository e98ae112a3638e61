/*
 * Looks up the xlvs_item_live_music_sheet views under any View through KaceViewUtils.findViewById.
 * It returns non-null types rather than the nullable ones of the Activity and Fragment forms.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_music_sheet.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.iv_lottie: SafeLottieAnimationView get() =
        KaceViewUtils.findViewById(this, RoomResources.id.iv_lottie, SafeLottieAnimationView::class.java)

/**
 * Shares its name with the music row accessor but returns FakeBoldTextView instead of TextView.
 */
public val View.tv_name: FakeBoldTextView get() =
        KaceViewUtils.findViewById(this, RoomResources.id.tv_name, FakeBoldTextView::class.java)

public val View.iv_delete: ImageView get() =
        KaceViewUtils.findViewById(this, RoomResources.id.iv_delete, ImageView::class.java)
