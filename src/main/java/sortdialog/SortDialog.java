/*
 * Offers a bottom sheet for choosing among the sort options "all", "recent" and "relevant". The
 * current choice comes from the "selected_sort" argument in onCreate and is pre-checked in
 * onViewCreated. Each radio button then gets a listener that dismisses the sheet and passes its
 * option to onSortSelected, while each row gets its own click listener. The binding is built once
 * in onCreateView and reused if the view is created again.
 */
package sortdialog;

import com.ixrevio.R;

import app.support.BaseBottomSheetFragment;


import app.ui.binding.PanelBinding;
import app.ui.handlers.ScreenClickListener;
import app.calllog.CallLogClickListener;
import app.solbetia.cost.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

public final class SortDialog extends BaseBottomSheetFragment {
    /**
     * The sheet's views: container is the root; header, bodyContainer and dataItem are the "all",
     * "recent" and "relevant" rows; emptyView, errorView and loadingView their radio buttons.
     */
    public PanelBinding screen;
    /**
     * Null or any unrecognised value leaves every radio button unchecked.
     */
    public String selectedSort;
    /**
     * Replaced by the caller to receive the chosen option; until then the no-op default swallows
     * it. The check listeners cast it to Function1 before calling it.
     */
    public Lambda onSortSelected = NoOpSortCallback.INSTANCE;

    /**
     * Default callback that accepts a String and does nothing; a non-String argument throws
     * ClassCastException, and null fails the not-null check.
     */
    public static final class NoOpSortCallback extends Lambda implements Function1 {
        public static final NoOpSortCallback INSTANCE = new NoOpSortCallback(1);

        @Override // Function1
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((String) obj, "it");
            return Unit.INSTANCE;
        }

        public NoOpSortCallback(int i) {
            super(i);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        this.selectedSort = arguments != null ? arguments.getString("selected_sort") : null;
    }

    /**
     * Inflates only while screen is null, so a later call returns the same root view. attachToRoot
     * false leaves attaching the root to the caller.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        inflate:
        if (this.screen == null) {
            View viewInflate = layoutInflater.inflate(2131558560, viewGroup, false);
            // i tracks the ID being looked up, so the exception names the first missing view.
            int i = 2131362957;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.linear_layout_compat_2);
            if (linearLayoutCompat != null) {
                i = 2131362989;
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.linear_layout_compat2_2);
                if (linearLayoutCompat2 != null) {
                    i = 2131362990;
                    LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.linear_layout_compat3_2);
                    if (linearLayoutCompat3 != null) {
                        i = 2131363379;
                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(viewInflate, R.id.radio_button_2);
                        if (radioButton != null) {
                            i = 2131363388;
                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(viewInflate, R.id.radio_button2);
                            if (radioButton2 != null) {
                                i = 2131363389;
                                RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(viewInflate, R.id.radio_button3);
                                if (radioButton3 != null) {
                                    this.screen = new PanelBinding((LinearLayoutCompat) viewInflate, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, radioButton, radioButton2, radioButton3);
                                    // Leaves the labelled block, skipping the throw below.
                                    break inflate;
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        }
        PanelBinding panelBinding = this.screen;
        if (panelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) panelBinding.container;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat4, "getRoot(...)");
        return linearLayoutCompat4;
    }

    /**
     * Restores the selection before any check listener is attached, so pre-checking a button
     * neither dismisses the sheet nor calls onSortSelected.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String str = this.selectedSort;
        if (str != null) {
            // Each branch compares the string hash first and confirms with equals, so a value
            // whose hash matches but whose text differs checks nothing.
            int iHashCode = str.hashCode();
            if (iHashCode != -934918565) {
                if (iHashCode != -550690147) {
                    if (iHashCode == 96673 && str.equals("all")) {
                        PanelBinding panelBinding = this.screen;
                        if (panelBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        ((RadioButton) panelBinding.emptyView).setChecked(true);
                    }
                } else if (str.equals("relevant")) {
                    PanelBinding panelBinding2 = this.screen;
                    if (panelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ((RadioButton) panelBinding2.loadingView).setChecked(true);
                }
            } else if (str.equals("recent")) {
                PanelBinding panelBinding3 = this.screen;
                if (panelBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                ((RadioButton) panelBinding3.errorView).setChecked(true);
            }
        }
        // Row click listeners: each gets this fragment and a fixed integer, whose meaning lies in
        // its listener class.
        PanelBinding panelBinding4 = this.screen;
        if (panelBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((LinearLayoutCompat) panelBinding4.dataItem).setOnClickListener(new ScreenClickListener(this, 6));
        PanelBinding panelBinding5 = this.screen;
        if (panelBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((LinearLayoutCompat) panelBinding5.bodyContainer).setOnClickListener(new CallLogClickListener(this, 2));
        PanelBinding panelBinding6 = this.screen;
        if (panelBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((LinearLayoutCompat) panelBinding6.header).setOnClickListener(new ClickDispatcher(this, 9));
        // Each radio button reports its own option, matching the pre-check above: loadingView
        // reports "relevant", errorView "recent" and emptyView "all".
        PanelBinding panelBinding7 = this.screen;
        if (panelBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((RadioButton) panelBinding7.loadingView).setOnCheckedChangeListener(new RelevantCheckListener(this));
        PanelBinding panelBinding8 = this.screen;
        if (panelBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        ((RadioButton) panelBinding8.errorView).setOnCheckedChangeListener(new RecentCheckListener(this));
        PanelBinding panelBinding9 = this.screen;
        if (panelBinding9 != null) {
            ((RadioButton) panelBinding9.emptyView).setOnCheckedChangeListener(new AllCheckListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
    }
}
