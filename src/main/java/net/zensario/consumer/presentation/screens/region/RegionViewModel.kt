/*
 * Declares a ViewModel with no state or behavior of its own.
 */
package net.zensario.consumer.presentation.screens.region

import androidx.lifecycle.ViewModel

class RegionViewModel : ViewModel() {

}
