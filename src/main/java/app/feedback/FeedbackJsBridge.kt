/*
 * Bridge object whose annotated method can be called from WebView JavaScript; it opens
 * FeedbackActivity with the stored context and ignores its string argument.
 */
package app.feedback

import android.content.Context
import android.webkit.JavascriptInterface
import com.selneren.tiancheng.ui.personal.activity.FeedbackActivity

public class FeedbackJsBridge(context: Context) {
    private val context: Context = context

    /**
     * 去意见反馈界面
     * @param s 数据
     */
    @JavascriptInterface
    public fun goToFeedback(s: String) {
        FeedbackActivity.start(context)
    }
}
