/*
 * Draws a stateless phone-number entry screen: a centred logo and welcome texts, a row with a
 * country code field and a phone number field, then a full-width start button. All text state is
 * hoisted. The caller passes phoneCode and phoneNumber in and must store the values given to
 * onPhoneCodeChange and onPhoneNumberChange, or the fields never change. The arrow icon calls
 * changeCountry and the button calls startWork, and neither passes data back. The Done key on
 * either field clears focus through the given focusManager.
 */
package net.zensario.consumer.presentation.screens.authentication.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.zensario.consumer.R
import net.zensario.consumer.presentation.theme.Green100
import net.zensario.consumer.presentation.theme.Green50
import net.zensario.consumer.presentation.utils.SocialTextField

@Composable
fun OnBoardingForm(
    phoneCode: String,
    onPhoneCodeChange: (String) -> Unit,
    phoneNumber: String,
    onPhoneNumberChange: (String) -> Unit,
    startWork: () -> Unit,
    changeCountry: () -> Unit,
    focusManager: FocusManager
) {
    // Padding is applied before the offset, so the whole padded block is moved 100dp down when
    // placed, but the parent still measures it at its unshifted size.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .offset(y = 100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This inner column fills the width so that CenterHorizontally centres the logo and texts
        // across the screen, while the outer column keeps the fields and button start-aligned.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(id = R.drawable.logo), contentDescription = "Social Logo")
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = "Welcome",
                style = LocalTextStyle.current.copy(
                    color = MaterialTheme.colors.primary,
                    fontSize = MaterialTheme.typography.h4.fontSize,
                    fontWeight = FontWeight.W700
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Please input your phone number to begin",
                style = LocalTextStyle.current.copy(fontSize = 14.sp)
            )
        }
        Spacer(modifier = Modifier.height(40.dp))
        // Top alignment keeps both fields level at their top edge even if one grows taller, for
        // example when showing a label.
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // Weights split the row width left after the 16dp spacer in a 1 to 2.5 ratio. For
            // example, a 350dp row leaves 334dp, giving the code field about 95dp and the number
            // field about 239dp.
            SocialTextField(
                modifier = Modifier.weight(1f),
                value = phoneCode,
                onChange = onPhoneCodeChange,
                label = "Code",
                placeholder = "+254",
                suffix = {
                    Icon(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clickable {
                                // Only a tap on the arrow icon opens the country choice; the rest
                                // of the field still accepts typed input.
                                changeCountry.invoke()
                            },
                        imageVector = Icons.Outlined.KeyboardArrowDown,
                        contentDescription = "Dropdown"
                    )
                },
                paddingPrefixStart = 16.dp,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                )
            )
            Spacer(modifier = Modifier.width(16.dp))
            SocialTextField(
                modifier = Modifier.weight(2.5f),
                value = phoneNumber,
                onChange = {
                    // Ignore input longer than 12 characters
                    if (it.length <= 12) {
                        // Because the value is hoisted, skipping this call leaves phoneNumber as
                        // it was. A 13th typed character never appears, and a paste that would
                        // exceed 12 characters is dropped whole rather than cut short.
                        onPhoneNumberChange.invoke(it)
                    }
                },
                label = "Your phone number",
                placeholder = "000-000-0000",
                paddingPrefixStart = 16.dp,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                )
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // startWork takes no arguments, so the caller must use the code and number it has stored
        // from the change callbacks.
        Button(
            onClick = { startWork.invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .shadow(
                    elevation = 8.dp,
                    ambientColor = Green50,
                    spotColor = Green100
                ),
            content = { Text(text = "Start your work") }
        )

    }
}
