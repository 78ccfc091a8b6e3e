/*
 * Fetches the subscription plans from the server and lists them. A picked plan goes to Razorpay
 * Checkout. On a success callback, the transaction is recorded and the screen changes to a
 * receipt. PaymentDetailsAdapter calls paymentDetails, which stores mAmount, mCountryCode and
 * mPackageName before opening the checkout. onPaymentSuccess later reads those fields and planList
 * through transactionApi and showPaymentSuccess. So a plan must have been picked for the record
 * and the receipt to carry its values. Each request rebuilds req and jsonObject before it
 * enqueues.
 */
package com.brivelia.aichatbot.ui.subscription

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.adapter.PaymentDetailsAdapter
import com.brivelia.aichatbot.api.apiClient.ApiClient
import com.brivelia.aichatbot.api.models.transactionModel.TransactionModel
import com.brivelia.aichatbot.api.models.userPaymentDetailsModel.UserPaymentDetailsData
import com.brivelia.aichatbot.api.models.userPaymentDetailsModel.UserPaymentDetailsModel
import com.brivelia.aichatbot.billing.AppSettings
import com.brivelia.aichatbot.databinding.ActivityPaymentBinding
import com.brivelia.aichatbot.databinding.PaymentSuccessLayoutBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.util.SharedPreference
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.tapadoo.alerter.Alerter
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the subscription plans. A picked plan is paid through Razorpay Checkout, which answers
 * this activity as its PaymentResultListener. Only a paid answer is recorded and marks the user
 * as paid.
 */
class PaymentActivity : AppCompatActivity(), PaymentResultListener {
    private lateinit var binding: ActivityPaymentBinding
    private lateinit var sharedPreference: SharedPreference
    /**
     * Each request writes the body into this org.json object first, then reparses it with Gson
     * into jsonObject, the type the ApiClient calls take.
     */
    private lateinit var req: JSONObject
    private lateinit var jsonObject: JsonObject
    private var userId = ""
    /**
     * A successful fetch replaces this list. showPaymentSuccess later looks up the paid plan's
     * duration here, so the list stays empty when the fetch failed.
     */
    private var planList = ArrayList<UserPaymentDetailsData?>()
    /**
     * paymentDetails sets these from the picked plan, turning null into "". They are read after
     * the checkout returns, by transactionApi and showPaymentSuccess.
     */
    private var mAmount = ""
    private var mCountryCode = ""
    private var mPackageName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreference = SharedPreference(this)
        // "userId" is the value that means no user is stored; userId then stays "".
        if (sharedPreference.userId != "userId") {
            userId = sharedPreference.userId
        }

        binding.sBack.setOnClickListener {
            finish()
        }

