// Stand-in for the AdvancedWebView library, which no registry here serves: only what the app
// calls, which is its Listener interface.
package im.delight.android.webview;

import android.graphics.Bitmap;

/**
 * Extends nothing, unlike the library's class, which is a WebView.
 */
public class AdvancedWebView {
  /** Page and download events of the web view. */
  public interface Listener {
    void onPageStarted(String url, Bitmap favicon);

    void onPageFinished(String url);

    void onPageError(int errorCode, String description, String failingUrl);

    void onDownloadRequested(String url, String suggestedFilename, String mimeType,
        long contentLength, String contentDisposition, String userAgent);

    void onExternalPageRequest(String url);
  }
}
