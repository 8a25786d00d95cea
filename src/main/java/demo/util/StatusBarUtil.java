/*
 * One static helper that hides an activity's title bar and its status bar.
 */
package demo.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Full screen with no title bar; call before setContentView.
     */
    public static void SetScreen(Activity activity) {
        // Requesting a window feature after content has been added throws AndroidRuntimeException.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
