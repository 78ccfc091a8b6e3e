/*
 * Wraps a lambda as a lifecycle Observer. Two adapters count as equal when they hold equal
 * functions, so they also share one hash code.
 */
package com.brivelia.aichatbot.ui.fragments.dietPlanScreen

import androidx.lifecycle.Observer

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is ObserverAdapter<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
