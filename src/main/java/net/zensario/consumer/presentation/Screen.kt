/*
 * Sealed set of navigation destinations, each a singleton object carrying the fixed route string
 * used to reach it.
 */
package net.zensario.consumer.presentation

sealed class Screen(val route: String) {
    object CountryList : Screen("/country-list")
    object Onboarding : Screen("/onboarding")
    object Authentication : Screen("/authentication")
    object Signup : Screen("/signup")
    object Verification : Screen("/verification")
    object Share : Screen("/share")
}
