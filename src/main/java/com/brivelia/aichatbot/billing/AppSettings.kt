/*
 * Holds app-wide billing state: a mutable paid-user flag and the subscription product ids.
 */
package com.brivelia.aichatbot.billing

class AppSettings {
    companion object{
        var isUserPaid = false
        const val one_month_subscription_id  = "myguruapp1"
        const val six_month_subscription_id  = "myguruapp6"
        const val one_year_subscription_id  = "myguruapp12"
    }
}
