/*
 * Hosts a two-page swipeable screen with a tab strip, backed by a consultation list fragment and
 * an open consultation fragment. onCreate inflates the layout by hand, checks each required child
 * view, builds the binding, then wires the pager to a lazily built adapter and links tabs to pages
 * through TabLayoutMediator. onStart later hands the action bar and back button to the base
 * class's changeStatusBar, so it depends on onCreate having set binding first.
 */
package com.ixrevio.ui.consultationHistory;

import com.ixrevio.R;
import app.ui.callbacks.ActionClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ConsultationHistoryBinding;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.callbacks2.BaseActivity;

import app.labs.ListenerDispatcher;
import app.consultation.list.OpenConsultationFragment;
import app.consultation.ConsultationListFragment;
import pager.ViewPagerAdapter;

public final class ConsultationHistoryActivity extends BaseActivity {

    public static final int INITIAL_TAB = 0;
    public ConsultationHistoryBinding binding;

    /**
     * Built on the first getValue, which happens in onCreate; the lazy then returns that same
     * adapter, holding both fragments, for the life of this activity instance.
     */
    public final Lazy<ViewPagerAdapter> adapterLazy = LazyKt.lazy(new Function0<ViewPagerAdapter>() {
        @Override
        public final ViewPagerAdapter invoke() {
            ConsultationHistoryActivity activity = ConsultationHistoryActivity.this;
            ViewPagerAdapter adapter = new ViewPagerAdapter(activity);

            adapter.secondFragment = new OpenConsultationFragment();
            adapter.firstFragment = new ConsultationListFragment();
            return adapter;
        }
    });


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558549, null, false);
        // id always holds the resource id of the view about to be looked up, so when a lookup
        // returns null the exception at the end names that missing view.
        int id = 2131361928;
        FrameLayout actionBar = (FrameLayout) ViewBindings.findChildViewById(view, R.id.action_bar);
        if (actionBar != null) {
            id = 2131362601;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                id = 2131362602;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                if (viewPager != null) {
                    id = 2131362679;
                    AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
                    if (ivBackArrow != null) {
                        // Reached only when all four children exist; the root is cast to
                        // LinearLayout, so the inflated layout's root must be one.
                        binding = new ConsultationHistoryBinding((LinearLayout) view, actionBar, tabLayout, viewPager, ivBackArrow);
                        setContentView((LinearLayout) view);

                        ((ViewPager2) binding.viewPager).setUserInputEnabled(true);

                        ViewPagerAdapter adapter = adapterLazy.getValue();
                        ((ViewPager2) binding.viewPager).setAdapter(adapter);

                        // The dispatcher is the mediator's tab configuration callback, called for
                        // each page to set up its tab; attach must come after setAdapter because
                        // the mediator refuses to attach to a pager with no adapter.
                        new TabLayoutMediator(
                                (TabLayout) binding.tabLayout,
                                (ViewPager2) binding.viewPager,
                                new ListenerDispatcher(this, 1)
                        ).attach();

                        ((ViewPager2) binding.viewPager).setUserInputEnabled(true);


                        // Handle back button
                        ((AppCompatImageButton) binding.ivBackArrow).setOnClickListener(new ActionClickListener(this, 4));
                        return;
                    }
                }
            }
        }
        // Reached when any lookup fails; getResourceName turns the id recorded above into the
        // view's resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        super.onStart();


        // onStart runs after onCreate, so binding is already assigned here; if onCreate threw, the
        // activity never gets this far.
        changeStatusBar((FrameLayout) binding.actionBar, (AppCompatImageButton) binding.ivBackArrow);
    }
}
