/*
 * Tells DiffUtil how two snapshots of a Notify list differ for a RecyclerView adapter. An entry
 * keeps its row when both id and owner match; DiffUtil then asks areContentsTheSame, and any
 * difference in the compared fields makes it rebind that row.
 */
package com.cyvarel.live.app.infra.push.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.cyvarel.live.roomsdk.chat.push.data.Notify;

import java.util.List;

public class NotifyDiffCallBack extends DiffUtil.Callback {

    private List<Notify> mOldData;
    private List<Notify> mNewData;

    public NotifyDiffCallBack(List<Notify> oldData, List<Notify> newData) {
        mOldData = oldData;
        mNewData = newData;
    }

    @Override
    public int getOldListSize() {
        return mOldData.size();
    }

    @Override
    public int getNewListSize() {
        return mNewData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Notify oldData = mOldData.get(oldItemPosition);
        Notify newData = mNewData.get(newItemPosition);
        // Owner is part of identity, so two entries with the same id but different owners are
        // treated as separate rows, one removed and one inserted.
        return oldData != null && newData != null && oldData.id == newData.id && oldData.owner == newData.owner;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Notify oldData = mOldData.get(oldItemPosition);
        Notify newData = mNewData.get(newItemPosition);
        // Most fields are compared with ==, while content, brief and members go through
        // String.valueOf on the old side and equals against the new value; a null entry on either
        // side makes the whole result false.
        return oldData != null && newData != null &&
               oldData.isRead == newData.isRead &&
               oldData.pid == newData.pid &&
               oldData.rid == newData.rid &&
               oldData.tid == newData.tid &&
               oldData.vid == newData.vid &&
               oldData.prid == newData.prid &&
               oldData.did == newData.did &&
               oldData.type == newData.type &&
               oldData.thumbnail == newData.thumbnail &&
               oldData.imageType == newData.imageType &&
               oldData.like == newData.like &&
               oldData.vote == newData.vote &&
               oldData.review == newData.review &&
               oldData.danmaku == newData.danmaku &&
               oldData.share == newData.share &&
               String.valueOf(oldData.content).equals(newData.content) &&
               String.valueOf(oldData.brief).equals(newData.brief) &&
               String.valueOf(oldData.members).equals(newData.members);
    }
}
