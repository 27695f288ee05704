/*
 * Holds one public static boolean, Ϳ, which is false until it is assigned.
 */
package android.support.v4.car;

/**
 * An app-wide switch that MainApplication sets at start-up.
 */
public class uf5e {
    public static boolean Ϳ;
}
