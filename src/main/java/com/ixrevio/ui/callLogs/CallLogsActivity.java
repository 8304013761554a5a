/*
 * Builds the call-log screen: onCreate inflates the layout by hand and checks that the back
 * button, tab strip, toolbar title and view pager all exist. It keeps the back button, tabs and
 * pager in a NeighborhoodSampler held in screen, and wires the back button to a ClickHandler. It
 * gives the pager the adapter that adapterLazy builds on first use, then links tabs to pages with
 * a TabLayoutMediator. The adapter has to be on the pager before the mediator attaches.
 */
package com.ixrevio.ui.callLogs;

import kotlin.LazyKt;
import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.callbacks2.BaseActivity;
import app.ui.binding.NeighborhoodSampler;
import app.calllog.CallLogPagerAdapter;
import app.sharing.ClickHandler;
import app.labs.ListenerDispatcher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.ixrevio.R;

public final class CallLogsActivity extends BaseActivity {
    /**
     * Built on the first getValue, which onCreate calls after the views are bound; later calls
     * return the same adapter.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new AdapterInitializer());
    public NeighborhoodSampler screen;

    public static final int DEFAULT_VALUE = 0;

    // Lazily builds the pager adapter for this activity.
    public final class AdapterInitializer extends Lambda implements Function0 {
        public AdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The adapter is built for the enclosing activity instance; an outer-instance
            // reference is never null, so this check does not throw.
            CallLogsActivity activity = CallLogsActivity.this;
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new CallLogPagerAdapter(activity);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View viewInflate = getLayoutInflater().inflate(R.layout.activity_call_log, (ViewGroup) null, false);
        // i10 always holds the ID of the view being looked up, so the exception at the end names
        // whichever view was missing; for example, a layout without the tab strip fails with
        // R.id.tabLayout's resource name.
        int i10 = R.id.iv_back_button;
        AppCompatImageView iv_back_button = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_back_button);
        if (iv_back_button != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            i10 = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(viewInflate, R.id.tabLayout);
            if (tabLayout != null) {
                i10 = R.id.tv_toolbar_title;
                // The toolbar title only has to exist; it is not stored.
                if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_toolbar_title)) != null) {
                    i10 = R.id.vp_call_log;
                    ViewPager2 vp_call_log = (ViewPager2) ViewBindings.findChildViewById(viewInflate, R.id.vp_call_log);
                    if (vp_call_log != null) {
                        // The back button goes in sourceMatrix, the tabs in markMatrix and the
                        // pager in scratch; the code below reads each view back from these fields
                        // with a cast.
                        NeighborhoodSampler newScreen = new NeighborhoodSampler();
                        newScreen.sourceMatrix = iv_back_button;
                        newScreen.markMatrix = tabLayout;
                        newScreen.scratch = vp_call_log;
                        this.screen = newScreen;
                        setContentView(constraintLayout);

                        NeighborhoodSampler neighborhoodSampler = this.screen;
                        // screen was assigned just above, so on this path this check and the ones
                        // after it do not throw.
                        if (neighborhoodSampler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        ((AppCompatImageView) neighborhoodSampler.sourceMatrix).setOnClickListener(new ClickHandler(this, 10));
                        NeighborhoodSampler neighborhoodSampler2 = this.screen;
                        if (neighborhoodSampler2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // This first access runs AdapterInitializer and creates the adapter.
                        CallLogPagerAdapter callLogPagerAdapter = (CallLogPagerAdapter) this.adapterLazy.getValue();
                        ((ViewPager2) neighborhoodSampler2.scratch).setAdapter(callLogPagerAdapter);
                        NeighborhoodSampler neighborhoodSampler3 = this.screen;
                        if (neighborhoodSampler3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        ((ViewPager2) neighborhoodSampler3.scratch).setSaveEnabled(false);
                        NeighborhoodSampler neighborhoodSampler4 = this.screen;
                        if (neighborhoodSampler4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // attach needs the adapter set above to create one tab per page;
                        // ListenerDispatcher is the strategy that configures each tab.
                        new TabLayoutMediator((TabLayout) neighborhoodSampler4.markMatrix, (ViewPager2) neighborhoodSampler4.scratch, new ListenerDispatcher(this, 15)).attach();
                        return;
                    }
                }
            }
        }
        // Reached when any required view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
    }
}
