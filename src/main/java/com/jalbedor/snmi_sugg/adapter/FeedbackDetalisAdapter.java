/*
 * Shows each feedback reply as a list row of the item_feedbackreplay layout, starting from an
 * empty list. It fills in the user's text, cut short before "类型", and the reply text, and logs any
 * exception instead of throwing it.
 */
package com.jalbedor.snmi_sugg.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbedor.lib.R;
import com.jalbedor.snmi_sugg.bean.FeedbackReplayBean;

import java.util.ArrayList;

public class FeedbackDetalisAdapter extends BaseQuickAdapter<FeedbackReplayBean.FeedbackReplay, BaseViewHolder> {
    Context mContext;

    public FeedbackDetalisAdapter(Context context) {
        super(R.layout.item_feedbackreplay, new ArrayList<FeedbackReplayBean.FeedbackReplay>());
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackReplayBean.FeedbackReplay item) {
        try {
            String subjectContent = item.getSubjectContent();
            if (!TextUtils.isEmpty(subjectContent)) {
                // The text before the character ahead of "类型"; without the marker, all of it.
                int typeIndex = subjectContent.indexOf("类型");
                // If "类型" starts at index 5, characters 0 to 3 are shown; at index 0, Math.max
                // keeps the result as an empty string.
                helper.setText(R.id.my_feedback_text, typeIndex < 0 ? subjectContent : subjectContent.substring(0, Math.max(typeIndex - 1, 0)));
            }
            String replyContent = item.getReplyContent();
            // An empty reply skips setText, so the view keeps whatever text it already had.
            if (!TextUtils.isEmpty(replyContent))
                helper.setText(R.id.item_ReplyContent, replyContent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
