/*
 * Displays a title and a body text passed in through the launching intent. The two public fields
 * must be filled by router injection before init runs, because bindContent copies them into the
 * two bound text views once and never updates them later.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.base.activity.BaseBusinessActivity;

public class DocumentActivity extends BaseBusinessActivity {
    // assign in DocumentActivity$$ARouter$$Autowired#inject
    public String title;
    // assign in DocumentActivity$$ARouter$$Autowired#inject
    public String content;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_answer)
    TextView mTvAnswer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        bindContent();
    }

    private void bindContent() {
        mTvTitle.setText(title);
        mTvAnswer.setText(content);
    }
}
