/*
 * Writes debug log lines when the observed lifecycle owner resumes or is destroyed, once it is
 * registered as an observer.
 */
package net.zensario.consumer.services

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver : DefaultLifecycleObserver {
    /**
     * Resolved lazily to the runtime class's simple name.
     */
    private val TAG by lazy { this::class.java.simpleName }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.d(TAG, "We are back and live")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Log.d(TAG, "We killed the app")
    }
}
