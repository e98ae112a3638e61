package com.cyvarel.live.roomsdk.common.biz.cardstackview;

import android.view.View;

/**
 * What happens to the stack's top card.
 */
public interface CardStackListener {

    /** The top card is being moved toward direction; ratio is how far, 1 at the swipe threshold's scale. */
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    /** A drag ended short of a swipe and the card went back. */
    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
