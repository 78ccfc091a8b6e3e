/*
 * Holds app-wide compile-time constants: header values for the login and user type, and fixed
 * settings sent with each chat completion request.
 */
package com.brivelia.aichatbot.constants

const val authorization = "YOUR_AUTHORIZATION_KEY"
const val configAuthorization = "YOUR_CONFIG_AUTHORIZATION_KEY"
const val loginType = "Google"
const val userType = "Android"


/************* ChatGpt Constants *****************/
const val frequencyPenalty = 0
const val maxTokens = 1000
const val model = "gpt-3.5-turbo-1106"
const val presencePenalty = 0
const val temperature = 0.5
const val top_p = 1
const val streamTrue = true
