// Stand-in for the Flutter embedding's DartExecutor: no Dart VM; it records that the entrypoint
// was started and holds the messenger the method channels use.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {
  private boolean executingDart;
  private final BinaryMessenger binaryMessenger = new BinaryMessenger();

  /**
   * Only sets a flag; no Dart code runs.
   */
  public void executeDartEntrypoint(DartEntrypoint entrypoint) {
    executingDart = true;
  }

  public boolean isExecutingDart() {
    return executingDart;
  }

  public BinaryMessenger getBinaryMessenger() {
    return binaryMessenger;
  }

  public static class DartEntrypoint {
    public static DartEntrypoint createDefault() {
      return new DartEntrypoint();
    }
  }
}
