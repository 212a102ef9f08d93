package color;

public final class AppState {
    /**
     * Only instance is volatile; tag and label have no synchronization.
     */
    public static final Object lock = new Object();
    
    // A volatile instance variable keeps AppState instance
    public static volatile AppState instance = null;
    
    public String tag;
    public String label;
}
