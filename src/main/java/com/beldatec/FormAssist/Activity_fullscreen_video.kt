/*
 * Plays one video, taken from the launching intent's "videoPath" extra, full screen in an
 * ExoPlayer bound to the layout's player view. The status bar is hidden before the layout is
 * inflated. onCreate builds the first player. On API 23 and below it is released in onPause, and
 * above that in onStop; either way isstop is set so that onResume builds a new one. releasePlayer
 * saves playWhenReady into shouldAutoPlay, which the rebuilt player reuses, so a video that was
 * playing keeps playing.
 */
package com.beldatec.FormAssist

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.beldatec.FormAssist.databinding.ActivityFullscreenVideoBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.Util

class Activity_fullscreen_video : AppCompatActivity() {
    /**
     * Starts false so the first player waits for the user to press play. It is later set by
     * releasePlayer and cleared when playback ends.
     */
    private var shouldAutoPlay = false
    private lateinit var binding: ActivityFullscreenVideoBinding
    lateinit var player: SimpleExoPlayer
    var filePath = ""
    // Set once the player was released in onPause or onStop, so onResume builds a new one
    var isstop = false
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // API 30 and above hide the status bar through the insets controller, while older versions
        // use the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= 30) {
            window.decorView.windowInsetsController?.hide(
                WindowInsets.Type.statusBars()
            )
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        binding = ActivityFullscreenVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        filePath = intent.getStringExtra("videoPath") ?: ""

        initializePlayer()
        ClickEvents()
    }

    fun ClickEvents() {
        binding.imgFullscreen.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initializePlayer() {
        binding.simpleExoPlayerView.requestFocus()
        // Each call creates a new player and rebinds the view to it. It runs from onCreate and
        // again from onResume after a release.
        player = SimpleExoPlayer.Builder(this).build()
        binding.simpleExoPlayerView.player = player
        val mediaItem =
            MediaItem.fromUri(filePath)
        player.addMediaItem(mediaItem)
        player.prepare()

        player.playWhenReady = shouldAutoPlay
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                Log.e("state changed 12: ", playbackState.toString() + "")
                if (playbackState == Player.STATE_ENDED) {
                    Log.e("finish : ", "video is finish")
                    // Rewinds so a replay starts from the beginning. Clearing shouldAutoPlay keeps
                    // a player rebuilt after the video ended from starting by itself.
                    player.seekTo(0)
                    shouldAutoPlay = false
                }
            }
        })
    }

    private fun releasePlayer() {
        if (player != null) {
            // Read before release so the state carries over. For example, if the video is playing
            // when the app is backgrounded, true is saved and the new player in onResume starts
            // playing.
            shouldAutoPlay = player.playWhenReady
            player.pause()
            player.release()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isstop) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
            isstop = true
        }
    }

    override fun onStop() {
        super.onStop()

        if (Util.SDK_INT > 23) {
            releasePlayer()
            isstop = true
        }
        Log.e("on stop : ", "on stop")
    }
}
