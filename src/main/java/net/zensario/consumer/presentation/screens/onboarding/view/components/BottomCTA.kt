/*
 * Renders the bottom call-to-action block of an onboarding flow: a three-dash progress indicator,
 * the current stage's title and subtitle, a forward button and a skip link. The component holds no
 * state of its own. The caller passes the current stage in and gets the next stage back through
 * onUpdate, so the caller must store that value and recompose for the screen to advance. On the
 * last stage the button starts an activity through the supplied context instead of advancing.
 */
package net.zensario.consumer.presentation.screens.onboarding.view.components

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import net.zensario.consumer.presentation.flutter.SocialFlutterFragment
import net.zensario.consumer.presentation.screens.onboarding.view.OnboardingStage
import net.zensario.consumer.presentation.theme.Green100
import net.zensario.consumer.presentation.theme.Green80
import net.zensario.consumer.presentation.theme.Slate60
import net.zensario.consumer.presentation.utils.ExpandedButton

/**
 * The single stage parameter drives the indicator colors and offsets, the texts, the button label
 * and the button's action, so each of these changes together when the caller supplies a new stage.
 */
@Composable
fun BottomCTA(
    modifier: Modifier = Modifier,
    context: Context,
    onUpdate: (stage: OnboardingStage) -> Unit,
    stage: OnboardingStage,
) {
    // Children stack from the top and are centered horizontally, so the indicator, texts and
    // button share one center line.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 20dp height gives the Canvas below its drawing area, so the canvas center sits
        // at half the row width and 10dp down.
        Row(
            modifier = Modifier
                .height(20.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            // Draws a three-dash progress indicator around the canvas center. The current stage's
            // dash is drawn in Green100 with the offsets from its own stage methods; the others
            // are short Slate60 stubs at fixed offsets, e.g. the first spans x from center-30 to
            // center-25.
            Canvas(
                modifier = Modifier
                    .fillMaxSize(),
                onDraw = {

                    val center = center
                    // Draw lines for the first tab
                    drawLine(
                        color = if (stage == OnboardingStage.First) Green100 else Slate60 ,
                        start = if (stage == OnboardingStage.First) stage.calculateStartOffsetFromCenter(center) else Offset(center.x - 30f, center.y),
                        end = if (stage == OnboardingStage.First) stage.calculateEndOffsetFromCenter(center) else Offset(center.x - 25f, center.y),
                        strokeWidth = 12f,
                        cap = StrokeCap.Round,
                    )
                    // Draw lines for the second tab
                    drawLine(
                        color = if (stage == OnboardingStage.Second) Green100 else Slate60,
                        start = if (stage == OnboardingStage.Second) stage.calculateStartOffsetFromCenter(center) else Offset(center.x - 2.5f, center.y),
                        end = if (stage == OnboardingStage.Second) stage.calculateEndOffsetFromCenter(center)  else Offset(center.x + 2.5f, center.y),
                        strokeWidth = 12f,
                        cap = StrokeCap.Round,
                    )
                    // Draw lines for the third tab
                    drawLine(
                        color = if (stage == OnboardingStage.Third) Green100 else Slate60,
                        start = if (stage == OnboardingStage.Third) stage.calculateStartOffsetFromCenter(center) else Offset(center.x + 25f, center.y),
                        end = if (stage == OnboardingStage.Third) stage.calculateEndOffsetFromCenter(center)  else Offset(center.x + 30f, center.y),
                        strokeWidth = 12f,
                        cap = StrokeCap.Round,
                    )
                }
            )
        }
        // This gap separates the indicator from the title.
        Spacer(modifier = Modifier.height(20.dp))

        // The title takes h5 sizing but borrows the h6 font family, and it is explicitly centered.
        Text(
            text = stage.title,
            style = MaterialTheme.typography.h5.copy(
                color = Green100,
                fontWeight = FontWeight.Bold,
                fontFamily = MaterialTheme.typography.h6.fontFamily,
            ),
            textAlign = TextAlign.Center,
        )

        // The subtitle sets no textAlign, unlike the title, so only its font size is overridden
        // from body1.
        Text(
            text = stage.subtitle,
            style = MaterialTheme.typography.body1.copy(
                fontSize = 14.sp,
            )
        )

        Spacer(modifier = Modifier.height(40.dp))

        // On the Third stage the label becomes "Get Started", matching the branch in onClick that
        // leaves the onboarding flow.
        ExpandedButton(
            label = if (stage == OnboardingStage.Third) "Get Started" else "Next",
            suffix = {
                Icon(
                    imageVector = Icons.Outlined.ArrowForward,
                    contentDescription = "Arrow Forward",
                )
            },
            onClick = {
                if (stage == OnboardingStage.Third) {
                    // The Intent's target class is SocialFlutterFragment, and no options bundle is
                    // passed. The context must be able to start activities.
                    ContextCompat.startActivity(context, Intent(context, SocialFlutterFragment::class.java), null)
                } else {
                    // The next stage is chosen by declaration order. For example, First (ordinal
                    // 0) maps to values()[1]. The Third check above keeps ordinal + 1 in range
                    // only while Third is the last enum constant.
                    val nextStage = OnboardingStage.values()[stage.ordinal + 1]
                    // Only the caller's state changes here. This composable redraws once the
                    // caller passes nextStage back in as stage.
                    onUpdate(nextStage)
                }
            },
        )

        // This gap separates the main button from the skip link below it.
        Spacer(modifier = Modifier.height(32.dp))

        // A caption-sized link in Green80 sits below the main button.
        Text(
            text = "Skip This",
            style = MaterialTheme.typography.caption.copy(color = Green80),
            modifier = Modifier.clickable { },
        )

    }
}
