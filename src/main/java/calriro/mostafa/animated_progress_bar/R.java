package calriro.mostafa.animated_progress_bar;

public final class R {
  private R() {}
}
