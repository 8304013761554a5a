/*
 * Sizes each timeline card in the doctor detail list to a fraction of the screen width instead of
 * adding spacing. RecyclerView calls getItemOffsets while laying out each child. At that point the
 * decoration overwrites the child's layout-param width and leaves the base class's zero offsets as
 * they are.
 */
package app.doctordetail.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CardWidthDecoration extends RecyclerView.ItemDecoration {
    public final DoctorDetailActivity activity;

    public CardWidthDecoration(DoctorDetailActivity doctorDetailActivity) {
        this.activity = doctorDetailActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // The width comes from the activity's display metrics, not from the list, so list padding
        // plays no part. On a 1080-pixel screen each card is 864 pixels wide, and integer division
        // truncates any remainder.
        int widthPixels = this.activity.getResources().getDisplayMetrics().widthPixels;
        // Each item takes four fifths of the screen width
        view.getLayoutParams().width = (widthPixels * 4) / 5;
    }
}
