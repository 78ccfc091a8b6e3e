// Stand-in for com.razorpay.PaymentResultListener of Razorpay's Android Checkout SDK
// (com.razorpay:checkout), not used here: see Checkout.java beside this file.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
