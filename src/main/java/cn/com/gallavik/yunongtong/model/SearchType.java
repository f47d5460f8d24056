/*
 * Enum with exactly two constants, NEWS and ADDRESS.
 */
package cn.com.gallavik.yunongtong.model;

public enum SearchType {

    NEWS,
    ADDRESS
}
