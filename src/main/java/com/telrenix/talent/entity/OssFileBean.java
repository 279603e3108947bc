/*
 * Result of a file upload. It names the stored file by uuid, path and URL, along with its size,
 * dimensions and MIME type.
 */
package com.telrenix.talent.entity;

public class OssFileBean extends BaseBean {

    /**
     * uuid : 49c72700d987f9cc-960aa2b6ba551bd6-ec8e-316880e9830
     * filePath : upload/image/talent/49c72700d987f9cc-960aa2b6ba551bd6-ec8e-316880e9830.png
     * size : 208703
     * width : 792
     * height : 1576
     * mimeType : image/jpeg
     */

    public String uuid;
    public String fileUrl;
    public String filePath;
    /**
     * size, width and height are Strings even though the sample values above are plain numbers, so
     * they must be parsed before any arithmetic.
     */
    public String size;
    public String width;
    public String height;
    public String mimeType;
}
