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
        int x = days(a), y = days(b);
        if ((x < 0) != (y < 0)) {
            return x < 0 ? 1 : -1;
        }
        return x < 0 ? Integer.compare(y, x) : Integer.compare(x, y);
    }

    /**
     * Days from today to the matter's date, negative once it has passed.
     */
    public static int days(Matter m) {
        return Days.daysBetween(LocalDate.now(), LocalDate.parse(m.getDate())).getDays();
    }
}
