/*
 * Part of the stand-in for the app's backend (see Backend): the growth figures the child sizing
 * screens show. Each measurement gets both units and its percentiles against growth.csv; the
 * growth estimates give today's size and the dates (seat_limits.csv) at which a child who keeps the
 * percentiles of its latest measurement reaches each car-seat limit.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class Growth {

    private static final double DAY_MS = 86400000d, DAYS_PER_MONTH = 30.4375, CM_PER_INCH = 2.54, KG_PER_LB = 0.45359237;
    private static final int HEIGHT = 1, WEIGHT = 3;

    /** age in months, height median and sd in inches, weight median and sd in pounds */
    private final List<double[]> curve = new ArrayList<>();
    /** estimate key, measure (height_in_inches or weight_in_lbs), limit */
    private final List<String[]> limits;

    Growth(List<String[]> curve, List<String[]> limits) {
        for (String[] row : curve) {
            double[] values = new double[5];
            for (int i = 0; i < values.length; i++) {
                values[i] = Double.parseDouble(row[i]);
            }
            this.curve.add(values);
        }
        this.limits = limits;
    }

    /** Sorts the measurements oldest first (the app takes the last as the latest), fills them in and recomputes the estimates. */
    void update(JsonObject child) {
        Date birthday = day(Backend.str(child, "birthday"));
        List<JsonObject> measurements = new ArrayList<>();
        for (JsonElement m : child.getAsJsonArray("measurements")) {
            measurements.add(m.getAsJsonObject());
        }
        measurements.sort(Comparator.comparing((JsonObject m) -> day(Backend.str(m, "measured_on"))));
        JsonArray sorted = new JsonArray();
        for (JsonObject m : measurements) {
            double age = months(birthday, day(Backend.str(m, "measured_on")));
            units(m, "height_in_inches", "height_in_cm", CM_PER_INCH);
            units(m, "weight_in_lbs", "mass_in_kg", KG_PER_LB);
            put(m, "height_percentile", phi(z(m, "height_in_inches", age, HEIGHT)));
            put(m, "weight_percentile", phi(z(m, "weight_in_lbs", age, WEIGHT)));
            sorted.add(m);
        }
        child.add("measurements", sorted);
        child.remove("growth_estimates");
        if (measurements.isEmpty()) {
            return;
        }
        JsonObject latest = measurements.get(measurements.size() - 1);
        double since = months(birthday, day(Backend.str(latest, "measured_on")));
        double zHeight = z(latest, "height_in_inches", since, HEIGHT), zWeight = z(latest, "weight_in_lbs", since, WEIGHT);
        double now = months(birthday, new Date());
        JsonObject estimates = new JsonObject();
        put(estimates, "height_in_inches", project(now, zHeight, HEIGHT));
        put(estimates, "weight_in_lbs", project(now, zWeight, WEIGHT));
        units(estimates, "height_in_inches", "height_in_cm", CM_PER_INCH);
        units(estimates, "weight_in_lbs", "mass_in_kg", KG_PER_LB);
        for (String[] limit : limits) {
            int column = limit[1].equals("height_in_inches") ? HEIGHT : WEIGHT;
            double z = column == HEIGHT ? zHeight : zWeight;
            for (double age = since; !Double.isNaN(z) && age <= curve.get(curve.size() - 1)[0]; age += 0.25) {
                if (project(age, z, column) >= Double.parseDouble(limit[2])) {
                    String date = format(new Date(birthday.getTime() + Math.round(age * DAYS_PER_MONTH) * (long) DAY_MS));
                    if (!estimates.has(limit[0]) || Backend.str(estimates, limit[0]).compareTo(date) > 0) {
                        estimates.addProperty(limit[0], date);
                    }
                    break;
                }
            }
        }
        child.add("growth_estimates", estimates);
    }

    /** The size at the age for a child at the given z-score, NaN outside the table. */
    private double project(double age, double z, int column) {
        for (int i = 1; i < curve.size(); i++) {
            double[] a = curve.get(i - 1), b = curve.get(i);
            if (age >= a[0] && age <= b[0]) {
                double f = (age - a[0]) / (b[0] - a[0]);
                return a[column] + f * (b[column] - a[column]) + z * (a[column + 1] + f * (b[column + 1] - a[column + 1]));
            }
        }
        return Double.NaN;
    }

    private double z(JsonObject m, String key, double age, int column) {
        if (!m.has(key) || m.get(key).isJsonNull()) {
            return Double.NaN;
        }
        double median = project(age, 0, column), sd = project(age, 1, column) - median;
        return (m.get(key).getAsDouble() - median) / sd;
    }

    /** The normal distribution's percentile as a fraction (the app shows it times 100). */
    private static double phi(double z) {
        double t = 1 / (1 + 0.3275911 * Math.abs(z) / Math.sqrt(2));
        double erf = 1 - t * (0.254829592 + t * (-0.284496736 + t * (1.421413741 + t * (-1.453152027 + t * 1.061405429))))
                * Math.exp(-z * z / 2);
        return z >= 0 ? (1 + erf) / 2 : (1 - erf) / 2;
    }

    /** Fills the missing one of two units of a measure, given in the first times factor. */
    private static void units(JsonObject m, String unit, String metric, double factor) {
        if (m.has(unit) && !m.get(unit).isJsonNull() && !m.has(metric)) {
            put(m, metric, m.get(unit).getAsDouble() * factor);
        } else if (m.has(metric) && !m.get(metric).isJsonNull() && !m.has(unit)) {
            put(m, unit, m.get(metric).getAsDouble() / factor);
        }
    }

    private static void put(JsonObject o, String key, double value) {
        if (!Double.isNaN(value)) {
            o.addProperty(key, Math.round(value * 100) / 100d);
        }
    }

    private static double months(Date from, Date to) {
        return (to.getTime() - from.getTime()) / DAY_MS / DAYS_PER_MONTH;
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** A date as the child sizing screens' Gson writes it. */
    static Date day(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException | NullPointerException e) {
            throw new IllegalArgumentException("not a yyyy-MM-dd date: " + text);
        }
    }
}
