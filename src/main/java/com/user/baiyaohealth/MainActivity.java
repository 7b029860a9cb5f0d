/*
 * Hosts the app's four-tab home screen: a ViewPager of fragments with a MagicIndicator tab bar
 * whose selection also drives the shared title bar and its right-hand icon. On start it runs a
 * chain of steps: privacy consent, then a delayed version check that may download, signature-check
 * and install an APK, then a family-member VIP check. Alongside that chain it loads the default
 * address, starts push and IM services, requests permissions and logs into the chat module. The
 * apkDownloadTask field is shared by the update dialogs, the download listener and toggleDownload.
 * An EventBus subscription, registered in initView and removed in onDestroy, lets other screens
 * show or hide the tab bar.
 */
package com.user.baiyaohealth;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.base.TabFragmentAdapter;
import com.user.baiyaohealth.fragment.HomeFlutterFragment;
import com.user.baiyaohealth.login.activity.UserProtocolActivity;
import com.user.baiyaohealth.model.FamilyMemberBean;
import com.user.baiyaohealth.model.ListResponse;
import com.user.baiyaohealth.model.MemberVipInfo;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.model.VersionBean;
import com.user.baiyaohealth.tim.AVCallManager;
import com.user.baiyaohealth.tim.TRTCVideoCallActivity;
import com.user.baiyaohealth.tim.TUIKit;
import com.user.baiyaohealth.tim.base.IUIKitCallBack;
import com.user.baiyaohealth.ui.message.MessageCenterActivity;
import com.user.baiyaohealth.ui.mine.AddFamilyMembersActivity;
import com.user.baiyaohealth.ui.other.OpenVipServiceActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.ClipboardUtils;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.ImConnectManager;
import com.user.baiyaohealth.util.JsonUtils;
import com.user.baiyaohealth.util.MarkerInterface;
import com.user.baiyaohealth.util.ObjectFileUtil;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.progressbar.LineProgress;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import io.rong.imkit.RongIM;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseTitleBarActivity implements MarkerInterface {
    /**
     * Tab titles in page order; getCount and the icon switch in initTabIndicator rely on there
     * being exactly four, at indexes 0 to 3.
     */
    private static final String[] tabTitles = new String[]{"首页", "健康", "健康商城", "我的"};
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.iv_shopMall)
    ImageView ivShopMall;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Fixed-size list over tabTitles, used to look up a title by page index.
     */
    private List<String> titleList = Arrays.asList(tabTitles);
    /**
     * Uptime in milliseconds of the last back press that showed the exit toast; it starts at 0.
     */
    private double lastBackPressedTime;
    private TabFragmentAdapter pagerAdapter;
    /**
     * Created in initData and used again in onDestroy to cancel pending reconnect retries.
     */
    private ImConnectManager lifecycleHelper;
    /**
     * The running or paused update download; null when none has started or the last one failed.
     */
    private DownloadTask apkDownloadTask;

    /**
     * Waits one second on the calling thread's Handler before the version request. It is reached
     * only after privacy consent, from checkPrivacyAgreement or from the privacy dialog's confirm
     * button.
     */
    private void scheduleVersionCheck() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                checkAppVersion();
            }
        }, 1000);
    }

    /**
     * 检查通知权限，如果没有打开则引导用户开启
     */
    private void checkNotificationPermission() {
        // 检查通知权限是否已打开
        boolean isEnabled = ClipboardUtils.isNotificationEnabled(this);
        if (!isEnabled) {
            // Confirm sends the user to the system notification settings; nothing here checks the
            // setting again afterwards.
            DialogUtils.getInstance().showNotificationDialog(this, new DialogUtils.OnDialogActionListener() {
                @Override
                public void onButtonConfirmClick() {
                    ClipboardUtils.openNotificationSettings(MainActivity.this);
                }

                @Override
                public void onButtonCancelClick() {
                    // 用户选择忽略，不做处理
                }
            });
        }
    }

    /**
     * 检查隐私协议同意状态
     */

    private void checkPrivacyAgreement() {
        // The flag defaults to false, so a fresh install always sees the privacy dialog; it
        // becomes true only in showPrivacyDialog's confirm handler.
        boolean hasAgree = (boolean) SpHelper.get(getApplicationContext(), "has_agree_privacy", false);
        if (!hasAgree) {
            showPrivacyDialog();
        } else {
            // 隐私协议已同意后，再检查版本更新
            scheduleVersionCheck();
        }
    }

    private void checkAppVersion() {
        HealthApi2.getAppVersions(new TokenCallback<MyResponse<VersionBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<VersionBean>> response) {
                VersionBean updateInfo = response.body().data;
                if (updateInfo == null) {
                    // 更新信息为空，直接执行后续操作
                    proceedAfterVersionCheck();
                    return;
                }

                String updateLevel = updateInfo.getYsjkLevel();
                if (TextUtils.isEmpty(updateLevel)) {
                    // 更新等级为空，直接执行后续操作
                    proceedAfterVersionCheck();
                    return;
                }

                // Index 1 of the returned array is the installed version string that is compared
                // with the server's version.
                String[] versionArr = DateFormatUtil.getVersionInfo(MainActivity.this);
                String currentVersion = versionArr[1];  // 当前版本
                String remoteVersion = updateInfo.getYsjkVersion();
                String updateContent = updateInfo.getYsjkDescription();
                String apkUrl = updateInfo.getYsjkAddress();

                // 比较版本号
                int compareResult = ClipboardUtils.compareVersion(currentVersion, remoteVersion);
                // Only a result of -1 starts the update flow; any other result continues to the
                // VIP check.
                if (compareResult == -1) {
                    // 有新版本
                    String localServerVersion = (String) SpHelper.get(MainActivity.this, "local_server_version", "-1");
                    // When an update is offered, proceedAfterVersionCheck is not called on this
                    // path, so the VIP check does not run. A level other than "1", "2" or "3"
                    // shows nothing.
                    switch (updateLevel) {
                        case "1": // 同一版本只提示一次
                            if (!localServerVersion.equals(remoteVersion)) {
                                SpHelper.put(MainActivity.this, "local_server_version", remoteVersion);
                                showUpdateDialog(updateContent, apkUrl);
                            }
                            break;
                        case "2":
                            // Level 2 shows the dialog on every launch for as long as the remote
                            // version is newer.
                            showUpdateDialog(updateContent, apkUrl);
                            break;
                        case "3":
                            // Level 3 opens the download dialog directly and passes false as the
                            // first argument, where showUpdateDialog passes true. The download
                            // starts from the dialog's callback.
                            DialogUtils.getInstance().showDownloadDialog(false, mContext, updateContent, new DialogUtils.OnLineProgressListener() {
                                @Override
                                public void onDownloadStart(LineProgress lineProgress) {
                                    downloadApk(lineProgress, apkUrl);
                                }
                            });
                            break;
                    }
                } else {
                    // 当前为最新版本，执行后续操作
                    proceedAfterVersionCheck();
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Last step of the startup chain. It is reached when there is no update info, no update level,
     * or no newer version.
     */
    private void proceedAfterVersionCheck() {
        //判断会员状态
        checkFamilyMemberVip();
    }

    private void downloadApk(LineProgress lineProgress, String url) {
        // Every download targets the same fixed file name inside ConfigStore.apkDir.
        File apkFile = new File(ConfigStore.apkDir, "ysjk.apk");
        if (!apkFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            apkFile.getParentFile().mkdirs();
        }
        // An empty URL does nothing. apkDownloadTask is assigned here and reset to null only when
        // a download fails, so while one download runs, later calls in this activity do nothing.
        if (!TextUtils.isEmpty(url) && apkDownloadTask == null) {
            // The URL serves both as the task tag and as the GET request. save() records the task
            // before register and start.
            apkDownloadTask = OkDownload.request(url, OkGo.get(url));
            apkDownloadTask.save();
            apkDownloadTask.register(new DownloadListener("yjskApk") {
                @Override
                public void onError(Progress progress) {
                    progress.exception.printStackTrace();
                    ToastUtils.showToast("下载失败，请重试");
                    apkDownloadTask = null;
                }

                @Override
                public void onStart(Progress progress) {

                }

                @Override
                public void onProgress(Progress progress) {
                    // fraction runs from 0 to 1 and becomes a whole percent; for example 0.456
                    // becomes 45. A zero fraction is skipped, so the bar is not pushed back to 0.
                    if (progress.fraction != 0) {
                        lineProgress.setProgress((int) (progress.fraction * 100));
                    }
                }

                @Override
                public void onFinish(File model, Progress progress) {
                    // The file is installed only if its package name and signatures match this
                    // app; otherwise it is deleted without any message.
                    if (isSignedAsThisApp(model)) {
                        installApk(model);
                    } else {
                        //noinspection ResultOfMethodCallIgnored
                        model.delete();
                    }
                }

                public void onRemove(Progress progress) {
                }
            });
            apkDownloadTask.start();
        }
    }

    /**
     * 判断绑定人会员状态
     */
    private void checkFamilyMemberVip() {
        // Fetches the family members and caches them as JSON under "familyList". It examines only
        // the first member whose type is "0", because the loop breaks after that member.
        HealthApi2.getFamilyMembers(new TokenCallback<MyResponse<List<FamilyMemberBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<FamilyMemberBean>>> response) {
                List<FamilyMemberBean> familyList = response.body().data;
                if (familyList != null && familyList.size() > 0) {
                    String json = JsonUtils.toJson(familyList);
                    AppContext.getInstance().putValue("familyList", json);
                    for (int i = 0; i < familyList.size(); i++) {
                        FamilyMemberBean familyMemberBean = familyList.get(i);
                        if (familyMemberBean.getMemberType().equals("0")) {
                            MemberVipInfo memberVipInfo = familyMemberBean.getCustomerMemberVipInfo();
                            // When VIP info is present, the VIP dialog appears only if countyId is
                            // 2327 and vipMark is anything other than "1". Its confirm button
                            // opens the VIP service screen for that member's id.
                            if (memberVipInfo != null) {
                                String vipMark = memberVipInfo.getVipMark();
                                if (memberVipInfo.getCountyId() == 2327) {
                                    if (TextUtils.isEmpty(vipMark) || !vipMark.equals("1")) {
                                        DialogUtils.getInstance().showVipDialog(MainActivity.this, new DialogUtils.OnSelectionListener() {
                                            @Override
                                            public void onConfirmClick() {
                                                Long memberId = familyMemberBean.getMemberId();
                                                OpenVipServiceActivity.launch(MainActivity.this, memberId);
                                            }

                                            @Override
                                            public void onProtocolClick() {
                                                UserProtocolActivity.start(MainActivity.this, 2);
                                            }
                                        });
                                    }
                                }
                            } else {
                                //判断弹窗跳转编辑居住地址页面完善
                                DialogUtils.getInstance().showVipDialog(MainActivity.this, new DialogUtils.OnSelectionListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        ToastUtils.showToast("请先完善居住地址信息");
                                        AddFamilyMembersActivity.launch(MainActivity.this, false, familyMemberBean, false, -1);
                                    }

                                    @Override
                                    public void onProtocolClick() {
                                        UserProtocolActivity.start(MainActivity.this, 2);
                                    }
                                });
                            }
                            // Stops after the first type "0" member, whether or not a dialog was
                            // shown.
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void initTabIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles evenly across the bar width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                // Each tab is inflated from maintab_title_item. Its icon and title are captured by
                // the listeners below, so each listener changes only its own tab's look.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.maintab_title_item, null);
                final ImageView icon = customLayout.findViewById(R.id.icon);
                final TextView title = customLayout.findViewById(R.id.title);

                switch (index) {
                    case 0:
                        icon.setImageResource(R.drawable.tab_first);
                        break;
                    case 1:
                        icon.setImageResource(R.drawable.tab_second);
                        break;
                    case 2:
                        icon.setImageResource(R.drawable.mall_tab);
                        break;
                    case 3:
                        icon.setImageResource(R.drawable.tab_four);
                        break;
                }

                title.setText(titleList.get(index));
                titleView.setContentView(customLayout);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    // Deselection resets the title color and the icon's selected state. The
                    // separate ivShopMall image follows tab 2 only.
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextColor(MainActivity.this.getResources().getColor(R.color.maintab_select_color));
                        icon.setSelected(false);
                        if (index == 2) {
                            ivShopMall.setSelected(false);
                        }
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    // Selection copies the tab's title into the shared title bar. Only tab 0 shows
                    // the right-hand icon, and onHeadRightIvClick checks the same index.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        setTitleText(titleList.get(index));
                        switch (index) {
                            case 0:
                                setHeadRightIvImage(R.drawable.denglu_icon_saoyisao);
                                setHeadRightIvVisibility(View.VISIBLE);//右上角扫一扫
                                break;
                            case 1:
                                setHeadRightIvVisibility(View.GONE);//右上角扫一扫
                                break;
                            case 2:
                                ivShopMall.setSelected(true);
                                setHeadRightIvVisibility(View.GONE);//右上角扫一扫
                                break;
                            case 3:
                                setHeadRightIvVisibility(View.GONE);//右上角扫一扫
                                break;
                        }
                        title.setTextColor(MainActivity.this.getResources().getColor(R.color.color_blue_0a2));
                        icon.setSelected(true);
                    }
                });
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false switches pages without the scroll animation.
                        mViewPager.setCurrentItem(index, false);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the titles.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Relays ViewPager scroll and page changes to the indicator, which fires onSelected and
        // onDeselected. This is how swipes and switchTab also update the title bar.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Reads the APK's package name and signatures without installing it and compares them with the
     * installed app's. A file that cannot be parsed, has no signatures or names another package
     * returns false.
     */
    private boolean isSignedAsThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature arrays element by element in order, so a
            // different count or order gives false.
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void installApk(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".FileProvider", apk);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    private void loginChatService() {
        // The user sig is fetched for the stored uid and passed directly to TUIKit.login.
        // AVCallManager is initialised only after that login succeeds, and a failure at either
        // step is ignored.
        String uid = AppContext.getInstance().getValue("user.uid");
        HealthApi2.getTencentUserSig(uid, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                TUIKit.login(uid, response.body().data, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        AVCallManager.getInstance().init(AppContext.getInstance());
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                    }
                });
            }

            @Override
            public void onFinish() {
            }
        });
    }


    /**
     * 请求应用所需权限
     */
    private void requestAppPermissions() {
        // All five permissions are requested in one call; the callback is empty, so the outcome is
        // not acted on here.
        XXPermissions permission = XXPermissions.with(this);
        permission.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
        permission.permission("android.permission.CAMERA");
        permission.permission("android.permission.RECORD_AUDIO");
        permission.permission("android.permission.CALL_PHONE");
        permission.permission("android.permission.SYSTEM_ALERT_WINDOW");
        permission.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
            }
        });
    }

    private void loadDefaultAddress() {
        HealthApi2.getUserAddresses(new TokenCallback<ListResponse<UserAddressBean>>() {
            @Override
            public void onSuccess(Response<ListResponse<UserAddressBean>> response) {
                ListResponse<UserAddressBean> listResponse = response.body();
                // Only a success code of 1000 updates the stored address; any other response
                // leaves the existing "localAddress" entry unchanged.
                if (listResponse.success == 1000) {
                    List<UserAddressBean> addresses = listResponse.data;
                    boolean isDefaultAddress = false;
                    // Each default address found is written, so if several are marked default the
                    // last one in the list stays stored. If none is marked default, null is
                    // written.
                    for (UserAddressBean userAddressBean : addresses) {
                        if ("1".equals(userAddressBean.getIsDefault())) {
                            isDefaultAddress = true;
                            // 保存数据
                            ObjectFileUtil.writeObject(MainActivity.this, userAddressBean, "localAddress");
                        }
                    }
                    if (!isDefaultAddress) {
                        ObjectFileUtil.writeObject(MainActivity.this, null, "localAddress");
                    }
                }
            }

            @Override
            public void onError(Response<ListResponse<UserAddressBean>> response) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    protected void initView() {
        //设置Adapter
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), this);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all four pages alive, so switching tabs does not recreate their
        // fragments.
        mViewPager.setOffscreenPageLimit(3);
        // tab指示器
        initTabIndicator();
        // Registered here and unregistered in onDestroy; onMessageEvent receives CodeResult events
        // on the main thread.
        EventBus.getDefault().register(this);
        setBackVisible(false);
        loadDefaultAddress();
    }

    @Override
    protected void initData() {
        //检查隐私协议
        checkPrivacyAgreement();
        ///初始化推送SDK
        AppContext.getInstance().initPush();
        RongIM.getInstance().enableUnreadMessageIcon(true);
        // IM连接生命周期管理
        lifecycleHelper = new ImConnectManager(this);
        lifecycleHelper.loadUserInfo();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //检查通知权限
            checkNotificationPermission();
        }
        {
            // 加大abv_title的高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
            // Makes the title bar 66 dp tall and the title 20 sp, bold and left-aligned.
            layoutParams.height = DensityUtil.dp2px(mContext, 66);
            titleBar.setLayoutParams(layoutParams);
            // title设置为加粗的
            tvTitle.setTextSize(20);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // 标题居左
            setTitleAlignLeft(true);
        }
        //请求所需权限
        requestAppPermissions();
        //登录聊天模块
        loginChatService();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initImmersionBar() {
        //沉浸式状态栏
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onBackPressed() {
        //判断时间间隔
        double currentTime = SystemClock.uptimeMillis();
        // Two presses within 3000 ms close the activity. Example: a press at uptime 10000 stores
        // 10000 and shows the toast. A press at 12500 gives 2500 and finishes, while a press at
        // 14000 would give 4000, show the toast again and store 14000.
        if (currentTime - lastBackPressedTime < 3000) {
            finish();
        } else {
            lastBackPressedTime = currentTime;
            Toast.makeText(this, R.string.app_exit_tip, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //这里取消所有的重连任务
        lifecycleHelper.cancelPendingRetries();
    }

    @Override
    public void onHeadRightIvClick(View v) {
        super.onHeadRightIvClick(v);
        // The event is logged and the message center opened only from tab 0, the only tab that
        // shows the right-hand icon.
        if (mViewPager.getCurrentItem() == 0) {
            AnalyticsUtil.onEvent("A0102");
            MessageCenterActivity.start(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeResult result) {
        // Only these two codes change the tab bar's visibility; any other code is ignored.
        switch (result.getCode()) {
            case 39064:
                magicIndicator.setVisibility(View.VISIBLE);
                break;
            case 38807:
                magicIndicator.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    //---------------------------------------------------------------
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //处理来电
        boolean isCalling = intent.getBooleanExtra("isCalling", false);
        // With no current caller id, the call screen is started in a new task; with an id, the
        // call manager handles the call for that id.
        if (isCalling) {
            String callId = AVCallManager.getInstance().getmCurrentUserid();
            if (TextUtils.isEmpty(callId)) {
                Intent callIntent = new Intent(this, TRTCVideoCallActivity.class);
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callIntent);
            } else {
                AVCallManager.getInstance().handleCalling(callId);
            }
        }
    }
    //---------------------------------------------------------------

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用super，不保存页面状态
    }

    // ViewPager中Fragment切换
    public void switchTab(int tab) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mViewPager.getFocusable();
        }
        // Works like tapping a tab title: no animation, and the bound indicator updates the title
        // bar and icons.
        mViewPager.setCurrentItem(tab, false);
    }


    public void selectShopTabAndLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mViewPager.getFocusable();
        }
        // Forces the shop tab and then passes a fixed shop id to its cached fragment. The fragment
        // cached at index 2 must exist and be a HomeFlutterFragment, or the cast and call fail.
        mViewPager.setCurrentItem(2, false);
        HomeFlutterFragment fragment = (HomeFlutterFragment) pagerAdapter.getCachedFragment(2);
        fragment.updateShopId("1414485197565648897");
    }

    public void toggleDownload(boolean isStart) {
        // Does nothing until downloadApk has created a task, and again after a failed download has
        // cleared it.
        if (apkDownloadTask == null) return;
        if (isStart) {
            apkDownloadTask.start();
        } else {
            apkDownloadTask.pause();
        }
    }

    private void showPrivacyDialog() {
        DialogUtils.getInstance().showPrivacyAgreementDialog(
                this,
                new DialogUtils.OnDialogActionListener() {
                    // Consent is stored only on confirm. Declining finishes the activity, and the
                    // dialog appears again on the next start.
                    @Override
                    public void onButtonConfirmClick() {
                        SpHelper.put(getApplicationContext(), "has_agree_privacy", true);
                        // 隐私协议同意后，再检查版本更新
                        scheduleVersionCheck();
                    }

                    @Override
                    public void onButtonCancelClick() {
                        finish();
                    }
                },
                new UserAgreementSpan(),
                new PrivacyPolicySpan()
        );
    }

    // 更新弹窗的统一处理方法
    private void showUpdateDialog(String description, String url) {
        // A finishing activity gets no dialog, so no download is offered in that case.
        if (isFinishing()) {
            return;
        }

        DialogUtils.getInstance().showDownloadDialog(
                true, mContext, description,
                new DialogUtils.OnLineProgressListener() {
                    @Override
                    public void onDownloadStart(LineProgress lineProgress) {
                        downloadApk(lineProgress, url);
                    }
                }
        );
    }

    /**
     * Clickable link for the user agreement text in the privacy dialog; it opens protocol screen 0
     * and draws the link in a fixed blue.
     */
    private class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            UserProtocolActivity.start(mContext, 0);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#3E7FFA"));
        }
    }

    /**
     * Works like UserAgreementSpan but opens protocol screen 1 for the privacy policy text.
     */
    private class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            UserProtocolActivity.start(mContext, 1);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#3E7FFA"));
        }
    }


}
