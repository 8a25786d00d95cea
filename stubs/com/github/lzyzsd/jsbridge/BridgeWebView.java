/*
 * Only send is imitated; the library's registerHandler and callHandler are absent.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Stand-in for the JsBridge library's web view, which is not served here: a WebView that hands a
 * message to the loaded page by calling the page's bridgeReceive(message) through a javascript: URL.
 */
public class BridgeWebView extends WebView {
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void send(String data) {
        loadUrl("javascript:bridgeReceive(" + JSONObject.quote(data) + ")");
    }
}
