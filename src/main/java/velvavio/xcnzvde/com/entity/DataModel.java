/*
 * Pairs a title with HTML content; Serializable, so it can travel whole as an Intent extra.
 */
package velvavio.xcnzvde.com.entity;

import java.io.Serializable;

/**
 * A titled HTML text.
 */
public class DataModel implements Serializable {
    public String title;
    public String content;

    public DataModel(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
