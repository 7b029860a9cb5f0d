/* Stand-in for RongCloud IMKit ImagePlugin: the image plugin, shown with the app's rc_ext_plugin_image drawable; a tap picks an image (the system picker) and sends it to the conversation as an ImageMessage. */
package io.rong.imkit.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.Locale;

public class ImagePlugin implements IPluginModule {
    public static final int REQUEST_IMAGE = 23;
    private Conversation.ConversationType type;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        int id = context.getResources().getIdentifier("rc_ext_plugin_image", "drawable", context.getPackageName());
        return id == 0 ? null : context.getDrawable(id);
    }

    @Override
    public void onClick(Fragment currentFragment) {
        // The target comes from the activity's intent data in this stub, while RongCloud's
        // ImagePlugin gets it from the RongExtension handed to its onClick.
        Uri uri = currentFragment.requireActivity().getIntent().getData();
        targetId = uri.getQueryParameter("targetId");
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        // Picks with the system gallery and sends straight away, unlike RongCloud's plugin, which
        // opens its own PictureSelectorActivity.
        currentFragment.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            RongIM.getInstance().sendMessage(Message.obtain(targetId, type, ImageMessage.obtain(null, data.getData())), null, null, null);
        }
    }
}
