/*
 * Loads one of two lists for the stored user and shows it in a single RecyclerView, switching
 * between the loading, list, no-data and no-internet layouts. loadList is the only entry point,
 * called from onCreate and from the retry button. It hides every result layout, checks the
 * network, builds the userID body into the req and jsonObject fields and then calls the request
 * for the chosen mode. Each callback hides the loading layout and shows either the list or one of
 * the two message layouts.
 */
package com.brivelia.aichatbot.ui.fragments.bookCreatorDashboard

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.adapter.PaymentHistoryAdapter
import com.brivelia.aichatbot.adapter.ShowMyBooksAdapter
import com.brivelia.aichatbot.api.apiClient.CreateBookApiClient
import com.brivelia.aichatbot.api.models.bookPaymentHistoryModel.BookPaymentHistoryModel
import com.brivelia.aichatbot.api.models.myBooksModel.MyBooksModel
import com.brivelia.aichatbot.databinding.ActivityMyBooksBinding
import com.brivelia.aichatbot.network.NetworkUtil
import com.brivelia.aichatbot.ui.activity.homeScreen.HomeActivity
import com.brivelia.aichatbot.util.SharedPreference
import com.brivelia.aichatbot.util.hide
import com.brivelia.aichatbot.util.show
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves two lists, picked by the "message" extra: "MyBooks" (the user's books, with their
 * download) and "PaymentHistory" (the user's book payments).
 */
class MyBooksActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMyBooksBinding
    private lateinit var sharedPreference: SharedPreference
    private lateinit var req: JSONObject
    /**
     * Rebuilt by every loadList before either request reads it; neither request may run before
     * loadList sets it.
     */
    private lateinit var jsonObject: JsonObject
    private var userId = ""
    private var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyBooksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreference = SharedPreference(this)
        // The literal "userId" counts as no stored user, so requests then send an empty userID.
        if (sharedPreference.userId != "userId") {
            userId = sharedPreference.userId
        }
        // A missing extra becomes the string "null". Only "PaymentHistory" picks the payment title
        // and request; any other value shows the books.
        message = intent.getStringExtra("message").toString()
        binding.tvTitle.text = getString(if (message == "PaymentHistory") R.string.payment_history else R.string.my_books)
        binding.sRvMyBooks.layoutManager = LinearLayoutManager(this)

        onClick()
        loadList()
    }

    private fun onClick() {
        binding.sBack.setOnClickListener {
            finish()
        }
        binding.sRetryBtn.setOnClickListener {
            loadList()
        }
        // CLEAR_TOP returns to a HomeActivity already in the task and closes the screens above it.
        binding.sHomeBtn.setOnClickListener {
            startActivity(
                Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            finish()
        }
    }

    private fun loadList() {
        // Hiding every result layout first keeps a retry from showing an old list or message
        // beside the new state.
        binding.alertLayout.hide()
        binding.noInternetLayout.hide()
        binding.sRvMyBooks.hide()
        if (!NetworkUtil(this).isNetworkAvailable) {
            showNoInternet("Please check your Internet connection and retry")
            return
        }
        binding.loadingLayout.show()
        req = JSONObject()
        try {
            req.put("userID", userId)
            jsonObject = JsonParser.parseString(req.toString()) as JsonObject
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (message == "PaymentHistory") {
            paymentHistoryApi()
        } else {
            showMyBooksApi()
        }
    }

    private fun showMyBooksApi() {
        CreateBookApiClient.getClient.showMyBooks("YOUR_API_KEY", jsonObject)
            .enqueue(object : Callback<MyBooksModel> {
                override fun onResponse(call: Call<MyBooksModel>, response: Response<MyBooksModel>) {
                    binding.loadingLayout.hide()
                    // Null rows are dropped first, so a list holding only nulls counts as no data.
                    val books = response.body()?.data?.filterNotNull()
                    if (response.isSuccessful && response.body()?.status == "success" && !books.isNullOrEmpty()) {
                        binding.sRvMyBooks.show()
                        // Each load sets a new adapter, which replaces the previous list.
                        binding.sRvMyBooks.adapter = ShowMyBooksAdapter(ArrayList(books))
                    } else {
                        showNoData()
                    }
                }

                override fun onFailure(call: Call<MyBooksModel>, t: Throwable) {
                    binding.loadingLayout.hide()
                    // Only transport failures reach the retry layout; an error reply shows the
                    // no-data message instead.
                    showNoInternet("We are facing some issue")
                }
            })
    }

    private fun paymentHistoryApi() {
        CreateBookApiClient.getClient.paymentHistoryApi("YOUR_API_KEY", jsonObject)
            .enqueue(object : Callback<BookPaymentHistoryModel> {
                override fun onResponse(
                    call: Call<BookPaymentHistoryModel>,
                    response: Response<BookPaymentHistoryModel>
                ) {
                    binding.loadingLayout.hide()
                    // Rows go to the adapter as they arrive, without the null filtering used for
                    // books.
                    val history = response.body()?.data
                    if (response.isSuccessful && response.body()?.status == "success" && !history.isNullOrEmpty()) {
                        binding.sRvMyBooks.show()
                        binding.sRvMyBooks.adapter = PaymentHistoryAdapter(history)
                    } else {
                        showNoData()
                    }
                }

                override fun onFailure(call: Call<BookPaymentHistoryModel>, t: Throwable) {
                    binding.loadingLayout.hide()
                    showNoInternet("We are facing some issue")
                }
            })
    }

    /**
     * An error reply, a status other than "success" and an empty list all end here.
     */
    private fun showNoData() {
        binding.sTvDataNotFound.text = getString(R.string.data_not_found)
        binding.alertLayout.show()
    }

    // The retry button sits in this layout, so both no network and a failed call can be retried.
    private fun showNoInternet(text: String) {
        binding.sTvNoInternetLayout.text = text
        binding.noInternetLayout.show()
    }
}
