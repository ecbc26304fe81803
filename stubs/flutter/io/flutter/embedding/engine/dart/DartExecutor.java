// Stand-in for the Flutter embedding's DartExecutor: no Dart VM; it records that the entrypoint
// was started.
package io.flutter.embedding.engine.dart;

public class DartExecutor {
  private boolean executingDart;

  public void executeDartEntrypoint(DartEntrypoint entrypoint) {
    executingDart = true;
  }

  public boolean isExecutingDart() {
    return executingDart;
  }

  public static class DartEntrypoint {
    public static DartEntrypoint createDefault() {
      return new DartEntrypoint();
    }
  }
}
