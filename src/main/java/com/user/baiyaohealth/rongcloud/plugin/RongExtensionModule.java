/*
 * Gives the chat input panel a single plugin, image sending with the app's icon, for every
 * conversation type; this replaces the default plugin list.
 */
package com.user.baiyaohealth.rongcloud.plugin;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // A new list is built on each call, and conversationType does not change its contents.
        List<IPluginModule> moduleList = new ArrayList<>();
        moduleList.add(new ImageIconPlugin());
        return moduleList;
    }
}
