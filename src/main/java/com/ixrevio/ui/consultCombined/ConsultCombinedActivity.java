/*
 * Builds a tabbed pager screen. It binds the view-pager layout by hand, checking each required
 * child view, and gives the pager an adapter that is created on first use. It then links the tab
 * strip to the pager so that each page gets a tab label, and sends the back button to the normal
 * back navigation. If a child view is missing, onCreate ends with an exception that names it.
 */
package com.ixrevio.ui.consultCombined;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixrevio.R;

import androidx.viewbinding.ViewBindings;

import pager.ViewPagerAdapter;

import app.callbacks2.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.ui.binding.ConsultCombinedBinding;

public final class ConsultCombinedActivity extends BaseActivity {
    public ConsultCombinedBinding binding;

    public final static int INITIAL_STATE = 0;

    /**
     * The adapter is built on the first getValue call in onCreate, once the activity exists, and
     * that same instance is reused after that.
     */
    public final Lazy<ViewPagerAdapter> adapterLazy = LazyKt.lazy(
            new Function0<ViewPagerAdapter>() {
                @Override
                public final ViewPagerAdapter invoke() {
                    return new ViewPagerAdapter(ConsultCombinedActivity.this);
                }
            });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (binding == null) {
            View view = getLayoutInflater().inflate(R.layout.activity_with_view_pager, null, false);
            // Tracks the view being looked up so a missing one can be reported by name
            int id = R.id.homeSearchTL;
            TabLayout homeSearchTL = (TabLayout) ViewBindings.findChildViewById(view, R.id.homeSearchTL);
            if (homeSearchTL != null) {
                // Each view that is found moves id on to the next lookup, so id ends up holding
                // the first view that was not found.
                id = R.id.homeSearchVP;
                ViewPager2 homeSearchVP = (ViewPager2) ViewBindings.findChildViewById(view, R.id.homeSearchVP);
                if (homeSearchVP != null) {
                    id = R.id.ivBackArrow;
                    AppCompatImageButton ivBackArrow = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.ivBackArrow);
                    if (ivBackArrow != null) {
                        binding = new ConsultCombinedBinding((LinearLayout) view, homeSearchTL, homeSearchVP,
                                ivBackArrow, 10);
                    }
                }
            }
            // binding is still null only when a lookup failed. For example, with homeSearchVP
            // missing, id is still R.id.homeSearchVP and its resource name goes into the message.
            if (binding == null)
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        setContentView(binding.getRoot());
        ((ViewPager2) binding.homeSearchVP).setUserInputEnabled(true);
        ((ViewPager2) binding.homeSearchVP).setAdapter(adapterLazy.getValue());
        new TabLayoutMediator((TabLayout) binding.homeSearchTL, (ViewPager2) binding.homeSearchVP,
                (tab, position) -> {
                    // Position 0 gives Women, 1 gives Child and every later position gives
                    // Children.
                    tab.setText(position == 0 ? "Women" :
                            position == 1 ? "Child" : "Children");
                }).attach();
        ((ViewPager2) binding.homeSearchVP).setUserInputEnabled(true);
        ((AppCompatImageButton) binding.ivBackArrow).setOnClickListener(view -> onBackPressed());
    }
}
