// Stand-in for com.xiaofeng.flowlayoutmanager.Alignment (flow layout manager, not served).
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT,
    RIGHT,
    CENTER
}
