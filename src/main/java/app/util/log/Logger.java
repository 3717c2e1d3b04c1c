package app.util.log;

/**
 * Lazily creates one shared Logger instance. logSection sends a title followed by a dashed divider
 * to log with an empty prefix.
 */
public class Logger
{
    // Singleton instance
    private static Logger instance;

    public void logSection(String tag, String title)
    {
        String divider = "-----------------------------------------------";
        log(tag, "", title + divider);
    }

    // Get the Singleton instance of the Logger
    public static Logger getInstance()
    {
        // The instance is created on the first call and reused after that.
        if (instance == null)
            instance = new Logger();

        return instance;
    }

    public void log(String tag, String prepend, String message)
    {
        message = prepend + message;
    }
}
