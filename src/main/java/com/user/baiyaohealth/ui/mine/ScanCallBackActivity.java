/*
 * Shows the result of an ID-card scan for confirmation. The UserInfoBean passed in by start fills
 * the name, sex and ID-number views, and the scanned image is loaded from a fixed file under
 * ConfigStore.imageDir. Confirming posts the same bean on EventBus as a CodeResult with code 22359
 * and closes the screen; the other two handled views just close it.
 */
package com.user.baiyaohealth.ui.mine;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.user.baiyaohealth.ConfigStore;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.UserInfoBean;
import com.user.baiyaohealth.util.CodeResult;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ScanCallBackActivity extends BaseTitleBarActivity {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_hand)
    TextView tvHand;
    @BindView(R.id.tv_text_name)
    TextView tvTextName;
    @BindView(R.id.tv_text_sex)
    TextView tvTextSex;

    /**
     * Null when the extra is missing. The text views then keep their layout values, and confirm
     * posts null.
     */
    private UserInfoBean userInfo;

    public static void start(Context context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, ScanCallBackActivity.class);
        // The bean travels in the intent as a Serializable and is read back in initData with
        // getSerializableExtra.
        intent.putExtra("userInfoBean", userInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scan_call_back_activity;
    }

    @Override
    protected void initData() {

        userInfo = (UserInfoBean) getIntent().getSerializableExtra("userInfoBean");
        if (userInfo != null) {
            tvName.setText(userInfo.getName());
            tvSex.setText(userInfo.getSex());
            tvIdNumber.setText(userInfo.getIdno());
        }

        // The path is fixed to img.jpg in ConfigStore.imageDir; when no such file exists, ivImg is
        // left untouched.
        File sourceFile = new File(ConfigStore.imageDir + "img.jpg");
        if (sourceFile.exists()) {

            // Both the memory and disk caches are skipped, so the file's current contents are
            // decoded on every load rather than a cached copy. Corners are rounded with a radius
            // of 10 and no margin.
            Glide.with(this).load(sourceFile)
                    .placeholder(R.drawable.musiczhanwei)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.LOW)
                    .into(ivImg);
        }
    }

    @Override
    protected void initView() {
        setTitleText("扫描身份证");
    }

    /**
     * Three view ids share this handler; only tv_confirm posts a result, and the other two close
     * the screen without one.
     */
    @OnClick({2131296727, R.id.tv_confirm, 2131297939})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == 2131296727) {
            finish();
        } else if (id == R.id.tv_confirm) {
            // Posted before finish, so the result is on the bus before this screen closes.
            EventBus.getDefault().post(new CodeResult<>(22359, userInfo));
            finish();
        } else if (id == 2131297939) {
            finish();
        }
    }
}
