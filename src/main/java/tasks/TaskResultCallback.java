package tasks;

import android.view.View;

/** Three views of a row, in layout order: the root, the text and the day label. */
public final class TaskResultCallback {
    public final View first;
    public final View second;
    public final View third;

    public TaskResultCallback(View first, View second, View third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
