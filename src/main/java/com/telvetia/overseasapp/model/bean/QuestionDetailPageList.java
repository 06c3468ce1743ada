/*
 * One page of questions with its paging numbers. Each number is a nullable Integer, so a value
 * missing from the reply stays null rather than 0.
 */
package com.telvetia.overseasapp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 某一类问题的一页
 */
public class QuestionDetailPageList {

    private List<QuestionDetail> list;
    /**
     * Unboxing or comparing these Integers with == throws or misleads when they are null, so check
     * for null and use equals.
     */
    private Integer pageIndex;
    private Integer pageSize;
    /**
     * Total number of pages; compare it with pageIndex to tell whether another page can be asked
     * for.
     */
    private Integer pages;

    public List<QuestionDetail> getList() {
        return list;
    }

    public void setList(List<QuestionDetail> list) {
        this.list = list;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    /**
     * Serializable, so a single question can go into a Bundle or Intent. The tag and colour
     * strings come straight from the reply and are not parsed here.
     */
    public static class QuestionDetail implements Serializable {
        private String questionTitle;
        private String questionDetails;
        private String tag;
        private String tagContentColor;
        private String backgroundColor;

        public String getQuestionTitle() {
            return questionTitle;
        }

        public String getQuestionDetails() {
            return questionDetails;
        }

        public String getTag() {
            return tag;
        }

        public String getTagContentColor() {
            return tagContentColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }
    }
}
