/* Stand-in for RongCloud IMKit PictureSelectorActivity: only its picked-item types, which the app's camera screen fills. */
package io.rong.imkit.plugin.image;

import java.util.List;

public class PictureSelectorActivity {
    public static class PicItem {
        private String uri;
    }

    public static class PicItemHolder {
        public static List<PicItem> itemList;
    }
}
