package com.jalbedor.snmi_sugg.bean;

import java.io.Serializable;

/**
 * 反馈话题, as the feedback server sends it.
 */
public class FeedbackTopicDetailsBean implements Serializable {

    public static class FeedbackTopic implements Serializable {
        //话题内容, the text followed by its "类型"
        private String SubjectContent;
        //提交时间, as "/Date(毫秒)/"
        private String SubjectDT;

        public String getSubjectContent() {
            return SubjectContent;
        }

        public String getSubjectDT() {
            return SubjectDT;
        }
    }
}
