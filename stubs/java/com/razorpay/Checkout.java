// Stand-in for Razorpay's Android Standard Checkout SDK (com.razorpay:checkout), the payment
// gateway whose keys the app's payment plans carry. The real SDK takes payments through
// Razorpay's servers, which this build does not reach. This stand-in takes no payment: open()
// always answers the activity with onPaymentError (unpaid).
package com.razorpay;

import android.app.Activity;

import org.json.JSONObject;

public class Checkout {

    public void setKeyID(String keyId) {
    }

    /** The activity must implement PaymentResultListener, as with the real SDK. */
    public void open(Activity activity, JSONObject options) {
        ((PaymentResultListener) activity).onPaymentError(0, "Payment cancelled");
    }
}
