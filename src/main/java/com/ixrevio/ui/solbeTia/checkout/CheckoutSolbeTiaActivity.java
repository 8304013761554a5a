/*
 * Shows a checkout summary for a package whose price breakdown arrives in the launching Intent as
 * a CalculationData, together with a package name. onCreate checks both extras and, if either is
 * missing, shows "Unknown Launch" and finishes. Otherwise it stores them, prefixes each
 * calculation's amount with the currency, binds the data and the optional own-self calculation to
 * the layout, and fills two lists, each through its own adapter. It also shows or hides the
 * mobile-charges row based on the fee, writes the fee label and wires the close and action
 * buttons. calculationData and packageName are set once here, and every later step reads
 * calculationData back from the field.
 */
package com.ixrevio.ui.solbeTia.checkout;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.BaseActivity;
import app.consultation.detail.ProfileExtras;
import app.support.CommonUtilsKt;
import app.ui.binding.SolbeTiaBinding;
import app.ui.callbacks2.ClickDispatcher;
import app.ui.callbacks3.CallbackDispatcher;
import app.ui.listeners.ViewClickDispatcher;

import solbetia.CalculationAdapter;
import androidx.activity.result.contract.ActivityResultContracts;
import numbers.NumberUtils;
import logging.Logger2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.Calculation;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;

import java.util.List;

public final class CheckoutSolbeTiaActivity extends BaseActivity {

    /**
     * Visibility value used when the mobile-charges row is shown; 0 is View.VISIBLE.
     */
    private static final int NO_FLAG = 0;

    /**
     * Final and built with the activity, so memberList keeps this same adapter for the activity's
     * lifetime.
     */
    public final CalculationAdapter familyMembersAdapter = new CalculationAdapter();

    /**
     * Same type as familyMembersAdapter but a separate instance, attached to summaryList.
     */
    public final CalculationAdapter ixrevioMembersAdapter = new CalculationAdapter();

    /**
     * Non-null only after the launch check in onCreate passes; each later read goes through a null
     * test.
     */
    public CalculationData calculationData;

