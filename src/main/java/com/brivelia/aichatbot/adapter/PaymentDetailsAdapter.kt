/*
 * Lists subscription packages for PaymentActivity, showing price, duration and, for a paid
 * package, the days left. One selected index, adapterPosition, marks the highlighted card. Tapping
 * a card records that index, passes the package's payment fields to PaymentActivity.paymentDetails
 * and rebinds all rows, so only that card stays highlighted. mSelectLayout and mDefaultLayout
 * switch a card between highlighted and plain styling, and paid rows are forced highlighted and
 * disabled.
 */
package com.brivelia.aichatbot.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.models.userPaymentDetailsModel.UserPaymentDetailsData
import com.brivelia.aichatbot.databinding.RvPaymentLayoutBinding
import com.brivelia.aichatbot.ui.subscription.PaymentActivity
import com.brivelia.aichatbot.util.disable
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

/**
 * The context must be a PaymentActivity, because the click handler casts it. Entries in data may
 * be null.
 */
class PaymentDetailsAdapter(
    private val context: Context,
    val data: ArrayList<UserPaymentDetailsData?>,
) : RecyclerView.Adapter<PaymentDetailsAdapter.ViewHolder>() {
    /**
     * -1 means no card is picked, so every unpaid row starts with default styling.
     */
    private var adapterPosition = -1

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = RvPaymentLayoutBinding.bind(view)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_payment_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding: RvPaymentLayoutBinding = holder.binding
        if (!data[position]?.amount.isNullOrEmpty()) {
            // countryCode "IN" gets the rupee prefix, and any other code, including null, gets the
            // dollar prefix. An empty amount leaves tvAmount with whatever text the recycled view
            // had.
            if (data[position]?.countryCode == "IN")
                binding.tvAmount.text = "For ₹ " + data[position]?.amount
            else
                binding.tvAmount.text = "For $ " + data[position]?.amount
        }
        if (!data[position]?.packageDurationDays.isNullOrEmpty()) {
            // Only "30", "180" and "365" map to labels; any other duration leaves tvMonth
            // unchanged.
            when (data[position]?.packageDurationDays) {
                "30" -> binding.tvMonth.text = context.getString(R.string.one_month_text) + " Subscription"
                "180" -> binding.tvMonth.text = context.getString(R.string.six_months_text) + " Subscription"
                "365" -> binding.tvMonth.text = context.getString(R.string.one_year_text) + " Subscription"
            }
        }
        binding.subscriptionCard.setOnClickListener {
            // Reads the holder's position at click time rather than the position captured at bind.
            adapterPosition = holder.adapterPosition
            mSelectLayout(holder)
            (context as PaymentActivity).paymentDetails(
                data[position]?.amount,
                data[position]?.countryCode,
                data[position]?.packageName,
                data[position]?.razorpayTestKey,
                data[position]?.razorpayLiveKey,
                data[position]?.phone,
                data[position]?.email
            )
            // Rebinding all rows sends the previously highlighted card back through the check
            // below, so it returns to default styling.
            notifyDataSetChanged()
        }
        // Selection styling runs before the paid check, so a paid row ends up highlighted either
        // way.
        if (adapterPosition == position) {
            mSelectLayout(holder)
        } else {
            mDefaultLayout(holder)
        }
        if (data[position]?.paymentStatus == "1" && !data[position]?.subscriptionEndDate.isNullOrEmpty()) {
            mSelectLayout(holder)
            binding.subscriptionCard.disable()
            val todayDate = Date()
            // Today is formatted and parsed back through MM/dd/yyyy to drop the time of day, so
            // both dates fall at midnight. An end date ten days ahead gives 864,000,000 ms /
            // 86,400,000 = 10. abs makes a past end date count up as well.
            val currentDate = SimpleDateFormat("MM/dd/yyyy").format(todayDate)
            val myFormat = SimpleDateFormat("MM/dd/yyyy")
            val convTodayDate: Date = myFormat.parse(currentDate)!!
            // The end date must be in MM/dd/yyyy; otherwise parse throws a ParseException.
            val convEndDate: Date = myFormat.parse(data[position]!!.subscriptionEndDate!!)!!
            val diff: Long = abs(convTodayDate.time - convEndDate.time)
            val diffDays = (diff / (24 * 60 * 60 * 1000)).toString()
            binding.monthPaymentText.text = "$diffDays ${context.getString(R.string.daysleft)}"
        }
    }

    /**
     * Gives the highlighted look: filled background, white text and a check icon.
     */
    private fun mSelectLayout(holder: ViewHolder) {
        val binding: RvPaymentLayoutBinding = holder.binding
        binding.subscriptionCard.background =
            ContextCompat.getDrawable(context, R.drawable.round_corner_button)
        binding.tvMonth.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.monthPaymentText.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.monthCheck.setImageResource(R.drawable.ic_check_circle)
    }

    /**
     * Restores the plain look: outlined background, theme text colours and an empty circle.
     */
    private fun mDefaultLayout(holder: ViewHolder) {
        val binding: RvPaymentLayoutBinding = holder.binding
        binding.subscriptionCard.background =
            ContextCompat.getDrawable(context, R.drawable.round_corner)
        binding.tvMonth.setTextColor(ContextCompat.getColor(context, R.color.textColor))
        binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.textColor))
        binding.monthPaymentText.setTextColor(ContextCompat.getColor(context, R.color.textColor2))
        binding.monthCheck.setImageResource(R.drawable.empty_circle_subscription)
    }
}
