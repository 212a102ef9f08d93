package app.error;

/**
 * Checked exception that pairs a numeric code with the exception that caused it.
 */
public final class ErrorWithCode extends Exception
{
    public final int code;

    public ErrorWithCode(final int code, final Exception cause)
    {
        super(cause);
        this.code = code;
    }
}
