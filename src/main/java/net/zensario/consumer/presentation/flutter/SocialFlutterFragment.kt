package net.zensario.consumer.presentation.flutter

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import io.flutter.embedding.android.FlutterFragment
import javax.inject.Inject
import net.zensario.consumer.R
import net.zensario.consumer.services.CacheManager
import net.zensario.consumer.services.SocketHandler

/**
 * Hosts the Flutter UI: shows the engine SocialApplication cached under R.string.flutter_engine.
 */
@AndroidEntryPoint
class SocialFlutterFragment : Hilt_SocialFlutterFragment() {
    @Inject
    lateinit var cacheManager: CacheManager

    @Inject
    lateinit var socketHandler: SocketHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_social_flutter)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frame_layout, FlutterFragment.withCachedEngine(getString(R.string.flutter_engine)).build())
                .commit()
        }
    }
}
