/*
 * Realm model holding a name, a date and a boolean flag for car-seat settings.
 */
package obvotor.thorley.androidroo.products.ics.settings;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * getDate and the realmGet$ methods read through accessors, while the setters write the fields
 * directly.
 */
public class ICSRealmSettings extends RealmObject {

/*
 * Field definitions in the realm schema
 */

    private String name;
    private Date date;
    private boolean flag;
/*
 * Standard realm constructor
 */

    public ICSRealmSettings() {
        super();
        // The context setup runs only when the instance is a RealmObjectProxy subclass; a plain
        // instance skips it.
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Date getDate() {
        return realmGet$date();
    }
    public void setName(String name) {
        this.name = name;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * updateName and updateDate only forward to the matching setters.
     */
    public void updateName(String name) {
        setName(name);
    }

    public void updateDate(Date date) {
        setDate(date);
    }

    public String realmGet$name() {
        return name;
    }

    public Date realmGet$date() {
        return date;
    }


    public boolean realmGet$flag() {
        return flag;
    }

}
