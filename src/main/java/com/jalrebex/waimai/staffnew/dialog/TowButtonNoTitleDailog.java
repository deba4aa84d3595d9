package com.jalrebex.waimai.staffnew.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.jalrebex.waimai.staffnew.R;

/**
 * Two-button dialog with no title and no link, built from its own layout. The listener and the
 * setters behave as in TowButtonDailog.
 */
public class TowButtonNoTitleDailog extends AlertDialog {
    private TowButtonNoTitleDailog dialog;
    protected TowButtonNoTitleDailog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TowButtonNoTitleDailog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected TowButtonNoTitleDailog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /*
    * TextView 的点击事件
    * */
    ButtonClickListener onClickListener;
    public void setOnClickListener(ButtonClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    private TextView contentTv;
    private TextView rightButton;
    private TextView leftButton;
    /**
     * Every constructor calls this, so every construction path finds its views and wires both
     * buttons. The views are looked up once and kept in fields.
     */
    private void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tow_button_no_title,null);
        setView(view);
        contentTv = (TextView)view.findViewById(R.id.dialog_content_tv);
        rightButton = (TextView)view.findViewById(R.id.dialog_right_button);
        leftButton = (TextView)view.findViewById(R.id.dialog_left_button);

        // The handlers read onClickListener at click time. It may be set after construction but
        // must be set before either button is clicked.
        rightButton.setOnClickListener(new TowButtonNoTitleDailog$1(this));

        leftButton.setOnClickListener(new TowButtonNoTitleDailog$2(this));

    }
    public interface ButtonClickListener{
        void onRightClick();
        void onLeftClick();
    }


    /**
     * 设置弹框内容
     * @param content
     */
    public void setContentTv(String content){
        // The setters do nothing if the view was not found in the layout. They may be called
        // before or after show().
        if(contentTv!=null){
            contentTv.setText(content);
        }
    }

    /**
     * 设置字体大小
     * @param size
     */
    public void setContentTvSize(float size){
        if(contentTv!=null){
            contentTv.setTextSize(size);
        }
    }

    /**
     * 设置字体颜色
     * @param color
     */
    public void setContentTvColor(@ColorInt int color){
        if(contentTv!=null){
            contentTv.setTextColor(color);
        }
    }

    /**
     * 设置按钮文字
     * @param rightButtonTv
     */
    public void setRightButtonTv(String rightButtonTv){
        if(rightButton!=null){
            rightButton.setText(rightButtonTv);
        }
    }

    /**
     * 设置按钮文字大小
     * @param size
     */
    public void setRightButtonTvSize(float size){
        if(rightButton!=null){
            rightButton.setTextSize(size);
        }
    }

    /**
     * 设置按钮文字颜色
     * @param color
     */
    public void setRightButtonTvColor(@ColorInt int color){
        if(rightButton!=null){
            rightButton.setTextColor(color);
        }
    }

    /**
     * 设置按钮文字
     * @param leftButtonTv
     */
    public void setLeftButtonTv(String leftButtonTv){
        if(leftButton!=null){
            leftButton.setText(leftButtonTv);
        }
    }

    /**
     * 设置按钮文字大小
     * @param size
     */
    public void setLeftButtonTvSize(float size){
        if(leftButton!=null){
            leftButton.setTextSize(size);
        }
    }

    /**
     * 设置按钮文字颜色
     * @param color
     */
    public void setLeftButtonTvColor(@ColorInt int color){
        if(leftButton!=null){
            leftButton.setTextColor(color);
        }
    }
}
