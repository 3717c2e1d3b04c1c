/*
 * Realm-stored trip keyed by id. Gson fills it from the snake_case keys below, and any key that is
 * absent leaves its boxed field null. Only id and label have setters; updateId and updateLabel
 * just call them. The public getters read through the matching realmGet$ accessors, which return
 * the fields directly. The id, the label, the value under "duration_s" and the flag under
 * "is_incomplete" are readable only through their realmGet$ accessors.
 */
package app.trips.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Trip extends RealmObject
{
    /**
     * The codes that type is expected to hold. Because both the codes and getType() are Integer,
     * compare them with equals, since getType() returns null when the JSON had no "type" key.
     */
    public interface TripType
    {
        Integer JAUNT = 0;
        Integer OUTING = 1;
        Integer ADVENTURE = 2;
        Integer SHORT_JAUNT = 3;
    }

    @PrimaryKey
    private Long id;

    @SerializedName ("type")
    private Integer type;

    /**
     * Carries no SerializedName, so Gson reads and writes this field under its own name, "label".
     */
    private String label;

    @SerializedName ("timestamp")
    private Date timestamp;

    @SerializedName ("start_timestamp")
    private Date startTimestamp;

    @SerializedName ("duration_s")
    private Integer durationSeconds;

    @SerializedName ("moving_duration_s")
    private Integer movingDurationSeconds;

    @SerializedName ("calories_burned")
    private Integer caloriesBurned;

    @SerializedName ("distance_km")
    private Float distanceKm;

    @SerializedName ("is_incomplete")
    private Boolean isIncomplete;

    public Trip()
    {

    }

    public void setId( Long id )
    {
        this.id = id;
    }

    public void setLabel( String label )
    {
        this.label = label;
    }

    /**
     * Has the same effect as setId; updateLabel likewise just calls setLabel.
     */
    public void updateId( Long id )
    {
        this.setId( id );
    }

    public void updateLabel( String label )
    {
        this.setLabel( label );
    }

    public Long realmGet$id()
    {
        return id;
    }

    public String realmGet$label()
    {
        return label;
    }

    public Integer getType()
    {
        return realmGet$type();
    }

    public Integer realmGet$type()
    {
        return type;
    }

    public Date getTimestamp()
    {
        return realmGet$timestamp();
    }

    public Date realmGet$timestamp()
    {
        return timestamp;
    }

    public Date getStartTimestamp()
    {
        return realmGet$startTimestamp();
    }

    public Date realmGet$startTimestamp()
    {
        return startTimestamp;
    }

    /**
     * Duration has no get wrapper here, so read it through realmGet$durationSeconds().
     */
    public Integer realmGet$durationSeconds()
    {
        return durationSeconds;
    }

    public Integer getMovingDurationSeconds()
    {
        return realmGet$movingDurationSeconds();
    }

    public Integer realmGet$movingDurationSeconds()
    {
        return movingDurationSeconds;
    }

    public Integer getCaloriesBurned()
    {
        return realmGet$caloriesBurned();
    }

    public Integer realmGet$caloriesBurned()
    {
        return caloriesBurned;
    }

    public Float getDistanceKm()
    {
        return realmGet$distanceKm();
    }

    public Float realmGet$distanceKm()
    {
        return distanceKm;
    }

    /**
     * Unboxing this value without a null check throws when the JSON omitted "is_incomplete". The
     * same holds for every other boxed field here.
     */
    public Boolean realmGet$isIncomplete()
    {
        return isIncomplete;
    }
}
