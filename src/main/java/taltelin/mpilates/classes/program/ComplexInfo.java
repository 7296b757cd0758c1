package taltelin.mpilates.classes.program;

/**
 * Fixed facts about the built-in programs, cid 1 to PROGRAMS_COUNT; higher cids are the user's own.
 */
public class ComplexInfo {
    public static final int PROGRAMS_COUNT = 6;
}
