/*
 * Supplies preview fragments to a pager from a list given at construction. Under right-to-left
 * layout it reverses the order, so pager position 0 shows the last fragment.
 */
package com.cyvarel.live.roomsdk.room.infra.mediabrowse;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvarel.live.base.infra.util.ui.RtlUtils;

import java.util.List;

public class MediaBrowsePagerAdapter extends FragmentPagerAdapter {
    private List<BasePreviewFragment> fragments;

    public MediaBrowsePagerAdapter(FragmentManager fm, List<BasePreviewFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public MediaBrowsePagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public BasePreviewFragment getItem(int position) {
        // Positions past the end fall back to the last fragment instead of throwing.
        if (position > getCount() - 1) {
            return fragments.get(getCount() - 1);
        }

        if (!RtlUtils.isRtl()) {
            return fragments.get(position);
        } else {
            if (position < 0) {
                position = 0;
            }
            // Reverses the index. With 3 fragments, position 0 gives index 2 and position 2 gives
            // index 0. A negative position is first clamped to 0 and so also gives the last
            // fragment.
            return fragments.get(getCount() - position - 1);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
