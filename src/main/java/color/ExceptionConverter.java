package color;

import java.io.PrintStream;
import java.io.PrintWriter;

/** An <code>ExceptionConverter</code> is a <code>RuntimeException</code>
  * whose purpose is to create a new exception more closely defining the main
  * <code>Exception<code>.
  */

public final class ExceptionConverter extends RuntimeException {
    
    public final Exception cause;
    public final String prefix;
    
    /** Creates a new instance of the <code>ExceptionConverter</code>.
      * The original exception describing the underlying cause is kept.
      * @param e the original exception
      */
    public ExceptionConverter(Exception e) {
        super(e);
        cause = e;
        // Runtime causes print unchanged, while checked ones get the "ExceptionConverter: "
        // prefix.
        prefix = (e instanceof RuntimeException) ? "" : "ExceptionConverter: ";
    }
    
    /**
     * The wrapper records no trace of its own, so only the cause's trace is ever printed.
     */
    public final Throwable fillInStackTrace() {
        return this;
    }
    
    public final void printStackTrace() {
        printStackTrace(System.err);
    }
    
    public final void printStackTrace(PrintStream stream) {
        // Locking the stream keeps the prefix and the trace together when other threads print to
        // it.
        synchronized (stream) {
            stream.print(prefix);
            cause.printStackTrace(stream);
        }
    }

    public final void printStackTrace(PrintWriter writer) {
        synchronized (writer) {
            writer.print(prefix);
            cause.printStackTrace(writer);
        }
    }
    
    /** Returns the message of the underlying exception.
     * @return the message
     */
    @Override
    public final String getMessage() {
        // The message comes only from the cause; the wrapper adds no text.
        return cause.getMessage();
    }
    
    /** Returns the localized message of the underlying exception.
     * @return the localized message
     */
    public final String getLocalizedMessage() {
        return cause.getLocalizedMessage();
    }
    
    /** Returns the string representing this object.
     * @return the string
     */
    public final String toString() {
        return prefix + cause;
    }
}
