/*
 * Checked exception that carries either a message or a wrapped cause.
 */
package color;

public final class ColorException extends Exception {
    public ColorException(String message) {
        super(message);
    }
    
    public ColorException(Throwable e) {
        super(e);
    }
}
