package velvavio.xcnzvde.com.entity;

import java.io.Serializable;

/**
 * A titled HTML file.
 */
public class ArticleModel implements Serializable {
    public String title;
    public String filePath;
}
