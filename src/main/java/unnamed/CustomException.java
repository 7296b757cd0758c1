package unnamed;

/**
 * A checked exception, so callers must catch or declare it.
 */
public final class CustomException extends Exception {

    public CustomException() {

    }

    public CustomException(int code) {

    }

}
