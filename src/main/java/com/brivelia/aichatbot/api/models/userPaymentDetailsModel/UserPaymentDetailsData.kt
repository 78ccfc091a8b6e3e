/*
 * Carries a user's payment and subscription details (amount, status, package, contact fields and
 * two payment keys), filled by Gson from the JSON names given on each field.
 */
package com.brivelia.aichatbot.api.models.userPaymentDetailsModel

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var String with a null default, so absent JSON keys stay null, and
 * values such as amount or package duration days arrive as text that callers must parse.
 */
data class UserPaymentDetailsData(

    @field:SerializedName("amount")
    var amount: String? = null,

    @field:SerializedName("razorpay_test_key")
    var razorpayTestKey: String? = null,

    @field:SerializedName("phone")
    var phone: String? = null,

    @field:SerializedName("payment_status")
    var paymentStatus: String? = null,

    @field:SerializedName("package_name")
    var packageName: String? = null,

    @field:SerializedName("package_duration_days")
    var packageDurationDays: String? = null,


    @field:SerializedName("CountryCode")
    var countryCode: String? = null,

    @field:SerializedName("subscription_endDate")
    var subscriptionEndDate: String? = null,

    @field:SerializedName("email")
    var email: String? = null,

    @field:SerializedName("razorpay_live_key")
    var razorpayLiveKey: String? = null
)
