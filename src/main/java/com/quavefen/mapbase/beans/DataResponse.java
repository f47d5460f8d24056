/*
 * Reuses the network module's generic DataResponse unchanged under this package's name.
 */
package com.quavefen.mapbase.beans;

public class DataResponse<T> extends com.gykj.networkmodule.beans.DataResponse<T> {
}
