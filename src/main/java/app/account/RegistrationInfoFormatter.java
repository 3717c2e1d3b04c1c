package app.account;

/**
 * Display text made from a RegistrationInfo: the full name, and the address as one block. Each
 * gives null when the info is null or holds none of its parts, so a screen can show the separate
 * fields instead.
 */
public final class RegistrationInfoFormatter {

    private RegistrationInfoFormatter() {
    }

    /**
     * First and last name joined by a space, e.g. "Ann Lee".
     */
    public static String fullName(RegistrationInfo info) {
        if (info == null) {
            return null;
        }
        return join(" ", info.getFirstName(), info.getLastName());
    }

    /**
     * One line each for the street lines, "city, state zip" and the country; empty parts are left
     * out.
     */
    public static String address(RegistrationInfo info) {
        if (info == null) {
            return null;
        }
        String cityLine = join(" ", join(", ", info.getCity(), info.getState()), info.getZip());
        return join("\n", info.getAddress1(), info.getAddress2(), cityLine, info.getCountry());
    }

    private static String join(String separator, String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.trim().isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append(separator);
            }
            text.append(part.trim());
        }
        return text.length() == 0 ? null : text.toString();
    }
}
