/*
 * Supplies the pages of a ViewPager for a workout screen, each showing a looping exercise video, a
 * title and an info icon. instantiateItem reads the model at the page index from IMAGES and the
 * clip file name at the same index from ExcerList, so the two lists must be index-aligned and
 * ExcerList must be at least as long as IMAGES. When a page's player is prepared and that page is
 * the pager's current item, playback starts, the model's gif-loaded flag is set, and the whole
 * list is reported through the LoadeGif callback.
 */
package com.beldatec.FormAssist.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.beldatec.FormAssist.FrameVideoView.FrameVideoView;
import com.beldatec.FormAssist.FrameVideoView.FrameVideoViewListener;
import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.WorkoutType3Activity;
import com.beldatec.FormAssist.models.NewDynamicExerciselistModel;
import com.beldatec.FormAssist.utils.Constants;

import java.io.File;
import java.util.ArrayList;

public class WorkoutType3Adapter extends PagerAdapter {

    // Declare Variables
    public FrameVideoView videoView;
    private ArrayList<NewDynamicExerciselistModel> IMAGES = new ArrayList<>();
    private ArrayList<String> ExcerList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Receives the full model list each time the current page's video starts playing.
     */
    WorkoutType3Activity.LoadeGif loadeGif;

    public WorkoutType3Adapter(Context context, ArrayList<NewDynamicExerciselistModel> IMAGES, ArrayList<String> ExcerList, WorkoutType3Activity.LoadeGif loadeGif) {
        this.context = context;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
        this.ExcerList = ExcerList;
        this.loadeGif = loadeGif;
    }

    /**
     * Forwards to the given view's onPause; the caller chooses which page's view to pass, for
     * example the videoView field.
     */
    public static void Pausevid(FrameVideoView videoView) {
        videoView.onPause();
    }

    public static void Resumevid(FrameVideoView videoView) {
        videoView.onResume();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the layout view that instantiateItem returned as the page key, so removing
        // it detaches the whole page.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View layout = inflater.inflate(R.layout.sliding_exoplayer, container, false);

        TextView txt = layout.findViewById(R.id.txt_panel_exercise);
        ImageView ic_info = layout.findViewById(R.id.imgInfo);
        videoView = layout.findViewById(R.id.videoview);

        Log.e("dataaaaaa :", context.getFilesDir().getAbsolutePath() + File.separator + "FormAssist/" + ExcerList.get(position) + " not ");
        // The clip path is the app's internal files directory, a FormAssist subfolder and the file
        // name at this position; for example, squat.mp4 gives <filesDir>/FormAssist/squat.mp4.
        videoView.setup(Uri.parse(context.getFilesDir().getAbsolutePath() + File.separator + "FormAssist/" + ExcerList.get(position)), R.drawable.yellow);


        // Cleared before the listener is attached, so the flag stays false until this page's
        // player actually starts.
        IMAGES.get(position).setGifLoaded(false);
        videoView.setFrameVideoViewListener(new FrameVideoViewListener() {
            @Override
            public void mediaPlayerPrepared(MediaPlayer mediaPlayer) {
                // Only the page currently shown starts playing
                if (((WorkoutType3Activity) context).pager.getCurrentItem() == position) {
                    // Looping is set before start so the clip repeats while the page is shown; a
                    // page prepared offscreen is not started and keeps its flag false.
                    mediaPlayer.setLooping(true);
                    if (!Constants.isfromend) {
                        mediaPlayer.start();
                        IMAGES.get(position).setGifLoaded(true);
                        loadeGif.isLoadedGif(IMAGES);
                    } else {
                        mediaPlayer.start();
                        IMAGES.get(position).setGifLoaded(true);
                        loadeGif.isLoadedGif(IMAGES);
                    }
                }
            }

            @Override
            public void mediaPlayerPrepareFailed(MediaPlayer mediaPlayer, String erroeMessage) {

            }
        });


        // workout_counter must be non-null here because isEmpty is called on it directly; name
        // "Plank" with counter "3" renders as "Plank ( 3 <wtime> )", and an empty counter shows
        // the name alone.
        if (!IMAGES.get(position).workout_counter.isEmpty()) {
            txt.setText(IMAGES.get(position).workout_name + " ( " + IMAGES.get(position).workout_counter + " " + context.getResources().getString(R.string.wtime) + " )");
        } else {
            txt.setText(IMAGES.get(position).workout_name);
        }


        ic_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured when the page was built selects the model, so the dialog
                // shows this page's instruction; an empty instruction gives a short toast instead.
                if (!IMAGES.get(position).instruction.isEmpty()) {
                    ShowDialog(IMAGES.get(position));
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.no_ins_avai), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Returns the view itself as the page key, which isViewFromObject then matches with
        // equals.
        container.addView(layout, 0);
        return layout;
    }


    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * Pager state is neither saved nor restored, so pages are always rebuilt from the lists.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps leave it open and only the
     * close icon dismisses it; the transparent window background lets the layout's own shape show.
     */
    public void ShowDialog(NewDynamicExerciselistModel item) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_workout_instruction);
        TextView txtIntruction = (TextView) dialog.findViewById(R.id.txtInstruction);
        txtIntruction.setText(item.instruction);
        ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, which
     * runs setup again and resets each gif-loaded flag.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
