/*
 * Runs the app interactively under Robolectric with a Swing window as its screen. The test thread
 * acts as the Android main thread: every 33 ms it injects the mouse and key events the Swing
 * thread queued in input and advances the main looper. It then starts what the top activity asked
 * for through open, or pops the top through finishTop once it is finishing. Each pass also prints
 * any new toast and repaints the window from render. stack is the back stack, last entry on top;
 * the loop ends when the window is closed, and the process exits when the stack empties.
 */
package selretor.fakeidcardmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inspector.WindowInspector;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUiAutomation;

/**
 * Not a test: the README's start command. It plays the host's part, the app's own logic stays in
 * the app. It starts Splash in a window, forwards mouse clicks and typed keys (Esc is Back), starts
 * each activity of the app that the app asks for (with CLEAR_TOP and results for
 * startActivityForResult), plays the gallery and the camera with a file chooser, prints other
 * intents meant for other apps and every toast.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    /**
     * Size of both the Swing label and the bitmap render draws into, so window coordinates map one
     * to one onto Android pixels.
     */
    private static final int W = 320, H = 470; // Robolectric's default screen
    private JFrame frame;
    /**
     * Filled by the Swing thread in touch and type and drained by the test thread, hence a
     * concurrent queue.
     */
    private final ConcurrentLinkedQueue<android.view.InputEvent> input = new ConcurrentLinkedQueue<>();
    /**
     * Down time of the current gesture: each event of a press, drag and release carries the time
     * of its ACTION_DOWN.
     */
    private long downTime;

    /** An activity on the back stack, and who asked for its result with which request. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        /**
         * Null unless the activity was started for a result; finishTop sends the result only when
         * it is set.
         */
        final Activity caller;
        /**
         * The intent that started the activity, handed back to receiveResult so the caller's
         * request is matched.
         */
        final Intent request;

        Entry(ActivityController<? extends Activity> controller, Activity caller, Intent request) {
            this.controller = controller;
            this.caller = caller;
            this.request = request;
        }
    }

    /**
     * Back stack, bottom first; only the last entry is resumed and visible.
     */
    private final List<Entry> stack = new ArrayList<>();

    @Test
    public void run() throws Exception {
        System.setProperty("java.awt.headless", "false"); // RobolectricTestRunner sets it to true
        JLabel screen = new JLabel();
        frame = new JFrame("Fake ID Card Maker (Robolectric)");
        // Built on the Swing thread and waited for, so the frame is showing before the loop checks
        // isDisplayable.
        SwingUtilities.invokeAndWait(() -> {
            MouseAdapter mouse = new MouseAdapter() {
                @Override public void mousePressed(java.awt.event.MouseEvent e) { touch(MotionEvent.ACTION_DOWN, e); }
                @Override public void mouseDragged(java.awt.event.MouseEvent e) { touch(MotionEvent.ACTION_MOVE, e); }
                @Override public void mouseReleased(java.awt.event.MouseEvent e) { touch(MotionEvent.ACTION_UP, e); }
            };
            screen.addMouseListener(mouse);
            screen.addMouseMotionListener(mouse);
            frame.addKeyListener(new KeyAdapter() {
                @Override public void keyTyped(java.awt.event.KeyEvent e) { type(e.getKeyChar()); }
            });
            frame.add(screen);
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            // An empty image gives the label its W×H size, so pack fits the frame to the screen.
            screen.setIcon(new ImageIcon(new BufferedImage(W, H, BufferedImage.TYPE_INT_ARGB)));
            frame.pack();
            frame.setVisible(true);
        });

        // A request code of -1 marks a start without a result, so Splash gets no caller.
        open(new Intent().setClassName("selretor.fakeidcardmaker", Splash.class.getName()), null, -1);
        android.widget.Toast lastToast = null;
        while (frame.isDisplayable()) {
            // Injected on the main thread before the looper runs, so handlers see the events
            // within this pass.
            for (android.view.InputEvent e; (e = input.poll()) != null; ) {
                ShadowUiAutomation.injectInputEvent(e);
            }
            Thread.sleep(33);
            // Runs the messages due in the next 33 ms, so Android time keeps roughly with the wall
            // clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
            Activity top = stack.get(stack.size() - 1).controller.get();
            // Only one started intent is handled per pass, and a start takes precedence over
            // finishing: an activity that starts another and finishes in the same pass is popped
            // on a later pass.
            IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                open(next.intent, top, next.requestCode);
            } else if (top.isFinishing()) {
                finishTop();
            }
            // Compared by identity, so a new toast with the same text is still printed.
            if (ShadowToast.getLatestToast() != lastToast) {
                lastToast = ShadowToast.getLatestToast();
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
            BufferedImage image = render();
            // The image is built on this thread and only handed to Swing to show.
            SwingUtilities.invokeLater(() -> screen.setIcon(new ImageIcon(image)));
        }
    }

    private void open(Intent intent, Activity caller, int requestCode) throws Exception {
        // No component means an intent for outside the app; only a pick or a capture asked for
        // with a result is played, and any other is printed and dropped.
        if (intent.getComponent() == null) {
            if (requestCode >= 0 && (Intent.ACTION_PICK.equals(intent.getAction())
                    || MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()))) {
                pickPicture(intent, caller);
            } else {
                System.out.println("Intent for another app: " + intent);
            }
            return;
        }
        // CLEAR_TOP finds the lowest entry of the same class and destroys it and all above it; for
        // a stack Splash, Main, Form and a Splash intent all three go and a new Splash is pushed.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).controller.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                    while (stack.size() > i) {
                        stack.remove(stack.size() - 1).controller.pause().stop().destroy();
                    }
                    break;
                }
            }
        }
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1).controller;
            // The entry below is stopped and its decor view hidden, so render draws only the new
            // top and its dialogs.
            below.pause().stop();
            below.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume; the caller is kept only for
        // starts with a request code.
        stack.add(new Entry(Robolectric.buildActivity(type, intent).setup(), requestCode >= 0 ? caller : null, intent));
    }

    private void finishTop() {
        // The top is popped and destroyed before its result goes back and the one below is shown.
        Entry done = stack.remove(stack.size() - 1);
        Activity finished = done.controller.get();
        done.controller.pause().stop().destroy();
        if (stack.isEmpty()) {
            System.out.println("The app has closed.");
            // With no activity left the app is closed, and the JVM exits instead of returning from
            // the test.
            System.exit(0);
        }
        ActivityController<? extends Activity> below = stack.get(stack.size() - 1).controller;
        below.get().getWindow().getDecorView().setVisibility(View.VISIBLE);
        if (done.caller != null) {
            // The result reaches the caller before the activity below restarts, as on Android,
            // where onActivityResult comes before onResume.
            shadowOf(done.caller).receiveResult(done.request, shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        }
        // Brings back the activity that open paused and stopped.
        below.restart().start().resume();
    }

    /** The gallery (the picked file's Uri) or the camera (the file's bytes into EXTRA_OUTPUT). */
    private void pickPicture(Intent request, Activity caller) throws Exception {
        JFileChooser chooser = new JFileChooser();
        int[] choice = new int[1];
        // The dialog runs on the Swing thread, and invokeAndWait holds the main thread until it
        // closes, so Android time stands still meanwhile; choice is an array so the lambda can
        // write it.
        SwingUtilities.invokeAndWait(() -> choice[0] = chooser.showOpenDialog(frame));
        if (choice[0] != JFileChooser.APPROVE_OPTION) {
            // Any answer but Open counts as a cancel.
            shadowOf(caller).receiveResult(request, Activity.RESULT_CANCELED, null);
        } else if (Intent.ACTION_PICK.equals(request.getAction())) {
            shadowOf(caller).receiveResult(request, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(chooser.getSelectedFile())));
        } else {
            // For the camera the chosen file's bytes go to the Uri the app put in EXTRA_OUTPUT,
            // and the result carries no data.
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = caller.getContentResolver().openOutputStream(output)) {
                Files.copy(chooser.getSelectedFile().toPath(), out);
            }
            shadowOf(caller).receiveResult(request, Activity.RESULT_OK, null);
        }
    }

    /** Every visible window (the top activity, its dialogs) drawn at its place on the screen. */
    private static BufferedImage render() {
        // Each frame starts from a fresh, transparent bitmap.
        Bitmap shot = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        // Windows are drawn in the order listed, later ones over earlier ones.
        for (View root : WindowInspector.getGlobalWindowViews()) {
            // Hidden roots are skipped: open hides the decor views of activities under the top.
            if (root.getVisibility() != View.VISIBLE) {
                continue;
            }
            int[] xy = new int[2];
            root.getLocationOnScreen(xy);
            canvas.save();
            // Each root is moved to its screen position, then the canvas is restored for the next
            // one.
            canvas.translate(xy[0], xy[1]);
            root.draw(canvas);
            canvas.restore();
        }
        int[] pixels = new int[W * H];
        // Both sides use packed ARGB ints, so the pixels copy row by row without conversion.
        shot.getPixels(pixels, 0, W, 0, 0, W, H);
        BufferedImage image = new BufferedImage(W, H, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, W, H, pixels, 0, W);
        return image;
    }

    // Swing thread: queue events for the Android main thread (this test's thread).
    private void touch(int action, java.awt.event.MouseEvent e) {
        long now = SystemClock.uptimeMillis();
        // Only a press sets downTime; drags and releases reuse it.
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        // Label coordinates go through unchanged, matching render, which draws the screen at the
        // label's origin.
        input.add(MotionEvent.obtain(downTime, now, action, e.getX(), e.getY(), 0));
    }

    private void type(char c) {
        // Backspace, Enter and Esc (27) become a down and an up of DEL, ENTER and BACK.
        if (c == '\b' || c == '\n' || c == 27) {
            int code = c == '\b' ? KeyEvent.KEYCODE_DEL : c == '\n' ? KeyEvent.KEYCODE_ENTER : KeyEvent.KEYCODE_BACK;
            input.add(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            input.add(new KeyEvent(KeyEvent.ACTION_UP, code));
        } else {
            // Other characters become the key events the virtual keyboard map gives; a character
            // it cannot type yields null and is dropped.
            KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(new char[] {c});
            if (events != null) {
                for (KeyEvent k : events) {
                    input.add(k);
                }
            }
        }
    }
}
