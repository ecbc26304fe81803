/*
 * Declares a view model for the verification screen that holds no state.
 */
package net.zensario.consumer.presentation.screens.verification

import androidx.lifecycle.ViewModel

class VerificationViewModel : ViewModel()
{
}
