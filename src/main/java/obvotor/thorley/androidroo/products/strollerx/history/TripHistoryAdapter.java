/*
 * Shows one list row per trip, reading from its own trips field rather than ArrayAdapter's
 * internal storage. getCount, getItem, getTrip and getView all index that field, so setItems
 * changes what is shown; setItems does not notify observers itself. Rows are inflated once and
 * reused through a ViewHolder kept in the view's tag.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.trips.model.Trip;

import obvotor.thorley.androidroo.international.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class TripHistoryAdapter extends ArrayAdapter {

    /**
     * Defaults to 2. Only the value 1 passes true to TripFormatter.formatDistance; 2 and every
     * other value pass false.
     */
    private int distanceUnit = 2;
    private int layoutResId;
    private List<Trip> trips;

    public TripHistoryAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        layoutResId = resource;
        // This is the same list given to the super constructor. After setItems the two differ, and
        // only this field is read here.
        trips = objects;
    }

    public void setDistanceUnit(int unit) {
        distanceUnit = unit;
    }

    public void setItems(List<Trip> items) {
        trips = items;
    }

    @Override
    public int getCount() {
        return trips.size();
    }

    @Override
    public Object getItem(int i) {
        return (Trip)trips.get(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TripHistoryAdapter.ViewHolder holder;
        if(convertView == null) {
            // The row is inflated with no parent, so layout params from the layout's root element
            // are not applied.
            LayoutInflater inflater = (LayoutInflater)this.getContext().getSystemService("layout_inflater");
            convertView = inflater.inflate(layoutResId, null);
            holder = new TripHistoryAdapter.ViewHolder();
            holder.dateText = (TextView)convertView.findViewById(R.id.moxi_history_date_text);
            holder.distanceText = (TextView)convertView.findViewById(R.id.moxi_history_distance_text);
            holder.timeText = (TextView)convertView.findViewById(R.id.moxi_history_time_text);
            holder.tripTypeText = (TextView)convertView.findViewById(R.id.moxi_history_trip_type_text);
            holder.tripTypeCircle = (MoxiTripCircleView)convertView.findViewById(R.id.moxi_history_trip_type_circle);
            holder.caloriesText = (TextView)convertView.findViewById(R.id.moxi_history_calories_text);
            // Keeping the holder in the tag lets a recycled row skip the six findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (TripHistoryAdapter.ViewHolder)convertView.getTag();
        }

        Trip trip = getTrip(position);
        // The date shows as the month abbreviation and day, for example Mar 5, in the default
        // locale.
        holder.dateText.setText((new SimpleDateFormat("MMM d")).format(trip.getStartTimestamp()));
        // getDistanceKm() is unboxed with floatValue, so a null distance throws a
        // NullPointerException.
        holder.distanceText.setText(TripFormatter.formatDistance(trip.getDistanceKm().floatValue(), distanceUnit == 1));
        holder.timeText.setText(TripFormatter.formatDuration(trip.getMovingDurationSeconds()));
        // ADVENTURE and OUTING get their own labels; every other type, including null, shows
        // jaunt.
        holder.tripTypeText.setText(trip.getType() == Trip.TripType.ADVENTURE?"adventure":(trip.getType() == Trip.TripType.OUTING?"outing":"jaunt"));
        holder.caloriesText.setText(TripFormatter.formatCalories(trip.getCaloriesBurned()));
        holder.tripTypeCircle.setType(trip.getType());
        return convertView;
    }

    public Trip getTrip(int i) {
        return (Trip)trips.get(i);
    }

    protected static class ViewHolder {
        TextView dateText;
        TextView distanceText;
        TextView timeText;
        TextView tripTypeText;
        MoxiTripCircleView tripTypeCircle;
        TextView caloriesText;

        protected ViewHolder() {
        }
    }
}
