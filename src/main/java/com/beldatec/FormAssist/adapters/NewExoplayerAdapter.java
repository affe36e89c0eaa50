/*
 * Pages through exercise videos in a ViewPager, one page per entry. Each page shows a looping
 * video from the app's private files directory, the exercise name and an info button that opens
 * instructions. IMAGES supplies names and instructions, while ExcerList supplies the video file
 * name at the same index, so ExcerList needs at least getCount entries. When a page's player is
 * prepared while that page is the pager's current item, playback loops, the entry is flagged as
 * loaded and the whole list is passed to the LoadeGif callback. The context must be a
 * NewExercisePlayActivity, because the listener casts it to read its viewPager.
 */
package com.beldatec.FormAssist.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.beldatec.FormAssist.FrameVideoView.FrameVideoView;
import com.beldatec.FormAssist.FrameVideoView.FrameVideoViewListener;
import com.beldatec.FormAssist.NewExercisePlayActivity;
import com.beldatec.FormAssist.R;
import com.beldatec.FormAssist.models.NewDynamicExerciselistModel;
import com.beldatec.FormAssist.utils.Constants;

import java.io.File;
import java.util.ArrayList;

public class NewExoplayerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    NewExercisePlayActivity.LoadeGif loadeGif;

    /**
     * Both initial empty lists are replaced by the constructor arguments, which are kept by
     * reference rather than copied.
     */
    private ArrayList<NewDynamicExerciselistModel> IMAGES = new ArrayList<>();
    private ArrayList<String> ExcerList = new ArrayList<>();

    public NewExoplayerAdapter(Context context, ArrayList<NewDynamicExerciselistModel> IMAGES, ArrayList<String> ExcerList, NewExercisePlayActivity.LoadeGif loadeGif) {
        this.context = context;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
        this.ExcerList = ExcerList;
        this.loadeGif = loadeGif;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the page view itself as the key object, so that view is what
        // gets removed here.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {

        View imageLayout = inflater.inflate(R.layout.sliding_exoplayer, view, false);


        TextView txt = imageLayout.findViewById(R.id.txt_panel_exercise);
        ImageView imgInfo = imageLayout.findViewById(R.id.imgInfo);

        FrameVideoView videoView = imageLayout.findViewById(R.id.videoview);

        // Builds the path as files dir + separator + "FormAssist/" + file name. For example,
        // "a.mp4" gives "<filesDir>/FormAssist/a.mp4".
        videoView.setup(Uri.parse(context.getFilesDir().getAbsolutePath() + File.separator + "FormAssist/" + ExcerList.get(position)), R.drawable.yellow);

        // Cleared on every page build, so the entry reads as not loaded until this page's player
        // actually starts.
        IMAGES.get(position).setGifLoaded(false);

        videoView.setFrameVideoViewListener(new FrameVideoViewListener() {
            @Override
            public void mediaPlayerPrepared(MediaPlayer mediaPlayer) {
                // The pager builds neighbouring pages ahead of time, so only the page that is
                // current when its player finishes preparing starts playing.
                if (((NewExercisePlayActivity) context).viewPager.getCurrentItem() == position) {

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
            public void mediaPlayerPrepareFailed(MediaPlayer mediaPlayer, String s) {

            }
        });

        txt.setText(IMAGES.get(position).workout_name);

        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty instruction shows a toast instead of opening the dialog.
                if (!IMAGES.get(position).instruction.isEmpty()) {
                    ShowDialog(IMAGES.get(position));
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.no_ins_avai), Toast.LENGTH_SHORT).show();
                }
            }
        });

        view.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, which
        // re-creates each video view and resets its loaded flag.
        return POSITION_NONE;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    /**
     * Shows the exercise's instruction text in a title-less dialog with a transparent window
     * background. setCancelable(false) blocks the back key and outside taps, so the close icon is
     * the only way to dismiss it.
     */
    public void ShowDialog(NewDynamicExerciselistModel exercise) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().
                setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.dialog_workout_instruction);

        TextView txtInstruction = dialog.findViewById(R.id.txtInstruction);

        txtInstruction.setText(exercise.instruction);

        ImageView imgClose = dialog.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }
}
