package com.beldatec.FormAssist;

import static com.beldatec.FormAssist.DietTest.subscribe;
import static com.beldatec.FormAssist.HomeTest.find;
import static com.beldatec.FormAssist.HomeTest.settle;
import static com.beldatec.FormAssist.HomeTest.signIn;
import static com.beldatec.FormAssist.HomeTest.started;
import static com.beldatec.FormAssist.HomeTest.tap;
import static com.beldatec.FormAssist.ProfileTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.beldatec.FormAssist.ui.HomeNewActivity;
import com.beldatec.FormAssist.utils.Constants;
import com.beldatec.FormAssist.ui.NewPaymentUi.ExercisePurchaseActivity;
import com.beldatec.FormAssist.ui.VideoPreviewActivity;
import com.beldatec.FormAssist.ui.newtimeline.TimelineActivity;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.yanzhenjie.album.Album;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import retrofit2.ShadowRetrofitPlatform;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp", shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class WorkoutTest {

    @BeforeClass
    public static void server() {
        Backend.start();
    }

    /** The user allows storage and camera when asked; the host plays any media it is given and draws frames as the clock runs. */
    @Before
    public void device() {
        ShadowChoreographer.setPaused(true);
        Constants.isfromend = false; // as in a fresh process
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(60000, 100));
    }

    @After
    public void unpaid() {
        BillingClient.setOwnedPurchases(null);
        Album.setCameraResult(null);
    }

    /** Opens the workout tab and waits for the program tab's list. */
    static View workouts(HomeNewActivity home) {
        home.findViewById(R.id.navigation_workout).performClick();
        View root = home.findViewById(R.id.frame_container);
        Backend.waitFor(() -> find(root, "Day 1") != null);
        settle();
        return root;
    }

    static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Chooses the program's first workout and opens the player once its videos are downloaded. */
    static NewExercisePlayActivity play(HomeNewActivity home) {
        View root = workouts(home);
        tap(root, "Full Body Starter");
        started(home);
        assertTrue(new File(home.getFilesDir(), "FormAssist/jumping_jacks.mp4").exists());
        return Backend.next(home, NewExercisePlayActivity.class);
    }

    /** The device has drawn the pages' video surfaces, so their players prepare the downloaded videos. */
    static void videosReady(android.app.Activity player) {
        settle();
        ViewGroup pager = player.findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextureView texture = (TextureView) ((ViewGroup) pager.getChildAt(i).findViewById(R.id.videoview)).getChildAt(0);
            texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 400, 300);
        }
        idle(500);
    }

    @Test
    public void workoutListsShowTheProgramAndANonSubscriberMeetsThePurchaseOverlay() {
        HomeNewActivity home = signIn("lists@example.com");
        View root = workouts(home);
        View overlay = root.findViewById(R.id.relAccount);
        Backend.waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        root.findViewById(R.id.btnPucrchaseWorkout).performClick();
        assertEquals(ExercisePurchaseActivity.class.getName(), started(home).getComponent().getClassName());

        tap(root, home.getString(R.string.free_program));
        Backend.waitFor(() -> find(root, "Free workouts") != null);
        assertNotNull(find(root, "Core Burner"));
    }

    @Test
    public void aSubscriberSeesNoPurchaseOverlay() {
        subscribe("com.gymapp.formassist.goldexercise");
        HomeNewActivity home = signIn("subscriber@example.com");
        View root = workouts(home);
        idle(1000);
        assertEquals(View.GONE, root.findViewById(R.id.relAccount).getVisibility());
    }

    @Test
    public void playsAWorkoutAndFinishesItIntoTheTimeline() {
        HomeNewActivity home = signIn("player@example.com");
        NewExercisePlayActivity player = play(home);
        player.findViewById(R.id.txt_end).performClick();
        assertEquals("Please wait while exercise load", ShadowToast.getTextOfLatestToast());

        videosReady(player);
        player.findViewById(R.id.layInstruction).performClick();
        ViewPager pager = player.findViewById(R.id.pager);
        String[] instructions = {"Jump while", "Keep your back", "Lower your chest"};
        TextView instruction = ShadowDialog.getLatestDialog().findViewById(R.id.txtInstruction);
        assertTrue(instruction.getText().toString().startsWith(instructions[pager.getCurrentItem()]));
        ShadowDialog.getLatestDialog().findViewById(R.id.imgClose).performClick();

        player.onBackPressed();
        ExerciseFinishActivity finish = Backend.next(player, ExerciseFinishActivity.class);
        int at = pager.getCurrentItem();
        touch(player.findViewById(R.id.rlNext));
        assertEquals((at + 1) % 3, pager.getCurrentItem());
        touch(player.findViewById(R.id.backword));
        assertEquals(at, pager.getCurrentItem());

        SeekBar rating = finish.findViewById(R.id.seekBar4);
        rating.setProgress(80);
        shadowOf(rating).getOnSeekBarChangeListener().onStopTrackingTouch(rating);
        assertEquals(finish.getString(R.string.complete_lot_effort), ((TextView) finish.findViewById(R.id.txtRate)).getText().toString());
        finish.findViewById(R.id.btn_main_menu).performClick();
        assertEquals(1, started(finish).getIntExtra("from", 0));
        Backend.next(finish, HomeNewActivity.class);

        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class).setup().get();
        RecyclerView entries = timeline.findViewById(R.id.rv);
        Backend.waitFor(() -> entries.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aWorkoutOfAnotherTypePlaysInWorkoutType3Activity() {
        HomeNewActivity home = signIn("type3@example.com");
        View root = workouts(home);
        tap(root, home.getString(R.string.free_program));
        Backend.waitFor(() -> find(root, "Free workouts") != null);
        ((RecyclerView) ((View) find(root, "Free workouts").getParent()).findViewById(R.id.recyclerview)).scrollToPosition(2);
        Backend.waitFor(() -> find(root, "Stretch and Breathe") != null);
        ((View) find(root, "Stretch and Breathe").getParent()).findViewById(R.id.imgPost).performClick();
        started(home);
        WorkoutType3Activity player = Backend.next(home, WorkoutType3Activity.class);
        videosReady(player);
        player.findViewById(R.id.relPlay).performClick();
        assertEquals(player.getString(R.string.strstop), ((TextView) player.findViewById(R.id.txtPlay)).getText().toString());
        assertEquals("20", ((DonutProgress) player.findViewById(R.id.donut_progress1)).getText());
        idle(3000);
        player.findViewById(R.id.rlNext).performClick();
        player.findViewById(R.id.relPlay).performClick();
        player.findViewById(R.id.relPlay).performClick();
        idle(600_000);
        assertNull(shadowOf(player).peekNextStartedActivity());
        player.findViewById(R.id.txt_end).performClick();
        Backend.next(player, ExerciseFinishActivity.class);
    }

    @Test
    public void sendsAnExerciseVideoToTheTrainerOnlyWhenSubscribed() throws Exception {
        HomeNewActivity home = signIn("video@example.com");
        NewExercisePlayActivity player = play(home);
        File recorded = new File(player.getCacheDir(), "recorded.mp4");
        Files.write(recorded.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Album.setCameraResult(recorded.getPath());
        player.findViewById(R.id.imgCamera).performClick();
        started(player);
        VideoPreviewActivity preview = Backend.next(player, VideoPreviewActivity.class);
        preview.findViewById(R.id.btnDone).performClick();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.layoutExercisePurchase).getVisibility());
        preview.findViewById(R.id.rlHomeBack).performClick();
        assertTrue(preview.isFinishing());

        subscribe("com.gymapp.formassist.goldexercise2");
        shadowOf(player).getNextStartedActivity();
        player.findViewById(R.id.imgCamera).performClick();
        started(player);
        VideoPreviewActivity paid = Backend.next(player, VideoPreviewActivity.class);
        ((EditText) paid.findViewById(R.id.edittxt_desc)).setText("Is my form right?");
        paid.findViewById(R.id.btnDone).performClick();
        Backend.waitFor(paid::isFinishing);
        assertEquals("Your video was shared with your trainer", ShadowToast.getTextOfLatestToast());

        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class).setup().get();
        RecyclerView entries = timeline.findViewById(R.id.rv);
        Backend.waitFor(() -> find(entries, "Is my form right?") != null);
        View entry = find(entries, "Is my form right?");
        while (entry.getParent() != entries) entry = (View) entry.getParent();
        entry.findViewById(R.id.imgMealPost).performClick();
        Activity_fullscreen_video video = Backend.next(timeline, Activity_fullscreen_video.class);
        assertTrue(video.getIntent().getStringExtra("videoPath").endsWith(".mp4"));
        video.findViewById(R.id.img_fullscreen).performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void theTimersCountPreparationThenTheExerciseAndStopWhilePausedAndTheSoundMutes() {
        HomeNewActivity home = signIn("timers@example.com");
        NewExercisePlayActivity player = play(home);
        videosReady(player);
        TextView watch = player.findViewById(R.id.txtStopWatch);
        TextView minutes = player.findViewById(R.id.txt_minutes_counter);
        DonutProgress exercise = player.findViewById(R.id.donut_progress1);
        assertEquals(player.getString(R.string.preparation_time), watch.getText().toString());
        for (int i = 0; i < 10 && !"30".equals(exercise.getText()); i++) idle(1000);
        assertEquals(player.getString(R.string.remaining_time), watch.getText().toString());
        assertEquals("01:55", minutes.getText().toString());
        idle(2000);
        assertEquals("28", exercise.getText());
        assertEquals("01:53", minutes.getText().toString());

        player.findViewById(R.id.relPlay).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.mRelativePopUpview).getVisibility());
        idle(3000);
        assertEquals("28", exercise.getText());
        assertEquals("01:53", minutes.getText().toString());
        player.findViewById(R.id.layCountinue).performClick();
        assertEquals(player.getString(R.string.strstop), ((TextView) player.findViewById(R.id.txtPlay)).getText().toString());
        idle(2000);
        assertEquals("26", exercise.getText());

        MediaPlayer voice = ReflectionHelpers.getField(player, "mp");
        player.findViewById(R.id.imgSound).performClick();
        assertEquals(0f, shadowOf(voice).getLeftVolume(), 0);
        player.findViewById(R.id.imgSound).performClick();
        assertEquals(1f, shadowOf(voice).getLeftVolume(), 0);

        idle(27000);
        assertEquals(1, ((ViewPager) player.findViewById(R.id.pager)).getCurrentItem());
        videosReady(player);
        assertEquals(player.getString(R.string.preparation_time), watch.getText().toString());
        for (int i = 0; i < 10 && !"40".equals(exercise.getText()); i++) idle(1000);
        assertEquals(player.getString(R.string.remaining_time), watch.getText().toString());
    }
}
