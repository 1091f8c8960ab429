package memo.planner.com.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * One note. type 0 is open, 1 is done; time is when it was written.
 */
public class LogModel extends LitePalSupport implements Serializable {
    private long id;
    private int type;
    private String content;
    private String time;

    public long getId() { return id; }
    public int getType() { return type; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
}
