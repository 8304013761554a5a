/*
 * Builds the order summary screen for one drug prescription and lists its items. onCreate inflates
 * the layout and checks each required child view in a fixed order, throwing with the first missing
 * id. If all are present, it reads a DrugPrescriptionData from the "data" intent extra and fills
 * in the order id, delivery fee and total. It then binds the items through OrderItemsAdapter and
 * shows the address when there is one. It attaches the header, payment switch, edit icon and
 * confirm button to dispatcher objects built with this activity. The binding and prescriptionData
 * fields are set once here, and every later use checks them first.
 */
package com.ixrevio.ui.pharmacy.profile.summary;

import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;

import app.support.AppSettingsOpener;

import androidx.viewbinding.ViewBindings;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.ui.binding.ItemCardHolder;
import app.ui.binding.DrugsOrderSummaryBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import androidx.activity.EdgeToEdge;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.DispatchClickListener;
import app.ui.callbacks.ClickDispatcher3;

import app.labs.ClickRouter;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.DeliveryAddress;
import com.ixrevio.entities.drugsPrescription.Address;
import com.ixrevio.entities.drugsPrescription.DrugPrescriptionData;
import com.ixrevio.entities.drugsPrescription.Item;
import com.ixrevio.entities.drugsPrescription.Medication;

import app.callbacks2.BaseActivity;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import logging.Logger2;

import java.util.ArrayList;

/**
 * Keeps per-screen state in public fields, which the dispatcher objects can reach because they are
 * built with a reference to this activity. Only binding, activityResultLauncher and
 * prescriptionData are always set by onCreate; address is set only when the prescription carries
 * one.
 */
public final class DrugsOrderSummaryActivity extends BaseActivity {
    /**
     * Set in the static initializer rather than at the declaration, so it is not a compile-time
     * constant, and readers load the value 0 at run time.
     */
    public static final int DEFAULT_FLAG;
    /**
     * Assigned only after every required view has been found. Each later access is preceded by a
     * lateinit-style check that throws if it is still null.
     */
    public DrugsOrderSummaryBinding binding;
    /**
     * Gets its activity reference at the start of onCreate, before any listener that might use it
     * is attached.
     */
    public final AppSettingsOpener activityHelper = new AppSettingsOpener();
    /**
     * Registered during onCreate, because AndroidX only allows result launchers to be registered
     * before the activity reaches the STARTED state.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Copied from prescriptionData in onCreate when the prescription has an address; otherwise it
     * stays null.
     */
    public Address address;
    public DeliveryAddress deliveryAddress;
    public boolean isDeliverySelected;
    public boolean isPaymentRequested;
    public Location location;
    /**
     * Comes from the "data" intent extra. A missing extra fails the non-null check in onCreate, so
     * none of the later code runs without it.
     */
    public DrugPrescriptionData prescriptionData;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Shows one card per prescription item. The price column has two modes, chosen once per
     * adapter by hasInsuranceClaim. The list is kept as passed in, so later changes to it appear
     * only after the adapter is notified.
     */
    public final class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter.ItemViewHolder> {
        /**
         * When true, each row shows the item's payable amount; otherwise it shows quantity times
         * unit price.
         */
        public final boolean hasInsuranceClaim;
        public final ArrayList<Item> items;
        public final String currency;

        /**
         * The parameter order (flag, currency, list) differs from the field order. Null items or a
         * null currency fail the checks here, at construction time, not later during binding.
         */
        public OrderItemsAdapter(boolean hasInsuranceClaim, String currency, ArrayList<Item> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "items");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.items = arrayList;
            this.currency = currency;
            this.hasInsuranceClaim = hasInsuranceClaim;
        }

        @Override
        public final int getItemCount() {
            // An empty item list gives zero rows, so the list shows nothing and onBindViewHolder
            // is never called.
            return this.items.size();
        }

