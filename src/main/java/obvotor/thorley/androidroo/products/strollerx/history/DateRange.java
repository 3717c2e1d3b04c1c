package obvotor.thorley.androidroo.products.strollerx.history;

import f.b.a.b_2;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Start and end dates of a week or a month, shifted back by offset periods.
 */
public class DateRange {
    private String dayFormat = "MMM d";
    private String monthFormat = "MMMM yyyy";
    private Date startDate;
    private Date endDate;
    protected final DateRange.Period period;
    /**
     * Never assigned here, so it is 0 unless a subclass sets it and calls computeRange again.
     */
    protected int offset;

    protected void computeRange() {
        // Any period other than WEEK, including null, takes the month branch.
        if(Period.WEEK.equals(this.period)) {
            b_2 builder = new b_2();
            b_2 builder2 = new b_2();
            this.startDate = builder.b(this.offset + 1).e();
            this.endDate = builder2.b(this.offset).e();
        } else {
            b_2 builder = new b_2().a(this.offset);
            this.startDate = builder.c(builder.a().e().b(builder.b(), 1)).f(1).e();
            this.endDate = builder.e();
        }

    }

    public Date getEndDate() {
        return this.endDate;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    /**
     * computeRange runs before the constructor returns, so offset is still 0 at this point.
     */
    public DateRange(DateRange.Period period) {
        this.period = period;
        this.computeRange();
    }

    public boolean isPastPeriod() {
        // True only for offsets greater than 0. Offset 0 is the current period.
        return this.offset > 0;
    }

    /**
     * WEEK gives "start - end", each as abbreviated month and day. MONTH formats only endDate, as
     * full month name and four-digit year.
     */
    public String formatLabel() {
        if(Period.WEEK.equals(this.period)) {
            SimpleDateFormat formatter = new SimpleDateFormat(this.dayFormat);
            String startDateStr = formatter.format(this.startDate);
            String endDateStr = formatter.format(this.endDate);
            return startDateStr + " - " + endDateStr;
        } else {
            SimpleDateFormat monthformatter = new SimpleDateFormat(this.monthFormat);
            return monthformatter.format(this.endDate);
        }
    }

    public static enum Period {
        WEEK,
        MONTH;
    }
}
