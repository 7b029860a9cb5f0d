// Stand-in for Flutter's io.flutter.embedding.android.FlutterFragment: a plain androidx Fragment showing an empty view
// for the cached engine id in its arguments ("cached_engine_id"); no engine runs.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

public class FlutterFragment extends Fragment {
    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(engineId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public static class CachedEngineFragmentBuilder {
        private final String engineId;

        CachedEngineFragmentBuilder(String engineId) {
            this.engineId = engineId;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            // The id is never looked up in FlutterEngineCache here, so an id with no cached engine
            // is accepted, unlike Flutter, where the fragment throws an IllegalStateException on
            // attach when the id is not cached.
            FlutterFragment fragment = new FlutterFragment();
            Bundle args = new Bundle();
            args.putString("cached_engine_id", engineId);
            fragment.setArguments(args);
            return (T) fragment;
        }
    }
}
