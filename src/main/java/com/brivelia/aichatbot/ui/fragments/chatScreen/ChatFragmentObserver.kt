/*
 * Wraps a lambda as a LiveData Observer, forwarding every changed value, including null.
 */
package com.brivelia.aichatbot.ui.fragments.chatScreen

import androidx.lifecycle.Observer

internal class ChatFragmentObserver(private val function: (value: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
