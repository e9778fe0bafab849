// Stand-in for an ad SDK listener type (outside service): a name only; nothing calls it.
package app.sdk.mobile.services.api.events;

/** A listener kind the ad request graph collects. */
public interface AppEventListener {
}
