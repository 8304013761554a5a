/*
 * RecyclerView adapter that lists PaymentOption names and highlights the row at selectedIndex. A
 * highlighted row has its own background and text color, and its icon is visible. selectedIndex
 * starts at -1, and getSelectedItem turns any out-of-range index into a newly built PaymentOption,
 * so callers always get an object. The payload form of onBindViewHolder first runs a full bind,
 * then re-applies the name, the highlighted look or the plain look for the payloads
 * "orange_discount", "selectedIndex" and "lastSelectedIndex". Clicks on a row's rightFrame go to
 * an ItemClickListener built with code 14, the holder and this adapter.
 */
package app.consultation3;

import com.ixrevio.R;
import app.ui.binding.FrameSlotsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.binding.GlideRequests;
import app.consultation.list.ItemClickListener;

import com.ixrevio.entities.PaymentOption;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class PaymentOptionAdapter extends RecyclerView.Adapter {
    public final GlideRequests glideRequests;
    /**
     * Stored by reference and read directly by getItemCount and every bind, so changes to the list
     * appear only after a notify call.
     */
    public final ArrayList<PaymentOption> items;
    public final Function2<Integer, PaymentOption, Unit> callback;
    /**
     * Position of the highlighted row. Any value outside 0..size-1, including the initial -1,
     * means no valid selection.
     */
    public int selectedIndex;

    /**
     * Keeps the FrameSlotsBinding, so binds reach labelView, iconView and rightFrame without
     * looking them up. Its root view is leftFrame.
     */
    public final class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
        public final FrameSlotsBinding binding;

        public PaymentOptionViewHolder(FrameSlotsBinding frameSlotsBinding) {
            super(frameSlotsBinding.leftFrame);
            this.binding = frameSlotsBinding;
        }
    }

    /**
     * Delegates to the main constructor with the shared no-op callback.
     */
    public PaymentOptionAdapter(GlideRequests glideRequests, ArrayList arrayList) {
        this(glideRequests, arrayList, NoOpPaymentOptionCallback.DEFAULT_CALLBACK);
    }

    /**
     * Returns items[selectedIndex] when 0 <= selectedIndex < size, and a new PaymentOption
     * otherwise. For example, with 3 items an index of 2 returns the third item, while -1 or 3
     * returns a new object. The result is never null.
     */
    public final PaymentOption getSelectedItem() {
        int size = this.items.size();
        int index = this.selectedIndex;
        boolean inRange = false;
        if (index >= 0 && index < size) {
            inRange = true;
        }
        if (inRange) {
            ArrayList<PaymentOption> arrayList = this.items;
            Object item = arrayList.get(this.selectedIndex);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            return (PaymentOption) item;
        }
        PaymentOption paymentOption = new PaymentOption();
        return paymentOption;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PaymentOptionViewHolder paymentOptionViewHolder = (PaymentOptionViewHolder) holder;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        PaymentOption paymentOption = (PaymentOption) item;
        FrameSlotsBinding binding = paymentOptionViewHolder.binding;
        binding.labelView.setText(paymentOption.getName());
        // The highlighted row gets one background drawable and a visible icon (0 is View.VISIBLE).
        // Other rows get a second drawable and a hidden icon (8 is View.GONE).
        if (position == this.selectedIndex) {
            binding.labelView.setBackgroundResource(2131231832);
            binding.iconView.setVisibility(0);
        } else {
            binding.labelView.setBackgroundResource(2131231833);
            binding.iconView.setVisibility(8);
        }
        // The same drawable is loaded for every row, including rows whose icon is hidden.
        this.glideRequests.load(Integer.valueOf(2131231501)).into(binding.iconView);
        // The text color follows the same highlighted or plain split as the background.
        if (position == this.selectedIndex) {
            binding.labelView.setTextColor(ContextCompat.getColor(paymentOptionViewHolder.itemView.getContext(), 2131099682));
        } else {
            binding.labelView.setTextColor(ContextCompat.getColor(paymentOptionViewHolder.itemView.getContext(), 2131099858));
        }
        // A new listener with code 14, the holder and this adapter is attached on every bind.
        binding.rightFrame.setOnClickListener(new ItemClickListener(14, paymentOptionViewHolder, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558778, parent, false);
        // missingId is the resource id reported if a lookup fails. It holds the image view's id
        // first and the text view's id second, so the exception names the first missing child.
        int missingId = 2131362708;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.app_compat_image_view_5);
        if (appCompatImageView != null) {
            missingId = 2131363947;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.app_compat_text_view_3);
            if (appCompatTextView != null) {
                return new PaymentOptionViewHolder(new FrameSlotsBinding((FrameLayout) view, (FrameLayout) view, appCompatImageView, appCompatTextView));
            }
        }
        // Reached when either child view is missing. The message gives the resource name of the
        // absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public PaymentOptionAdapter(GlideRequests glideRequestManager, ArrayList<PaymentOption> arrayList, Function2<? super Integer, ? super PaymentOption, Unit> function2) {
        Intrinsics.checkNotNullParameter(glideRequestManager, "glideRequests");
        Intrinsics.checkNotNullParameter(arrayList, "items");
        Intrinsics.checkNotNullParameter(function2, "callback");
        this.glideRequests = glideRequestManager;
        this.items = arrayList;
        this.callback = (Function2<Integer, PaymentOption, Unit>) function2;
        // No row is highlighted at first, so getSelectedItem returns a default option until
        // selectedIndex is changed.
        this.selectedIndex = -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The default payload overload calls the two-argument onBindViewHolder, so a full bind
        // always runs first and the branches below only re-apply part of it.
        super.onBindViewHolder(holder, position, list);
        // An empty payload list needs nothing more. Only the first payload is read, and any others
        // are ignored.
        if (!list.isEmpty()) {
            PaymentOptionViewHolder paymentOptionViewHolder = (PaymentOptionViewHolder) holder;
            Object payload = list.get(0);
            // Only the label text is refreshed from the item's current name.
            if (Intrinsics.areEqual(payload, "orange_discount")) {
                paymentOptionViewHolder.binding.labelView.setText(this.items.get(position).getName());
            } else if (Intrinsics.areEqual(payload, "selectedIndex")) {
                // Applies the same highlighted background, visible icon and text color that the
                // full bind gives the selected row.
                paymentOptionViewHolder.binding.labelView.setBackgroundResource(2131231832);
                paymentOptionViewHolder.binding.iconView.setVisibility(0);
                paymentOptionViewHolder.binding.labelView.setTextColor(ContextCompat.getColor(paymentOptionViewHolder.itemView.getContext(), 2131099682));
            } else if (Intrinsics.areEqual(payload, "lastSelectedIndex")) {
                // A deselected row gets the same background the full bind uses for unselected
                // rows.
                paymentOptionViewHolder.binding.labelView.setBackgroundResource(R.drawable.ic_label_view_background_3);
                paymentOptionViewHolder.binding.iconView.setVisibility(8);
                paymentOptionViewHolder.binding.labelView.setTextColor(ContextCompat.getColor(paymentOptionViewHolder.itemView.getContext(), 2131099858));
            }
        }
    }
}
