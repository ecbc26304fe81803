/*
 * Exercises the dependency graph the real SocialApplication builds, under Robolectric: view models
 * from MainActivity's factory, injection into host-created services and a receiver,
 * SeedChannelsWorker built through the app's worker factory, and the enqueuing of the sync work.
 * REST calls reach the node backend stub, whose address is put in a system property before each
 * test. The test WorkManager is set up with the app's own configuration, so workers are created by
 * the same factory the app uses.
 */
package net.zensario.consumer

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import net.zensario.consumer.data.source.local.SocialAppDatabase
import net.zensario.consumer.di.DataSourceModule
import net.zensario.consumer.presentation.flutter.SocialFragmentViewModel
import net.zensario.consumer.presentation.screens.authentication.AuthenticationViewModel
import net.zensario.consumer.presentation.screens.share.ShareViewModel
import net.zensario.consumer.presentation.shared.SharedChannelDataViewModel
import net.zensario.consumer.services.OnClearFromRecentService
import net.zensario.consumer.services.notification.NotificationService
import net.zensario.consumer.services.notification.NotificationServiceReceiver
import net.zensario.consumer.workers.SeedChannelsWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's own SocialApplication builds the real graph; the backend is the stand-in in stubs/. */
@RunWith(RobolectricTestRunner::class)
class HiltGraphTest {
    /**
     * The stub shared across test classes, started on first use and reset before each test.
     */
    private val stub = sharedBackend
    private val app: SocialApplication = ApplicationProvider.getApplicationContext()

    /** A second handle on the app's database file, to see what the graph's instance wrote. */
    private fun channelIds() = Room.databaseBuilder(app, SocialAppDatabase::class.java, "social_database")
        .build().run { runBlocking { channelDao().getAllChannels().map { it.id } }.also { close() } }

    @Before
    fun pointAtStub() {
        // Clears the stub's records and sets the base URL before anything in the test builds a
        // client from the graph.
        stub.pointAppAtIt()
        // Without this WorkManager.getInstance has nothing to return in the host; passing the
        // app's configuration keeps its worker factory.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
    }

    @Test
    fun mainActivityFactoryCreatesEachViewModelOfTheMap() {
        val intent = Intent(app, MainActivity::class.java).putExtra("channel_id", "c1")
        // provider[it] fails if the activity's factory cannot create that class, so each
        // assertNotNull mainly checks that creation succeeded.
        val provider = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
        listOf(StartViewModel::class.java, SocialFragmentViewModel::class.java, SharedChannelDataViewModel::class.java,
            ShareViewModel::class.java, AuthenticationViewModel::class.java)
            .forEach { assertNotNull(provider[it]) }
    }

    @Test
    fun hostCreatedServicesAndReceiverAreInjected() {
        // A non-null fileSystem after create() shows the service was injected when it was created.
        assertNotNull(Robolectric.buildService(NotificationService::class.java).create().get().fileSystem)
        val receiver = NotificationServiceReceiver()
        // The receiver is constructed directly, as the system would, and is only injected once
        // onReceive runs, after which sendMessage is set.
        receiver.onReceive(app, Intent("dismiss_notification"))
        assertNotNull(receiver.sendMessage)
        val service = Robolectric.buildService(OnClearFromRecentService::class.java).create().get()
        // Removing the task must stop the service and store app_state as false; the read defaults
        // to true, so false proves a write happened.
        service.onTaskRemoved(null)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(app.cacheManager.read("app_state", true))
    }

    /**
     * Built with the app's worker factory, so the worker's constructor arguments come from the
     * graph rather than from defaults.
     */
    private fun seedWorker() = TestListenableWorkerBuilder<SeedChannelsWorker>(app)
        .setWorkerFactory(app.workManagerConfiguration.workerFactory).build()

    @Test
    fun channelSyncReplacesLocalChannelsWithRemoteOnesAndRetriesWhenDown() = runBlocking {
        // A stub of its own instead of the shared one, since the test closes it to bring the
        // backend down.
        val backend = BackendStub()
        System.setProperty(DataSourceModule.BASE_URL_SETTING, backend.baseUrl)
        backend.http("POST", "channels", """{"uuid":"r1","title":"Remote","rate":0,"is_paid":false}""")
        // One successful sync leaves exactly the remote channel r1 in the app's database file.
        assertEquals(ListenableWorker.Result.success(), seedWorker().doWork())
        assertEquals(listOf("r1"), channelIds())

        backend.close()
        // With the backend gone the sync asks to retry and leaves the local channels as they were.
        assertEquals(ListenableWorker.Result.retry(), seedWorker().doWork())
        assertEquals(listOf("r1"), channelIds())
    }

    @Test
    fun launchWorkEnqueuesOneUniquePeriodicNetworkBoundSync() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[AuthenticationViewModel::class.java]
        // Called twice on purpose: the unique work name must keep a single entry, which is
        // periodic and needs a connected network.
        viewModel.launchWork()
        viewModel.launchWork()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UPDATE_LOCAL_CACHE").get()
        assertEquals(1, work.size)
        assertNotNull(work[0].periodicityInfo)
        assertEquals(NetworkType.CONNECTED, work[0].constraints.requiredNetworkType)
    }
}
