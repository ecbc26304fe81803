// Stand-in for the Flutter embedding's MethodChannel: no codec and no Dart side; the handler is
// kept on the messenger under the channel name and invoked calls are recorded there.
package io.flutter.plugin.common;

public class MethodChannel {
  private final BinaryMessenger messenger;
  private final String name;

  public MethodChannel(BinaryMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void setMethodCallHandler(MethodCallHandler handler) {
    messenger.handlers.put(name, handler);
  }

  /**
   * Recorded only; nothing reaches Dart and no reply comes.
   */
  public void invokeMethod(String method, Object arguments) {
    messenger.invoked.add(new MethodCall(method, arguments));
  }

  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }

  public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
  }
}
