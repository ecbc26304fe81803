package net.zensario.consumer

import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import javax.inject.Inject
import net.zensario.consumer.services.AppLifecycleObserver
import net.zensario.consumer.services.CacheManager

/**
 * [SocialApplication] serves as the application's entry point where Hilt dependency injection
 * is set up and a Flutter engine is pre-warmed.
 *
 * Annotated with [HiltAndroidApp], it utilizes Hilt for dependency injection to inject necessary
 * components into the application context.
 *
 */
@HiltAndroidApp
class SocialApplication: Hilt_SocialApplication(), Configuration.Provider {

    @Inject
    lateinit var cacheManager: CacheManager

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * The [FlutterEngine] instance for this application, initialized
     * upon application creation.
     */
    private lateinit var flutterEngine: FlutterEngine

    /**
     * Called when the application is starting, before any other application components have been created.
     */
    override fun onCreate() {
        super.onCreate()

        // Must precede setInitialRoute, which in turn must run before the Dart entrypoint starts,
        // or the route is ignored.
        flutterEngine = FlutterEngine(this)

        // Injected fields are only populated after super.onCreate, so this read must stay below
        // it.
        val accessToken = cacheManager.read("flutter.net.zensario.net/access_token", "")

        Log.d("SocialApplication", "Token from Kotlin side: ${if (accessToken.isEmpty()) "missing" else "present"}")

        // Empty token opens the root route, otherwise the chats route; a whitespace-only token
        // counts as present here, unlike in MainViewModel.
        if (accessToken.isEmpty()) {
            flutterEngine.navigationChannel.setInitialRoute("/")
        } else {
            flutterEngine.navigationChannel.setInitialRoute("/chats")
        }

        // Start executing Dart code to pre-warm the FlutterEngine.
        flutterEngine.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint.createDefault()
        )

        // Cached under the string resource key; other components must look the engine up by that
        // same key.
        FlutterEngineCache.getInstance().put(getString(R.string.flutter_engine), flutterEngine)

        // Register the app lifecycle observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

    }

    /**
     * Supplies the Hilt factory so workers can receive injected dependencies; only errors are
     * logged.
     */
    override val workManagerConfiguration: Configuration get() =
    Configuration.Builder()
        .setWorkerFactory(workerFactory)
        .setMinimumLoggingLevel(Log.ERROR)
        .build()
}
