/*
 * Shows payment records in a RecyclerView, one inflated payment_history_layout row per DataItem,
 * filling in its transaction ID, amount and creation date. The list is passed in once at
 * construction and read by position on every bind.
 */
package com.brivelia.aichatbot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivelia.aichatbot.R
import com.brivelia.aichatbot.api.models.bookPaymentHistoryModel.DataItem
import com.brivelia.aichatbot.databinding.PaymentHistoryLayoutBinding

class PaymentHistoryAdapter (private val paymentHistoryList : ArrayList<DataItem>?) : RecyclerView.Adapter<PaymentHistoryAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
       val view = LayoutInflater.from(parent.context).inflate(R.layout.payment_history_layout, parent,false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.binding.apply {
            tvTransactionId.text = paymentHistoryList?.get(position)!!.transactionID
            tvAmount.text = paymentHistoryList!![position].amount
            tvTransactionDate.text = paymentHistoryList!![position].createdAt

        }
    }

    override fun getItemCount(): Int {
        return paymentHistoryList!!.size
    }

    class MyViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView){
        /**
         * The binding is created once per holder, so each rebind only sets text on views that were
         * already looked up.
         */
        val binding = PaymentHistoryLayoutBinding.bind(itemView)

    }

}
