/*
 * Adapts a string callback into a no-argument function that passes along the state's current
 * country code.
 */
package net.zensario.consumer.presentation.screens.region.components

import androidx.compose.runtime.MutableState

private fun readCountryCode(state: MutableState<String>): String = state.value

private class CountryCodeBackAction(
    private val backTo: (String) -> Unit,
    private val countryCode: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The state is read on each call, so later changes are seen.
        backTo(readCountryCode(countryCode))
    }
}
