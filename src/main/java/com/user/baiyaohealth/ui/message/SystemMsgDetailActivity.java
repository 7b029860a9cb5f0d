/*
 * Shows one message's text and time, either straight from intent extras or from a server fetch by
 * a "messageId" extra, which is rendered as HTML. Html.fromHtml asks HtmlImageGetter for a
 * drawable for each image source. For an http source it returns an InlineImageDrawable placeholder
 * at once, and Glide fills it later through ImageTarget, which then resets the TextView's text so
 * the new size takes effect. Any other source is decoded from base64. showDetails passes
 * imageGetter to fromHtml, so initView must have created it before a fetched detail is shown.
 */
package com.user.baiyaohealth.ui.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.SortMessageBean;


public class SystemMsgDetailActivity extends BaseTitleBarActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Filled only by the server response; showDetails does nothing while it is null.
     */
    private SortMessageBean sortMessage;
    private HtmlImageGetter imageGetter;

    /**
     * initData fetches the message by the "messageId" extra. Without it, the "content" and "time"
     * extras are shown as passed.
     */
    public static void launch(Context activity, String messageId) {
        Intent intent = new Intent();
        intent.setClass(activity, SystemMsgDetailActivity.class);
        intent.putExtra("messageId", messageId);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_system_msg_detail;
    }

    private void showDetails() {
        if (sortMessage != null) {
            setTitleText(sortMessage.getMessageName());
            // Details are parsed as HTML with imageGetter supplying inline images; with a null tag
            // handler, Html drops tags it does not support.
            tvContent.setText(Html.fromHtml(sortMessage.getDetails(), imageGetter, null));
            tvTime.setText("");
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String messageId = intent.getStringExtra("messageId");
        // With no messageId, as when the message list opens a type "0" message, the "content" and
        // "time" extras are shown as plain text and no request is made.
        if (messageId == null) {
            tvContent.setText(intent.getStringExtra("content"));
            tvTime.setText(intent.getStringExtra("time"));
            return;
        }
        HealthApi2.getEmergencyMessageDetail(messageId, new TokenCallback<MyResponse<SortMessageBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<SortMessageBean>> response) {
                MyResponse<SortMessageBean> myResponse = response.body();
                // data is stored exactly as returned; when it is null, the screen stays as laid
                // out because showDetails checks for null.
                sortMessage = myResponse.data;
                showDetails();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    protected void initView() {
        imageGetter = new HtmlImageGetter();
    }

    private final class HtmlImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            InlineImageDrawable drawable = new InlineImageDrawable();
            // An http source gets the placeholder right away, with zero bounds, and ImageTarget
            // later gives it the real size and image.
            if (source.startsWith("http")) {
                RequestBuilder<Bitmap> requestBuilder =
                        Glide.with(AppContext.getInstance())
                                .asBitmap();
                requestBuilder.load(source);
                ImageTarget imageTarget = new ImageTarget(drawable);
                requestBuilder.into(imageTarget);
                return drawable;
            }
            // Any other source is treated as a data URI, and only the text after the first comma
            // is decoded. A source with nothing after a comma gets the empty placeholder.
            String[] parts = source.split(",");
            if (parts.length < 2) {
                return drawable;
            }
            String base64Data = parts[1];
            // Input that is not valid base64 makes Base64.decode throw IllegalArgumentException;
            // bytes that are not an image make decodeByteArray return null.
            byte[] decode = Base64.decode(base64Data, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            Drawable d = new BitmapDrawable(activity.getResources(), bitmap);
            // Bounds match the bitmap's intrinsic size so the text layout reserves that space; for
            // example, a 120x80 image at the screen's density gets bounds (0, 0, 120, 80).
            d.setBounds(0, 0, 0 + d.getIntrinsicWidth(), 0 + d.getIntrinsicHeight());
            return d;
        }
    }

    /**
     * Glide target that hands the loaded bitmap to the one placeholder it was built with.
     */
    class ImageTarget extends SimpleTarget<Bitmap> {
        private InlineImageDrawable wrapper;

        public ImageTarget(InlineImageDrawable drawable) {
            wrapper = drawable;
        }

        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            Drawable d = new BitmapDrawable(getResources(), bitmap);
            // w takes the height and h the width, but setBounds receives h then w. Both drawables
            // therefore end up width by height: a 200x100 bitmap gives bounds (0, 0, 200, 100) at
            // equal densities.
            int w = d.getIntrinsicHeight();
            int h = d.getIntrinsicWidth();
            d.setBounds(0, 0, h, w);
            wrapper.setBounds(0, 0, h, w);
            wrapper.setForeground(d);
            // Setting the text to itself makes the TextView lay out its image spans again, so the
            // placeholder's new bounds are used; invalidate alone would only redraw at the old
            // size.
            tvContent.setText(tvContent.getText());
            tvContent.invalidate();
        }
    }

    // Placeholder returned to Html.fromHtml; draws the loaded image once it arrives
    class InlineImageDrawable extends BitmapDrawable {
        /**
         * Stays null until Glide delivers the bitmap, so until then draw paints only the empty
         * base drawable.
         */
        private Drawable foreground;

        public void setForeground(Drawable drawable) {
            foreground = drawable;
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (foreground != null) {
                foreground.draw(canvas);
            }
        }
    }
}
