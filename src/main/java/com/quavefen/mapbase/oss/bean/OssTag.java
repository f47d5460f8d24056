/*
 * Empty generic interface with no methods, usable only as a type marker.
 */
package com.quavefen.mapbase.oss.bean;

public interface OssTag<T> {
}
