// Stand-in for the Flutter embedding's FlutterEngine (the Flutter engine is not served by any
// registry): no Dart VM and no renderer, only the members the app calls, recording what it sets.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

/**
 * The context is ignored; no native engine starts here.
 */
public class FlutterEngine {
  private final NavigationChannel navigationChannel = new NavigationChannel();
  private final DartExecutor dartExecutor = new DartExecutor();

  public FlutterEngine(Context context) {
  }

  public NavigationChannel getNavigationChannel() {
    return navigationChannel;
  }

  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }
}
