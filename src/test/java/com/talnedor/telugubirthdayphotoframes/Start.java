/*
 * Follows the chain of started activities until a screen starts none. next holds the intent to
 * launch; each built screen is captured, its looper is run for five seconds, and whatever it
 * started becomes next.
 */
package com.talnedor.telugubirthdayphotoframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric as a launcher would: the manifest's launcher activity, then
 * each activity the app starts, with 5 s let pass on each screen. Saves a PNG of every screen under
 * target/start/ and prints its path. Not a test of the suite: run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws if no launcher activity is declared; if there are several, the first match
        // is used.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        Intent next = launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        for (int screen = 1; next != null; screen++) {
            // The class comes from the intent's component, so an intent started without one makes
            // getComponent null and ends the run with an exception.
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            shot(activity, screen + "-" + activity.getClass().getSimpleName());
            // Idling advances the looper clock, so these 5 s are simulated and a task delayed 5 s
            // fires within this call.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            // Only the first activity each screen started is followed; the loop ends when a screen
            // started none.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Draws the decor view into an ARGB bitmap of its laid-out size and writes it as a PNG; a root
     * of width or height 0 makes createBitmap throw.
     */
    static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
