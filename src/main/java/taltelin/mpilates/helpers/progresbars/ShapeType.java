package taltelin.mpilates.helpers.progresbars;

/**
 * The shapes a progress view can draw its progress in.
 */
public enum ShapeType {
	CIRCLE, ARC, LINE
}
