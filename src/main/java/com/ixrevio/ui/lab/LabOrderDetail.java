/*
 * Inflates the lab order detail layout through data binding and sets its root as the content view.
 * It wires the back button and the action button to two click listeners, each holding this
 * activity. The back button's listener gets 0 and the action button's listener gets 1 alongside
 * the activity.
 */
package com.ixrevio.ui.lab;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.LabOrderDetailClickListener;

import app.callbacks2.BaseActivity;

import com.ixrevio.R;

import databinding.ActivityLabOrderDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LabOrderDetail extends BaseActivity {
   public LabOrderDetail() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      int sdkInt = ActivityLabOrderDetailBinding.SDK_INT;
      DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
      // Inflated with no parent and not attached, so the setContentView call below is what places
      // the view. The binding is null-checked first.
      ActivityLabOrderDetailBinding binding = (ActivityLabOrderDetailBinding)
              ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_lab_order_detail, null, false, null);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
      this.setContentView(binding.getRoot());
      LabOrderDetailClickListener clickListener = new LabOrderDetailClickListener(this, 0);
      binding.backButton.setOnClickListener(clickListener);
      // A new listener object is created for the action button; the variable is reused only to
      // hold it.
      clickListener = new LabOrderDetailClickListener(this, 1);
      binding.actionButton.setOnClickListener(clickListener);
   }

   public static final int NONE = 0;
}
