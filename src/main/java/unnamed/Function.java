package unnamed;

/**
 * Single-method interface that maps one object, passed as a tag, to a result.
 */
public interface Function {
    Object apply(Object tag);
}
