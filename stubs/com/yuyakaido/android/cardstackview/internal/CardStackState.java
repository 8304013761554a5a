// Stand-in for com.yuyakaido.android.cardstackview.internal.CardStackState (card stack view, not
// served): which card is on top and how far it is dragged.
package com.yuyakaido.android.cardstackview.internal;

public class CardStackState {
    public int topPosition = 0;
    public int dx = 0;
    public int dy = 0;
}
