/*
 * Empty type; each instance stands for one action session, compared by reference.
 */
package action;

public class ActionSession {
}
