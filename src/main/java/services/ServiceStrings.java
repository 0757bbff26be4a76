/*
 * Exposes one string resource id from app.support's R class as a static field.
 */
package services;

import app.support.R;

public final class ServiceStrings {

    public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
}
