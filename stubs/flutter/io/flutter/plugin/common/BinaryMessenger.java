// Stand-in for the Flutter embedding's BinaryMessenger: there is no Dart side to carry messages to.
// It keeps the method-call handler set on each channel name and the calls the native side invoked,
// so a test can play the Dart side.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A class here; the real one is an interface.
 */
public class BinaryMessenger {
  public final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
  public final List<MethodCall> invoked = new ArrayList<>();
}
