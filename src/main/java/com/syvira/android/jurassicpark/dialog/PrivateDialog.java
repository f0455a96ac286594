/*
 * Shows a single shared privacy-notice dialog whose message carries two tappable spans. Callers
 * set optional text through the chained setters, then call create or showConnectDialog, which
 * inflate the layout, attach the spans and buttons, and size the window. Each button tap and each
 * span tap is reported to one OnTipItemClickListener. Every setter value lives on the shared
 * instance, so it stays in effect for later shows until it is set again.
 */
package com.syvira.android.jurassicpark.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.syvira.android.jurassicpark.R;

/**
 * Only one instance exists, so every caller shares the same title, texts, listener and open
 * dialog.
 */
public class PrivateDialog {

    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static PrivateDialog instance;
    private AlertDialog tipDialog;//弹框提示信息
    private OnTipItemClickListener listener;
    private String title = "温馨提示";
    /**
     * A null value keeps the text already in the layout for that view.
     */
    private String message, sure, cancel;
    /**
     * Set only when cancel is tapped, so the 500 ms guard in showConnectDialog applies only after
     * a cancel.
     */
    private float clickTimer = 0;//点击过滤时间

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static PrivateDialog getInstance() {
        if (instance == null) {
            synchronized (PrivateDialog.class) {
                if (instance == null) {
                    instance = new PrivateDialog();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new dialog on every call rather than reusing the old one, so text or listener
     * changes made since the last show are picked up.
     */
    public void showConnectDialog(final Context mContext) {
        // Runs before the time check, so a call made within 500 ms of a cancel tap still closes
        // any open dialog and then shows nothing.
        dismiss();
        if (SystemClock.elapsedRealtime() - clickTimer < 500) {
            return;
        }
        tipDialog = new AlertDialog.Builder(mContext).create();
        tipDialog.setCanceledOnTouchOutside(false);

        View myview = LayoutInflater.from(mContext).inflate(R.layout.mhkld_private_dialog, null, false);
        TextView tvTitle = myview.findViewById(R.id.dialog_title);
        TextView tvContent =  myview.findViewById(R.id.dialog_message);
        TextView btnCancel = myview.findViewById(R.id.dialog_cancel);
        Button btnSure = myview.findViewById(R.id.dialog_confirg);
        tvTitle.setText(title);
        if (message != null) tvContent.setText(message);
        if (sure != null) btnSure.setText(sure);
        if (cancel != null) btnCancel.setText(cancel);
        // Reads the text back from the view so the spans index whatever is shown, whether the
        // layout's text or the message() text.
        String sourceString = tvContent.getText().toString();
        SpannableStringBuilder spannable = new SpannableStringBuilder(sourceString);

        // Offsets index the message text, the layout's unless message() gave one. Characters 42
        // to 48 call userClick and 49 to 53 call termsClick. If that text changes, move them; a
        // text shorter than 53 characters makes setSpan throw.
        spannable.setSpan(new Clickable(mContext,1), 42, 48, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new Clickable(mContext,2), 49, 53, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the spans would be drawn but taps on them would not reach
        // Clickable.onClick.
        tvContent.setText(spannable);
        //设置添加超链接属性
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the 500 ms window that blocks an immediate reopen.
                clickTimer = SystemClock.elapsedRealtime();
                tipDialog.dismiss();
                if (listener != null) listener.cancelClick();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                if (listener != null) listener.sureClick();
            }
        });
        // Consumes the search key. Returning false leaves other keys to the default handling, and
        // back is ignored because setCancelable(false) runs later.
        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH) return true;
                else return false;
            }
        });
        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.holo_blue_bright);
        // The custom view is set on the window only after show(), because the dialog installs its
        // own content while showing and would replace a view set earlier.
        tipDialog.show();
        tipDialog.setCancelable(false);
        tipDialog.getWindow().setContentView(myview);
        //弹框宽度设为屏幕宽度的80%
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = tipDialog.getWindow().getAttributes();
        // Width is 80% of the display width; for example, 1080 px gives (int)(864.0) = 864 px.
        params.width = (int) (display.getWidth() * 0.8);
        tipDialog.getWindow().setAttributes(params);
    }

    /**
     * Safe to call when no dialog exists; it also drops the reference so the next show starts
     * fresh.
     */
    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) tipDialog.dismiss();
            tipDialog = null;
        }
    }

    /**
     * Setters return this so a call chain can end in create(context).
     */
    public PrivateDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public PrivateDialog title(String title) {
        this.title = title;
        return this;
    }

    public PrivateDialog message(String message) {
        this.message = message;
        return this;
    }

    public PrivateDialog sure(String sure) {
        this.sure = sure;
        return this;
    }

    public PrivateDialog cancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public void create(final Context mContext) {
        showConnectDialog(mContext);
    }

    /**
     * sureClick and cancelClick come from the buttons, after the dialog is dismissed; userClick
     * and termsClick come from the spans, and the dialog stays open.
     */
    public interface OnTipItemClickListener {
        void sureClick();

        void cancelClick();

        void userClick();

        void termsClick();
    }

    /**
     * Inner class, so it reads the current listener from the enclosing dialog when it is tapped,
     * not when it is built.
     */
    class Clickable extends ClickableSpan {

        Context mContext;
        Integer mNum;

        public Clickable() {

        }

        /**
         * index 1 selects userClick; any other value selects termsClick.
         */
        public Clickable(Context context, Integer index) {
            mContext = context;
            mNum = index;
        }

        @Override
        public void onClick(View widget) {
            // The else binds to the inner if. With a null listener nothing fires; otherwise mNum 1
            // calls userClick and anything else calls termsClick.
            if (listener != null) if (mNum == 1) listener.userClick();
            else listener.termsClick();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            /**
             * 设置超链接文本样式，可自定义
             */
            ds.setColor(ContextCompat.getColor(mContext, R.color.mhkld_private_text_color));
            ds.setUnderlineText(false);      //去掉下划线
        }

    }
}
