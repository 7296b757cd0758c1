/*
 * Share event kinds whose toString yields the label string instead of the constant name.
 */
package unnamed;

public enum ShareEvent {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public final String label;

    ShareEvent(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
