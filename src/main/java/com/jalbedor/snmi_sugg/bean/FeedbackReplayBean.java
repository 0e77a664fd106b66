/*
 * Holds one feedback reply with its topic text and reply text, behind read-only getters.
 */
package com.jalbedor.snmi_sugg.bean;

import java.io.Serializable;

/**
 * 反馈回复, as the feedback server sends it.
 */
public class FeedbackReplayBean implements Serializable {

    /**
     * No constructor or setter fills these fields, so their values can come only from outside this
     * class.
     */
    public static class FeedbackReplay implements Serializable {
        //话题内容
        private String SubjectContent;
        //回复内容
        private String ReplyContent;

        public String getSubjectContent() {
            return SubjectContent;
        }

        public String getReplyContent() {
            return ReplyContent;
        }
    }
}
