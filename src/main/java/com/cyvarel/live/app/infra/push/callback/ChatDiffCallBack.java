/*
 * Tells DiffUtil how two snapshots of a chat list differ, so a RecyclerView adapter can apply only
 * the changed rows. Rows match on id, and matched rows count as unchanged when their type, from,
 * to and status fields are also equal.
 */
package com.cyvarel.live.app.infra.push.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.cyvarel.live.roomsdk.chat.push.data.Chat;

import java.util.List;

public class ChatDiffCallBack extends DiffUtil.Callback {

    private List<Chat> mOldData;
    private List<Chat> mNewData;

    public ChatDiffCallBack(List<Chat> oldData, List<Chat> newData) {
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
        Chat oldData = mOldData.get(oldItemPosition);
        Chat newData = mNewData.get(newItemPosition);
        // A null entry on either side never matches, so DiffUtil reports it as a removal plus an
        // insertion rather than as a change.
        return oldData != null && newData != null && oldData.id == newData.id;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Chat oldData = mOldData.get(oldItemPosition);
        Chat newData = mNewData.get(newItemPosition);
        return oldData != null && newData != null && oldData.id == newData.id
               && oldData.type == newData.type
               && oldData.from == newData.from
               && oldData.to == newData.to
               && oldData.status == newData.status;
    }
}
