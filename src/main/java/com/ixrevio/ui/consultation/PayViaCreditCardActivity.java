/*
 * Sets up the credit card payment screen. It binds the layout, reads the launching intent's
 * extras, styles the amount text, and wires the back button, the card number field and the pay
 * button. The card number field moves focus to the expiry date once its text reaches a complete
 * length. Clicks on the back and pay buttons are handled by the ClickDispatcher and ClickHandler
 * objects, each given this activity and an integer.
 */
package com.ixrevio.ui.consultation;

import androidx.viewbinding.ViewBindings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.callbacks2.BaseActivity;

import app.ui.binding.PayViaCreditCardBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import login.ClickHandler;

import androidx.core.content.res.ResourcesCompat;

import app.consultation3.ClickDispatcher;

import app.support.CustomTypefaceSpan;

public final class PayViaCreditCardActivity extends BaseActivity {

    /** Read by the dispatchers' class-init access; it holds no state. */
    public static final int defaultIndex = 0;
    public PayViaCreditCardBinding binding;
    public String source = "";
    public boolean isSpecialist;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is built only while the field is still null, so an existing binding on this
        // instance is reused.
        if (binding == null) {
            // Bind the layout's views, failing on the first one that is missing
            View view = getLayoutInflater().inflate(2131558502, null, false);
            // viewId is updated before each lookup to the ID that is reported if that lookup
            // fails, so the exception below names the first missing view.
            int viewId = 2131362071;
            AppCompatButton payButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.pay_button);
            if (payButton != null) {
                viewId = 2131362398;
                if (ViewBindings.findChildViewById(view, R.id.pay_via_credit_card_view) != null) {
                    viewId = 2131362399;
                    TextInputEditText cardNumber = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.card_number);
                    if (cardNumber != null) {
                        viewId = 2131362403;
                        if (ViewBindings.findChildViewById(view, R.id.pay_via_credit_card_view_2) != null) {
                            viewId = 2131362409;
                            TextInputEditText expiryDate = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.expiry_date);
                            if (expiryDate != null) {
                                viewId = 2131362410;
                                if (ViewBindings.findChildViewById(view, R.id.pay_via_credit_card_view_3) != null) {
                                    viewId = 2131362679;
                                    AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.back_button_2);
                                    if (backButton != null) {
                                        viewId = 2131363941;
                                        AppCompatTextView amountText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.amount_text);
                                        if (amountText != null) {
                                            binding = new PayViaCreditCardBinding((LinearLayout) view, payButton,
                                                    cardNumber, expiryDate, backButton, amountText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // binding is still null only when some lookup returned null; getResourceName turns
            // viewId into a readable resource name for the message.
            if (binding == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            }
        }
        setContentView(binding.rootView);

        String from = getIntent().getStringExtra("from");
        // A missing "from" extra becomes an empty string, and a missing "specialist" extra leaves
        // isSpecialist false.
        source = from != null ? from : "";
        isSpecialist = getIntent().getBooleanExtra("specialist", false);

        binding.backButton.setOnClickListener(new ClickDispatcher(this, 1));

        String priceText = getString(R.string.format_dollar_price, "$10");
        // indexOf finds the first "$10" in the formatted text. If the text lacks it, the amount
        // view keeps whatever text the layout gave it.
        int dollarIndex = StringsKt.indexOf(priceText, "$10", 0, false);
        if (dollarIndex > -1) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(priceText);
            Typeface tfBold = ResourcesCompat.getFont(this, R.font.poppins_semi_bold);
            Typeface tfRegular = ResourcesCompat.getFont(this, R.font.poppins_regular);

            // getFont may return null, so checkNotNull throws before a null typeface reaches a
            // span.
            Intrinsics.checkNotNull(tfBold);
            // The text before the amount gets the semi-bold face, and the amount through the end
            // gets the regular face. For a text such as "Total $10", dollarIndex is 6, giving
            // spans 0 to 6 and 6 to 9.
            ssb.setSpan(new CustomTypefaceSpan(tfBold), 0, dollarIndex, 17);
            Intrinsics.checkNotNull(tfRegular);
            ssb.setSpan(new CustomTypefaceSpan(tfRegular), dollarIndex, priceText.length(), 17);

            binding.amountText.setText(ssb);
        }

        binding.cardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String input = s.toString();
                    // A 16-character value advances only when it has no spaces, as in
                    // "1234567890123456". A 19-character value advances whatever it holds, as in
                    // "1234 5678 9012 3456" with three separating spaces. Other lengths, or 16
                    // characters that include a space, keep focus here.
                    if (input.length() == 16 && !StringsKt.contains(input, ' ', false)) {
                        binding.expiryDate.requestFocus();
                    } else if (input.length() == 19) {
                        binding.expiryDate.requestFocus();
                    }
                }
            }
        });

        binding.payButton.setOnClickListener(new ClickHandler(this, 10));
    }
}
