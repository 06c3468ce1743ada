/*
 * Collects a six-digit code through an EditText with its cursor hidden and mirrors it into six
 * slots, each a TextView paired with a View that takes its place once the digit is entered. A
 * TextWatcher compares the input length with textLength, the length from its previous pass. Growth
 * shows the newest digit for one second before a CountDownTimer swaps it out, shrinking swaps
 * every remaining digit at once, and empty input clears all slots. At exactly six characters the
 * code goes to OnCheckPinListener.onCheck, and the caller reports failure through isError, which
 * clears the input without running the watcher.
 */
package com.telvetia.overseasapp.core.components;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvetia.overseasapp.core.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import common.util.view.input.KeyboardUtil;

import common.ui.base.dialog.BaseDialog;

import java.util.List;

public class CommonBlurSecurityCodeDialog extends BaseDialog {
    private OnCheckPinListener listener;
    private ImageView ivClose;
    private TextView tvErrorTips;
    private TextView tvCode1;
    private TextView tvCode2;
    private TextView tvCode3;
    private TextView tvCode4;
    private TextView tvCode5;
    private TextView tvCode6;
    private View vCode1;
    private View vCode2;
    private View vCode3;
    private View vCode4;
    private View vCode5;
    private View vCode6;
    private EditText edtInputCode;
    /**
     * Holds the one-second timer from the last growing input; each watcher pass cancels it first,
     * so only the newest digit's swap can still fire.
     */
    private CountDownTimer mTimer;
    /**
     * Input length stored at the end of each watcher pass and reset to 0 by isError; the next pass
     * compares against it to tell typing from deleting.
     */
    private int textLength = 0;

    private boolean show = false;

    /**
     * 是否响应输入框内容变化
     **/
    private boolean listenForChanges = true;

    public interface OnCheckPinListener {
        void onCheck(String pin);
    }

    /**
     * The listener is called without a null check once six characters are entered, so it must be
     * non-null.
     */
    public CommonBlurSecurityCodeDialog(OnCheckPinListener listener) {
        this.listener = listener;
    }


    /**
     * The dialog exposes no positive or negative button and no permissions: these three overrides
     * return null, not empty values.
     */
    @Override
    public View getNegativeButton() {
        return null;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return null;
    }

