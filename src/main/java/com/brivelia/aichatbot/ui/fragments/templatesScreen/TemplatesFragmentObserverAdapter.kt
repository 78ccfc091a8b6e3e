/*
 * Wraps a one-argument function as a LiveData Observer, forwarding each change to it.
 */
package com.brivelia.aichatbot.ui.fragments.templatesScreen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TemplatesFragmentObserverAdapter(private val function: Function1<Any?, Any?>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(arg: Any?) {
        function.invoke(arg)
    }

    /**
     * Equality and hashCode both go through the wrapped function, so the two stay consistent in
     * hashed collections.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
