/*
 * Builds the sign-up profile page as a scrolling, centred column: heading, hint, photo picker, two
 * text fields and a Continue button. The picked image is kept twice in local remembered state, as
 * its uri in profile and as a decoded bitmap, and both go to ProfileImage. The view model owns
 * only name and about, which the fields show and change through updateUsername and updateAbout. So
 * from this screen the photo never reaches SignUpViewModel.
 */
package net.zensario.consumer.presentation.screens.signup.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.zensario.consumer.presentation.screens.signup.SignUpViewModel
import net.zensario.consumer.presentation.screens.signup.view.components.ProfileImage
import net.zensario.consumer.presentation.theme.Green60
import net.zensario.consumer.presentation.utils.ExpandedButton
import net.zensario.consumer.presentation.utils.SocialTextField

/**
 * Sign-up profile: a photo picked through the system picker, and the name and about texts held by
 * the view model.
 */
@Composable
fun SignupScreen(viewModel: SignUpViewModel) {
    // Used in the picker callback to open the chosen uri through the content resolver.
    val context = LocalContext.current
    // Kept as a MutableState object rather than a delegated var because ProfileImage receives the
    // state holder itself.
    val profile = remember { mutableStateOf<Uri?>(null) }
    // Null before any pick, after a cancelled pick, or when the uri cannot be opened or decoded.
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }
    // A cancelled pick returns null and clears the photo.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        profile.value = uri
        // use closes the stream after decoding, even if decodeStream throws. A null stream from
        // openInputStream, or data that decodeStream cannot read, leaves bitmap null while profile
        // still holds the uri.
        bitmap = uri?.let { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
    }
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Vertical gaps are 40dp above the heading, 8dp below it, 16dp between the two fields
            // and 32dp before the button.
            Spacer(modifier = Modifier.height(40.dp))
            // Uses h4's size with h6's font family and a fixed green, so the theme's h4 font and
            // colour do not apply.
            Text(
                text = "Profile",
                style = MaterialTheme.typography.h4.copy(
                    color = Green60,
                    fontWeight = FontWeight.W700,
                    fontFamily = MaterialTheme.typography.h6.fontFamily
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = "Please provide your name and an optional profile photo", textAlign = TextAlign.Center)
            ProfileImage(pickImage = { launcher.launch("image/*") }, profile = profile, bitmap = bitmap)
            // Each keystroke goes through updateUsername, and the field shows whatever name holds
            // afterwards.
            SocialTextField(
                modifier = Modifier.padding(horizontal = 32.dp),
                value = viewModel.name,
                onChange = viewModel::updateUsername,
                placeholder = "Your name",
                label = "Name",
                paddingPrefixStart = 16.dp
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Same binding as the name field, through about and updateAbout.
            SocialTextField(
                modifier = Modifier.padding(horizontal = 32.dp),
                value = viewModel.about,
                onChange = viewModel::updateAbout,
                placeholder = "Hey there, I am using Social",
                label = "About",
                paddingPrefixStart = 16.dp
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Nothing follows sign-up natively yet, so the button has no effect.
            ExpandedButton(label = "Continue", suffix = ComposableSingletons.SignupScreenKt.lambda1, onClick = { })
        }
    }
}
