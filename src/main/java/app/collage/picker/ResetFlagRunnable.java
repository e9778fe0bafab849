/*
 * Clears PhotoAdapter's clickLocked, reached through the ShareClickListener that posted this
 * runnable, so taps on cards are accepted again.
 */
package app.collage.picker;

public class ResetFlagRunnable implements Runnable {
    public final ShareClickListener owner;

    public ResetFlagRunnable(ShareClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.clickLocked = false;
    }
}
