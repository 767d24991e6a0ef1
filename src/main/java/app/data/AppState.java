package app.data;

/**
 * Process-wide static values, lost when the process ends.
 */
public abstract class AppState {
  
    public static long lastUpdateTime;

    public static final DownloadCompleteReceiver dataAccess = new DownloadCompleteReceiver();
}
