/*
 * Stand-in for the set-up call of a rich-text library that RichTextHelper.init makes (the library is not
 * identified and not in the pom): bind(context) only keeps the application context for later use.
 */
package binder;

import android.content.Context;

public final class EditTextBinder {
    private static Context appContext;

    private EditTextBinder() {
    }

    public static void bind(Context context) {
        appContext = context.getApplicationContext();
    }
}
