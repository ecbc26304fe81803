/*
 * Drives MainActivity under Robolectric on a 400 by 900 dp screen and finds screens by their
 * visible text. Onboarding is tested from the activity's own start content. Every other test calls
 * open, which replaces the content with AppNavigation, keeps its NavController in nav and
 * navigates to a route. setUp points the app at sharedBackend and installs a test WorkManager, so
 * syncWork can count the unique "UPDATE_LOCAL_CACHE" work behind the authentication screen. Text
 * input goes through the SetText semantics action and is checked through EditableText.
 */
package net.zensario.consumer.presentation

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import net.zensario.consumer.MainActivity
import net.zensario.consumer.SocialApplication
import net.zensario.consumer.presentation.flutter.SocialFlutterFragment
import net.zensario.consumer.presentation.shared.SharedChannelDataViewModel
import net.zensario.consumer.presentation.theme.SocialTheme
import net.zensario.consumer.sharedBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** MainActivity with the app's own graph; routes past onboarding are reached through AppNavigation's NavController. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class NativeFlowTest {
    private val stub = sharedBackend
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val app: SocialApplication = ApplicationProvider.getApplicationContext()
    /**
     * Assigned only during composition in open, so reading it in a test that never called open
     * throws.
     */
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        stub.pointAppAtIt()
        // Uses the app's own WorkManager configuration, so WorkManager.getInstance(app) in
        // syncWork resolves to this test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
    }

    private fun open(route: String) {
        // setContent has to run on the UI thread. rememberNavController is created inside
        // composition, and also copies it into nav.
        rule.runOnUiThread { rule.activity.setContent { SocialTheme { AppNavigation(rememberNavController().also { nav = it }) } } }
        // Navigating before the NavHost has composed and set its graph would throw, so the
        // composition settles first.
        rule.waitForIdle()
        rule.runOnUiThread { nav.navigate(route) }
        rule.waitForIdle()
    }

    /**
     * SetText replaces the whole field value in one step, so the field's own input filter sees the
     * complete text.
     */
    private fun setText(node: SemanticsNodeInteraction, text: String) =
        node.performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }

    private fun SemanticsNodeInteraction.assertEditable(text: String) =
        assert(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString(text)))

    /**
     * get() blocks on the future; an empty list means the unique work was never enqueued.
     */
    private fun syncWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UPDATE_LOCAL_CACHE").get()

    // Onboarding

    @Test
    fun nextNextGetStartedWalksTheStagesThenStartsTheFlutterHost() {
        rule.onNodeWithText("Chat with everyone").assertExists()
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Join your channels").assertExists()
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Stay in the loop").assertExists()
        rule.onNodeWithText("Get Started").performClick()
        // Get Started launches SocialFlutterFragment with startActivity, which Robolectric records
        // as the next started activity.
        assertEquals(SocialFlutterFragment::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    // Authentication

    private fun phoneField() = rule.onAllNodes(hasSetTextAction())[1]

    @Test
    fun aThirteenthDigitOfThePhoneNumberIsIgnored() {
        open(Screen.Authentication.route)
        setText(phoneField(), "712345678901")
        // After 12 digits are accepted, setting a 13-digit value leaves the field at the 12
        // digits.
        setText(phoneField(), "7123456789012")
        phoneField().assertEditable("712345678901")
    }

    @Test
    fun dismissClosesTheConfirmationWithoutWork() {
        open(Screen.Authentication.route)
        rule.onNodeWithText("Start your work").performClick()
        rule.onNodeWithText("Confirmation").assertExists()
        rule.onNodeWithText("Dismiss").performClick()
        rule.onNodeWithText("Confirmation").assertDoesNotExist()
        // Dismiss enqueues nothing, while Continue in the next test enqueues exactly one unique
        // work entry.
        assertEquals(0, syncWork().size)
    }

    @Test
    fun continueEnqueuesTheSyncAndShowsVerification() {
        open(Screen.Authentication.route)
        rule.onNodeWithText("Start your work").performClick()
        rule.onNodeWithText("Continue").performClick()
        assertEquals(1, syncWork().size)
        rule.onNodeWithText("Verification").assertExists()
    }

    // Country picker

    @Test
    fun countryPickerFiltersBySearchAndReturnsThePickedCode() {
        open(Screen.Authentication.route)
        rule.onNodeWithContentDescription("Dropdown").performClick()
        rule.onNodeWithText("Afghanistan").assertExists()
        // onNode needs exactly one match, so the search box has to be the only text-settable node
        // while the picker is open.
        setText(rule.onNode(hasSetTextAction()), "ken")
        rule.onNodeWithText("Afghanistan").assertDoesNotExist()
        rule.onNodeWithText("Kenya").performClick()
        rule.onNodeWithContentDescription("Selected").assertExists()
        rule.onNodeWithText("Continue").performClick()
        // Picking Kenya and continuing fills the country code field with its dialling code.
        rule.onAllNodes(hasSetTextAction())[0].assertEditable("+254")
    }

    // Verification

    @Test
    fun pinTakesDigitsOnlyAndAtMostFive() {
        open(Screen.Verification.route)
        val pin = rule.onNode(hasSetTextAction())
        pin.assertEditable("")
        // "12a" contains a letter and "123456" has six digits. Both are rejected whole, not
        // trimmed, since trimming would leave "12" or "12345" instead of "".
        setText(pin, "12a")
        setText(pin, "123456")
        pin.assertEditable("")
        setText(pin, "98765")
        pin.assertEditable("98765")
    }

    @Test
    fun verifyShowsSignup() {
        open(Screen.Verification.route)
        rule.onNodeWithText("Verify").performClick()
        // Verify leads to the signup screen, recognised by its "Profile" text.
        rule.onNodeWithText("Profile").assertExists()
    }

    // Share

    @Test
    fun shareShowsTheTitleOfAStoredChannel() {
        // Answers POST requests to "channels" with this one channel.
        stub.http("POST", "channels", """{"uuid":"c1","title":"Kenya Devs","rate":0,"is_paid":false}""")
        // MainActivity's SharedChannelDataViewModel stores the backend's channels locally first.
        val shared = rule.runOnUiThread { ViewModelProvider(rule.activity)[SharedChannelDataViewModel::class.java] }
        // waitForIdle inside the condition lets pending work run between checks; the wait gives up
        // after 10 s.
        rule.waitUntil(10_000) { rule.waitForIdle(); shared.state.value.channels.any { it.id == "c1" } }
        open("${Screen.Share.route}/c1")
        rule.waitUntilAtLeastOneExists(hasText("Kenya Devs"), 10_000)
    }

    @Test
    fun shareShowsTheErrorForAnUnknownChannel() {
        // No channel has id "missing", so the screen is expected to show "Resource not found".
        open("${Screen.Share.route}/missing")
        rule.waitUntilAtLeastOneExists(hasText("Resource not found"), 10_000)
    }
}
