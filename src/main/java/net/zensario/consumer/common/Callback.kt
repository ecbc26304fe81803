/*
 * Listener for asynchronous work: one call for typed success data, another for the failure.
 */
package net.zensario.consumer.common

interface Callback<T> {
    fun onSuccess(data: T)
    fun onError(throwable: Throwable)
}
