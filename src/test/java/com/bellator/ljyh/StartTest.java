package com.bellator.ljyh;

import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Activity.WelcomeActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher screen checks the version against the server, then the main screen
 * opens on the home tab, filled from the server. Run alone, it prints what the screen shows.
 */
public class StartTest extends AppTest {

    @Test
    public void startOpensHomeFilledFromServer() {
        launch(WelcomeActivity.class);
        waitUntil("version check", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
                return started(MainActivity.class) != null;
            }
        });
        final MainActivity main = launch(MainActivity.class);
        waitUntil("home filled", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screenTexts(main.getWindow().getDecorView()).contains("好物小店");
            }
        });
        List<String> texts = screenTexts(main.getWindow().getDecorView());
        System.out.println("== Screen: " + main.getClass().getSimpleName() + " ==");
        for (String s : texts) {
            System.out.println(s);
        }
        assertTrue(texts.contains("主页"));
    }
}
