package app.profile;

import io.realm.RealmObject;
import io.realm.a1;

/**
 * Realm object holding a first and last name. Nothing here rejects null, so either part may be
 * null.
 */
public class PersonName extends RealmObject implements a1
{

    private String lastName;
    private String firstName;

    public PersonName()
    {

    }

    public PersonName ( String firstName, String lastName )
    {
        setFirstName ( firstName );
        setLastName ( lastName );
    }

    @Override
    public String B0()
    {
        return firstName;
    }

    @Override
    public String u0()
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
