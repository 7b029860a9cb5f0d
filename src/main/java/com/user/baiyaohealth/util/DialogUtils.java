/*
 * Builds and shows the app's pop-up dialogs from one shared instance obtained through getInstance.
 * Most show methods get a builder from createAlertBuilder, which returns null for a finishing
 * Activity so the method returns without showing anything. They then inflate a layout, fill its
 * views and size the window through createWidthDialog, createCenterWidthDialog or createFullDialog
 * before calling show. Button taps report back through the small listener interfaces declared
 * here, whose default methods forward one callback name to another so callers can implement
 * whichever name they use. The only state kept between calls is the dialog field, which holds the
 * guide dialog so attach can close it when a lifecycle owner is destroyed.
 */
package com.user.baiyaohealth.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.ComplainItemAdapter;
import com.user.baiyaohealth.adapter.DeliverAdrressAdapter;
import com.user.baiyaohealth.adapter.DeliverAdrressAreaAdapter;
import com.user.baiyaohealth.adapter.DialogViewPagerAdapter;
import com.user.baiyaohealth.adapter.EntryAdapter;
import com.user.baiyaohealth.entry.EntryList;
import com.user.baiyaohealth.model.EntryBean;
import com.user.baiyaohealth.rongcloud.DoctorIMActivity;
import com.user.baiyaohealth.ui.appointment.MyReservationListNewActivity;
import com.user.baiyaohealth.ui.appointment.OfflineConsultationActivity;
import com.user.baiyaohealth.ui.appointment.SelectPatientActivity;
import com.user.baiyaohealth.ui.prescribe.MyTakerActivity;
import com.user.baiyaohealth.ui.prescribe.SelectShopListActivity;
import com.user.baiyaohealth.ui.recommend.ServiceListActivity;
import com.user.baiyaohealth.widget.progressbar.LineProgress;
import com.user.baiyaohealth.widget.progressbar.OnProgressTrackListener;

import java.util.List;

public class DialogUtils {

    /**
     * Created by getInstance and then reused, so everything held by this object, including the
     * dialog field below, is shared by every caller.
     */
    private static DialogUtils instance;
    /**
     * Set only by showGuideDialog and cleared by that dialog's dismiss listener or by attach on
     * ON_DESTROY; the other show methods keep their dialogs in local variables and never touch it.
     */
    private Dialog dialog;

    private DialogUtils() {

    }

    /**
     * Creates the dialog from a filled builder and, for an Activity context, sets the window width
     * to 80% of the display width, e.g. a 1080-pixel-wide display gives (int)(1080 * 0.8) = 864.
     * For any other context the window keeps its default size. The transparent background lets the
     * inflated layout's own shape show instead of the default frame. The caller must still call
     * show.
     */
    private Dialog createWidthDialog(Context context, AlertDialog.Builder builder) {
        Dialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent); //去掉白色边角
        if (context instanceof Activity) {
            WindowManager m = ((Activity)context).getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
            p.width = (int)(d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
            dialogWindow.setAttributes(p);     //设置生效
        }

        return dialog;
    }

