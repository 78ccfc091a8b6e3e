/*
 * Drives a paid book order from the form to the saved file. onCreate fills four spinners and
 * enqueues two requests together: the price (mBookPaymentDetailsApi) and the payer's checkout
 * details (mGetUserDetailsApi). Their callbacks fill mAmount, mCountryCode and mUserDetails, which
 * openCheckout reads later. Submit needs a topic and a known price before it opens Checkout, and
 * Razorpay reports back through onPaymentSuccess or onPaymentError on this activity. A success
 * sends the transaction record and the generation request at once, and only a generated book
 * reaches mSaveBookApi, which ends the loading state and reports the result.
 */
package com.brivelia.aichatbot.ui.fragments.bookCreatorDashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.apiClient.CreateBookApiClient
import com.brivelia.aichatbot.api.models.bookPaymentDetailModel.BookPaymentDetailsModel
import com.brivelia.aichatbot.api.models.bookPaymentModel.BookPaymentModel
import com.brivelia.aichatbot.api.models.createBookModel.CreateBookModel
import com.brivelia.aichatbot.api.models.userPaymentDetailsModel.UserPaymentDetailsData
import com.brivelia.aichatbot.databinding.ActivityCreateBookBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.util.SharedPreference
import com.brivelia.aichatbot.util.dismissKeyboard
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.tapadoo.alerter.Alerter
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Takes a book's topic and choices, shows its price and pays for it through Razorpay Checkout.
 * Only a paid book is recorded, generated and saved to the user's books.
 */
class CreateBookActivity : AppCompatActivity(), PaymentResultListener {
    private lateinit var binding: ActivityCreateBookBinding
    private lateinit var sharedPreference: SharedPreference
    /**
     * Sent as userID in every request except generation; it is "" unless onCreate finds a stored
     * id.
     */
    private var userId = ""
    /**
     * Price exactly as the server sent it, e.g. "99". It is "" until a price reply arrives, which
     * Submit checks before paying, and it is also the amount recorded with the transaction.
     */
    private var mAmount = ""
    /**
     * Country of the price row: "IN" picks rupees and INR, and any other value, "" included, picks
     * dollars and USD.
     */
    private var mCountryCode = ""
    /**
     * First row of the user details reply, null until that reply arrives. openCheckout reads its
     * key, email and phone, and each is null while this is null.
     */
    private var mUserDetails: UserPaymentDetailsData? = null
    /**
     * Trimmed topic set by checkAllFields. It is the checkout description, the generation topic
     * and the fallback book title.
     */
    private var mTopic = ""
    /**
     * Entries of the four spinners. mCreateBookApi sends each selected entry as text, so choosing
     * 5 chapters sends the string "5".
     */
    private var mCategories = arrayOf("Fiction", "Non-Fiction", "Science", "History", "Business", "Self-Help", "Children", "Education")
    private var mLanguages = arrayOf("English", "Hindi", "French", "Russian", "German", "Japanese", "Spanish", "Chinese")
    private var mChapterCounts = arrayOf("3", "5", "7", "10")
    private var mWordCounts = arrayOf("500", "1000", "1500", "2000")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateBookBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreference = SharedPreference(this)
        // The literal "userId" is treated as no stored user, which leaves userId empty.
        if (sharedPreference.userId != "userId") {
            userId = sharedPreference.userId
        }

        setSpinner(binding.bookCategorySpinner, mCategories)
        setSpinner(binding.bookLanguageSpinner, mLanguages)
        setSpinner(binding.chapterCountSpinner, mChapterCounts)
        setSpinner(binding.wordCountSpinner, mWordCounts)
        // The price shows once it is known.
        binding.paymentLayout.hide()
        onClick()

