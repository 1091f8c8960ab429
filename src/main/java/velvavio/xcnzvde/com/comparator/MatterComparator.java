package velvavio.xcnzvde.com.comparator;

import java.util.Comparator;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import velvavio.xcnzvde.com.entity.Matter;

/**
 * Coming matters (today included) first, nearest first; then past ones, most recent first.
 */
public class MatterComparator implements Comparator<Matter> {
    @Override
    public int compare(Matter a, Matter b) {
        int daysA = days(a), daysB = days(b);
        if ((daysA < 0) != (daysB < 0)) {
            return daysA < 0 ? 1 : -1;
        }
        return daysA < 0 ? Integer.compare(daysB, daysA) : Integer.compare(daysA, daysB);
    }

    /**
     * Days from today to the matter's date, negative once it has passed.
     */
    public static int days(Matter matter) {
        return Days.daysBetween(LocalDate.now(), LocalDate.parse(matter.getDate())).getDays();
    }
}
