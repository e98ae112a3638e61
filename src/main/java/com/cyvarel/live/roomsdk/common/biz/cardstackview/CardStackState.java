package com.cyvarel.live.roomsdk.common.biz.cardstackview;

/**
 * The stack's state: which card is on top, how far it is moved, and what it is doing.
 */
public class CardStackState {
    public Status status = Status.Idle;
    public int topPosition;
    public int dx;
    public int dy;

    public Status getStatus() {
        return status;
    }

    public enum Status {
        Idle,
        Dragging,
        SwipeAnimating,
        CancelAnimating;

        /** True while a card is held or moving, when no new swipe may start. */
        public boolean isBusy() {
            return this != Idle;
        }
    }
}
