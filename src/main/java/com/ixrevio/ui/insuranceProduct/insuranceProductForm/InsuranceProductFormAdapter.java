/*
 * Renders the insurance purchase form fields as a RecyclerView list and keeps the user's answers
 * on the field objects themselves. getItemViewType turns each field's input type into one of five
 * row kinds, and onCreateViewHolder inflates the matching layout. onBindViewHolder then fills the
 * row from the field and wires its input and click listeners. Text rows, and dropdown rows with
 * short option lists, copy each edit into the field through a watcher that reads the holder's
 * current item. File and card rows get their path set by the picked callbacks, and the field is
 * mutated in place rather than replaced in the list.
 */
package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


import app.solbetia.cost.ClickDispatcher;

import app.insurance.form.RowClickListener;
import app.insurance.form.UploadClickListener;

import app.patientlist.ActionClickListener;

import app.postlisting.handlers.PostRowClickListener;

import app.ui.listeners.ActionClickListener2;

import app.ui.binding.CardItemBinding;
import app.ui.binding.DobInputBinding;
import app.ui.binding.DropdownBinding;
import app.ui.binding.ItemSummaryBaseBinding;
import app.ui.binding.PlaceholderBinding;
import app.ui.binding.TextInputBaseBinding;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import login.ClickHandler;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.Option;
import com.ixrevio.util.dobEditText.DobEditText;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class InsuranceProductFormAdapter extends ListAdapter<InsuranceProductFormField, RecyclerView.ViewHolder> {

    /**
     * Event callback given at construction, held as the concrete FunctionReferenceImpl type.
     */
    public final FunctionReferenceImpl listener;

    public InsuranceProductFormAdapter(Function1<? super InsuranceProductFormEvent, Unit> function1) {
        // ListAdapter diffs each submitted list against the current one with this callback and
        // dispatches only the rows that changed.
        super(InsuranceProductFormField.Companion.getDiffUtil());
        // The given function must be a FunctionReferenceImpl at runtime, or this cast throws
        // ClassCastException on construction.
        this.listener = (FunctionReferenceImpl) function1;
    }

    // Maps the field's input type to a view type: 1 text, 2 date, 3 dropdown, 4 file, 5 image card
    @Override
    public int getItemViewType(int i) {
        InsuranceProductFormField item = getItem(i);
        // Input types 3, 4 and 5 all share the date row, and input type 2 gets the dropdown row;
        // for example, a field with input type 2 yields view type 3 and is bound by
        // DropdownViewHolder.
        switch (item.getInputType()) {
            case 1:
                return 1;
            case 2:
                return 3;
            case 3:
            case 4:
            case 5:
                return 2;
            case 6:
                return 4;
            case 7:
                return 5;
            default:
                // Any other input type yields -1, which onCreateViewHolder sends to the
                // placeholder row.
                return -1;
        }
    }

    /**
     * Row for file fields (input type 6). It shows the question and hint, plus an avatar image
     * that takes the place of the info layout once a file is chosen.
     */
    public final class FileViewHolder extends RecyclerView.ViewHolder {
        public final ItemSummaryBaseBinding binding;

        public FileViewHolder(ItemSummaryBaseBinding itemSummaryBaseBinding) {
            super(itemSummaryBaseBinding.getRoot());
            this.binding = itemSummaryBaseBinding;
        }
    }

    /**
     * Row for input types 3 to 5. Unlike the text and dropdown rows it keeps no item and no
     * watcher, so nothing in this holder copies typed text back into the field.
     */
    public final class DobViewHolder extends RecyclerView.ViewHolder {
        public final DobInputBinding binding;

        public DobViewHolder(DobInputBinding dobInputBinding) {
            super(dobInputBinding.getRoot());
            this.binding = dobInputBinding;
        }
    }

    /**
     * Row for image-card fields (input type 7). Its root is the ConstraintLayout of the
     * CardItemBinding built by hand in onCreateViewHolder.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public CardViewHolder(CardItemBinding cardItemBinding) {
            super((ConstraintLayout) cardItemBinding.rootLayout);
            this.binding = cardItemBinding;
        }
    }

    /**
     * Row for option fields (input type 2).
     */
    public final class DropdownViewHolder extends RecyclerView.ViewHolder {
        public final DropdownBinding binding;
        /**
         * The field currently bound, reassigned on each bind. The watcher writes into whatever
         * field this holds at the moment the text changes, so it must be set before the watcher is
         * attached again.
         */
        public InsuranceProductFormField item;
        /**
         * One watcher per holder, created once, so that the same instance can be removed and
         * re-added on every bind.
         */
        public final TextWatcher textWatcher;

        public DropdownViewHolder(DropdownBinding dropdownBinding) {
            super(dropdownBinding.getRoot());
            this.binding = dropdownBinding;
            this.textWatcher = new TextWatcher() {

                @Override
                public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public final void afterTextChanged(Editable editable) {
                    String str;
                    // Nothing is stored when the Editable is null or when no field has been bound
                    // yet. Otherwise each change overwrites the previous stored input with the
                    // full current text.
                    if (editable != null && (str = editable.toString()) != null) {
                        InsuranceProductFormField insuranceProductFormField = item;
                        if (insuranceProductFormField != null) {
                            insuranceProductFormField.setStoredInput(str);
                        }
                    }
                }
            };
        }
    }

    /**
     * Row for plain text fields (input type 1).
     */
    public final class TextViewHolder extends RecyclerView.ViewHolder {
        public final TextInputBaseBinding binding;
        public InsuranceProductFormField item;
        public final TextWatcher textWatcher;
        /** The field's input type as inflated, given back to rows that are not phone fields. */
        public final int defaultInputType;

        public TextViewHolder(TextInputBaseBinding textInputBaseBinding) {
            super(textInputBaseBinding.getRoot());
            this.binding = textInputBaseBinding;
            // Read once from the freshly inflated layout, before any bind can switch the field to
            // the phone class.
            this.defaultInputType = textInputBaseBinding.editText.getInputType();
            this.textWatcher = new TextWatcher() {

                @Override
                public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public final void afterTextChanged(Editable editable) {
                    String str;
                    // Same rule as the dropdown watcher: a null Editable or an unbound holder
                    // stores nothing, and any other change replaces the stored text whole.
                    if (editable != null && (str = editable.toString()) != null) {
                        InsuranceProductFormField insuranceProductFormField = item;
                        if (insuranceProductFormField != null) {
                            insuranceProductFormField.setStoredInput(str);
                        }
                    }
                }
            };
        }
    }

    /**
     * Holds the placeholder row for unknown view types. onBindViewHolder has no branch for it, so
     * it shows only its inflated layout.
     */
    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every layout below is inflated with attachToRoot false, because RecyclerView attaches
        // rows to the parent itself.
        LayoutInflater inflaterFor = LayoutInflater.from(viewGroup.getContext());
        if (i == 1) {
            TextInputBaseBinding textInputBaseBinding = (TextInputBaseBinding) DataBindingUtil.inflate(inflaterFor, R.layout.item_view_insurance_product_form_text_field, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(textInputBaseBinding, "inflate(...)");
            return new TextViewHolder(textInputBaseBinding);
        } else if (i == 2) {
            DobInputBinding dobInputBinding = (DobInputBinding) DataBindingUtil.inflate(inflaterFor, R.layout.item_view_insurance_product_form_date_field, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(dobInputBinding, "inflate(...)");
            return new DobViewHolder(dobInputBinding);
        } else if (i == 3) {
            DropdownBinding dropdownBinding = (DropdownBinding) DataBindingUtil.inflate(inflaterFor, R.layout.item_view_insurance_product_form_option_field, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(dropdownBinding, "inflate(...)");
            return new DropdownViewHolder(dropdownBinding);
        } else if (i == 4) {
            ItemSummaryBaseBinding itemSummaryBaseBinding = (ItemSummaryBaseBinding) DataBindingUtil.inflate(inflaterFor, R.layout.item_view_insurance_product_form_file_field, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(itemSummaryBaseBinding, "inflate(...)");
            return new FileViewHolder(itemSummaryBaseBinding);
        } else if (i != 5) {
            PlaceholderBinding placeholderBinding = (PlaceholderBinding) DataBindingUtil.inflate(inflaterFor, R.layout.item_view_insurance_product_form_unknown_field, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(placeholderBinding, "inflate(...)");
            return new EmptyViewHolder(placeholderBinding.getRoot());
        } else {
            // View type 5 builds its binding by hand, looking up each required child in turn. The
            // ID variable is updated before each lookup, so the thrown message names the first
            // view that is missing; if image_avatar is absent, the message reports
            // R.id.image_avatar.
            View inflate = inflaterFor.inflate(R.layout.card_item, viewGroup, false);
            int i2 = R.id.cardView;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardView);
            if (materialCardView != null) {
                i2 = R.id.image_avatar;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_avatar);
                if (appCompatImageView != null) {
                    i2 = R.id.tv_name;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                    if (materialTextView != null) {
                        i2 = R.id.tv_status;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_status);
                        if (materialTextView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            return new CardViewHolder(new CardItemBinding(constraintLayout, materialCardView, appCompatImageView, materialTextView, materialTextView2));
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            InsuranceProductFormField item = getItem(i);
            // The item goes on the holder before setText below, so the watcher's target is already
            // the new field when it is re-added. A null item clears the target, which means later
            // edits store nothing while the row keeps its old contents.
            textViewHolder.item = item;
            if (item != null) {
                TextInputBaseBinding binding = textViewHolder.binding;
                binding.inputLayout.setHint(item.getQuestion());
                binding.hintText.setText(item.getHint());
                View tvMandatory = binding.tvMandatory;
                Intrinsics.checkNotNullExpressionValue(tvMandatory, "tvMandatory");
                // The mandatory marker shows only when mandatory is exactly 1; any other value
                // hides it. The other row kinds use the same rule.
                tvMandatory.setVisibility(item.getMandatory() == 1 ? 0 : 8);
                TextView editText = binding.editText;
                TextWatcher textWatcher = textViewHolder.textWatcher;
                // Removing the watcher first matters for two reasons. setText would otherwise fire
                // the watcher, and addTextChangedListener appends, so each rebind without removal
                // would stack another copy of the same watcher on the reused EditText.
                editText.removeTextChangedListener(textWatcher);
                editText.setText(item.getStoredInput());
                editText.addTextChangedListener(textWatcher);
                // The phone keyboard is chosen from the hint text, not the question. Other fields
                // get the field's own keyboard back.
                if (StringsKt.contains(item.getHint(), "phone", false) || StringsKt.contains(item.getHint(), "telephone", false)) {
                    // The match is case-sensitive, so a hint such as "Mobile Phone" does not
                    // contain "phone" and keeps the default keyboard.
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                } else {
                    // Needed because holders are recycled: without it, a text row reused after a
                    // phone row would keep the phone keyboard.
                    editText.setInputType(textViewHolder.defaultInputType);
                }
            }
        } else if (holder instanceof DobViewHolder) {
            DobViewHolder dobViewHolder = (DobViewHolder) holder;
            // The date row reads the item without a null check and does not keep it on the holder.
            InsuranceProductFormField item = getItem(i);
            DobInputBinding binding = dobViewHolder.binding;
            binding.dobLayout.setHint(item.getQuestion());
            binding.titleText.setText(item.getHint());
            View tvMandatory = binding.tvMandatory;
            Intrinsics.checkNotNullExpressionValue(tvMandatory, "tvMandatory");
            tvMandatory.setVisibility(item.getMandatory() == 1 ? 0 : 8);
            String storedInput = item.getStoredInput();
            DobEditText dobInput = binding.dobInput;
            dobInput.setText(storedInput);
            // The whole row and the date input each get their own click listener.
            // setOnClickListener replaces any listener from the item the holder showed before, so
            // stale rows do not react.
            binding.getRoot().setOnClickListener(new PostRowClickListener(this, dobViewHolder, item, 2));
            dobInput.setOnClickListener(new ClickDispatcher(dobViewHolder, 8));
        } else if (holder instanceof DropdownViewHolder) {
            DropdownViewHolder dropdownViewHolder = (DropdownViewHolder) holder;
            InsuranceProductFormField item = getItem(i);
            dropdownViewHolder.item = item;
            if (item != null) {
                // The option count decides the row's behaviour. With fewer than 20 options, for
                // example 19, the row gets an inline suggestion list and a text watcher. With 20
                // or more, the dropdown click goes to ActionClickListener with this adapter, the
                // position, the field and the holder.
                int size = item.getOptions().size();
                DropdownBinding binding = dropdownViewHolder.binding;
                if (size < 20) {
                    // Short option lists are offered through an inline dropdown adapter
                    binding.inputLayout.setHint(item.getQuestion());
                    View tvMandatory = binding.tvMandatory;
                    Intrinsics.checkNotNullExpressionValue(tvMandatory, "tvMandatory");
                    tvMandatory.setVisibility(item.getMandatory() == 1 ? 0 : 8);
                    binding.helperText.setText(item.getHint());
                    MaterialAutoCompleteTextView dropdown = binding.dropdown;
                    TextWatcher textWatcher = dropdownViewHolder.textWatcher;
                    // Same remove, set, add order as the text row, for the same reasons.
                    dropdown.removeTextChangedListener(textWatcher);
                    dropdown.setText(item.getStoredInput());
                    dropdown.addTextChangedListener(textWatcher);
                    View root = binding.getRoot();
                    root.setOnClickListener(new ClickHandler(dropdownViewHolder, 8));
                    dropdown.setOnClickListener(new ActionClickListener2(dropdownViewHolder, 26));
                    Context context = root.getContext();
                    Iterable<Option> options = item.getOptions();
                    // The list is presized to the option count; 10 is used only when the options
                    // are not a Collection. The names keep the options' order, so a position in
                    // the suggestions matches the same position in getOptions.
                    ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                    for (Option option : options) {
                        names.add(option.getName());
                    }
                    // Each bind builds a new ArrayAdapter from the names. A chosen suggestion
                    // becomes the dropdown text, and the watcher then stores that name as the
                    // answer.
                    dropdown.setAdapter(new ArrayAdapter<>(context, 2131559016, names));
                } else {
                    binding.inputLayout.setHint(item.getQuestion());
                    View tvMandatory = binding.tvMandatory;
                    Intrinsics.checkNotNullExpressionValue(tvMandatory, "tvMandatory");
                    tvMandatory.setVisibility(item.getMandatory() == 1 ? 0 : 8);
                    binding.helperText.setText(item.getHint());
                    String storedInput = item.getStoredInput();
                    MaterialAutoCompleteTextView dropdown = binding.dropdown;
                    dropdown.setText(storedInput);
                    dropdown.setOnClickListener(new ActionClickListener(this, i, item, dropdownViewHolder));
                }
            }
        } else if (holder instanceof FileViewHolder) {
            // File and card rows are bound in the helper methods below. The card helper also needs
            // the position for its click listener.
            bindFileViewHolder((FileViewHolder) holder, getItem(i));
        } else if (holder instanceof CardViewHolder) {
            bindCardViewHolder((CardViewHolder) holder, getItem(i), i);
        }
    }

    private void bindFileViewHolder(FileViewHolder holder, InsuranceProductFormField insuranceProductFormField) {
        ItemSummaryBaseBinding itemSummaryBaseBinding = holder.binding;
        View tvMandatory = itemSummaryBaseBinding.tvMandatory;
        Intrinsics.checkNotNullExpressionValue(tvMandatory, "tvMandatory");
        tvMandatory.setVisibility(insuranceProductFormField.getMandatory() == 1 ? 0 : 8);
        itemSummaryBaseBinding.emailText.setText(insuranceProductFormField.getQuestion());
        itemSummaryBaseBinding.phoneText.setText(insuranceProductFormField.getHint());
        itemSummaryBaseBinding.nameText.setText(insuranceProductFormField.getQuestion());
        // Only a path equal to Uri.EMPTY counts as no file chosen. That case hides the image and
        // shows the info layout; any other path loads and shows the image.
        boolean a = Intrinsics.areEqual(insuranceProductFormField.getFilePath(), Uri.EMPTY);
        View root = itemSummaryBaseBinding.getRoot();
        AppCompatImageView appCompatImageView = itemSummaryBaseBinding.avatarImage;
        if (a) {
            appCompatImageView.setVisibility(8);
        } else {
            appCompatImageView.setVisibility(0);
            ((RequestBuilder) Glide.with(root).load(insuranceProductFormField.getFilePath()).placeholder(R.drawable.empty_file_icon)).into(appCompatImageView);
        }
        // The info layout is always the opposite of the image, the same pair that
        // FilePickedCallback sets after a pick.
        itemSummaryBaseBinding.infoLayout.setVisibility(a ? 0 : 8);
        // A click anywhere on the row goes to UploadClickListener with the adapter, holder and
        // field.
        root.setOnClickListener(new UploadClickListener(this, holder, insuranceProductFormField));
    }

    /**
     * The image is reloaded from the stored path on every bind, with no check for an empty path.
     * tvStatus serves as the mandatory marker, tvName shows the hint, and clicks on the card go to
     * RowClickListener with the adapter, position and holder.
     */
    private void bindCardViewHolder(CardViewHolder holder, InsuranceProductFormField insuranceProductFormField, int i) {
        CardItemBinding cardItemBinding = holder.binding;
        ((MaterialTextView) cardItemBinding.tvStatus).setVisibility(insuranceProductFormField.getMandatory() == 1 ? 0 : 8);
        Glide.with((ConstraintLayout) cardItemBinding.rootLayout).load(insuranceProductFormField.getFilePath()).into((AppCompatImageView) cardItemBinding.imageAvatar);
        ((MaterialTextView) cardItemBinding.tvName).setText(insuranceProductFormField.getHint());
        ((MaterialCardView) cardItemBinding.cardView).setOnClickListener(new RowClickListener(this, i, holder, 0));
    }
}
