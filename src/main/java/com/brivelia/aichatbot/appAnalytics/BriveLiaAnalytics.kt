/*
 * Logs analytics events through Firebase. config must run once before registerEvent, or the
 * lateinit firebaseAnalytics field throws UninitializedPropertyAccessException.
 */
package com.brivelia.aichatbot.appAnalytics

import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object BriveLiaAnalytics {
    private lateinit  var firebaseAnalytics: FirebaseAnalytics

    fun config(){
        firebaseAnalytics = Firebase.analytics
    }

    fun registerEvent(eventName:String){
        Log.d("TAG", "registerEvent: ")
        // Every event is recorded as SELECT_CONTENT, with the caller's name carried in the
        // CONTENT_TYPE parameter.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param(FirebaseAnalytics.Param.CONTENT_TYPE, eventName)
        }
    }
}
