/*
 * Declares four fixed constants whose ordinals run from 0 for VIDEO_CONTROLS to 3 for OTHER.
 */
package unnamed;

public enum FriendlyObstructionReason {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
