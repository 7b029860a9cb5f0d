/*
 * Robolectric test of the header row of BookOrderAdapter, whose status texts come from a
 * TakerBean. head inflates a holder of view type 1 into a throwaway FrameLayout parent, binds
 * position 0 and returns the row. The one test reuses a single TakerBean across three visit
 * statuses and builds a new adapter each time.
 */
package com.user.baiyaohealth.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.TakerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The appointment order banner follows the visit status. */
@RunWith(RobolectricTestRunner.class)
public class BookOrderAdapterTest {

    private static View head(BookOrderAdapter adapter) {
        // The FrameLayout only serves as the parent for inflation; view type 1 at position 0 is
        // the row these checks read as the banner.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 1);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void bannerByStatusQueueAndCancelReason() {
        TakerBean taker = new TakerBean();
        taker.setVisitStatus("2");
        taker.setQueue("-3");
        View view = head(new BookOrderAdapter(RuntimeEnvironment.getApplication(), taker));
        // A negative queue of "-3" must be shown as 0 patients ahead, not as a negative count.
        assertEquals("候诊中  您前面0位患者排队", text(view, R.id.tv_type));

        taker.setVisitStatus("6");
        taker.setCancelReason("医生停诊");
        view = head(new BookOrderAdapter(RuntimeEnvironment.getApplication(), taker));
        assertEquals("取消原因：医生停诊", text(view, R.id.tv_desc));
        // With status "6" and a cancel reason, the reason is shown and the tv_pay_back view turns
        // visible.
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_pay_back).getVisibility());

        taker.setVisitStatus("0");
        BookOrderAdapter unpaid = new BookOrderAdapter(RuntimeEnvironment.getApplication(), taker);
        view = head(unpaid);
        // The deadline is set after the row was bound, so the adapter must update the row already
        // on screen; the new text shows the 15分00秒 passed in.
        unpaid.setPayDeadline("15分00秒");
        assertEquals("您的预约已提交，请在15分00秒内完成支付，超时订单自动取消", text(view, R.id.tv_desc));
    }
}