        // Offline, no fetch is made. checkConnection then only shows the alert, and the list stays
        // empty.
        if (NetworkUtil(this).isNetworkAvailable) {
            userPaymentDetailsApi()
        } else {
            checkConnection()
        }
    }

    private fun userPaymentDetailsApi() {
        binding.LoadingLayout.show()
        // A fresh JSONObject for each call, so no field from an earlier transaction body leaks
        // into this one.
        req = JSONObject()
        try {
            req.put("userID", userId)
            jsonObject = JsonParser.parseString(req.toString()) as JsonObject
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The call is asynchronous. Retrofit delivers onResponse and onFailure on the main thread,
        // so both callbacks touch views directly.
        ApiClient.getClient.userPaymentDetailsApi("YOUR_API_KEY", jsonObject)
            .enqueue(object : Callback<UserPaymentDetailsModel> {
                override fun onResponse(
                    call: Call<UserPaymentDetailsModel>,
                    response: Response<UserPaymentDetailsModel>
                ) {
                    binding.LoadingLayout.hide()
                    val data = response.body()?.data
                    // An HTTP error, a missing body and an empty plan list all end in the same
                    // data-not-found alert. data.isNullOrEmpty covers the last two cases.
                    if (response.isSuccessful && !data.isNullOrEmpty()) {
                        // The adapter gets this same list object, so planList and the shown rows
                        // stay one list.
                        planList = data
                        binding.rvSubscriptionDetails.layoutManager =
                            LinearLayoutManager(this@PaymentActivity)
                        binding.rvSubscriptionDetails.adapter =
                            PaymentDetailsAdapter(this@PaymentActivity, planList)
                    } else {
                        showAlertDialog(getString(R.string.data_not_found))
                    }
                }

                override fun onFailure(call: Call<UserPaymentDetailsModel>, t: Throwable) {
                    binding.LoadingLayout.hide()
                    showAlertDialog("We are facing some issue")
                }
            })
    }

    /**
     * Called by PaymentDetailsAdapter when a plan is picked. Opens the checkout for that plan.
     */
    fun paymentDetails(
        amount: String?,
        countryCode: String?,
        packageName: String?,
        razorpayTestKey: String?,
        razorpayLiveKey: String?,
        phone: String?,
        email: String?
    ) {
        // Checked again when a plan is picked, since the network can drop after the list loaded.
        // When offline, no field is stored and no checkout opens.
        if (!NetworkUtil(this).isNetworkAvailable) {
            checkConnection()
            return
        }
        // Kept because the checkout result arrives later in onPaymentSuccess, which gets only the
        // payment id.
        mAmount = amount ?: ""
        mCountryCode = countryCode ?: ""
        mPackageName = packageName ?: ""

        val checkout = Checkout()
        checkout.setKeyID(razorpayLiveKey)
        val options = JSONObject()
        try {
            options.put("name", getString(R.string.app_name))
            options.put("description", packageName)
            // "IN" pays in rupees and any other code in dollars, as the plan list shows them.
            options.put("currency", if (countryCode == "IN") "INR" else "USD")
            // Razorpay takes the amount in the currency's smallest unit, so "199" is sent as 19900.
            options.put("amount", ((amount?.toDoubleOrNull() ?: 0.0) * 100).toLong())
            // org.json's put removes the key when the value is null, so a null email or phone is
            // left out of the prefill.
            val prefill = JSONObject()
            prefill.put("email", email)
            prefill.put("contact", phone)
            options.put("prefill", prefill)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The result comes back to this activity, as PaymentResultListener, through
        // onPaymentSuccess or onPaymentError.
        checkout.open(this, options)
    }

    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        // The flag is set at once and does not depend on how transactionApi's call ends.
        AppSettings.isUserPaid = true
        // toString turns a null id into the text "null", and that text is what gets sent and
        // shown.
        transactionApi(razorpayPaymentID.toString())
        // The receipt replaces the layout immediately, without waiting for the transaction reply.
        showPaymentSuccess(razorpayPaymentID.toString())
    }

    // Nothing is recorded for a payment that did not go through.
    override fun onPaymentError(code: Int, response: String?) {
        // Neither code nor response is read, so every checkout failure shows this one alert.
        showAlertDialog("Payment was not completed")
    }

    private fun transactionApi(transactionId: String) {
        // Sends the plan fields saved by paymentDetails. If they were never set, they go as empty
        // strings.
        req = JSONObject()
        try {
            req.put("userID", userId)
            req.put("transactionID", transactionId)
            req.put("amount", mAmount)
            req.put("packageName", mPackageName)
            jsonObject = JsonParser.parseString(req.toString()) as JsonObject
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        ApiClient.getClient.transactionApi("YOUR_API_KEY", jsonObject)
            .enqueue(object : Callback<TransactionModel> {
                override fun onResponse(
                    call: Call<TransactionModel>,
                    response: Response<TransactionModel>
                ) {
                }

                // Only a call that fails to reach the server alerts the user.
                override fun onFailure(call: Call<TransactionModel>, t: Throwable) {
                    showAlertDialog("We are facing some issue")
                }
            })
    }

    /**
     * Replaces the plan list with payment_success_layout: transaction id, amount, date and the days
     * the picked plan runs for.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun showPaymentSuccess(transactionId: String) {
        val successBinding = PaymentSuccessLayoutBinding.inflate(layoutInflater)
        // setContentView swaps out the whole layout, so binding's views, including sBack and the
        // plan list, leave the screen.
        setContentView(successBinding.root)
        successBinding.tvTransactionId.text = transactionId
        successBinding.tvAmountPaid.text =
            (if (mCountryCode == "IN") "₹ " else "$ ") + mAmount
        // Uses the device's current date, not a date from the server.
        successBinding.tvPaymentDate.text = SimpleDateFormat("MM/dd/yyyy").format(Date())
        // Matches on package name among the fetched plans. With no match, or a null or empty
        // duration, tv2 keeps its layout text.
        val days = planList.find { it?.packageName == mPackageName }?.packageDurationDays
        if (!days.isNullOrEmpty()) {
            successBinding.tv2.text = "$days ${getString(R.string.daysleft)}"
        }
        // Continue closes the activity. The plan list is not shown again from here.
        successBinding.btnContinue.setOnClickListener {
            finish()
        }
    }

    private fun checkConnection() {
        // Re-checks on its own, so a call made while online shows nothing.
        if (!NetworkUtil(this).isNetworkAvailable) {
            showAlertDialog("Please check your Internet connection and retry")
        }
    }

    private fun showAlertDialog(text: String) {
        // Every message in this activity goes through this one swipe-dismissable banner, titled
        // with the app name.
        Alerter.create(this)
            .setTitle(R.string.app_name)
            .setText(text)
            .setBackgroundColorRes(R.color.alerter)
            .enableSwipeToDismiss()
            .show()
    }
}
