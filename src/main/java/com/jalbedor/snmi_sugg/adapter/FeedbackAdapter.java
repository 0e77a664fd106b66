package com.jalbedor.snmi_sugg.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbedor.lib.R;
import com.jalbedor.snmi_sugg.bean.FeedbackTopicDetailsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 提供方法: 反馈话题数据
 */
public class FeedbackAdapter extends BaseQuickAdapter<FeedbackTopicDetailsBean.FeedbackTopic, BaseViewHolder> {
    Context mContext;

    public FeedbackAdapter(Context context) {
        super(R.layout.item_feedback, new ArrayList<FeedbackTopicDetailsBean.FeedbackTopic>());
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackTopicDetailsBean.FeedbackTopic item) {
        try {
            String subjectContent = item.getSubjectContent();
            if (!TextUtils.isEmpty(subjectContent)) {
                // The text before the character ahead of "类型"; without the marker, all of it.
                int typeIndex = subjectContent.indexOf("类型");
                helper.setText(R.id.item_title, typeIndex < 0 ? subjectContent : subjectContent.substring(0, Math.max(typeIndex - 1, 0)));
            }

            // The timestamp is the number between the parentheses
            String subjectDT = item.getSubjectDT();
            // Any exception here is caught below, so a bad time leaves that view unchanged.
            if (!TextUtils.isEmpty(subjectDT)) {
                int start = subjectDT.indexOf("(");
                int end = subjectDT.indexOf(")");
                helper.setText(R.id.item_time, timeStampToDate(Long.parseLong(subjectDT.substring(start + 1, end))));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String timeStampToDate(long tsp) {

        // The pattern is built per call and uses the device locale, so the weekday name follows
        // that locale.
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss E", Locale.getDefault());
        return sfd.format(tsp);

    }

}