        // The two requests do not depend on each other, and each callback fills only its own
        // fields, in whatever order they finish.
        if (NetworkUtil(this).isNetworkAvailable) {
            mBookPaymentDetailsApi()
            mGetUserDetailsApi()
        } else {
            // Offline, only an alert shows. A later Submit finds mAmount empty and asks for the
            // price again.
            checkConnection()
        }
    }

    /**
     * Binds items with the closed and dropdown layouts; a spinner with a non-empty adapter starts
     * on its first item.
     */
    private fun setSpinner(spinner: Spinner, items: Array<String>) {
        val adapter = ArrayAdapter(this, R.layout.textview_for_spinner2, items)
        adapter.setDropDownViewResource(R.layout.spinner_popup_item)
        spinner.adapter = adapter
    }

    private fun onClick() {
        binding.sBack.setOnClickListener {
            finish()
        }

        binding.btnSubmit.setOnClickListener {
            dismissKeyboard(it)
            // A blank topic stops here with an alert, before the network is checked.
            if (checkAllFields()) {
                if (NetworkUtil(this).isNetworkAvailable) {
                    // Without a price there is nothing to pay yet, so the price is asked again.
                    if (mAmount == "") {
                        // This tap does not pay; once the retry fills the price, the user must tap
                        // Submit again.
                        showAlertDialog("We are facing some issue")
                        mBookPaymentDetailsApi()
                        mGetUserDetailsApi()
                    } else {
                        openCheckout()
                    }
                } else {
                    checkConnection()
                }
            }
        }
    }

    /**
     * Stores the trimmed text in mTopic even when the check fails, so a topic of only spaces
     * becomes "" and is rejected.
     */
    private fun checkAllFields(): Boolean {
        mTopic = binding.tvBookTopic.text.toString().trim()
        if (mTopic == "") {
            showAlertDialog("Please write your book topic")
            return false
        }
        return true
    }

    /**
     * Turns an org.json object into the Gson JsonObject that the CreateBookApiClient calls take,
     * by printing it and parsing it again.
     */
    private fun toJson(req: JSONObject): JsonObject {
        return JsonParser.parseString(req.toString()) as JsonObject
    }

    // Book price
    @SuppressLint("SetTextI18n")
    private fun mBookPaymentDetailsApi() {
        val req = JSONObject()
        try {
            req.put("userID", userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        CreateBookApiClient.getClient.mBookPaymentDetailsApi("YOUR_API_KEY", toJson(req))
            .enqueue(object : Callback<BookPaymentDetailsModel> {
                override fun onResponse(
                    call: Call<BookPaymentDetailsModel>,
                    response: Response<BookPaymentDetailsModel>
                ) {
                    // Only the first row counts. An empty or null list or a blank amount leaves
                    // the price hidden and mAmount unchanged, and an error reply shows no alert;
                    // only a transport failure does.
                    val price = response.body()?.data?.firstOrNull()
                    if (response.isSuccessful && !price?.amount.isNullOrEmpty()) {
                        mAmount = price?.amount.toString()
                        mCountryCode = price?.countryCode ?: ""
                        // "IN" shows rupees and any other code dollars, as the plan list does.
                        binding.tvShowAmount.text =
                            (if (mCountryCode == "IN") "₹ " else "$ ") + mAmount
                        binding.paymentLayout.show()
                    }
                }

                // paymentLayout keeps its current visibility; if no price ever arrived, the next
                // Submit retries.
                override fun onFailure(call: Call<BookPaymentDetailsModel>, t: Throwable) {
                    showAlertDialog("We are facing some issue")
                }
            })
    }

    // The payer's checkout key and contact details
    private fun mGetUserDetailsApi() {
        val req = JSONObject()
        try {
            req.put("userID", userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        CreateBookApiClient.getClient.mGetUserDetailsApi("YOUR_API_KEY", toJson(req))
            .enqueue(object : Callback<BookPaymentDetailsModel> {
                override fun onResponse(
                    call: Call<BookPaymentDetailsModel>,
                    response: Response<BookPaymentDetailsModel>
                ) {
                    // Any successful reply replaces mUserDetails, with null when the list is empty
                    // or missing.
                    if (response.isSuccessful) {
                        mUserDetails = response.body()?.data?.firstOrNull()
                    }
                }

                // A failure is silent and leaves mUserDetails unchanged, still null if it never
                // arrived.
                override fun onFailure(call: Call<BookPaymentDetailsModel>, t: Throwable) {}
            })
    }

    /**
     * Builds Razorpay's options from the state the two replies left: the key from mUserDetails,
     * the currency from mCountryCode and the amount from mAmount.
     */
    private fun openCheckout() {
        val checkout = Checkout()
        checkout.setKeyID(mUserDetails?.razorpayLiveKey)
        val options = JSONObject()
        try {
            options.put("name", getString(R.string.app_name))
            options.put("description", mTopic)
            options.put("currency", if (mCountryCode == "IN") "INR" else "USD")
            // Razorpay takes the amount in the currency's smallest unit, so "99" is sent as 9900.
            options.put("amount", ((mAmount.toDoubleOrNull() ?: 0.0) * 100).toLong())
            val prefill = JSONObject()
            // JSONObject.put removes a key whose value is null, so a missing email or phone leaves
            // that prefill field out.
            prefill.put("email", mUserDetails?.email)
            prefill.put("contact", mUserDetails?.phone)
            options.put("prefill", prefill)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        checkout.open(this, options)
    }

    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        // A null payment id is sent as the string "null".
        bookTransactionApi(razorpayPaymentID.toString())
        // Both requests start together, so the transaction is recorded whether or not generation
        // succeeds.
        mCreateBookApi()
    }

    // An unpaid book is neither recorded nor generated.
    override fun onPaymentError(code: Int, response: String?) {
        // The error code and response text are not shown to the user.
        showAlertDialog("Payment was not completed")
    }

    /**
     * Records the payment id and amount for the user. Its reply and any failure are ignored and
     * change nothing on screen.
     */
    private fun bookTransactionApi(transactionId: String) {
        val req = JSONObject()
        try {
            req.put("userID", userId)
            req.put("transactionID", transactionId)
            req.put("amount", mAmount)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        CreateBookApiClient.getClient.bookTransactionApi("YOUR_API_KEY", toJson(req))
            .enqueue(object : Callback<BookPaymentModel> {
                override fun onResponse(
                    call: Call<BookPaymentModel>,
                    response: Response<BookPaymentModel>
                ) {
                }

                override fun onFailure(call: Call<BookPaymentModel>, t: Throwable) {}
            })
    }

    private fun mCreateBookApi() {
        // The loading layout stays up until mSaveBookApi answers or this request fails.
        binding.LoadingLayout.show()
        // Maps the radio choice to a format string; no checked button, or any other button, gives
        // "html".
        val format = when (binding.radioGroup.checkedRadioButtonId) {
            binding.sRbMarkdown.id -> "markdown"
            binding.sRbPDF.id -> "pdf"
            else -> "html"
        }
        val req = JSONObject()
        try {
            req.put("topic", mTopic)
            req.put("category", binding.bookCategorySpinner.selectedItem.toString())
            req.put("language", binding.bookLanguageSpinner.selectedItem.toString())
            req.put("chapters", binding.chapterCountSpinner.selectedItem.toString())
            req.put("words", binding.wordCountSpinner.selectedItem.toString())
            req.put("format", format)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Uses getClientBookGenerate rather than getClient like the other calls, and sends no
        // userID.
        CreateBookApiClient.getClientBookGenerate.mCreateBookApi("YOUR_API_KEY", toJson(req))
            .enqueue(object : Callback<CreateBookModel> {
                override fun onResponse(
                    call: Call<CreateBookModel>,
                    response: Response<CreateBookModel>
                ) {
                    val book = response.body()
                    if (response.isSuccessful && book?.status == "success") {
                        // A missing title falls back to mTopic, and a null link is sent as the
                        // string "null".
                        mSaveBookApi(book?.bookTitle ?: mTopic, book?.bookdownloadLink.toString())
                    } else {
                        binding.LoadingLayout.hide()
                        showAlertDialog("Something went wrong")
                    }
                }

                override fun onFailure(call: Call<CreateBookModel>, t: Throwable) {
                    binding.LoadingLayout.hide()
                    showAlertDialog("We are facing some issue")
                }
            })
    }

    /**
     * Last step of the order: saves the title and link for the user. It clears the topic only on
     * success, so after a failure the text is still there for another try.
     */
    private fun mSaveBookApi(bookTitle: String, bookDownloadLink: String) {
        val req = JSONObject()
        try {
            req.put("userID", userId)
            req.put("bookTitle", bookTitle)
            req.put("bookdownload_link", bookDownloadLink)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        CreateBookApiClient.getClient.mSaveBookApi("YOUR_API_KEY", toJson(req))
            .enqueue(object : Callback<BookPaymentModel> {
                override fun onResponse(
                    call: Call<BookPaymentModel>,
                    response: Response<BookPaymentModel>
                ) {
                    // Every reply hides the loading layout first, ending the wait that
                    // mCreateBookApi began.
                    binding.LoadingLayout.hide()
                    if (response.isSuccessful && response.body()?.status == "success") {
                        binding.tvBookTopic.text.clear()
                        showAlertDialog("Your book is ready in My Books")
                    } else {
                        showAlertDialog("Something went wrong")
                    }
                }

                override fun onFailure(call: Call<BookPaymentModel>, t: Throwable) {
                    binding.LoadingLayout.hide()
                    showAlertDialog("We are facing some issue")
                }
            })
    }

    /**
     * Checks the network again and alerts only if it is still down.
     */
    private fun checkConnection() {
        if (!NetworkUtil(this).isNetworkAvailable) {
            showAlertDialog("Please check your Internet connection and retry")
        }
    }

    /**
     * Shows a swipe-dismissable Alerter banner titled with the app name; every message on this
     * screen goes through it.
     */
    private fun showAlertDialog(text: String) {
        Alerter.create(this)
            .setTitle(R.string.app_name)
            .setText(text)
            .setBackgroundColorRes(R.color.alerter)
            .enableSwipeToDismiss()
            .show()
    }
}
