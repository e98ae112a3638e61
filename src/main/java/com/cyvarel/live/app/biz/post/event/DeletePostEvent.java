/*
 * Event object carrying a list position and an fid, both passed to the constructor.
 */
package com.cyvarel.live.app.biz.post.event;

public class DeletePostEvent {
    public int position; //删除的条目位置
    public long fid;

    public DeletePostEvent(int positonArg, long fidArg) {
        this.position = positonArg;
        this.fid = fidArg;
    }
}
