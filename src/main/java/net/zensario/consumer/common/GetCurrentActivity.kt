/*
 * Walks a Context's wrapper chain to find the hosting AppCompatActivity, or returns null.
 */
package net.zensario.consumer.common

import android.content.Context
import android.content.ContextWrapper

import androidx.appcompat.app.AppCompatActivity

fun Context.getActivity(): AppCompatActivity? {
    var currentContext = this
    // The loop ends when a base context is no longer a ContextWrapper, giving null.
    while (currentContext is ContextWrapper) {
        if (currentContext is AppCompatActivity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }

    return null
}
