package app.text.format.helper;

/**
 * Builds the fallback device id of SplashActivity: a prefix, then one digit per build property,
 * its length modulo the given number.
 */
public class DeviceIdBuilder {

    public static StringBuilder createBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static void appendField(String value, int modulo, StringBuilder builder) {
        builder.append(value.length() % modulo);
    }
}
