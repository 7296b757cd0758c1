/*
 * Start angles in degrees for round progress drawing, read through getValue.
 */
package taltelin.mpilates.helpers.progresbars;

/**
 * Define start point for roundprogress
 */
public enum ProgressStartPoint {
	DEFAULT(-90), LEFT(180), RIGHT(0), BOTTOM(90);
	int	value;

	ProgressStartPoint(int value) {
		this.value = value;
	}

	public int getValue(){
		return value;
	};
}
