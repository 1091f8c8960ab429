/*
 * Persists one calendar record through LitePal. The calendar and diary screens look records up by
 * their date text, and an edit rewrites title, place, time, man and content while date and
 * dateLunar keep their first values.
 */
package velvavio.xcnzvde.com.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * One calendar record. date is yyyy-MM-dd, dateLunar the lunar month and day, timeToday the time
 * it was written.
 */
public class RecordModel extends LitePalSupport implements Serializable {
    /**
     * LitePal fills this when the record is first saved; with no setter, other code can only read
     * it.
     */
    private long id;
    private String title;
    private String place;
    private String time;
    private String man;
    private String content;
    /**
     * Compared as exact text, as in where("date=?", ...), so it must stay in the yyyy-MM-dd form
     * that LocalDate.toString produces.
     */
    private String date;
    private String dateLunar;
    private String timeToday;

    public long getId() { return id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPlace() { return place; }
    public void setPlace(String place) { this.place = place; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getMan() { return man; }
    public void setMan(String man) { this.man = man; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getDateLunar() { return dateLunar; }
    public void setDateLunar(String dateLunar) { this.dateLunar = dateLunar; }
    public String getTimeToday() { return timeToday; }
    public void setTimeToday(String timeToday) { this.timeToday = timeToday; }
}
