package velvavio.xcnzvde.com.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A dated matter to count down to. date is yyyy-MM-dd.
 */
public class Matter extends LitePalSupport {
    private long id;
    private String name;
    private String date;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
}
