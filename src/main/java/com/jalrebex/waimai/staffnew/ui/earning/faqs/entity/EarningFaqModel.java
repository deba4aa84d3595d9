/*
 * Pairs a question with its answer text for the earnings FAQ. Both are set at construction and can
 * be replaced through the setters. There is no empty constructor, and the class is not Parcelable.
 */
package com.jalrebex.waimai.staffnew.ui.earning.faqs.entity;

/**
 * 收入常见问题：问题和答案
 */
public class EarningFaqModel {

    private String question;
    private String answerContent;

    public EarningFaqModel(String question, String answerContent) {
        this.question = question;
        this.answerContent = answerContent;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }
}
