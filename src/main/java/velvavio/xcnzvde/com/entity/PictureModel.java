/*
 * Persists one album picture through LitePal: picPath holds the picked content URI, stored
 * together with a folderName.
 */
package velvavio.xcnzvde.com.entity;

import org.litepal.crud.LitePalSupport;

public class PictureModel extends LitePalSupport {
    private long id;
    private String folderName;
    private String picPath;

    public void setFolderName(String folderName) { this.folderName = folderName; }
    public String getPicPath() { return picPath; }
    public void setPicPath(String picPath) { this.picPath = picPath; }
}
