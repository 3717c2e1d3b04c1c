/*
 * Realm object holding a first and a last name, with the first name as its primary key. getValue
 * returns the last name, and realmGet$firstName returns the first name.
 */
package app.profile;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PersonName extends RealmObject
{

    private String lastName;
    /**
     * Because this is the primary key, two names that share a first name cannot be stored in Realm
     * as separate records.
     */
    @PrimaryKey
    private String firstName;

    public PersonName()
    {

    }

    public PersonName ( String firstName, String lastName )
    {
        setFirstName ( firstName );
        setLastName ( lastName );
    }

    public String realmGet$firstName()
    {
        return firstName;
    }

    public String getValue()
    {
        return lastName;
    }

    public void setFirstName( String firstName )
    {
        this.firstName = firstName;
    }

    public void setLastName( String lastName )
    {
        this.lastName = lastName;
    }
}
