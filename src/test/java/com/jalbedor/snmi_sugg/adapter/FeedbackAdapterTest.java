/*
 * Binds the two feedback adapters to a real RecyclerView on a bare activity and reads text from
 * the laid-out rows. Topic rows show the subject cut before its category marker, and the time
 * parsed from a /Date(ms)/ string. Reply rows show the same cut subject beside the reply.
 */
package com.jalbedor.snmi_sugg.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalbedor.lib.R;
import com.jalbedor.snmi_sugg.bean.FeedbackReplayBean;
import com.jalbedor.snmi_sugg.bean.FeedbackTopicDetailsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private <T> RecyclerView rows(BaseQuickAdapter<T, ?> adapter, T[] items) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.setList(Arrays.asList(items));
        // No window lays this list out, so measure and layout are called here to bind rows; 480
        // and 800 pass as measure specs with zero mode bits, which is UNSPECIFIED.
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        // getChildAt counts laid-out children, which equals the adapter position only while no row
        // has scrolled off.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void topicsShowTitleAndTime() {
        // A fixed locale and zone keep the weekday name English and the clock in UTC.
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Gson parses leniently here, so the unquoted keys and single-quoted strings are accepted.
        RecyclerView list = rows(new FeedbackAdapter(activity), new Gson().fromJson("["
                + "{SubjectContent:'灯不亮 类型:故障',SubjectDT:'/Date(1700000000000)/'},"
                + "{SubjectContent:'没有类别',SubjectDT:'/Date(1700000000000)/'},"
                + "{SubjectContent:'想要更亮 类型:建议',SubjectDT:'/Date(0)/'}]",
                FeedbackTopicDetailsBean.FeedbackTopic[].class));
        assertEquals("灯不亮", text(list, 0, R.id.item_title));
        // The title also loses the space in front of the category marker.
        assertEquals("2023年11月14日 22:13:20 Tue", text(list, 0, R.id.item_time));
        // A text without "类型" is the title as a whole.
        assertEquals("没有类别", text(list, 1, R.id.item_title));
        assertEquals("2023年11月14日 22:13:20 Tue", text(list, 1, R.id.item_time));
        assertEquals("想要更亮", text(list, 2, R.id.item_title));
        // Date(0) gives the epoch itself, which shows the number is read as milliseconds.
        assertEquals("1970年01月01日 00:00:00 Thu", text(list, 2, R.id.item_time));
    }

    @Test
    public void repliesShowTopicAndReply() {
        RecyclerView list = rows(new FeedbackDetalisAdapter(activity), new Gson().fromJson("["
                + "{SubjectContent:'灯不亮 类型:故障',ReplyContent:'已修复'},"
                + "{SubjectContent:'想要更亮 类型:建议',ReplyContent:'谢谢'}]",
                FeedbackReplayBean.FeedbackReplay[].class));
        assertEquals("灯不亮", text(list, 0, R.id.my_feedback_text));
        assertEquals("已修复", text(list, 0, R.id.item_ReplyContent));
        assertEquals("想要更亮", text(list, 1, R.id.my_feedback_text));
        assertEquals("谢谢", text(list, 1, R.id.item_ReplyContent));
    }
}
