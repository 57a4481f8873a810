package com.midetro.lib_common.view.indexbar.bean;

/**
 * An item of an index-bar list; getTarget gives the text it is sorted and indexed by.
 * CubeIndexBar fills in the target's pinyin and the index tag (its first letter, or "#").
 */
public abstract class BaseIndexPinyinBean {

    private String baseIndexPinyin;
    private String baseIndexTag;

    public abstract String getTarget();

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
