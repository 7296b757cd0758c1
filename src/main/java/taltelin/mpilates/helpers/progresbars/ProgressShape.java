package taltelin.mpilates.helpers.progresbars;

/**
 * Lets a progress view take a ShapeType for its shape.
 */
public interface ProgressShape {
	/**
	 * set type for current shape view
	 */
	ShapeType setType(ShapeType type);
}
