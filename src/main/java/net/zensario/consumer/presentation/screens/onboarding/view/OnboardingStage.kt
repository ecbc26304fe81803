package net.zensario.consumer.presentation.screens.onboarding.view

import androidx.compose.ui.geometry.Offset
import net.zensario.consumer.R

/**
 * The onboarding stages in the order they are shown; BottomCTA moves on by ordinal. startX and
 * endX place the stage's long indicator dash relative to the indicator's center.
 */
enum class OnboardingStage(
    val title: String,
    val subtitle: String,
    val illustration: Int,
    val lightIllustration: Int,
    private val startX: Float,
    private val endX: Float,
) {
    /**
     * Declaration order is display order. Each stage's dash must stay clear of the others: with
     * center x = 100, First runs 55 to 75, Second 90 to 110 and Third 125 to 145.
     */
    First("Chat with everyone", "Messages, media and calls in one place", R.drawable.onboarding_one, R.drawable.onboarding_1_light, -45f, -25f),
    Second("Join your channels", "Follow the channels of your communities", R.drawable.onboarding_second, R.drawable.onboarding_2_light, -10f, 10f),
    Third("Stay in the loop", "Get notified and reply right away", R.drawable.onboarding_third, R.drawable.onboarding_3_light, 25f, 45f);

    /**
     * Only x moves; the dash stays on the center's line.
     */
    fun calculateStartOffsetFromCenter(center: Offset) = Offset(center.x + startX, center.y)

    fun calculateEndOffsetFromCenter(center: Offset) = Offset(center.x + endX, center.y)
}
