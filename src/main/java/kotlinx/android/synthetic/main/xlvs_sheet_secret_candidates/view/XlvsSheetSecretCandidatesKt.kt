package kotlinx.android.synthetic.main.xlvs_sheet_secret_candidates.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Views of layout xlvs_sheet_secret_candidates that SecretCandidatesSheet reads from the inflated
 * view, searched again on every read (KaceViewUtils.findViewById); platform types, as with the
 * plugin's accessors.
 */
public val View.recyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

public val View.tv_accept
    get() = KaceViewUtils.findViewById(this, R.id.tv_accept, FilletTextView::class.java)
