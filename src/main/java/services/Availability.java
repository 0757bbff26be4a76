/*
 * Stateless type exposing one shared INSTANCE created at class load.
 */
package services;

public final class Availability {

    public static final Availability INSTANCE = new Availability();
}
