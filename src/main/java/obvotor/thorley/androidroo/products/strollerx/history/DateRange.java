/*
 * Computes a start and end date for a week or month period, counted back from now by an offset,
 * and turns them into a label. The constructor sets the period and computes the range once with
 * offset 0. Changing offset has no effect until computeRange() is called again.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import org.joda.time.DateTime;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateRange {
    private String dayFormat = "MMM d";
    private String monthFormat = "MMMM yyyy";
    private Date startDate;
    private Date endDate;
    protected final DateRange.Period period;
    protected int offset;

    protected void computeRange() {
        // Weeks are rolling. With offset 0 the range is the seven days ending now. With offset 1
        // it runs from two weeks ago to one week ago, and both ends keep the current time of day.
        if(Period.WEEK.equals(this.period)) {
            DateTime builder = new DateTime();
            DateTime builder2 = new DateTime();
            this.startDate = builder.minusWeeks(this.offset + 1).toDate();
            this.endDate = builder2.minusWeeks(this.offset).toDate();
        } else {
            // Months are calendar-based. With offset 1 in mid-March, the shifted date falls in
            // mid-February, so the range is 1 February at 00:00 up to that same day and time in
            // February.
            DateTime builder = new DateTime().minusMonths(this.offset);
            this.startDate = builder.withDayOfMonth(1).withTimeAtStartOfDay().toDate();
            this.endDate = builder.toDate();
        }

    }

    public Date getEndDate() {
        return this.endDate;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public DateRange(DateRange.Period period) {
        this.period = period;
        this.computeRange();
    }

    /**
     * Offset 0 is the current period; any positive offset is a past one.
     */
    public boolean isPastPeriod() {
        return this.offset > 0;
    }

    public String formatLabel() {
        if(Period.WEEK.equals(this.period)) {
            SimpleDateFormat formatter = new SimpleDateFormat(this.dayFormat);
            String startDateStr = formatter.format(this.startDate);
            String endDateStr = formatter.format(this.endDate);
            return startDateStr + " - " + endDateStr;
        } else {
            SimpleDateFormat monthformatter = new SimpleDateFormat(this.monthFormat);
            // The month label uses only the end date. It lies in the same month as the start date,
            // because both come from the same shifted date.
            return monthformatter.format(this.endDate);
        }
    }

    public static enum Period {
        WEEK,
        MONTH;
    }
}
