package zj.health.patient.uitls;

/**
 * Number conversions.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * Degrees to the micro-degrees a map GeoPoint takes.
     */
    public static int toE6(double degrees) {
        return (int) Math.round(degrees * 1E6);
    }
}
