/* Stand-in for RongCloud IMKit IPluginModule: a plugin shown by its icon in the conversation input bar. */
package io.rong.imkit.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface IPluginModule {
    Drawable obtainDrawable(Context context);
}
