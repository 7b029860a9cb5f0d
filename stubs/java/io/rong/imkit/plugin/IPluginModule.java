/* Stand-in for RongCloud IMKit IPluginModule: a plugin shown by its icon in the conversation input bar; a tap calls onClick, and the result of what it starts comes back to onActivityResult. */
package io.rong.imkit.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

public interface IPluginModule {
    Drawable obtainDrawable(Context context);

    default void onClick(Fragment currentFragment) {
    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
