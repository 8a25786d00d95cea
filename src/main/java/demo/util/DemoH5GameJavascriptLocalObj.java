/*
 * Connects a web page to native code. An instance is added to a WebView as a JavaScript interface,
 * and each of its four annotated methods forwards the call, with its argument unchanged, to the
 * callback given at construction.
 */
package demo.util;

import android.webkit.JavascriptInterface;

/**
 * 与H5交互
 *
 */
public class DemoH5GameJavascriptLocalObj {
	/**
	 * If the callback is null, every bridge method does nothing.
	 */
	private DemoH5GameJavascriptCallback mCallback;

	public DemoH5GameJavascriptLocalObj(DemoH5GameJavascriptCallback callback) {
		mCallback = callback;
	}

	@JavascriptInterface
	public void showRewardAd(String adid) {
		if (mCallback != null) {
			mCallback.showRewardAd(adid);
		}
	}

	@JavascriptInterface
	public void showInsterAd() {
		if (mCallback != null) {
			mCallback.showInsterAd();
		}
	}

	@JavascriptInterface
	public void finish() {
		if (mCallback != null) {
			mCallback.finish();
		}
	}

	@JavascriptInterface
	public void showToast(String msg) {
		if (mCallback != null) {
			mCallback.showToast(msg);
		}
	}

	public interface DemoH5GameJavascriptCallback {
		void showRewardAd(String adid);

		void showInsterAd();

		void finish();

		void showToast(String msg);
	}
}
