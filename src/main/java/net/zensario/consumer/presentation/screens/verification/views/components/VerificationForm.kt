/*
 * Lays out a verification screen as a centered column of logo, title, instructions, PIN entry,
 * Verify button and resend prompt. The entered code is not stored here: the caller supplies value
 * and gets each edit through onValueChange, so the field only changes when the caller passes the
 * new text back. Verify takes no arguments, so the caller reads the code from its own state.
 */
package net.zensario.consumer.presentation.screens.verification.views.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.zensario.consumer.R
import net.zensario.consumer.presentation.theme.Green60
import net.zensario.consumer.presentation.utils.ExpandedButton
import net.zensario.consumer.presentation.utils.LinkableString

/**
 * screenHeight is used directly as a dp count, so 800 gives a top gap of 800 * 0.125 = 100.dp.
 */
@Composable
fun VerificationForm(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (v: String) -> Unit,
    screenHeight: Int,
    verify: () -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Top gap is an eighth of the screen height
        Spacer(modifier = Modifier.height((screenHeight * 0.125).dp))
        Image(painter = painterResource(id = R.drawable.logo), contentDescription = "Social Logo")
        Spacer(modifier = Modifier.height(40.dp))
        // The title keeps the h4 size but takes the h6 font family, bold weight and the theme's
        // green.
        Text(
            text = "Verification",
            style = MaterialTheme.typography.h4.copy(
                color = Green60,
                fontWeight = FontWeight.W700,
                fontFamily = MaterialTheme.typography.h6.fontFamily
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The embedded newline forces the line break, and centering aligns both lines under the
        // title.
        Text(
            text = "Please type the verification code sent to your \nregistered number",
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(40.dp))

        PinInput(value = value, onValueChanged = onValueChange)

        Spacer(modifier = Modifier.size(24.dp))

        ExpandedButton(label = "Verify", suffix = `ComposableSingletons$VerificationFormKt`.`lambda-1`, onClick = verify)

        Spacer(modifier = Modifier.size(32.dp))

        LinkableString(preText = "I haven't received a code yet. ", linkText = "Resend", onClick = {
            println("We are here")
        })

    }
}