        @Override
        public final void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
            Intrinsics.checkNotNullParameter((Object) itemViewHolder, "holder");
            // The cast assumes every element is an Item. A null element fails the expression check
            // on the next line.
            Object obj = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            Item item = (Item) obj;
            ItemCardHolder itemCardHolder = itemViewHolder.binding;
            // Stays 0 when the medication or its price is null, so a non-insurance row then shows
            // the currency followed by 0.
            double unitPrice = 0;
            // 0 is View.VISIBLE. Setting it on every bind makes a recycled card show its price
            // text whatever state it had before.
            itemCardHolder.timeText.setVisibility(0);
            Medication medication = item.getMedication();
            if (medication != null) {
                String price = medication.getPrice();
                if (price != null) {
                    // parseDouble throws NumberFormatException for a non-numeric or empty price
                    // string, and that exception aborts the bind. For example, "12.6" parses and
                    // is kept unrounded until the row total is computed.
                    unitPrice = Double.parseDouble(price);
                }
            }
            // Insurance-covered orders show the payable amount, others quantity times unit price
            if (this.hasInsuranceClaim) {
                TextView textView = itemCardHolder.timeText;
                // The payable amount is appended exactly as the item returns it, with no rounding.
                // This differs from the rounded non-insurance branch.
                StringBuilder payableBuilder = new StringBuilder(this.currency);
                payableBuilder.append(" ");
                payableBuilder.append(item.getPayableAmount());
                textView.setText(payableBuilder.toString());
            } else {
                TextView textView2 = itemCardHolder.timeText;
                StringBuilder priceBuilder = new StringBuilder(this.currency);
                priceBuilder.append(" ");
                // Quantity times the unit price, rounded to an int. For example, 3 × 250 gives
                // "USD 750". Very large products are clamped by roundToInt rather than wrapping.
                priceBuilder.append(String.valueOf(MathKt.roundToInt(item.getQuantityToServe() * unitPrice)));
                textView2.setText(priceBuilder.toString());
            }
            // The card layout's fields are reused for other data: dateText gets the medication
            // name, titleText the dosage, statusText the quantity and subtitleText the duration.
            itemCardHolder.dateText.setText(item.getMedicationName());
            itemCardHolder.titleText.setText(item.getDosage());
            itemCardHolder.statusText.setText(item.getQuantity());
            // length() is called on the result, so a null duration would throw here; only an empty
            // one is replaced.
            String duration = item.getDuration();
            TextView textView3 = itemCardHolder.subtitleText;
            // An empty duration shows "~" instead of a blank field. For example, "" becomes "~",
            // while "7 days" is shown unchanged.
            if (duration.length() == 0) {
                duration = "~";
            }
            textView3.setText(duration);
        }

        @Override
        public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // The inflater comes from the parent's context, so the cards use the same theme as the
            // list they are placed in.
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            return new ItemViewHolder(ItemCardHolder.inflate(from, viewGroup));
        }

        /**
         * Keeps the card binding, so onBindViewHolder reaches the row's views without looking them
         * up again. The card's root view is the one the RecyclerView recycles.
         */
        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public final ItemCardHolder binding;

            public ItemViewHolder(ItemCardHolder itemCardHolder) {
                super(itemCardHolder.rootCard);
                this.binding = itemCardHolder;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lets the content draw behind the system bars. The insets listener attached below adds
        // padding so nothing stays hidden under them.
        EdgeToEdge.enable(this);
        // Gives the helper its activity before any click or result callback can run.
        this.activityHelper.activity = this;
        // Inflated without a parent and without attaching it. The root is attached later by
        // setContentView, and only once every required child is known to exist.
        View contentView = getLayoutInflater().inflate(R.layout.activity_drugs_order_summary, (ViewGroup) null, false);
        // missingId holds the id of the view being checked, so the final exception names the first
        // one not found. For example, if confirmButton is absent, missingId is still confirmButton
        // when the chain falls through to the throw.
        int missingId = R.id.actionsLayout;
        // actionsLayout, deliverySelectionButtons, mainContent, scrollView and title are only
        // checked for presence; the binding does not keep them.
        if (((RelativeLayout) ViewBindings.findChildViewById(contentView, R.id.actionsLayout)) != null) {
            missingId = R.id.addressText;
            TextView addressText = (TextView) ViewBindings.findChildViewById(contentView, R.id.addressText);
            if (addressText != null) {
                missingId = R.id.confirmButton;
                AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(contentView, R.id.confirmButton);
                if (confirmButton != null) {
                    missingId = R.id.deliverySelectionButtons;
                    if (((LinearLayoutCompat) ViewBindings.findChildViewById(contentView, R.id.deliverySelectionButtons)) != null) {
                        missingId = R.id.deliverySelection_box;
                        RelativeLayout deliverySelectionBox = (RelativeLayout) ViewBindings.findChildViewById(contentView, R.id.deliverySelection_box);
                        if (deliverySelectionBox != null) {
                            missingId = R.id.editIcon;
                            ImageView editIcon = (ImageView) ViewBindings.findChildViewById(contentView, R.id.editIcon);
                            if (editIcon != null) {
                                missingId = R.id.header;
                                AppCompatImageButton headerButton = (AppCompatImageButton) ViewBindings.findChildViewById(contentView, R.id.header);
                                if (headerButton != null) {
                                    missingId = R.id.mainContent;
                                    if (((LinearLayoutCompat) ViewBindings.findChildViewById(contentView, R.id.mainContent)) != null) {
                                        missingId = R.id.payment_switch;
                                        LabeledSwitch paymentSwitch = (LabeledSwitch) ViewBindings.findChildViewById(contentView, R.id.payment_switch);
                                        if (paymentSwitch != null) {
                                            // Assumes the layout's root is a RelativeLayout; any
                                            // other root type would make this cast throw.
                                            RelativeLayout rootLayout = (RelativeLayout) contentView;
                                            // For this check and the ones after it, missingId is
                                            // set in the matching else branch instead of
                                            // beforehand, but the rule is the same: the first
                                            // absent view is reported.
                                            if (((LinearLayoutCompat) ViewBindings.findChildViewById(contentView, R.id.scrollView)) != null) {
                                                RecyclerView summaryList = (RecyclerView) ViewBindings.findChildViewById(contentView, R.id.summary_list);
                                                if (summaryList != null) {
                                                    MaterialTextView summaryText = (MaterialTextView) ViewBindings.findChildViewById(contentView, R.id.summary_text);
                                                    if (summaryText != null) {
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(contentView, R.id.title)) != null) {
                                                            MaterialTextView totalAmountText = (MaterialTextView) ViewBindings.findChildViewById(contentView, R.id.totalAmountText);
                                                            if (totalAmountText != null) {
                                                                MaterialTextView totalText = (MaterialTextView) ViewBindings.findChildViewById(contentView, R.id.totalText);
                                                                if (totalText != null) {
                                                                    // Built only once every required view has been
                                                                    // found, so every field passed here is non-null.
                                                                    this.binding = new DrugsOrderSummaryBinding(rootLayout, addressText, confirmButton, deliverySelectionBox, editIcon, headerButton, paymentSwitch, summaryList, summaryText, totalAmountText, totalText);
                                                                    setContentView(rootLayout);
                                                                    // Looked up by id on the installed content, after
                                                                    // setContentView, so the padding goes on the view
                                                                    // that carries the rootLayout id.
                                                                    View insetsRoot = findViewById(R.id.rootLayout);
                                                                    // Pads the root by the system bar sizes, for example
                                                                    // a top inset for the status bar. The insets are
                                                                    // returned unconsumed, so child views still receive
                                                                    // them.
                                                                    ViewCompat.setOnApplyWindowInsetsListener(insetsRoot, (v, insets) -> {
                                                                        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                                                                        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                                                                        return insets;
                                                                    });
                                                                    // Registered here rather than when a launch is
                                                                    // needed, because registration after the activity
                                                                    // starts is rejected.
                                                                    this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 10));
                                                                    // binding was assigned just above, so this check and
                                                                    // the identical ones that follow in this method
                                                                    // cannot fail here.
                                                                    if (this.binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((AppCompatImageButton) this.binding.header).setOnClickListener(new DispatchClickListener(this, 16));
                                                                    Intent intent = getIntent();
                                                                    Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                                                                    Parcelable parcelable;
                                                                    // API 33+ uses the typed extra lookup
                                                                    if (Build.VERSION.SDK_INT >= 33) {
                                                                        parcelable = intent.getParcelableExtra("data", DrugPrescriptionData.class);
                                                                    } else {
                                                                        parcelable = intent.getParcelableExtra("data");
                                                                    }
                                                                    // Throws if the "data" extra is missing, before any
                                                                    // prescription field is shown.
                                                                    Intrinsics.checkNotNull(parcelable);
                                                                    this.prescriptionData = (DrugPrescriptionData) parcelable;
                                                                    if (this.binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((LabeledSwitch) this.binding.paymentSwitch).setOn(true);
                                                                    if (this.binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((MaterialTextView) this.binding.totalText).getText();
                                                                    if (this.prescriptionData == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                                                                        throw null;
                                                                    }
                                                                    new StringBuilder(this.prescriptionData.getCurrency());
                                                                    if (this.prescriptionData == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                                                                        throw null;
                                                                    }
                                                                    this.prescriptionData.payableAmount(true);
                                                                    Logger2.LogTree logTree = Logger2.tree;
                                                                    if (this.prescriptionData == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                                                                        throw null;
                                                                    }
                                                                    // Writes the prescription's string form to the log
                                                                    // through the shared tree.
                                                                    logTree.info("prescription 2: " + this.prescriptionData);
                                                                    if (this.binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    if (this.prescriptionData == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                                                                        throw null;
                                                                    }
                                                                    // The prescription's unique id fills the argument of
                                                                    // the order-id string resource.
                                                                    String orderIdTitle = getString(R.string.order_id_track_xxx, this.prescriptionData.getUniqueId());
                                                                    ((MaterialTextView) this.binding.orderIdText).setText(orderIdTitle);
                                                                    if (this.binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    if (this.prescriptionData == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                                                                        throw null;
                                                                    }
                                                                    // The fee text is the currency, a space, and the
                                                                    // delivery fee value as returned, unformatted.
                                                                    StringBuilder deliveryFeeBuilder = new StringBuilder(this.prescriptionData.getCurrency()).append(" ");
                                                                    if (this.prescriptionData == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                                                                        throw null;
                                                                    }
                                                                    StringBuilder deliveryFee = deliveryFeeBuilder.append(this.prescriptionData.getDeliveryFees());
                                                                    ((MaterialTextView) this.binding.deliveryFeeText).setText(deliveryFee);
                                                                    if (this.binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    if (this.prescriptionData == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                                                                        throw null;
                                                                    }
                                                                    // The total is built the same way, but its amount
                                                                    // depends on the payment switch state read at the
                                                                    // moment of the call.
                                                                    StringBuilder totalBuilder = new StringBuilder(this.prescriptionData.getCurrency()).append(" ");
                                                                    if (this.prescriptionData == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                                                                        throw null;
                                                                    }
                                                                    if (this.binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The switch was just set on, so the state read here
                                                                    // is true. Later changes are handled by the listener
                                                                    // attached below.
                                                                    StringBuilder total = totalBuilder.append(this.prescriptionData.payableAmount(((LabeledSwitch) this.binding.paymentSwitch).isOn()));
                                                                    ((MaterialTextView) this.binding.totalText).setText(total);
                                                                    if (this.prescriptionData == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                                                                        throw null;
                                                                    }
                                                                    ArrayList<Item> items = this.prescriptionData.getItems();
                                                                    if (this.prescriptionData == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                                                                        throw null;
                                                                    }
                                                                    String currency = this.prescriptionData.getCurrency();
                                                                    if (this.prescriptionData == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                                                                        throw null;
                                                                    }
                                                                    // Any non-null insurance claim id, even an empty
                                                                    // one, puts the adapter into payable-amount mode.
                                                                    boolean hasInsuranceClaim = this.prescriptionData.getInsuranceClaimId() != null;
                                                                    OrderItemsAdapter orderItemsAdapter = new OrderItemsAdapter(hasInsuranceClaim, currency, items);
                                                                    if (this.binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((RecyclerView) this.binding.summaryList).setAdapter(orderItemsAdapter);
                                                                    if (this.binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((LabeledSwitch) this.binding.paymentSwitch).setOnToggledListener(new CallbackDispatcher2(this, 13));
                                                                    if (this.prescriptionData == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                                                                        throw null;
                                                                    }
                                                                    // The delivery box becomes visible only when the
                                                                    // prescription has an address. Otherwise it keeps
                                                                    // whatever visibility the layout gives it, and the
                                                                    // address field stays null.
                                                                    if (this.prescriptionData.getAddress() != null) {
                                                                        if (this.prescriptionData == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("prescriptionData");
                                                                            throw null;
                                                                        }
                                                                        // The address is kept in the field, so later
                                                                        // handlers read the same object that is shown here.
                                                                        this.address = this.prescriptionData.getAddress();
                                                                        if (this.address != null) {
                                                                            if (this.binding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((RelativeLayout) this.binding.deliverySelectionBox).setVisibility(0);
                                                                            if (this.binding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Address currentAddress = this.address;
                                                                            // The address text is whatever beautify returns for
                                                                            // the stored address.
                                                                            String addressLine = currentAddress != null ? currentAddress.beautify() : null;
                                                                            ((TextView) this.binding.addressText).setText(addressLine);
                                                                        }
                                                                    }
                                                                    if (this.binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ImageView) this.binding.editIcon).setOnClickListener(new ClickDispatcher3(this, 22));
                                                                    if (this.binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((AppCompatButton) this.binding.confirmButton).setOnClickListener(new ClickRouter(this, 14));
                                                                    // On success, this return skips the missing-view
                                                                    // exception below.
                                                                    return;
                                                                }
                                                                missingId = R.id.totalText;
                                                            } else {
                                                                missingId = R.id.totalAmountText;
                                                            }
                                                        } else {
                                                            missingId = R.id.title;
                                                        }
                                                    } else {
                                                        missingId = R.id.summary_text;
                                                    }
                                                } else {
                                                    missingId = R.id.summary_list;
                                                }
                                            } else {
                                                missingId = R.id.scrollView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent. getResourceName turns the id into its full
        // resource name, so the message names the view instead of showing a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
    }
}
