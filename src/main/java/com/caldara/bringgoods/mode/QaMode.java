/*
 * Holds one question and its answer as strings; it implements Serializable, and since both fields
 * are strings, an instance can be serialized whole.
 */
package com.caldara.bringgoods.mode;

import java.io.Serializable;

/**
 * 帮助中心的问题
 */
public class QaMode implements Serializable {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