    /**
     * Value of the "package_name" extra; a launch without it never reaches the assignment.
     */
    public String packageName;
    /**
     * Inflated in onCreate when still null; a null value at any later read throws with the label
     * "screen".
     */
    public SolbeTiaBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Inflation happens only while binding is null. The null parent and false attach flag keep
        // the root detached until setContentView adds it.
        if (binding == null) {
            SolbeTiaBinding it = (SolbeTiaBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558443,
                    null, false, null);
            // Throws a NullPointerException carrying "inflate(...)" if inflation returned null, so
            // binding is never assigned null.
            Intrinsics.checkNotNullExpressionValue(it, "inflate(...)");
            binding = it;
        }
        SolbeTiaBinding it = this.binding;
        if (it != null) {
            setContentView(it.getRoot());

            // The Activity Result API requires registration before the activity reaches STARTED,
            // which is why it happens in onCreate. Results go to the CallbackDispatcher built from
            // this activity and 14.
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 14));

            SolbeTiaBinding it_2 = this.binding;
            if (it_2 != null) {
                // The close button's listener is built from this activity and the argument 19.
                ClickDispatcher clickHandler = new ClickDispatcher(this, 19);
                it_2.closeButton.setOnClickListener(clickHandler);
                
                Intent intent = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                
                CalculationData calculation;
                // From API 33 the model is read through ProfileExtras.getCalculation. Older
                // versions use the untyped getParcelableExtra under the key "model", the form that
                // is deprecated from API 33 on.
                if (Build.VERSION.SDK_INT >= 33) {
                    calculation = (CalculationData) ProfileExtras.getCalculation(intent);
                } else {
                    calculation = intent.getParcelableExtra("model");
                }
                // The package name is a plain string extra, so it needs no version branch.
                String packageName = getIntent().getStringExtra("package_name");
                // Both extras are required. If either is null the user sees "Unknown Launch" and
                // the activity finishes. The return is what actually stops onCreate, before any
                // field is set or any list is bound.
                if (calculation == null || packageName == null) {
                    CommonUtilsKt.showMessage(this, "Unknown Launch", false, false);
                    finish();
                    return;
                }

                this.calculationData = calculation;
                this.packageName = packageName;
                
                // Read once from the local model so every row below gets the same prefix.
                String currency = calculation.getCurrency();
                CalculationData calculationData = this.calculationData;
                if (calculationData != null) {
                    CalculationData calculationData_2 = calculationData;
                    List<Calculation> calculations = calculationData_2.getCalculations();
                    // Each row's currencyAmount becomes the currency, a space and the amount, so
                    // "USD" with an amount of 150 gives "USD 150". The rows are changed in place
                    // before setCalculationData, so the bound data already carries the joined
                    // text.
                    for (Calculation calculation_2 : calculations) {
                        Calculation calculation_3 = calculation_2;
                        calculation_3.setCurrencyAmount(currency + " " + calculation_3.getAmount());
                    }
                    
                    SolbeTiaBinding it3 = this.binding;
                    if (it3 != null) {
                        SolbeTiaBinding solbeTiaBinding = it3;
                        CalculationData calculationData_3 = this.calculationData;
                        if (calculationData_3 != null) {
                            CalculationData calculationData_4 = calculationData_3;
                            // Binds the whole calculation data as a layout variable; the rows
                            // changed above are part of it.
                            solbeTiaBinding.setCalculationData(calculationData_4);
                            
                            CalculationData calculationData_5 = this.calculationData;
                            if (calculationData_5 != null) {
                                CalculationData calculationData_6 = calculationData_5;
                                // The own-self calculation is optional: when
                                // getMySelfCalculationModel returns null, setCalculation is not
                                // called at all.
                                Calculation mySelfCalculationModel = calculationData_6.getMySelfCalculationModel();
                                if (mySelfCalculationModel != null) {
                                    Calculation calcModel = mySelfCalculationModel;
                                    SolbeTiaBinding it4 = this.binding;
                                    if (it4 != null) {
                                        SolbeTiaBinding solbeTiaBinding2 = it4;
                                        solbeTiaBinding2.setCalculation(calcModel);
                                    } else {
                                        // These else branches run only when a field is null at
                                        // that point, and the Kotlin runtime then throws
                                        // UninitializedPropertyAccessException. "screen" marks a
                                        // null binding and "model" a null calculationData.
                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                        throw null;
                                    }
                                }
                                
                                CalculationData calculationData_7 = this.calculationData;
                                if (calculationData_7 != null) {
                                    CalculationData calculationData_8 = calculationData_7;
                                    List<Calculation> calculations_2 = calculationData_8.getCalculations();
                                    // Debug logging only: each amount is logged as is and after
                                    // NumberUtils.formatNumber, and the rows are not changed.
                                    for (Calculation calculation_4 : calculations_2) {
                                        Calculation calculation_5 = calculation_4;
                                        Logger2.LogTree treeLogger = Logger2.tree;
                                        
                                        treeLogger.debug("Converted Int Not : " + calculation_5.getAmount());
                                        treeLogger
                                                .debug("Converted Int : " + NumberUtils.formatNumber(calculation_5.getAmount()));
                                    }
                                    
                                    SolbeTiaBinding it5 = this.binding;
                                    if (it5 != null) {

                                        SolbeTiaBinding solbeTiaBinding3 = it5;
                                        // memberList shows getFamilyMembers and summaryList shows
                                        // getIxrevioMembers. Each list has its own adapter
                                        // instance, so the two lists never share state.
                                        RecyclerView recyclerView = solbeTiaBinding3.memberList;
                                        CalculationAdapter calculationAdapter = this.familyMembersAdapter;
                                        recyclerView.setAdapter(calculationAdapter);
                                        
                                        CalculationData calculationData_9 = this.calculationData;
                                        if (calculationData_9 != null) {
                                            CalculationData calculationData_10 = calculationData_9;
                                            List<Calculation> familyMembers = calculationData_10.getFamilyMembers();
                                            // The family list gets its data right after its
                                            // adapter is attached. The second list gets its
                                            // adapter next but its data only after the
                                            // mobile-charges row and label are set up.
                                            calculationAdapter.submitList(familyMembers);
                                            
                                            SolbeTiaBinding it6 = this.binding;
                                            if (it6 != null) {
                                                SolbeTiaBinding solbeTiaBinding4 = it6;
                                                RecyclerView recyclerView2 = solbeTiaBinding4.summaryList;
                                                CalculationAdapter calculationAdapter2 = this.ixrevioMembersAdapter;
                                                recyclerView2.setAdapter(calculationAdapter2);
                                                SolbeTiaBinding it7 = this.binding;
                                                if (it7 != null) {
                                                    SolbeTiaBinding solbeTiaBinding5 = it7;
                                                    View temp = solbeTiaBinding5.topContainer;
                                                    // Throws a NullPointerException labelled
                                                    // "llMobileCharges" if topContainer is null.
                                                    Intrinsics.checkNotNullExpressionValue(temp,
                                                            "llMobileCharges");
                                                    CalculationData calculationData_11 = this.calculationData;
                                                    if (calculationData_11 != null) {
                                                        CalculationData calculationData_12 = calculationData_11;
                                                        float mobileFees = calculationData_12.getMobileFees();
                                                        // Mobile charges row is shown only when there is a fee
                                                        int inList_LayoutItemDecoration = !(mobileFees > 0.0f)
                                                                ? 8
                                                                : NO_FLAG;
                                                        // !(mobileFees > 0) is true for 0, negative fees and
                                                        // NaN, and all of them give 8 (View.GONE). A fee of
                                                        // 2.5 gives NO_FLAG, so the row is visible.
                                                        temp.setVisibility(inList_LayoutItemDecoration);
                                                        
                                                        SolbeTiaBinding it8 = this.binding;
                                                        if (it8 != null) {
                                                            SolbeTiaBinding solbeTiaBinding6 = it8;
                                                            CalculationData calculationData_13 = this.calculationData;
                                                            if (calculationData_13 != null) {
                                                                CalculationData calculationData_14 = calculationData_13;
                                                                // The fee is read again from the field for the label
                                                                // text.
                                                                float mobileFees2 = calculationData_14
                                                                        .getMobileFees();
                                                                CalculationData calculationData_15 = this.calculationData;
                                                                if (calculationData_15 != null) {
                                                                    CalculationData calculationData_16 = calculationData_15;
                                                                    String currency_2 = calculationData_16
                                                                            .getCurrency();
                                                                    // Unlike currencyAmount, the fee comes first and the
                                                                    // currency second. Float-to-string conversion turns
                                                                    // a fee of 10 into "10.0 USD" and 2.5 into "2.5
                                                                    // USD".
                                                                    String mobileText = mobileFees2 + " "
                                                                            + currency_2;
                                                                    TextView totalText = solbeTiaBinding6.totalText;
                                                                    totalText.setText(mobileText);
                                                                    CalculationData calculationData_17 = this.calculationData;
                                                                    if (calculationData_17 != null) {
                                                                        CalculationData calculationData_18 = calculationData_17;
                                                                        List<Calculation> ixrevioMembers_2 = calculationData_18
                                                                                .getIxrevioMembers();
                                                                        // The second adapter, attached earlier, receives its
                                                                        // rows only here.
                                                                        calculationAdapter2.submitList(ixrevioMembers_2);
                                                                        
                                                                        SolbeTiaBinding it9 = this.binding;
                                                                        if (it9 != null) {
                                                                            SolbeTiaBinding solbeTiaBinding7 = it9;
                                                                            // The action button's listener is built from this
                                                                            // activity and the argument 26, and it is the last
                                                                            // thing onCreate sets up.
                                                                            ViewClickDispatcher viewClickDispatcher2 = new ViewClickDispatcher(
                                                                                    this, 26);
                                                                            solbeTiaBinding7.actionButton
                                                                                    .setOnClickListener(viewClickDispatcher2);
                                                                        } else {
                                                                            Intrinsics
                                                                                    .throwUninitializedPropertyAccessException(
                                                                                            "screen");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                                                "model");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                                            "model");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException(
                                                                        "model");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("model");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("model");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("model");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("model");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("model");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
        } else {
            // Outermost branch for a null binding right after inflation, labelled "screen".
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
    }

}