    @Override
    public View getPositiveButton() {
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cm_layout_security_code_dialog, container, false);
        ivClose = view.findViewById(R.id.iv_close);
        tvErrorTips = view.findViewById(R.id.tv_error_tips);
        tvCode1 = view.findViewById(R.id.tv_code1);
        tvCode2 = view.findViewById(R.id.tv_code2);
        tvCode3 = view.findViewById(R.id.tv_code3);
        tvCode4 = view.findViewById(R.id.tv_code4);
        tvCode5 = view.findViewById(R.id.tv_code5);
        tvCode6 = view.findViewById(R.id.tv_code6);
        vCode1 = view.findViewById(R.id.v_code1);
        vCode2 = view.findViewById(R.id.v_code2);
        vCode3 = view.findViewById(R.id.v_code3);
        vCode4 = view.findViewById(R.id.v_code4);
        vCode5 = view.findViewById(R.id.v_code5);
        vCode6 = view.findViewById(R.id.v_code6);
        edtInputCode = view.findViewById(R.id.edt_input_code);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonBlurSecurityCodeDialog.this.dismiss();
            }
        });

        edtInputCode.setCursorVisible(false);
        KeyboardUtil.showKeyboard(edtInputCode);
        edtInputCode.addTextChangedListener(new TextWatcher() {
            public CharSequence previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the CharSequence passed in here; afterTextChanged reads its length as the
                // current input length n, and every branch below follows n.
                previousText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (listenForChanges) {
                    // Cancelled on every handled change, including one that leaves the length
                    // unchanged; in that case no new timer starts and the slots stay as they were.
                    if (mTimer != null) mTimer.cancel();
                    Log.e("word.length===", previousText.length() + "");
                    Log.e("text.Length===", textLength + "");
                    // Zero length takes the else branch and resets all six slots; textLength is
                    // then stored as 0.
                    if (previousText.length() != 0) {
                        // Typing: for n = 3, slots 1 to 3 get the first three characters, tvCode1
                        // and tvCode2 are hidden behind vCode1 and vCode2, and tvCode3 stays
                        // visible showing the newest digit. Slot 6 visibility is not set in this
                        // branch, only in onFinish, and characters past the sixth are never shown.
                        if (previousText.length() > textLength) {
                            tvCode1.setText(previousText.length() >= 1 ? previousText.toString().substring(0, 1) : "");
                            tvCode2.setText(previousText.length() >= 2 ? previousText.toString().substring(1, 2) : "");
                            tvCode3.setText(previousText.length() >= 3 ? previousText.toString().substring(2, 3) : "");
                            tvCode4.setText(previousText.length() >= 4 ? previousText.toString().substring(3, 4) : "");
                            tvCode5.setText(previousText.length() >= 5 ? previousText.toString().substring(4, 5) : "");
                            tvCode6.setText(previousText.length() >= 6 ? previousText.toString().substring(5, 6) : "");
                            tvCode1.setVisibility(previousText.length() >= 2 ? View.GONE : View.VISIBLE);
                            tvCode2.setVisibility(previousText.length() >= 3 ? View.GONE : View.VISIBLE);
                            tvCode3.setVisibility(previousText.length() >= 4 ? View.GONE : View.VISIBLE);
                            tvCode4.setVisibility(previousText.length() >= 5 ? View.GONE : View.VISIBLE);
                            tvCode5.setVisibility(previousText.length() >= 6 ? View.GONE : View.VISIBLE);
                            vCode1.setVisibility(previousText.length() >= 2 ? View.VISIBLE : View.GONE);
                            vCode2.setVisibility(previousText.length() >= 3 ? View.VISIBLE : View.GONE);
                            vCode3.setVisibility(previousText.length() >= 4 ? View.VISIBLE : View.GONE);
                            vCode4.setVisibility(previousText.length() >= 5 ? View.VISIBLE : View.GONE);
                            vCode5.setVisibility(previousText.length() >= 6 ? View.VISIBLE : View.GONE);

                            // onCheck fires only on the pass that brings the length to exactly
                            // six; longer input, or a change that keeps the length at six, does
                            // not call it.
                            if (previousText.length() == 6) {
                                listener.onCheck(previousText.toString());
                            }
                            // A single 1000 ms interval, so onFinish runs about a second after the
                            // last growth and reads previousText when it fires. Every slot up to
                            // that length is swapped: for n = 3 it hides tvCode3 and shows vCode3,
                            // while slots 4 to 6 keep their text views.
                            mTimer = new CountDownTimer(1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    tvCode1.setVisibility(previousText.length() < 1 ? View.VISIBLE : View.GONE);
                                    vCode1.setVisibility(previousText.length() < 1 ? View.GONE : View.VISIBLE);

                                    tvCode2.setVisibility(previousText.length() < 2 ? View.VISIBLE : View.GONE);
                                    vCode2.setVisibility(previousText.length() < 2 ? View.GONE : View.VISIBLE);

                                    tvCode3.setVisibility(previousText.length() < 3 ? View.VISIBLE : View.GONE);
                                    vCode3.setVisibility(previousText.length() < 3 ? View.GONE : View.VISIBLE);

                                    tvCode4.setVisibility(previousText.length() < 4 ? View.VISIBLE : View.GONE);
                                    vCode4.setVisibility(previousText.length() < 4 ? View.GONE : View.VISIBLE);

                                    tvCode5.setVisibility(previousText.length() < 5 ? View.VISIBLE : View.GONE);
                                    vCode5.setVisibility(previousText.length() < 5 ? View.GONE : View.VISIBLE);

                                    tvCode6.setVisibility(previousText.length() < 6 ? View.VISIBLE : View.GONE);
                                    vCode6.setVisibility(previousText.length() < 6 ? View.GONE : View.VISIBLE);
                                    this.cancel();
                                }

                            };
                            mTimer.start();
                        } else if (previousText.length() < textLength) {
                            tvCode1.setText(previousText.length() > 0 ? previousText.toString().substring(0, 1) : "");
                            tvCode2.setText(previousText.length() > 1 ? previousText.toString().substring(1, 2) : "");
                            tvCode3.setText(previousText.length() > 2 ? previousText.toString().substring(2, 3) : "");
                            tvCode4.setText(previousText.length() > 3 ? previousText.toString().substring(3, 4) : "");
                            tvCode5.setText(previousText.length() > 4 ? previousText.toString().substring(4, 5) : "");
                            tvCode6.setText(previousText.length() > 5 ? previousText.toString().substring(5, 6) : "");
                            tvCode1.setVisibility(previousText.length() > 0 ? View.GONE : View.VISIBLE);
                            tvCode2.setVisibility(previousText.length() > 1 ? View.GONE : View.VISIBLE);
                            tvCode3.setVisibility(previousText.length() > 2 ? View.GONE : View.VISIBLE);
                            tvCode4.setVisibility(previousText.length() > 3 ? View.GONE : View.VISIBLE);
                            tvCode5.setVisibility(previousText.length() > 4 ? View.GONE : View.VISIBLE);
                            tvCode6.setVisibility(previousText.length() > 5 ? View.GONE : View.VISIBLE);
                            vCode1.setVisibility(previousText.length() > 0 ? View.VISIBLE : View.GONE);
                            vCode2.setVisibility(previousText.length() > 1 ? View.VISIBLE : View.GONE);
                            vCode3.setVisibility(previousText.length() > 2 ? View.VISIBLE : View.GONE);
                            vCode4.setVisibility(previousText.length() > 3 ? View.VISIBLE : View.GONE);
                            vCode5.setVisibility(previousText.length() > 4 ? View.VISIBLE : View.GONE);
                            vCode6.setVisibility(previousText.length() > 5 ? View.VISIBLE : View.GONE);
                        }
                    } else {
                        initClear();
                    }
                    // Stored on every handled pass, whichever branch ran, so the next pass
                    // compares against this length.
                    textLength = previousText.length();
                }
            }
        });
        return view;
    }

    /**
     * Resets all six slots to empty, visible text views with their paired views gone; used for
     * empty input and by isError.
     */
    private void initClear() {
        tvCode1.setText("");
        tvCode2.setText("");
        tvCode3.setText("");
        tvCode4.setText("");
        tvCode5.setText("");
        tvCode6.setText("");
        tvCode1.setVisibility(View.VISIBLE);
        tvCode2.setVisibility(View.VISIBLE);
        tvCode3.setVisibility(View.VISIBLE);
        tvCode4.setVisibility(View.VISIBLE);
        tvCode5.setVisibility(View.VISIBLE);
        tvCode6.setVisibility(View.VISIBLE);
        vCode1.setVisibility(View.GONE);
        vCode2.setVisibility(View.GONE);
        vCode3.setVisibility(View.GONE);
        vCode4.setVisibility(View.GONE);
        vCode5.setVisibility(View.GONE);
        vCode6.setVisibility(View.GONE);
    }

    /**
     * 验证错误
     */
    public void isError(String msg) {
        // Called by the owner after a failed check; it first stops any pending timer so it cannot
        // alter the cleared slots, then shows msg.
        if (mTimer != null) {
            mTimer.cancel();
        }
        tvErrorTips.setVisibility(View.VISIBLE);
        tvErrorTips.setText(msg);
        // textLength is reset first, and listenForChanges stays false while the field is emptied.
        // The watcher therefore ignores that clearing, and the next typed digit counts as growth
        // from 0; initClear then resets the slots directly.
        textLength = 0;
        listenForChanges = false; //改变pin码
        edtInputCode.setText("");
        listenForChanges = true;
        edtInputCode.setFocusable(true);
        initClear();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // Runs after super.onStart so the window exists; the resize is skipped when there is no
        // dialog or window.
        if (null != dialog && null != dialog.getWindow()) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard tied to the input field and clears show before the base dismiss runs.
        KeyboardUtil.hideKeyboard(edtInputCode);
        show = false;
        super.dismiss();
    }

    /**
     * Hides the keyboard while leaving the dialog open.
     */
    public void dismissKeyboard() {
        KeyboardUtil.hideKeyboard(edtInputCode);
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        // show is set before delegating and cleared in dismiss and onDismiss. isShow therefore
        // reflects only calls made through these overrides.
        show = true;
        return super.show(transaction, tag);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        show = true;
        super.show(manager, tag);
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        show = true;
        super.showNow(manager, tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Also clears show when the dialog closes by a path other than this class's dismiss
        // override.
        show = false;
        super.onDismiss(dialog);
    }

    public boolean isShow() {
        return show;
    }
}