    /**
     * Same as createWidthDialog, but at the given ratio of screen width for an Activity context,
     * with the window centered.
     */
    private Dialog createCenterWidthDialog(Context context, AlertDialog.Builder builder, float ratio) {
        // ratio is multiplied by the display width and truncated, so 0.7 on a 1080-pixel display
        // gives 756 pixels; for a non-Activity context neither width nor gravity is changed.
        Dialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent); //去掉白色边角
        if (context instanceof Activity) {
            WindowManager m = ((Activity)context).getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
            p.width = (int)(d.getWidth() * ratio);    //宽度设置为屏幕的ratio
            p.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(p);
        }
        return dialog;
    }

    /**
     * Copies both display dimensions into the window attributes for an Activity context, so the
     * layout can cover the whole screen; the image-choice dialog uses it.
     */
    private Dialog createFullDialog(Context context, AlertDialog.Builder builder) {
        Dialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent); //去掉白色边角
        if (context instanceof Activity) {
            WindowManager m = ((Activity)context).getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
            p.height = d.getHeight();   //高度已充满全屏
            p.width = d.getWidth();
            dialogWindow.setAttributes(p);
        }

        return dialog;
    }

    /**
     * Creates the shared instance on the first call; later calls return that same object.
     */
    public static DialogUtils getInstance() {
        if (instance == null) {
            instance = new DialogUtils();
        }
        return instance;
    }

    /**
     * Shows a title, an optional message and two buttons at 80% width. Each button calls the
     * listener first and dismisses afterwards, so the callback runs while the dialog is still on
     * screen. listener is called without a null check, so callers must pass one.
     */
    public void showTitleMessageDialog(Context context, String cancel, String confirm, String title, String message, OnDialogActionListener listener) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) return;

        View root = LinearLayout.inflate(context, R.layout.alert_simple_layout, null);
        final TextView btCancel = root.findViewById(R.id.bt_cancel);
        final TextView btConfirm = root.findViewById(R.id.bt_confirm);
        final TextView title_alert_simple = root.findViewById(R.id.tv_title);
        final TextView message_alert_simple = root.findViewById(R.id.tv_message);
        builder.setView(root);

        title_alert_simple.setText(title);

        // A null or empty message hides the message row, leaving only the title above the buttons.
        if(TextUtils.isEmpty(message)) {
            message_alert_simple.setVisibility(View.GONE);
        }
        message_alert_simple.setText(message);

        btCancel.setText(cancel);
        btConfirm.setText(confirm);

        final Dialog dialog = createWidthDialog(context, builder);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unless the caller overrides onCancelClick, the OnDialogActionListener defaults
                // also run onButtonCancelClick, onCancel and onConfirmClick from here.
                listener.onCancelClick();
                dialog.dismiss();
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onButtonConfirmClick();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    // 显示引导页弹框
    public void showGuideDialog(Context context, OnDialogActionListener listener) {
        // Unlike the other dialogs, the guide dialog is stored in the shared dialog field, so the
        // page adapter's close callback and attach can both reach it.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) return;

        View root = LinearLayout.inflate(context, R.layout.dialog_index_guide, null);

        ViewPager vpIndexLogo = root.findViewById(R.id.vp_index_logo);
        LinearLayout llIndicator = root.findViewById(R.id.ll_indicator);
        Button btn_index_logo = root.findViewById(R.id.bt_confirm);

        // The close callback reads the field at the moment of closing, so it dismisses whichever
        // guide dialog is current, then reports the close through onCancelClick.
        DialogViewPagerAdapter.CloseListener closeListener = new DialogViewPagerAdapter.CloseListener() {
            @Override
            public void onClose() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                listener.onCancelClick();
            }
        };
        vpIndexLogo.setAdapter(new DialogViewPagerAdapter(closeListener));
        builder.setView(root);

        vpIndexLogo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page index 3, the fourth page, shows the confirm button; swiping back to
                // any other page hides it again.
                if (position == 3) {
                    btn_index_logo.setVisibility(View.VISIBLE);
                }else {
                    btn_index_logo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Stored in the field before show so that closeListener and attach can find it.
        dialog = createWidthDialog(context, builder);
        // The identity check keeps the dismissal of an older guide dialog from clearing a newer
        // one stored after it.
        dialog.setOnDismissListener(d -> { if (dialog == d) { dialog = null; } });
        dialog.setCanceledOnTouchOutside(false);

        btn_index_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports first and then dismisses through the field, which is still set
                // because the dismiss listener has not run yet.
                listener.onButtonConfirmClick();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    // 弹出照片/相册的选择
    public void showImageChoiceDialog(Context context, OnSelectionListener listener) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_image_choice_layout, null);
        TextView tvPicture = root.findViewById(R.id.tv_picture);
        ImageView ivClose = root.findViewById(R.id.iv_close);
        TextView tvAlbum = root.findViewById(R.id.tv_album);
        builder.setView(root);

        // Full screen with outside taps ignored, so only the close icon or one of the two options
        // closes it.
        final Dialog dialog = createFullDialog(context, builder);
        //设置点击外部空白处不影响页面
        dialog.setCanceledOnTouchOutside(false);

        //关闭
        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        //拍照
        tvPicture.setOnClickListener(view -> {
            //跳转
            dialog.dismiss();
            // Dismisses before calling back; through the OnSelectionListener defaults this reaches
            // onConfirmClick unless onFirstOptionClick is overridden.
            listener.onFirstOptionClick();
        });

        //相册
        tvAlbum.setOnClickListener(view -> {
            //跳转
            dialog.dismiss();
            // Likewise dismisses first; by default this reaches onProtocolClick.
            listener.onSecondOptionClick();
        });
        dialog.show();
    }

    /**
     * Two option callbacks whose defaults forward to onConfirmClick and onProtocolClick, so
     * implementing only those two serves both the image-choice dialog and showVipDialog.
     */
    public interface OnSelectionListener {
        default void onFirstOptionClick() {
            onConfirmClick();
        }

        default void onSecondOptionClick() {
            onProtocolClick();
        }

        void onConfirmClick();

        void onProtocolClick();
    }

    /**
     * Uses the same choice layout as showDetailChoiceDialog, but the message view is always hidden
     * here, leaving the title and two buttons; showDetailChoiceDialog is the variant that keeps it
     * visible.
     */
    public void showMessageChoiceDialog(Context context, String title, String showMessage, String cancel, String confirm, OnChoiceListener listener) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.alert_choice_layout, null);
        final TextView btCancel = root.findViewById(R.id.bt_cancel);
        final TextView btConfirm = root.findViewById(R.id.bt_confirm);
        final TextView title_alert_choice = root.findViewById(R.id.tv_title);
        final TextView message_alert_choice = root.findViewById(R.id.tv_message);
        builder.setView(root);

        title_alert_choice.setText(title);
        message_alert_choice.setText(showMessage);
        message_alert_choice.setVisibility(View.GONE);

        btCancel.setText(cancel);
        btConfirm.setText(confirm);
        final Dialog dialog = createWidthDialog(context, builder);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OnChoiceListener.onCancel defaults to onCancelClick, so a caller can implement
                // either name.
                listener.onCancel();
                dialog.dismiss();
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    //带内容
    public void showDetailChoiceDialog(Context context, String title, String showMessage, String cancel, String confirm, OnChoiceListener listener) {
        // Same flow as showMessageChoiceDialog, except that the message view keeps the visibility
        // set in the layout and shows showMessage.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.alert_choice_layout, null);
        final TextView btCancel = root.findViewById(R.id.bt_cancel);
        final TextView btConfirm = root.findViewById(R.id.bt_confirm);
        final TextView title_alert_choice = root.findViewById(R.id.tv_title);
        final TextView message_alert_choice = root.findViewById(R.id.tv_message);
        builder.setView(root);

        title_alert_choice.setText(title);
        message_alert_choice.setText(showMessage);
        btCancel.setText(cancel);
        btConfirm.setText(confirm);
        final Dialog dialog = createWidthDialog(context, builder);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dialog.dismiss();
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    //预约结果
    public void showAppointmentResultDialog(Context context, boolean isFailed, String title, String doctor, OnConfirmListener confirmListener) {
        // With isFailed true, the failure icon, a fixed heading and fixed advice text are shown
        // and the third line is hidden. Otherwise title goes on the second line and doctor on the
        // third. confirmListener may be null; the button still closes the dialog.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }

        View root = LinearLayout.inflate(context, R.layout.dialog_appointment_result, null);
        final ImageView ivStatus = root.findViewById(2131296760);
        final Button btConfirm = root.findViewById(R.id.bt_confirm);
        final TextView tvTitle = root.findViewById(R.id.tv_title);
        final TextView tvTitle2 = root.findViewById(R.id.tv_title_2);
        final TextView tvTitle3 = root.findViewById(R.id.tv_title_3);

        builder.setView(root);

        if (isFailed) {
            tvTitle3.setVisibility(View.GONE);
            ivStatus.setImageResource(R.drawable.appointment_icon_error);
            tvTitle.setText("预约失败");
            tvTitle2.setText("为保持服务者及时与您取得联系，\n请保持手机畅通哦");

        } else {
            tvTitle.setText("预约成功");
            tvTitle3.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.drawable.appointment_icon_success);
            tvTitle2.setText(title);
            tvTitle3.setText(doctor);
        }

        final Dialog dialog = createWidthDialog(context, builder);
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onButtonConfirmClick();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Single-callback listener used by most of the one-button and confirm-only dialogs.
     */
    public interface OnConfirmListener {
        void onButtonConfirmClick();
    }


    /**
     * All four methods have defaults, so an empty implementation compiles. The dialogs call
     * onConfirm and onCancel, which forward to onConfirmClick and onCancelClick unless they are
     * overridden, as showVipDialog does.
     */
    public interface OnChoiceListener {
        default void onConfirm() {
            onConfirmClick();
        }

        default void onCancel() {
            onCancelClick();
        }

        default void onConfirmClick() {
        }

        default void onCancelClick() {
        }
    }

    /**
     * The dialogs call onInputConfirmed, which forwards to onInputConfirm, the one method without
     * a default.
     */
    public interface OnInputConfirmListener {
        default void onInputConfirmed(String text) {
            onInputConfirm(text);
        }

        void onInputConfirm(String text);
    }

    /**
     * The cancel button calls onCancelClick; screens that implement one of the other cancel
     * spellings are reached through its default.
     */
    public interface OnDialogActionListener {
        /**
         * Called by the confirm or agree button; it is the only method here without a default.
         */
        void onButtonConfirmClick();

        /**
         * A caller that overrides this replaces the whole chain, so the three methods below are
         * then never reached from these dialogs.
         */
        default void onCancelClick() {
            onButtonCancelClick();
            onCancel();
            onConfirmClick();
        }

        default void onButtonCancelClick() {
        }

        default void onCancel() {
        }

        default void onConfirmClick() {
        }
    }

    /**
     * showTitleTextDialog's button calls onActionClick, which runs onAction and then onConfirm;
     * both are empty by default, so implementing either one receives the tap.
     */
    public interface OnActionListener {
        default void onActionClick() {
            onAction();
            onConfirm();
        }

        default void onAction() {
        }

        default void onConfirm() {
        }
    }

    // 创建复杂类型的dialog
    public void showSelectionListDialog(Context context, String title, List<String> list, int position, OnInputConfirmListener onInputConfirmListener) {
        // Bottom sheet of selectable strings built on a plain Dialog with the PopVoteDialog style
        // instead of createAlertBuilder, so it repeats the finishing check itself. position is the
        // preselected index, and confirm accepts only a selected index other than -1.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        Dialog dialog = new Dialog(context, R.style.PopVoteDialog);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_dialog_address, null);

        TextView tvComplete = root.findViewById(R.id.tv_confirm);
        TextView title_complain = root.findViewById(R.id.tv_title);
        ImageView ivClose = root.findViewById(R.id.iv_close);
        RecyclerView rcComplain = root.findViewById(R.id.rc_dialog_address_first);
        rcComplain.setLayoutManager(new LinearLayoutManager(context));
        //适配器
        ComplainItemAdapter complainItemAdapter = new ComplainItemAdapter(list, context);

        // Set before setAdapter, so the first bind already shows the default choice.
        complainItemAdapter.setSelectedPosition(position); //设置默认选择项
        rcComplain.setAdapter(complainItemAdapter);

        title_complain.setText(title);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no choice and triggers the toast; any other index is used to read list,
                // so it must lie within list's bounds.
                int selected = complainItemAdapter.getSelectedPosition();
                if (selected != -1) {
                    if (onInputConfirmListener != null) {
                        onInputConfirmListener.onInputConfirmed(list.get(selected));
                    }
                    dialog.dismiss();
                } else {
                    ToastUtils.showMessage("请选择");
                }


            }
        });

        // A tapped row stores its index and redraws every row so the highlight moves to the new
        // choice.
        complainItemAdapter.setSelectListener(new ComplainItemAdapter.ComplainSelectListener() {
            @Override
            public void onItemSelected(String text, int textPosition) {
                complainItemAdapter.setSelectedPosition(textPosition);
                complainItemAdapter.notifyDataSetChanged();
            }
        });

        //将布局设置给Dialog
        dialog.setContentView(root);
        // With both outside taps and back disabled, only the close icon or a valid confirm closes
        // the sheet.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
        }

        /*
         * 获取屏幕的宽和高
         */
        WindowManager m = ((Activity) context).getWindowManager();
        // The cast above has no instanceof check, so this method expects an Activity context.
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();  //宽度设置为屏幕宽度
        // More than 3 items get 60% of the display height, otherwise 50%; on a 2000-pixel display
        // that is 1200 for 5 items and 1000 for 3.
        if (list.size() > 3) {
            p.height = (int) (d.getHeight() * 0.6);
        } else {
            p.height = (int) (d.getHeight() * 0.5);
        }
        dialogWindow.setAttributes(p);

        dialog.show();
    }



    // 显示隐私政策弹框
    public void showPrivacyDialog(Context context, OnDialogActionListener listener, ClickableSpan userAgreement, ClickableSpan privacyPolicy) {
        // Shows the privacy text with two caller-supplied clickable spans. Both buttons close the
        // dialog first and then report: agree through onButtonConfirmClick, disagree through
        // onCancelClick.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) return;

        View root = LinearLayout.inflate(context, R.layout.dialog_privacy_layout, null);

        TextView content_dialog = root.findViewById(R.id.tv_content);
        content_dialog.setMovementMethod(LinkMovementMethod.getInstance()); //设置可点击

        SpannableStringBuilder privacyText = new SpannableStringBuilder("感谢您使用示例应用产品，为了让您更放心的使用示例应用的产品及服务，请您务必仔细阅读，充分理解协议中的条款内容后再点击同意，以便您能更好的行使个人权利及保护个人信息。\n请您注意：如果您不同意以下协议或任何条款规定，您可以点击不同意，暂停使用示例应用的产品或服务。如果您点击同意表示您已经阅读并同意《用户协议》《法律声明及隐私权政策》中的规定。");
        // The offsets are character indices into the text above, and the flag
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps typing at either edge from growing a link. The
        // first link ends where the second begins, at 153. Any edit to the text before or
        // inside the two agreement titles shifts what the spans cover.
        privacyText.setSpan(userAgreement, 147, 153, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setSpan(privacyPolicy, 153, 165, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        //点击空白取消背景高亮
        content_dialog.setHighlightColor(context.getResources().getColor(R.color.transparent));

        // The text is set after both setSpan calls, and the view uses LinkMovementMethod, so the
        // two spans respond to taps.
        content_dialog.setText(privacyText);

        TextView btnCancel = root.findViewById(R.id.dialog_privacy_disagree);
        TextView btnConfirm = root.findViewById(R.id.dialog_privacy_agree);

        builder.setView(root);

        final Dialog dialog = createWidthDialog(context, builder);
        // Outside taps are ignored so that one of the buttons has to be chosen; back is not
        // blocked here.
        dialog.setCanceledOnTouchOutside(false);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancelClick();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onButtonConfirmClick();
            }
        });

        dialog.show();
    }

    /**
     * Version-update dialog. The single confirm button and the update-now text share one
     * StoragePermissionClickListener, which requests storage access and then switches this dialog
     * into its progress state. The dialog closes itself when the progress bar reports onFinish.
     */
    public void showProgressDialog(final boolean force, Context context, String title, OnLineProgressListener listener) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }

        View root = LinearLayout.inflate(context, R.layout.dialog_version_updata_layout, null);

        Button btnConfirm = root.findViewById(R.id.bt_confirm);  //按钮
        LineProgress progressBar = root.findViewById(R.id.progress_bar);
        TextView tvContent = root.findViewById(R.id.tv_message);  //主文本提示
        TextView tvIgnore = root.findViewById(R.id.tv_dialog_version_updata_cancel);
        TextView tvUpdata = root.findViewById(R.id.tv_confirm);   //立即更新
        RelativeLayout rlDialogUpdata = root.findViewById(R.id.rl_dialog_updata);   //布局
        LinearLayout llDialogUpdata = root.findViewById(R.id.ll_dialog_updata);     //排布
        View viewDialogUpdataLine = root.findViewById(R.id.view_dialog_updata_line);   //排布

