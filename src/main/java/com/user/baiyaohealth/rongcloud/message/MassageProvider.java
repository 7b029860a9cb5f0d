/*
 * Shows massage recommendation messages as a card and opens the massage service screen when
 * tapped. newView inflates the card, sets its bottom hint and icon, and stores a ViewHolder in the
 * tag. bindView only fills in the package name parsed from the message payload. The summary is
 * always the fixed label for the massage service.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.MassageMessageBean;
import com.user.baiyaohealth.ui.appointment.MassageServiceActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 描述: 按摩推荐服务
 */
@ProviderTag(messageContent = MassageMessage.class, showReadState = true)
public class MassageProvider extends IContainerItemProvider.MessageProvider<MassageMessage> {
    @Override
    public void bindView(View view, int i, MassageMessage content, UIMessage message) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        String payload = content.getPayload();
        if (!TextUtils.isEmpty(payload)) {
            // The payload is parsed again on every bind and every click. An empty payload clears
            // the text.
            MassageMessageBean bean = new Gson().fromJson(payload, MassageMessageBean.class);
            viewHolder.mTvContent.setText(bean.getServicePackageName());
        } else {
            viewHolder.mTvContent.setText("");
        }
    }


    @Override
    public Spannable getContentSummary(MassageMessage content) {

        return new SpannableString("推拿服务");
    }

    @Override
    public void onItemClick(View view, int i, MassageMessage content, UIMessage message) {
        String payload = content.getPayload();
        if (!TextUtils.isEmpty(payload)) {
            // Gson turns the payload JSON into the bean whose ids are passed to the launcher; a
            // payload that Gson cannot parse throws here.
            MassageMessageBean bean = new Gson().fromJson(payload, MassageMessageBean.class);
            MassageServiceActivity.Launcher.start(view.getContext(), bean.getServicePackageId(), bean.getGuid(), bean.getDoctorId(), bean.getServicePackageId());
        }

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // This reuses the invite card layout, so that layout must also contain the image and
        // tv_bottom views this holder binds.
        View view = LayoutInflater.from(context).inflate(R.layout.invite_rate_provider_view_holder, null);
        ViewHolder vh = new ViewHolder(view);
        // These are set once per inflated view because bindView never changes the hint or the
        // icon.
        vh.mTvBottom.setText("点击可查看推荐");
        vh.image.setImageResource(R.drawable.im_massage_ic);
        view.setTag(vh);
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_bottom)
        TextView mTvBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
