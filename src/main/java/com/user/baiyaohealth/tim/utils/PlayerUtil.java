/*
 * Plays a looping ringtone from the app's raw resources through one shared MediaPlayer. The
 * singleton is created lazily and keeps at most one player. playPrepareAsync first releases any
 * previous player, then creates and starts a new one. destoryMediaPlayer releases the player,
 * after which isPlaying returns false. Most listener callbacks are empty, and errors are only
 * logged.
 */
package com.user.baiyaohealth.tim.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;

public class PlayerUtil implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {

    private String         TAG         = this.getClass().getSimpleName();
    private MediaPlayer    mediaPlayer;
    /**
     * getInstance sets this field lazily without synchronization, so the class assumes calls come
     * from a single thread.
     */
    private static  PlayerUtil instance;

    private PlayerUtil() {

    }


    public static PlayerUtil getInstance() {
        if (instance == null) {
            instance = new PlayerUtil();
        }
        return instance;
    }


    public void destoryMediaPlayer() {
        Log.e(TAG, "destoryMediaPlayer: ");
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnPreparedListener(null);

                // reset and then release free the native player; setting the field to null lets
                // isPlaying and later calls treat the player as gone.
                mediaPlayer.reset();
                mediaPlayer.release();

                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }


    @Override
    public void onCompletion(MediaPlayer mp) {
    }


    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }


    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "onError: "+extra );
        // Returning false makes MediaPlayer call the completion listener after the error, and that
        // listener does nothing here.
        return false;
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        // This callback does not handle the first start, because MediaPlayer.create returns an
        // already prepared player and playPrepareAsync calls start itself.
        mp.start();
    }


    @Override
    public void onSeekComplete(MediaPlayer mp) {

    }


    public void playPrepareAsync() {
        try {
            destoryMediaPlayer();
            // create returns null if the resource cannot be prepared; the next call then throws
            // and is caught by the generic catch below.
            mediaPlayer = MediaPlayer.create(AppContext.getInstance(), R.raw.call);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnCompletionListener(this);
            //设置循环
            mediaPlayer.setLooping(true);
            // Because looping is on, playback continues until destoryMediaPlayer is called.
            mediaPlayer.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Log.e(TAG, "IllegalArgumentException无法播放");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Exception无法播放");
        }

    }

}
