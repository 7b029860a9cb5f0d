/*
 * A single-field edit screen: its title, hint and starting text come from the launching Intent's
 * "write_type" and "write_content" extras. initView fills the field. It then registers the
 * activity as the field's own TextWatcher, so each edit recolours the right-hand title-bar text,
 * and posts a delayed call that raises the soft keyboard. Tapping that right-hand text checks the
 * input with ClipboardUtils for two write_type values and reports the result in a toast. The clear
 * icon empties the field, which in turn fires the watcher.
 */
package com.user.baiyaohealth.login.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.util.ClipboardUtils;

public class WriteInfosActivity extends BaseTitleBarActivity implements TextWatcher {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    /**
     * Read once in initView, then used both as the title and hint and as the switch key in
     * onRightTextViewClick, so one Intent extra decides the labels and which check runs.
     */
    private String writeType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_id;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        writeType = getIntent().getStringExtra("write_type");
        String write_content = getIntent().getStringExtra("write_content");
        setTitleText(writeType);
        etInput.setHint("请输入" + writeType);
        if (!TextUtils.isEmpty(write_content)) {
            etInput.setText(write_content);
            // Puts the cursor after the prefilled text; a 5-character value gives a selection
            // index of 5.
            etInput.setSelection(write_content.length());
        }
        setRightText("保存");
        // The watcher is added after the prefill, so the setText above does not reach
        // onTextChanged and the colour changes only on the first edit.
        etInput.addTextChangedListener(this);

        // open the keyboard once the layout is shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler is created on the UI thread inside initView, so this runs there once
                // the 500 ms delay has passed.
                showSoftKeyBoard(etInput);
            }
        }, 500);
    }

    @Override
    public void onRightTextViewClick(View v) {
        String input = etInput.getText().toString();
        showToast(input);
        // only the ID card number and the phone number are validated
        switch (writeType) {
            case "身份证号":
                if (ClipboardUtils.isIdCard(input)) {
                    showToast(input);
                } else {
                    showToast("非法身份证号");
                }
                break;
            case "手机号码":
                // Only a failed check shows a message here; a valid number adds no further toast.
                if (!ClipboardUtils.isMobile(input)) {
                    showToast(getString(R.string.input_phone_fault));
                }
                break;
        }
    }

    @OnClick(R.id.iv_clear)
    public void onViewClicked() {
        etInput.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text, as left by the clear icon, sets the colour back to c_ffffff; one or more
        // characters switch it to blue.
        if (s.length() > 0) {
            setRightTextColor(R.color.blue);
        } else {
            setRightTextColor(R.color.c_ffffff);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
