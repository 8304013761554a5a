/*
 * Shows the usage details of one subscribed plan in a bottom sheet. The constructor writes the
 * plan into the arguments and onAttach reads it back into plan, so a recreated sheet relies on the
 * arguments. onCreateView inflates the layout and builds the binding. onViewCreated then writes
 * the plan's name, used and total consultation counts, validity, remaining days and activation
 * time into it, and wires the close button.
 */
package app.family.packages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.BaseBottomSheetFragment;
import app.ui.binding.PlanDetailBinding;
import app.ui.callbacks.ActionClickListener;


import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;
import com.ixrevio.entities.solbeTia.myPackages.SubscribedPlan;
import androidx.viewbinding.ViewBindings;

/**
 * Bottom sheet that shows usage details for one subscribed plan. The plan is fixed at construction
 * and must be non-null.
 * It is kept in the arguments, from which a sheet the framework recreates takes it back.
 */
public final class PlanDetailFragment extends BaseBottomSheetFragment {
    /**
     * Set by onCreateView. onViewCreated re-reads it before each write and throws the
     * uninitialized-property error if it is null.
     */
    public PlanDetailBinding binding;
    /**
     * Overwritten in onAttach from the arguments even when the constructor already set it, so the
     * arguments are its real source.
     */
    public SubscribedPlan plan;

    /** The constructor the framework recreates the sheet with; onAttach reads its arguments. */
    public PlanDetailFragment() {
    }

    /**
     * The plan must be non-null. setArguments runs here, before the sheet is added, because a
     * fragment whose state is already saved rejects new arguments.
     */
    public PlanDetailFragment(SubscribedPlan subscribedPlan) {
        Intrinsics.checkNotNullParameter(subscribedPlan, "subscribedPlan");
        this.plan = subscribedPlan;
        Bundle arguments = new Bundle();
        arguments.putParcelable("subscribedPlan", subscribedPlan);
        setArguments(arguments);
    }

    /**
     * Runs before onCreateView, so plan is set by the time onViewCreated reads it.
     */
    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // requireArguments throws when the sheet has no arguments, so a sheet made with the
        // no-argument constructor needs a "subscribedPlan" argument before it is attached. A
        // missing key leaves plan null, and onViewCreated then fails on its first read of it.
        this.plan = requireArguments().getParcelable("subscribedPlan");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent, and the root must be a MaterialCardView. i holds the id of
        // the view being looked up, so a missing view is named in the exception.
        View inflate = getLayoutInflater().inflate(2131559014, null, false);
        int i = R.id.activatedAt;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.activatedAt);
        if (textView != null) {
            i = R.id.closeButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeButton);
            if (imageView != null) {
                i = R.id.productName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.productName);
                if (textView2 != null) {
                    i = R.id.tv_count_gen_consultationUsed;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_count_gen_consultationUsed);
                    if (textView3 != null) {
                        i = R.id.tv_count_gen_consultations;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_count_gen_consultations);
                        if (textView4 != null) {
                            i = R.id.tv_count_spe_consultation;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_count_spe_consultation);
                            if (textView5 != null) {
                                i = R.id.tv_count_spe_consultationUsed;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_count_spe_consultationUsed);
                                if (textView6 != null) {
                                    i = R.id.tv_remaining_days;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_remaining_days);
                                    if (textView7 != null) {
                                        i = R.id.tv_validity_time;
                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_validity_time);
                                        if (textView8 != null) {
                                            // All nine looked-up views are kept in the binding
                                            // alongside the root.
                                            this.binding = new PlanDetailBinding((MaterialCardView) inflate, textView, imageView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                            MaterialCardView materialCardView = (MaterialCardView) inflate;
                                            Intrinsics.checkNotNullExpressionValue(materialCardView, "getRoot(...)");
                                            return materialCardView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each nested branch re-reads binding. Only the innermost branch returns, and a null at
        // any level ends in the throw matching that level.
        PlanDetailBinding planDetailBinding = this.binding;
        if (planDetailBinding != null) {
            planDetailBinding.closeButton.setOnClickListener(new ActionClickListener(this, 28));
            PlanDetailBinding planDetailBinding3 = this.binding;
            if (planDetailBinding3 != null) {
                planDetailBinding3.productName.setText(this.plan.getProductName());
                PlanDetailBinding planDetailBinding4 = this.binding;
                if (planDetailBinding4 != null) {
                    planDetailBinding4.genUsed.setText(String.valueOf(this.plan.getNoGenConUsed()));
                    PlanDetailBinding planDetailBinding5 = this.binding;
                    if (planDetailBinding5 != null) {
                        planDetailBinding5.speUsed.setText(String.valueOf(this.plan.getNoSpeConUsed()));
                        PlanDetailBinding planDetailBinding6 = this.binding;
                        if (planDetailBinding6 != null) {
                            planDetailBinding6.genTotal.setText(this.plan.getNoOfGenConsultations());
                            PlanDetailBinding planDetailBinding7 = this.binding;
                            if (planDetailBinding7 != null) {
                                planDetailBinding7.speTotal.setText(this.plan.getNoOfSpeConsultations());
                                PlanDetailBinding planDetailBinding8 = this.binding;
                                if (planDetailBinding8 != null) {
                                    planDetailBinding8.validity.setText(String.valueOf(this.plan.getValidity()));
                                    PlanDetailBinding planDetailBinding9 = this.binding;
                                    if (planDetailBinding9 != null) {
                                        // A null remaining-days value shows as "0"; otherwise the
                                        // value is used as is. Example: 12 is formatted into
                                        // remaining_days_text as its argument, and null gives the
                                        // same text with "0".
                                        Object remainingDays = this.plan.getRemainingDays();
                                        if (remainingDays == null) {
                                            remainingDays = "0";
                                        }
                                        planDetailBinding9.remainingDays.setText(getString(R.string.remaining_days_text, remainingDays));
                                        PlanDetailBinding planDetailBinding10 = this.binding;
                                        if (planDetailBinding10 != null) {
                                            // The activation time is shown as formatted by the
                                            // plan itself.
                                            planDetailBinding10.activatedAt.setText(this.plan.formatActivatedAt());
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
