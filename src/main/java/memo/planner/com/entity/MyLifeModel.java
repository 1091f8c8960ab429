/*
 * Counts whole years, months, weeks, days, hours and minutes from a birth date to a given moment,
 * and from that moment to the birth date plus LIFE_SPAN years. All three instants are fixed in the
 * constructor, so a model reflects one moment, and callers build a new one to refresh.
 */
package memo.planner.com.entity;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Weeks;
import org.joda.time.Years;

/**
 * Whole units lived since the birth date, and left until the birth date plus LIFE_SPAN years.
 */
public class MyLifeModel {
    public static final int LIFE_SPAN = 80;

    private final DateTime birth;
    private final DateTime now;
    private final DateTime end;

    public MyLifeModel(LocalDate birthday, DateTime now) {
        // Birth is taken as midnight in now's zone, so every span is measured in one zone.
        this.birth = birthday.toDateTimeAtStartOfDay(now.getZone());
        this.now = now;
        this.end = birth.plusYears(LIFE_SPAN);
    }

    /**
     * The Joda between methods count whole units only; for example, someone aged 30 years and 2
     * months gets 30 here and 49 from getSurplusYear.
     */
    public int getAge() { return Years.yearsBetween(birth, now).getYears(); }
    public int getLifeYear() { return getAge(); }
    public int getLifeMonth() { return Months.monthsBetween(birth, now).getMonths(); }
    public int getLifeWeek() { return Weeks.weeksBetween(birth, now).getWeeks(); }
    public int getLifeDay() { return Days.daysBetween(birth, now).getDays(); }
    public int getLifeHour() { return Hours.hoursBetween(birth, now).getHours(); }
    public int getLifeMinute() { return Minutes.minutesBetween(birth, now).getMinutes(); }
    /**
     * Once now passes end, these surplus counts turn negative.
     */
    public int getSurplusYear() { return Years.yearsBetween(now, end).getYears(); }
    public int getSurplusMonth() { return Months.monthsBetween(now, end).getMonths(); }
    public int getSurplusWeek() { return Weeks.weeksBetween(now, end).getWeeks(); }
    public int getSurplusDay() { return Days.daysBetween(now, end).getDays(); }
    public int getSurplusHour() { return Hours.hoursBetween(now, end).getHours(); }
    public int getSurplusMinute() { return Minutes.minutesBetween(now, end).getMinutes(); }
}
