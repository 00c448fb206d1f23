/*
 * Launches the app under Robolectric the way the system would and records what each screen shows.
 * startServer brings up StubServer on a free port from the seed file and publishes its URL in the
 * tiancheng.server property. launch resolves the LAUNCHER activity, starts it, and lets the main
 * looper run three seconds. It then follows the one activity started next. show idles the looper
 * and lists the visible texts through dump. It then paints the window and any DialogFragment
 * dialogs into a bitmap and writes that as a PNG.
 */
package com.selneren.tiancheng;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StubServer;

/**
 * Starts the program as Android does: the stand-in server (stubs/data/seed.json), the Application of
 * the manifest pointed at it, then the LAUNCHER activity. Prints the texts on the screen of each activity
 * it reaches and writes target/screenshots/&lt;Activity&gt;.png. Run: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, new File("stubs/data/seed.json"));
        // Set in @BeforeClass, so the property is in place before Robolectric builds the
        // Application for the test.
        System.setProperty("tiancheng.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Only the first match is used; with no launcher activity in the manifest, get(0) throws.
        String name = found.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // setClassName makes the launcher intent explicit for the resolved class; visible()
        // attaches the window so the views are laid out with a real size.
        Activity activity = Robolectric.buildActivity(cls, main.setClassName(RuntimeEnvironment.getApplication(), name))
            .setup().visible().get();
        show(activity);
        // The splash goes on by itself after its delay: follow the activity it starts, as a person sees it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Only the first activity started is followed; if none was started within the three
        // seconds, launch ends after the first screen.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            show(Robolectric.buildActivity(nextCls, next).setup().visible().get());
        }
    }

    private static void show(Activity activity) throws Exception {
        // Pending main-thread work runs first, so the texts and pixels reflect the settled screen.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        dump(root, 0, tree);
        // The bitmap takes the decor view's laid-out size, 720 by 1280 pixels for the
        // w360dp-h640dp-xhdpi screen; createBitmap throws on a zero width or height, which is why
        // activities are made visible first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // Dialogs have windows of their own: draw each over the screen, centred, dimmed behind.
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Fragments that are not dialogs, and dialog fragments without a dialog, are
                // skipped.
                if (!(f instanceof DialogFragment) || ((DialogFragment) f).getDialog() == null) continue;
                View dialog = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                tree.append("  [dialog ").append(f.getClass().getSimpleName()).append("]\n");
                dump(dialog, 1, tree);
                // Black at alpha 0x99, about 60 percent, laid over everything drawn so far,
                // including earlier dialogs.
                canvas.drawColor(0x99000000);
                canvas.save();
                // Centring example: a 600-pixel-wide dialog on the 720-pixel screen shifts right
                // by 60; save and restore keep the shift from reaching later dialogs.
                canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
                dialog.draw(canvas);
                canvas.restore();
            }
        }
        System.out.println("== " + activity.getClass().getName() + "\n" + tree);
        // The screenshots.dir property overrides the default folder; there is one file per
        // activity class name, so a later run overwrites it.
        File out = new File(System.getProperty("screenshots.dir", "target/screenshots"), activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== screenshot " + out.getAbsolutePath());
    }

    private static void dump(View v, int depth, StringBuilder out) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(" \"").append(((TextView) v).getText()).append("\"\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth grows at every level, printed or not, so a text's indent shows its full
            // nesting at two spaces per level.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }
}
