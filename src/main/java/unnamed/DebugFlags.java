/*
 * A global mutable debug switch that stays false unless code sets it.
 */
package unnamed;

public class DebugFlags {
    public static boolean isDebug = false;
}
