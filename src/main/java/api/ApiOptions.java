/*
 * Empty options type with no fields or behaviour of its own.
 */
package api;

public class ApiOptions {
}
