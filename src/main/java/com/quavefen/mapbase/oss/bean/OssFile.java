/*
 * Plain data holder for a storage file's name, key, endpoint, bucket and access key id, plus a
 * generic payload.
 */
package com.quavefen.mapbase.oss.bean;

public class OssFile<T> {

    public String fileName;

    public String key;

    public String endPoint;

    public String ossBucketName;

    public String ossAccessKeyId;

    public T payload;

    @Override
    public String toString() {
        return "OSSFile{" +
                "fileName='" + fileName + '\'' +
                ", key='" + key + '\'' +
                ", endPoint='" + endPoint + '\'' +
                ", ossBucketName='" + ossBucketName + '\'' +
                ", ossAccessKeyId='" + ossAccessKeyId + '\'' +
                '}';
    }
}
