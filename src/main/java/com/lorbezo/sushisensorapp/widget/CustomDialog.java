package com.lorbezo.sushisensorapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorbezo.sushisensorapp.R;

/**
 * 사용자 정의 대화상자
 */
public class CustomDialog extends Dialog {

    private boolean cancelable;
    private View contentView;
    private int height = 0;
    private int width = 0;
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * 사용자 정의 대화상자 생성자
     * @param builder Builder
     */
    public CustomDialog(final Builder builder) {
        super(builder.context);
        height = builder.height;
        width = builder.width;
        cancelable = builder.cancelable;
        contentView = builder.contentView;
        dismissListener = builder.dismissListener;
    }

    /**
     * 사용자 정의 대화상자 생성자
     * @param builder Builder
     * @param themeResId 테마 ID
     */
    public CustomDialog(final Builder builder, int themeResId) {
        super(builder.context, themeResId);
        height = builder.height;
        width = builder.width;
        cancelable = builder.cancelable;
        contentView = builder.contentView;
        dismissListener = builder.dismissListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(contentView);
        // Cancelable controls only outside-touch cancelling, not the back key.
        setCanceledOnTouchOutside(cancelable);

        // Both dimensions are applied together, so setting only one leaves the other at 0.
        if (height != 0 || width != 0) {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = height;
            params.width = width;
            window.setAttributes(params);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The listener is attached in onStart, so dismissals before the first show do not reach
        // it.
        if (dismissListener != null) {
            setOnDismissListener(dismissListener);
        }
    }

    public static final class Builder {
        private Context context;
        private int height;
        private int width;
        private boolean cancelable;
        private View contentView;
        private OnDismissListener dismissListener;

        /**
         * -1 means no theme; build picks the constructor by it.
         */
        private int theme = -1;

        /**
         * Builder 생성자
         * @param context 컨텍스트
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 높이 설정
         * @param height 높이
         * @return Builder
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * 테마 설정
         * @param theme 테마
         * @return Builder
         */
        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        /**
         * 레이아웃 ID로 내용 뷰 설정
         * @param id 레이아웃 ID
         * @return Builder
         */
        public Builder setContentView(int id) {
            // Content must be set before setMessage or setClickListener, which look up views
            // inside it.
            this.contentView = LayoutInflater.from(context).inflate(id, null);
            return this;
        }

        /**
         * 너비 설정
         * @param width 너비
         * @return Builder
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * 바깥 터치로 취소 가능 여부
         * @param cancelable 취소 가능 여부
         * @return Builder
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 내용 텍스트 설정
         * @param message 내용 텍스트
         * @return Builder
         */
        public Builder setMessage(String message) {
            ((TextView) this.contentView.findViewById(R.id.tv_content)).setText(message);
            return this;
        }

        /**
         * 뷰 클릭 리스너 등록
         * @param viewId 뷰 ID
         * @param listener 클릭 리스너
         * @return Builder
         */
        public Builder setClickListener(int viewId, View.OnClickListener listener) {
            // A null listener leaves any existing click listener on the view.
            if (listener != null)
                this.contentView.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        /**
         * 대화상자 닫힘 리스너 설정
         * @param listener 닫힘 리스너
         * @return Builder
         */
        public Builder setDismissListener(DialogInterface.OnDismissListener listener) {
            // Null cannot clear an earlier listener.
            if (listener != null) {
                this.dismissListener = listener;
            }
            return this;
        }

        /**
         * 사용자 정의 대화상자 생성
         * @return 생성된 대화상자
         */
        public CustomDialog build() {
            return theme == -1 ? new CustomDialog(this) : new CustomDialog(this, theme);
        }
    }


}
