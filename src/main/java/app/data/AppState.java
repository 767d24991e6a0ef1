/*
 * Process-wide static holder for a download id and a shared receiver.
 */
package app.data;

public abstract class AppState {
  
    public static long downloadId;

    public static final DownloadCompleteReceiver downloadReceiver = new DownloadCompleteReceiver();
}
