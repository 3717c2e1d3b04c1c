/*
 * Holds one account's email, password, email-subscription flag, registration info card and
 * creation source. Each constructor fills a different subset of these through the setters. The
 * seven-argument constructor also builds a new RegistrationInfo and writes the due value and the
 * given and family names onto it. applyInfoCard and setCardEmail keep the account email in step
 * with the card whenever a card email is applied.
 */
package app.account;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-persisted account that Gson also serializes under the snake_case keys below. Its public
 * getters read through the accessors rather than the fields.
 */
public class Account extends RealmObject
{
    @SerializedName ( "email" )
    private String email;

    @SerializedName ( "password" )
    private String password;

    @SerializedName ( "subscribe" )
    private boolean subscribeToEmails;

    @SerializedName ( "info_card_attributes" )
    private RegistrationInfo infoCard;

    @SerializedName ( "creation_source" )
    private String creationSource;

    public Account ()
    {

    }

    /**
     * Sets only the email, so the password and creation source stay null, the card stays null and
     * the subscription flag stays false.
     */
    public Account ( String email )
    {
        setEmail ( email );
    }

    /**
     * only the first argument is stored, as the password
     */
    public Account ( String email, String password )
    {
        setPassword ( email );
    }

    public Account ( String email,
                     String password,
                     boolean subscribeToEmails,
                     String due, String firstName, String lastName,
                     String creationSource )
    {
        setEmail ( email );
        setPassword ( password );
        setSubscribeToEmails ( subscribeToEmails );
        setCreationSource ( creationSource );

        // The card is created before the three calls below because they read it back through
        // getInfoCard, which returns null until a card has been set.
        setInfoCard ( new RegistrationInfo () );

        getInfoCard ().setDue ( due );
        getInfoCard ().setGivenName ( firstName );
        getInfoCard ().setFamilyName ( lastName );
    }

    public String getEmail ()
    {
        // Goes through realmGet$email, which returns the email field, so the two always agree.
        return realmGet$email ();
    }

    public RegistrationInfo getInfoCard ()
    {
        return realmGet$infoCard ();
    }

    public void setInfoCard ( RegistrationInfo infoCard )
    {
        this.infoCard = infoCard;
    }

    public void setCreationSource ( String creationSource )
    {
        this.creationSource = creationSource;
    }

    public void setSubscribeToEmails ( boolean subscribeToEmails )
    {
        this.subscribeToEmails = subscribeToEmails;
    }

    /**
     * convenience setter for a RegistrationInfo object; also takes over its email.
     */
    public void applyInfoCard( RegistrationInfo infoCard )
    {
        // With a null card the current email is kept and only the card is cleared.
        if ( infoCard != null )
        {
            setEmail ( infoCard.getEmail () );
        }

        setInfoCard ( infoCard );
    }

    public void setEmail ( String email )
    {
        this.email = email;
    }

    public void setPassword ( String password )
    {
        this.password = password;
    }

    /**
     * The realmGet$ accessors return the fields as they are, and the public getters above rely on
     * them.
     */
    public String realmGet$email ()
    {
        return email;
    }

    public boolean realmGet$subscribeToEmails ()
    {
        return subscribeToEmails;
    }

    public String realmGet$password ()
    {
        return password;
    }

    public RegistrationInfo realmGet$infoCard ()
    {
        return infoCard;
    }

    public String realmGet$creationSource ()
    {
        return creationSource;
    }

    /**
     * Creates an empty card only when none exists, so the other values on an existing card are
     * kept. For example, on an account with no card, setCardEmail("a@b") leaves a new card whose
     * contact email is "a@b", and the account email also becomes "a@b".
     */
    public void setCardEmail ( String email )
    {
        if ( realmGet$infoCard () == null )
        {
            setInfoCard ( new RegistrationInfo () );
        }

        realmGet$infoCard ().setContactEmail ( email );

        setEmail ( email );
    }
}
