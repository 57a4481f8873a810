package com.midetro.lib_common.view.indexbar.bean;

/**
 * An item of an index-bar list; getTarget gives the text it is sorted and indexed by.
 */
public abstract class BaseIndexPinyinBean {
    public abstract String getTarget();
}
