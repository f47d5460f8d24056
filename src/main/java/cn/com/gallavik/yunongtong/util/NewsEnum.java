/*
 * Distinguishes three kinds of news items by constant.
 */
package cn.com.gallavik.yunongtong.util;

/**
 * 新闻类型枚举
 **/
public enum NewsEnum {
    NEWS_NOTICE_TYPE,
    NEWS_POLICE_TYPE,
    NEWS_DATA_TYPE;
}
