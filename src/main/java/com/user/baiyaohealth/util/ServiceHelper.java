package com.user.baiyaohealth.util;

import android.content.Context;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.entry.EntryList;
import com.user.baiyaohealth.model.EntryBean;
import com.user.baiyaohealth.ui.appointment.OfflineConsultationActivity;

import java.util.List;

/**
 * Opens the home tab's hosted service pages in the app's web page screen.
 */
public class ServiceHelper {
    public static final ServiceHelper INSTANCE = new ServiceHelper();
    private static final String BASE_URL = "https://health.example/communityInth/";

    /**
     * The signed-in user's id, which the service desk page is opened for.
     */
    public String getJobNumber() {
        return AppContext.getInstance().getValue("user.uid");
    }

    public void open(Context context, String jobNumber) {
        OfflineConsultationActivity.startWithTitle(context, BASE_URL + "service?communityId=1&jobNumber=" + jobNumber, "关于我们");
    }

    public void openCheckup(Context context) {
        OfflineConsultationActivity.startWithTitle(context, BASE_URL + "checkup?communityId=1", "健康体检");
    }

    /**
     * The entries of the "more services" grid.
     */
    public List<EntryBean> getMoreItems() {
        return EntryList.INSTANCE.getEntries();
    }

    /**
     * Shows the services grid, which lists the entries of getMoreItems.
     */
    public void openMore(Context context, List<EntryBean> items) {
        DialogUtils.getInstance().showServiceGridDialog(context);
    }
}