//      强制更新布局变化
        if (force) {
            // force true swaps the single confirm button for the two-button row and its divider.
            // force false does the reverse.
            btnConfirm.setVisibility(View.GONE);
            llDialogUpdata.setVisibility(View.VISIBLE);
            viewDialogUpdataLine.setVisibility(View.VISIBLE);
        }else {
            btnConfirm.setVisibility(View.VISIBLE);
            llDialogUpdata.setVisibility(View.GONE);
            viewDialogUpdataLine.setVisibility(View.GONE);
        }

        builder.setView(root);
        tvContent.setText(title);

        final Dialog dialog = createWidthDialog(context, builder);
        dialog.setCanceledOnTouchOutside(false);

        // Only onFinish acts, by dismissing the dialog; onProgress is left empty.
        progressBar.setOnProgressTrackListener(new OnProgressTrackListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinish() {
                dialog.dismiss();
            }
        });


        // One listener object serves both update controls, so either starts the same permission
        // request. The views are passed in so it can rearrange them after the grant.
        View.OnClickListener listenerClick = new StoragePermissionClickListener(this,context,progressBar,tvContent,listener,force,llDialogUpdata,viewDialogUpdataLine,rlDialogUpdata,btnConfirm);

        //点击立即更新
        btnConfirm.setOnClickListener(listenerClick);

        tvUpdata.setOnClickListener(listenerClick);

        // The ignore text closes the dialog without calling listener.
        tvIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // With outside taps already blocked, a forced-update dialog (force true) has no back-key
        // exit. A normal one can still be cancelled with back.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (force) {
                    return true;    //如果是强制更新  屏蔽按键事件
                }else {
                    return false;   //返回假说明没有屏蔽
                }
            }
        });

        dialog.show();

    }


    /**
     * The permission handler calls onProgressTrack with the now visible bar; by default this
     * forwards to onDownloadStart, the one method the caller must implement.
     */
    public interface OnLineProgressListener {
        default void onProgressTrack(LineProgress lineProgress) {
            onDownloadStart(lineProgress);
        }

        void onDownloadStart(LineProgress lineProgress);
    }

    // 拍摄证件提示
    public void showShootTipDialog(Context context, OnConfirmListener listener) {
        // Shows a fixed tip with part of it coloured. Confirm reports before dismissing, and
        // outside taps are ignored.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_utils_show_shoot_tip_dialog, null);
        TextView tvTip = root.findViewById(2131298179);
        TextView tvConfirm = root.findViewById(R.id.tv_confirm);
        SpannableString tip = new SpannableString("请稳定拍摄，保持相机中的证件完整，字体清晰，亮度均匀，可以高通过率。");
        // The colour span covers characters 12 up to but not including 27, which is 15 characters;
        // rewording the tip moves what gets coloured.
        tip.setSpan(new ForegroundColorSpan(Color.parseColor("#F05522")), 12, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(tip);
        builder.setView(root);

        final Dialog dialog = createWidthDialog(context, builder);
        dialog.setCanceledOnTouchOutside(false);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onButtonConfirmClick();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns null when context is an Activity that is already finishing, and callers then return
     * without building anything; any other context always gets a builder.
     */
    public AlertDialog.Builder createAlertBuilder(Context context) {
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return null;
            }
        }
        return new AlertDialog.Builder(context);
    }

    /**
     * Call dialog at full display width for an Activity context, with the default height. The copy
     * option puts a fixed number on the clipboard through ClipboardUtils. The call option opens
     * the dialer with a fixed tel: number through ACTION_DIAL, so the user still has to press
     * call.
     */
    public void showCallDialog(Context context) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }

        View root = LinearLayout.inflate(context, R.layout.dialog_call_layout, null);

        TextView tv_dialog_call_copy = root.findViewById(R.id.tv_dialog_call_copy);
        TextView tv_dialog_call_num = root.findViewById(R.id.tv_dialog_call_num);
        TextView tv_dialog_call_phone = root.findViewById(R.id.tv_dialog_call_phone);
        ImageView ivClose = root.findViewById(R.id.iv_close);

        builder.setView(root);

        final Dialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent); //去掉白色边角

        if (context instanceof Activity) {
            /*
             * 获取屏幕的宽和高
             */
            WindowManager m = ((Activity) context).getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
            p.width = d.getWidth();    //宽度设置为屏幕宽度
            dialogWindow.setAttributes(p);

        }

        tv_dialog_call_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copy(context, "13800000000");
                dialog.dismiss();
            }
        });

        tv_dialog_call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "120");
                intent.setData(data);
                context.startActivity(intent);

                dialog.dismiss();

            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * @param textMessage    大字体提示
     * @param textContent    小字体内容
     * @param buttonCancel    “取消”按钮显示
     * @param buttonConfirm   “确认”按钮显示
     * @param listener       “取消”与“确认”点击处理
     */
    public void showCancelableChoiceDialog(Context context,
                                           String textMessage,
                                           String textContent,
                                           String buttonCancel,
                                           String buttonConfirm,
                                           OnChoiceListener listener) {

        // Uses the same layout as the other choice dialogs, with textMessage in the title view and
        // textContent in the message view. Neither outside taps nor back close it, so one of the
        // two buttons must be pressed; each calls the listener before dismissing.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }

        View root = LinearLayout.inflate(context, R.layout.alert_choice_layout, null);
        final TextView btCancel = root.findViewById(R.id.bt_cancel);
        final TextView btConfirm = root.findViewById(R.id.bt_confirm);
        final TextView textViewMessage = root.findViewById(R.id.tv_title);
        final TextView textViewContent = root.findViewById(R.id.tv_message);
        builder.setView(root);

        textViewMessage.setText(textMessage);
        textViewContent.setText(textContent);
        btCancel.setText(buttonCancel);
        btConfirm.setText(buttonConfirm);

        final Dialog dialog = createWidthDialog(context, builder);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        btCancel.setOnClickListener(view -> {
            listener.onCancel();
            dialog.dismiss();
        });
        btConfirm.setOnClickListener(view -> {
            listener.onConfirm();
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Full-screen menu of three actions, each of which dismisses first. The payment entry opens a
     * fixed web address with a title in OfflineConsultationActivity. The second entry opens the
     * service page through ServiceHelper with its job number. The icon only closes. The sizing
     * below matches createFullDialog but is written inline.
     */
    public void showMedicalInsuranceDialog(Context context) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_medical_insurance_layout, null);
        builder.setView(root);
        Dialog dialog = builder.create();

        root.findViewById(R.id.ll_payment).setOnClickListener(view -> {
            dialog.dismiss();
            OfflineConsultationActivity.startWithTitle(view.getContext(),
                "https://app.yunnan.chinatax.gov.cn/app/assets/portal/index.html?FxAppId=YOUR_FX_APP_ID"
                    + "&code=YOUR_AUTH_CODE&state=123","医保缴费");
        });
        root.findViewById(R.id.ll_about_us).setOnClickListener(view -> {
            dialog.dismiss();

            ServiceHelper serviceHelper = ServiceHelper.INSTANCE;
            serviceHelper.open(context, serviceHelper.getJobNumber());

        });
        root.findViewById(R.id.iv_close).setOnClickListener(view -> {
            dialog.dismiss();
        });


        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (context instanceof Activity) {
            WindowManager m = ((Activity) context).getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.height = d.getHeight();   //高度已充满全屏
            p.width = d.getWidth();
            dialog.getWindow().setAttributes(p);
        }

        dialog.show();
    }

    /**
     * @param message     慢病名称
     * @param state 1:非慢病患者
     */
    public void showSlowDiseaseDialog(Context context,
                                      String message,
                                      int state) {

        // state 1 builds a sentence around message and shows the second line; any other value
        // shows message as given and hides the second line.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }

        View root = LinearLayout.inflate(context, R.layout.dialog_slow_disease_layout, null);
        Button btConfirm = root.findViewById(R.id.btn_confirm);
        TextView tv_message = root.findViewById(R.id.tv_message_info);
        TextView tv_message2 = root.findViewById(R.id.tv_message2);
        //非慢病患者
        if(state==1){
            tv_message.setText("您不是"+message+"认定的慢病患者,");
            tv_message2.setVisibility(View.VISIBLE);
        }else {
            tv_message.setText(message);
            tv_message2.setVisibility(View.GONE);
        }

        builder.setView(root);

        final Dialog dialog = createWidthDialog(context, builder);
        dialog.setCanceledOnTouchOutside(false);
        btConfirm.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Permission prompt with fixed allow and deny labels. Both buttons dismiss before reporting;
     * deny goes through onCancelClick and its default chain.
     */
    public void showPermissionDialog(Context context, OnDialogActionListener listener) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_permission_layout, null);
        final TextView btCancel = root.findViewById(R.id.bt_cancel);
        final TextView btConfirm = root.findViewById(R.id.bt_confirm);
        final TextView title_alert_choice = root.findViewById(R.id.tv_title);
        builder.setView(root);

        btConfirm.setText("允许");
        btCancel.setText("不允许");
        final Dialog dialog = createWidthDialog(context, builder);
        dialog.setCanceledOnTouchOutside(false);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCancelClick();
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onButtonConfirmClick();
            }
        });

        dialog.show();
    }

    /**
     * Bottom-anchored grid of the EntryList entries, 4 per row, at the screen width from
     * DensityUtil and the height of its content.
     */
    public void showServiceGridDialog(Context context) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_service_grid, null);
        builder.setView(root);

        final Dialog dialog = builder.create();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        RecyclerView list = root.findViewById(R.id.rv_list);
        list.setLayoutManager(gridLayoutManager);
        list.setAdapter(new EntryAdapter(EntryList.getEntries(), new EntryAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(int position, EntryBean item) {
                // Each id string opens one screen after dismissing. An entry whose id matches none
                // of these leaves the dialog open and does nothing. The inquiry-record branch
                // casts context to Activity.
                if ("appointment".equals(item.getId())) {
                    dialog.dismiss();
                    SelectPatientActivity.start(context);
                }
                if ("current_inquiry".equals(item.getId())) {
                    dialog.dismiss();
                    DoctorIMActivity.start(context);
                }
                if ("inquiry_recorder".equals(item.getId())) {
                    dialog.dismiss();
                    MyReservationListNewActivity.start((Activity) context,0);
                }
                if ("select_shop".equals(item.getId())) {
                    dialog.dismiss();
                    SelectShopListActivity.start(context);
                }
                if ("medicine_order".equals(item.getId())) {
                    dialog.dismiss();
                    MyTakerActivity.startWithPage(context, false, 0);
                }
                if ("service_recorder".equals(item.getId())) {
                    dialog.dismiss();
                    ServiceListActivity.Companion.start(context);
                }
            }
        }));

        root.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Here the window background is a drawable resource rather than transparent, so the sheet
        // takes that drawable's look.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.text_item);

        if (context instanceof Activity) {
            Window window = dialog.getWindow();
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            p.width = DensityUtil.getScreenWidth(context);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            window.setAttributes(p);
        }


        dialog.show();
    }

    /**
     * 显示医院缴纳费弹框
     * @param amount 结算总计
     */
    public void showPaymentDialog(Context context, String amount, OnChoiceListener listener) {
        // Payment prompt; both buttons call the OnChoiceListener before dismissing. amount goes
        // into the message unformatted.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if(builder == null){
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.alert_simple_layout1, null);
        TextView btnCancel = root.findViewById(R.id.bt_cancel);
        TextView btnConfirm = root.findViewById(R.id.bt_confirm);
        TextView tvMessage = root.findViewById(R.id.tv_message);
        builder.setView(root);
        // amount is inserted verbatim, so the caller does any formatting.
        tvMessage.setText("请先支付"+amount+"元诊疗费用后，\n可查看处方详情及快速取药！");

        final Dialog dialog = createWidthDialog(context, builder);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dialog.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });

        // createAlertBuilder accepts non-Activity contexts, but this check shows the dialog only
        // for an Activity that is not finishing, so any other context builds it and never shows
        // it.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 显示实名认证提交提醒
     */
    public void showRealNameDialog(Context context) {
        // Reminder with a close icon and a confirm button; both only dismiss, and the method takes
        // no callback.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if(builder == null){
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_real_name, null);
        ImageView ivClose = root.findViewById(2131296722);
        TextView btnConfirm = root.findViewById(R.id.bt_confirm);
        TextView tvTitle = root.findViewById(R.id.tv_title);
        builder.setView(root);

        tvTitle.setText("请填写真实信息\n以便医生更好的诊断病情哦～");
        final Dialog dialog = createWidthDialog(context, builder);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     *  关闭弹框
     */
    public void showCloseDialog(Context context, OnConfirmListener listener) {
        // Unlike most dialogs here, an outside tap closes it, and that path calls nothing; the
        // confirm button dismisses and then reports.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_close_layout, null);
        TextView btnConfirm = root.findViewById(R.id.bt_confirm);

        builder.setView(root);

        final Dialog dialog = createWidthDialog(context, builder);
        dialog.setCanceledOnTouchOutside(true);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onButtonConfirmClick();

            }
        });

        dialog.show();
    }

    /**
     *  显示重要提醒，必须要看，否则点击无效，按键无效
     * @param message     提示内容
     */
    public void showWarningDialog(Context context,
                                  String title,
                                  String message,
                                  String buttonText,
                                  OnConfirmListener listener) {

        // Outside taps and every key, back included, are swallowed, so the single button is the
        // only way out; it dismisses and then reports if listener is non-null.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }

        View root = LinearLayout.inflate(context, R.layout.dialog_utils_show_warning_dialog, null);
        final TextView btCancel = root.findViewById(R.id.bt_cancel);
        final TextView tv_title = root.findViewById(R.id.tv_title);
        final TextView tv_message = root.findViewById(R.id.tv_message);

        builder.setView(root);

        tv_title.setText(title);    //标题
        tv_message.setText(message); //消息提示
        btCancel.setText(buttonText);  //按键提示

        final Dialog dialog = createWidthDialog(context, builder);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onButtonConfirmClick();
                }
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true marks every key event as handled, so none reaches the default
                // dialog handling.
                return true;
            }
        });

        dialog.show();
    }

    /**
     * 自动消失的短提醒
     */
    public void showAutoDismissDialog(Context context) {
        // Short notice that closes itself after 2500 ms; outside taps are ignored.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if(builder == null){
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_auto_dismiss_layout, null);
        TextView content = root.findViewById(2131297744);
        ImageView icon = root.findViewById(2131296760);
        builder.setView(root);

        Dialog dialog = createWidthDialog(context, builder);
        dialog.setCanceledOnTouchOutside(false);
        // new Handler() binds to the calling thread's Looper, so this method must be called on a
        // thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // 关闭弹窗
                if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                    return;
                }
                // isShowing skips the dismiss when the dialog was already closed during the delay.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, 2500);
        // The timer is posted before show, so the notice stays up for slightly less than the full
        // 2500 ms.
        dialog.show();

    }


    /**
     *  显示标题和内容弹框
     *
     */
    public void showTitleTextDialog(Context context,
                                  String confirm,
                                  String title,
                                  String message,
                                  OnActionListener listener) {
        // One-button title and message dialog. An empty message hides the message view, and the
        // button calls onActionClick before dismissing, which reaches onAction and onConfirm
        // through the defaults.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }

        View root = LinearLayout.inflate(context, R.layout.alert_simple_layout2, null);
        final TextView btConfirm = root.findViewById(R.id.bt_confirm);
        final TextView tvTitle = root.findViewById(R.id.tv_title);
        final TextView tvMessage = root.findViewById(R.id.tv_message);
        builder.setView(root);

        tvTitle.setText(title);

        if(TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        }
        tvMessage.setText(message);

        btConfirm.setText(confirm);

        final Dialog dialog = createWidthDialog(context, builder);
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onActionClick();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * dialog显示，标题和内容，带取消和“确定”按钮的弹窗
     */
    public void showConfirmTextDialog(Context context, String message_up, String message_down, OnConfirmListener listener) {
        // message_up fills the title view and message_down the message view. Cancel only
        // dismisses, while confirm dismisses and then reports. The confirm label is fixed; the
        // cancel label comes from the layout.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_interact_alert_choice_layout, null);
        final TextView btCancel = root.findViewById(R.id.bt_cancel);
        final TextView btConfirm = root.findViewById(R.id.bt_confirm);
        final TextView title_alert_choice = root.findViewById(R.id.tv_title);
        final TextView message_alert_choice = root.findViewById(R.id.tv_message);
        builder.setView(root);

        message_alert_choice.setText(message_down);
        title_alert_choice.setText(message_up);
        btConfirm.setText("确定");
        final Dialog dialog = createWidthDialog(context, builder);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onButtonConfirmClick();
            }
        });
        dialog.show();
    }



    /**
     * dialog显示，一段内容，带取消和“编辑”或“确认”按钮的弹窗
     */
    public void showEditOrConfirmDialog(Context context, String message_down, boolean edit, OnConfirmListener listener) {
        // Same layout as showConfirmTextDialog, with the title view left as the layout sets it.
        // edit true gives the confirm button the edit label and false the confirm label; both
        // report through the same onButtonConfirmClick.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_interact_alert_choice_layout, null);
        final TextView btCancel = root.findViewById(R.id.bt_cancel);
        final TextView btConfirm = root.findViewById(R.id.bt_confirm);
        final TextView title_alert_choice = root.findViewById(R.id.tv_title);
        final TextView message_alert_choice = root.findViewById(R.id.tv_message);
        builder.setView(root);

        message_alert_choice.setText(message_down);
        if(edit) {
            btConfirm.setText("编辑");
        } else {
            btConfirm.setText("确认");
        }
        final Dialog dialog = createWidthDialog(context, builder);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onButtonConfirmClick();
            }
        });
        dialog.show();
    }

    /**
     * dialog显示，带图标和文字，底下一个按钮的弹窗
     */
    public void showImageTextDialog(Context context ,String textContent,String message_down,int iconRes, OnConfirmListener listener) {
        // Icon, main text and an optional second line, with one button that reports before
        // dismissing. iconRes must be a drawable resource id. Outside taps are ignored.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_image_text_layout, null);
        Button btn_confirm = root.findViewById(R.id.btn_confirm);
        TextView tv_content = root.findViewById(2131297744);
        ImageView iv_dialog_icon = root.findViewById(2131296760);
        tv_content.setText(textContent);

        TextView message_info = root.findViewById(R.id.tv_message_info);

        // iconRes is a drawable resource id applied directly. An empty message_down hides the
        // second line.
        iv_dialog_icon.setImageResource(iconRes);

        if(TextUtils.isEmpty(message_down)){
            message_info.setVisibility(View.GONE);
        }else{
            message_info.setVisibility(View.VISIBLE);
            message_info.setText(message_down);
        }

        builder.setView(root);
        final Dialog dialog = createWidthDialog(context, builder);
        dialog.setCanceledOnTouchOutside(false);

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onButtonConfirmClick();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * dialog显示，标题和副标题，底下一个按钮的弹窗
     *
     */
    public void showTitleSubtitleDialog(Context context ,String title, String subTitle, OnConfirmListener listener) {
        // Same layout and flow as showImageTextDialog, but the icon is left as the layout sets it.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_image_text_layout, null);
        Button btn_confirm = root.findViewById(R.id.btn_confirm);
        TextView tv_content = root.findViewById(2131297744);
        tv_content.setText(title);

        TextView message_info = root.findViewById(R.id.tv_message_info);

        if(TextUtils.isEmpty(subTitle)){
            message_info.setVisibility(View.GONE);
        }else{
            message_info.setVisibility(View.VISIBLE);
            message_info.setText(subTitle);
        }

        builder.setView(root);
        final Dialog dialog = createWidthDialog(context, builder);
        dialog.setCanceledOnTouchOutside(false);

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onButtonConfirmClick();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Free-text input. Confirm dismisses first and then passes the text, with an empty field
     * reported as the empty string. Cancel dismisses without a callback.
     */
    public void showInputDialog(Context context, OnInputConfirmListener listener) {
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_input, null);
        TextView tvConfirm = root.findViewById(R.id.tv_dialog_input_confirm);
        TextView tvCancel = root.findViewById(R.id.tv_dialog_input_cancel);

        EditText editText = root.findViewById(R.id.et_input);
        builder.setView(root);

        final Dialog dialog = createWidthDialog(context, builder);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(TextUtils.isEmpty(editText.getText().toString())){
                    listener.onInputConfirmed("");
                }else{
                    listener.onInputConfirmed(editText.getText().toString());
                }
            }
        });

        dialog.show();
    }

    //输入数量
    public void showEditDialog(Context context, String number, OnInputConfirmListener listener) {
        // Pre-fills number and places the cursor after its last character, e.g. index 2 for "12".
        // Confirm rejects an empty field with a toast and keeps the dialog open. Otherwise it
        // dismisses and passes the text unchanged; no numeric check is done here.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.alert_edit_dialog, null);
        final TextView btCancel = root.findViewById(R.id.bt_cancel);
        final TextView btConfirm = root.findViewById(R.id.bt_confirm);
        final EditText editText = root.findViewById(R.id.et_num);
        builder.setView(root);

        editText.setText(number);
        editText.setSelection(editText.length());   //将光标定位到EditText文本的结尾:

        final Dialog dialog = createWidthDialog(context, builder);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = editText.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showMessage("请输入数量");
                } else {
                    dialog.dismiss();
                    listener.onInputConfirmed(number);
                }
            }
        });
        dialog.show();
    }

    // 标题加取消、确认按钮的弹窗
    public void showConfirmDialog(Context context, String title, OnConfirmListener listener) {
        // Title with cancel and confirm. Cancel only dismisses; confirm dismisses and then
        // reports.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_utils_show_confirm_dialog, null);
        final TextView btCancel = root.findViewById(R.id.bt_cancel);
        final TextView btConfirm = root.findViewById(R.id.bt_confirm);
        final TextView tvTitle = root.findViewById(R.id.tv_title);
        builder.setView(root);

        tvTitle.setText(title);
        final Dialog dialog = createWidthDialog(context, builder);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onButtonConfirmClick();
            }
        });
        dialog.show();
    }

    // 标题加取消、确认按钮的弹窗，使用另一种布局
    public void showConfirmTipDialog(Context context, String title, OnConfirmListener listener) {
        // Same flow as showConfirmDialog; only the inflated layout differs.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_utils_show_confirm_tip_dialog, null);
        final TextView btCancel = root.findViewById(R.id.bt_cancel);
        final TextView btConfirm = root.findViewById(R.id.bt_confirm);
        final TextView tvTitle = root.findViewById(R.id.tv_title);
        builder.setView(root);

        tvTitle.setText(title);
        final Dialog dialog = createWidthDialog(context, builder);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onButtonConfirmClick();
            }
        });
        dialog.show();
    }

    // 标题加取消、确认按钮的弹窗，使用另一种布局
    public void showConfirmNoticeDialog(Context context, String title, OnConfirmListener listener) {
        // Same flow again with a third layout.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_utils_show_confirm_notice_dialog, null);
        final TextView btCancel = root.findViewById(R.id.bt_cancel);
        final TextView btConfirm = root.findViewById(R.id.bt_confirm);
        final TextView tvTitle = root.findViewById(R.id.tv_title);
        builder.setView(root);

        tvTitle.setText(title);
        final Dialog dialog = createWidthDialog(context, builder);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onButtonConfirmClick();
            }
        });
        dialog.show();
    }

    // 配送地址与配送区域列表弹窗
    public void showDeliverAddressDialog(Context context, List<String> addressList, List<String> areaList) {
        // Two lists in a centred dialog at 70% width. Each list gets an adapter only when it is
        // non-null and non-empty, so an empty list stays blank. Nested scrolling is disabled on
        // both lists.
        AlertDialog.Builder builder = createAlertBuilder(context);
        if (builder == null) {
            return;
        }
        View root = LinearLayout.inflate(context, R.layout.dialog_utils_show_deliver_address_dialog, null);
        ImageView ivClose = root.findViewById(2131296724);
        RecyclerView rvAddress = root.findViewById(2131297417);
        RecyclerView rvArea = root.findViewById(R.id.rc_dialog_address_first);
        LinearLayoutManager addressManager = new LinearLayoutManager(context);
        LinearLayoutManager areaManager = new LinearLayoutManager(context);
        rvAddress.setLayoutManager(addressManager);
        rvArea.setLayoutManager(areaManager);
        rvAddress.setNestedScrollingEnabled(false);
        rvArea.setNestedScrollingEnabled(false);
        if (addressList != null && addressList.size() > 0) {
            rvAddress.setAdapter(new DeliverAdrressAdapter(addressList, context));
        }
        if (areaList != null && areaList.size() > 0) {
            rvArea.setAdapter(new DeliverAdrressAreaAdapter(areaList, context));
        }
        builder.setView(root);

        // The dialog is centered at 70% of screen width for an Activity context.
        final Dialog dialog = createCenterWidthDialog(context, builder, 0.7F);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Alias for showProgressDialog with the same argument order.
     */
    public void showDownloadDialog(boolean force, Context context, String content, OnLineProgressListener listener) {
        showProgressDialog(force, context, content, listener);
    }

    /**
     * Alias for showPrivacyDialog.
     */
    public void showPrivacyAgreementDialog(Context context, OnDialogActionListener listener, ClickableSpan userAgreement, ClickableSpan privacyPolicy) {
        showPrivacyDialog(context, listener, userAgreement, privacyPolicy);
    }

    /**
     * Notification prompt built on showTitleMessageDialog with fixed texts. The ignore button
     * reaches onCancelClick and the enable button reaches onButtonConfirmClick.
     */
    public void showNotificationDialog(Context context, OnDialogActionListener listener) {
        showTitleMessageDialog(context, "忽略", "去开启", "开启通知", "开启通知权限，及时收到用药提醒和医生回复", listener);
    }

    // 会员服务弹窗：确认开通或查看服务协议
    public void showVipDialog(Context context, OnSelectionListener listener) {
        // Overrides onConfirm and onCancel directly, which bypasses the OnChoiceListener defaults.
        // The open button calls onConfirmClick, and the agreement button, placed in the cancel
        // slot, calls onProtocolClick.
        showDetailChoiceDialog(context, "开通会员服务", "开通会员，享受家庭医生签约等专属健康服务", "服务协议", "立即开通", new OnChoiceListener() {
            @Override
            public void onConfirm() {
                listener.onConfirmClick();
            }

            @Override
            public void onCancel() {
                listener.onProtocolClick();
            }
        });
    }

    /**
     * This method and the next few only forward to another show method under a different name and
     * add no behaviour.
     */
    public void showTitleConfirmDialog(Context context, String title, OnConfirmListener listener) {
        showConfirmDialog(context, title, listener);
    }

    public void showTitleTipDialog(Context context, String title, OnConfirmListener listener) {
        showConfirmTipDialog(context, title, listener);
    }

    public void showTitleOkDialog(Context context, String title, OnConfirmListener listener) {
        showConfirmNoticeDialog(context, title, listener);
    }

    public void showPhotoTipDialog(Context context, OnConfirmListener listener) {
        showShootTipDialog(context, listener);
    }

    /**
     * Overloads showConfirmDialog: this five-argument form shows the two-button title and message
     * dialog instead of the title-only one.
     */
    public void showConfirmDialog(Context context, String cancel, String confirm, String title, String message, OnDialogActionListener listener) {
        showTitleMessageDialog(context, cancel, confirm, title, message, listener);
    }

    public void showAddressDialog(Context context, List<String> addressList, List<String> areaList) {
        showDeliverAddressDialog(context, addressList, areaList);
    }

    /**
     * Dismisses the guide dialog when owner is destroyed, so its window does not leak.
     */
    public void attach(LifecycleOwner owner) {
        // Each call adds a new observer. Only the guide dialog in the shared field is dismissed;
        // dialogs from the other show methods are not tracked. Because the field is shared, the
        // destruction of any attached owner closes the current guide dialog, whichever screen
        // showed it.
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }
}
