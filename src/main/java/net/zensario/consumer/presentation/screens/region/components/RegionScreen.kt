/*
 * Shows a country picker. It loads the country list from the Android context, filters it by the
 * text typed in the search field, and lets the user mark one country, then hands that country's
 * ISO code to backTo when Continue is pressed. RegionScreen owns two pieces of state, the search
 * text and the pending ISO code. It passes both as MutableState into regionCountryItems, which
 * reads the search text to filter rows and writes the pending code when a row is tapped. Tapping a
 * row never navigates. Only the button reports a choice.
 */
package net.zensario.consumer.presentation.screens.region.components

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import net.zensario.consumer.presentation.theme.Black80
import net.zensario.consumer.presentation.theme.Green20
import net.zensario.consumer.presentation.theme.Green60
import net.zensario.consumer.presentation.utils.Country
import net.zensario.consumer.presentation.utils.CountryList
import net.zensario.consumer.presentation.utils.SocialTextField

/**
 * The initialIso value seeds the pending selection. Because the remember call has no key, a
 * different initialIso passed on a later recomposition does not reset a selection that already
 * exists.
 */
@Composable
fun RegionScreen(
    backTo: (String) -> Unit,
    initialIso: String,
) {
    val context = LocalContext.current
    // The row builder takes a nullable list and treats null as empty, so no rows appear and the
    // Continue button still works.
    val countries = CountryList.parseJson(context)
    // The search text starts as an empty string, and every name contains the empty string, so the
    // full list shows until the user types.
    val searchText = remember { mutableStateOf("") }
    // The pending selection holds the ISO code of the row the user marked. Until a row is tapped,
    // it is exactly initialIso.
    val pendingSelection = remember { mutableStateOf(initialIso) }
    val focusManager = LocalFocusManager.current
    val isDarkMode = isSystemInDarkTheme()
    Scaffold(
        topBar = { regionScreenTopBar() }
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize()) {
            // The Box stacks this Column under the button Box that comes later, so the Continue
            // button is drawn on top of the list at the bottom edge.
            Column(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "Region",
                    style = LocalTextStyle.current.copy(
                        color = Green60,
                        fontSize = MaterialTheme.typography.h4.fontSize,
                        fontWeight = FontWeight.W800,
                    ),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "Please select a region to continue",
                    style = LocalTextStyle.current.copy(
                        color = if (isSystemInDarkTheme()) Green20 else Black80,
                        fontSize = MaterialTheme.typography.body1.fontSize,
                    ),
                )
                Spacer(modifier = Modifier.height(32.dp))
                // The Done action on the keyboard only drops focus from the search field. It does
                // not select anything.
                val keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                )
                // Each keystroke writes to searchText. The list reads that state, so the filter
                // runs again on the next recomposition.
                SocialTextField(
                    modifier = Modifier.padding(horizontal = 32.dp),
                    value = searchText.value,
                    onChange = { searchText.value = it },
                    placeholder = "Search Countries",
                    label = "",
                    suffix = { regionScreenSearchTrailing() },
                    keyboardActions = keyboardActions
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The bottom padding comes from the Scaffold's inner padding, so the last rows are
                // not hidden behind the Scaffold's bottom area.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = innerPadding.calculateBottomPadding()),
                    content = {
                        regionCountryItems(
                            countries = countries,
                            searchText = searchText,
                            pendingSelection = pendingSelection,
                            isDarkMode = isDarkMode,
                            context = context
                        )
                    }
                )
            }
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
            ) {
                // The button passes whatever pendingSelection holds at click time. If the user
                // never tapped a row, backTo receives initialIso unchanged.
                Button(
                    onClick = { backTo(pendingSelection.value) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                ) {
                    regionScreenButtonLabel()
                }
            }
        }
    }
}

@Composable
private fun regionScreenTopBar() {
    // The app bar uses zero elevation and the background colour, so it blends into the screen
    // body.
    TopAppBar(
        title = { Text(text = "Country Code") },
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp
    )
}

@Composable
private fun regionScreenSearchTrailing() {
    // This icon is passed as the suffix slot of the search field. The end padding keeps it off the
    // field's edge.
    Icon(
        modifier = Modifier.padding(end = 8.dp),
        imageVector = Icons.Outlined.Search,
        contentDescription = "Search"
    )
}

/**
 * One row per country whose name contains the search text; tapping a row only marks it as the
 * pending selection.
 */
private fun LazyListScope.regionCountryItems(
    countries: List<Country>?,
    searchText: MutableState<String>,
    pendingSelection: MutableState<String>,
    isDarkMode: Boolean,
    context: Context
) {
    // The filter is a case-insensitive substring match on the name. For example, "ger" keeps both
    // "Germany" and "Nigeria", while an empty string keeps every country. The filtered list is
    // rebuilt each time this scope runs.
    items(countries.orEmpty().filter { it.name.contains(searchText.value, ignoreCase = true) }) { country ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { pendingSelection.value = country.isoCode }
                .padding(horizontal = 32.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = country.flag)
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = country.name,
                modifier = Modifier.weight(1f),
                style = LocalTextStyle.current.copy(color = if (isDarkMode) Green20 else Black80)
            )
            Text(text = country.dialCode, fontWeight = FontWeight.W700)
            // The check mark appears on every row whose isoCode equals the pending code. If
            // initialIso matches no country, no row shows a check until one is tapped.
            if (pendingSelection.value == country.isoCode) {
                Icon(
                    modifier = Modifier.padding(start = 8.dp),
                    imageVector = Icons.Outlined.Check,
                    contentDescription = "Selected",
                    tint = Green60
                )
            }
        }
    }
}

/**
 * This is the label for the Continue button. Pressing it is the only path that reports a selection
 * back through backTo.
 */
@Composable
private fun regionScreenButtonLabel() {
    Text(text = "Continue")
}
