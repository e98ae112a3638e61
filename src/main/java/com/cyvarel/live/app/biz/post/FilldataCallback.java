/*
 * Declares three callbacks for an implementer, taking a reply comment, a name string and a cancel
 * flag.
 */
package com.cyvarel.live.app.biz.post;

import com.cyvarel.live.app.biz.lovefans.data.PostCommentViewData;

public interface FilldataCallback {
    void setReplyComment(PostCommentViewData commentViewData);

    void showSoftInput(String atName);

    void revertCommentData(boolean isCancel);
}
