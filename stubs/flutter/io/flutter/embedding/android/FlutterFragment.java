// Stand-in for the Flutter embedding's FlutterFragment: no renderer; it shows a plain view naming
// the cached engine's initial route where the Flutter UI would be.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngineCache;

/**
 * Unlike the real fragment, this one forwards no lifecycle, back-press or permission events to the
 * engine and never attaches it to the activity.
 */
public class FlutterFragment extends Fragment {
  public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
    return new CachedEngineFragmentBuilder(engineId);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    String engineId = requireArguments().getString("cached_engine_id");
    TextView view = new TextView(inflater.getContext());
    view.setText("Flutter " + FlutterEngineCache.getInstance().get(engineId).getNavigationChannel().getInitialRoute());
    return view;
  }

  public static class CachedEngineFragmentBuilder {
    private final String engineId;

    CachedEngineFragmentBuilder(String engineId) {
      this.engineId = engineId;
    }

    @SuppressWarnings("unchecked")
    public <T extends FlutterFragment> T build() {
      FlutterFragment fragment = new FlutterFragment();
      Bundle arguments = new Bundle();
      arguments.putString("cached_engine_id", engineId);
      fragment.setArguments(arguments);
      return (T) fragment;
    }
  }
}
