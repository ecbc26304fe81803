// Stand-in for the Flutter embedding's NavigationChannel: keeps the initial route the Dart side
// would open.
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {
  private String initialRoute;

  /**
   * Kept here only; the real channel sends it to Dart.
   */
  public void setInitialRoute(String initialRoute) {
    this.initialRoute = initialRoute;
  }

  public String getInitialRoute() {
    return initialRoute;
  }
}
