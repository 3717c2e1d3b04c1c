package obvotor.thorley.androidroo.http.utils;

/**
 * Has no fields or methods, so it carries no behaviour.
 */
public class ObvoTorHttpUtils {

}
