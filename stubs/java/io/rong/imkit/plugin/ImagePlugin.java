/* Stand-in for RongCloud IMKit ImagePlugin: the image plugin, shown with the app's rc_ext_plugin_image drawable. */
package io.rong.imkit.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ImagePlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        int id = context.getResources().getIdentifier("rc_ext_plugin_image", "drawable", context.getPackageName());
        return id == 0 ? null : context.getDrawable(id);
    }
}
