// Stand-in for Flutterwave's Rave checkout screen (com.flutterwave.raveandroid, not served). No
// payment can be made here, so every checkout ends unpaid (RESULT_CANCELLED) unless a test's own
// call has marked that transaction reference paid with setPaidForTest; then it ends with
// RESULT_SUCCESS and a charge response for the amount asked.
package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class RavePayActivity extends Activity {
    public static final int RESULT_SUCCESS = 111;
    public static final int RESULT_ERROR = 222;
    public static final int RESULT_CANCELLED = 333;

    static final String EXTRA_TX_REF = "txRef";
    static final String EXTRA_AMOUNT = "amount";
    static final String EXTRA_CURRENCY = "currency";

    private static final Set<String> PAID = new HashSet<>();
    private static int nextId = 1;

    /** For tests only: the checkout of this transaction reference succeeds. */
    public static synchronized void setPaidForTest(String txRef) {
        PAID.add(txRef);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String txRef = in.getStringExtra(EXTRA_TX_REF);
        boolean paid;
        int id;
        synchronized (RavePayActivity.class) {
            paid = txRef != null && PAID.remove(txRef);
            id = nextId++;
        }
        try {
            JSONObject data = new JSONObject()
                    .put("txRef", txRef)
                    .put("amount", in.getDoubleExtra(EXTRA_AMOUNT, 0))
                    .put("id", id)
                    .put("flwRef", "FLW-" + id)
                    .put("paymentType", "card")
                    .put("chargeResponseMessage", paid ? "Approved" : "Transaction cancelled");
            JSONObject response = new JSONObject()
                    .put("status", paid ? "success" : "cancelled")
                    .put("message", paid ? "Charge complete" : "Transaction cancelled")
                    .put("data", data);
            setResult(paid ? RESULT_SUCCESS : RESULT_CANCELLED, new Intent().putExtra("response", response.toString()));
        } catch (JSONException e) {
            setResult(RESULT_ERROR, new Intent().putExtra("response", "{}"));
        }
        finish();
    }
}
