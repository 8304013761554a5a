/*
 * Hosts two draft screens in a swipeable pager with a linked tab strip and two action buttons.
 * onCreate only inflates the data-bound layout and sets it as the content. onPostCreate then
 * creates both fragments and keeps them in fields, and builds a pager adapter that returns those
 * stored instances instead of new ones. Both buttons share one listener type, told apart by index.
 * Activity results with request code 234 are forwarded to the fragment held in firstTabFragment.
 */
package com.ixrevio.ui.labOderDraft;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callbacks2.BaseActivity;
import app.callbacks2.BaseFragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.o_2;
import com.ixrevio.R;

import databinding.ActivityLabOrderDraftBinding;

import draftlist.DraftListFragment;

import drafttab.DraftTabFragment;

import labdraft.DraftClickListener;
import androidx.databinding.DataBindingUtil;

public final class LabOrderDraftActivity extends BaseActivity {
   public ActivityLabOrderDraftBinding binding;
   public DraftTabFragment firstTabFragment;
   public DraftListFragment secondTabFragment;
   public static final int NO_VALUE = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      ActivityLabOrderDraftBinding inflated = (ActivityLabOrderDraftBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_lab_order_draft, null, false, null);
      this.binding = inflated;
      this.setContentView(inflated.T);
   }

   @Override
   public final void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      // Done in onPostCreate, after onCreate has set the binding, because every step below reads
      // binding views.
      DraftTabFragment firstFragment = new DraftTabFragment();
      firstFragment.setArguments(new Bundle());
      this.firstTabFragment = firstFragment;
      DraftListFragment secondFragment = new DraftListFragment();
      secondFragment.setArguments(new Bundle());
      this.secondTabFragment = secondFragment;
      this.binding.contentCard.setBackgroundResource(R.drawable.card_custom_corner);
      this.binding.viewPager.setUserInputEnabled(true);
      // The adapter reads the two fragment fields, so they must be assigned above before the pager
      // can ask for pages.
      TabPagerAdapter adapter = new TabPagerAdapter(this);
      this.binding.viewPager.setAdapter(adapter);
      TabLayoutMediator mediator = new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager, new o_2(24, this));
      // The tab strip gets its tabs only once attach runs; after that it follows the pager's page
      // count and position.
      mediator.attach();
      this.binding.primaryButton.setOnClickListener(new DraftClickListener(this, 0));
      this.binding.secondaryButton.setOnClickListener(new DraftClickListener(this, 1));
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only code 234 is passed on; any other result is handled by the base class alone.
      if (requestCode == 234) {
         BaseFragment fragment = this.firstTabFragment;
         // The field is null until onPostCreate has run, so the check keeps an early result from
         // failing.
         if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
         }
      }
   }

   public final class TabPagerAdapter extends FragmentStateAdapter {
      public TabPagerAdapter(AppCompatActivity fa) {
         super(fa);
      }

      @Override
      public final Fragment createFragment(int position) {
         LabOrderDraftActivity activity = LabOrderDraftActivity.this;
         BaseFragment fragment;
         // Page 0 shows the fragment held in secondTabFragment, and page 1 shows the one in
         // firstTabFragment.
         if (position == 1) {
            fragment = activity.firstTabFragment;
         } else {
            fragment = activity.secondTabFragment;
         }

         return fragment;
      }

      @Override
      public final int getItemCount() {
         // Fixed at two pages, which matches the two positions createFragment handles.
         return 2;
      }
   }
}
