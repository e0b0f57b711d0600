package app.audio;

import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import java.io.File;
import java.util.Locale;

import androidx.core.content.ContextCompat;

import app.quran.model.IntPair;
import app.receivers.HeadsetReceiver;
import app.recitation.loader.LoadListener;
import app.recitation.loader.VerseLoader;
import midenor.MideNor;
import org.greenrobot.quranrepo.activities.ActivityReader;
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel;

/**
 * Plays the recitation of one verse at a time in the reader. A verse's audio file is downloaded
 * once by the VerseLoader and kept under files/recitations/&lt;reciter&gt;/.
 */
public class AudioPlayer {
    private final ActivityReader activity;
    private final VerseLoader loader = new VerseLoader();
    private final RecitationInfoModel reciter;
    private MediaPlayer player;
    private IntPair playing;
    private final PlayerState playerState = new PlayerState();
    private final HeadsetReceiver headsetReceiver = new HeadsetReceiver(this);

    /** Whether playback was paused by a headset being unplugged. */
    public static class PlayerState {
        private boolean pausedByHeadset;

        public boolean isPausedByHeadset() {
            return pausedByHeadset;
        }

        public void setPausedByHeadset(boolean pausedByHeadset) {
            this.pausedByHeadset = pausedByHeadset;
        }
    }

    public AudioPlayer(ActivityReader activity) {
        this.activity = activity;
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        filter.addAction("android.intent.action.HEADSET_PLUG");
        ContextCompat.registerReceiver(activity, headsetReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        reciter = new RecitationInfoModel(null, java.util.Collections.emptyMap());
        reciter.setSlug("default");
        reciter.setReciter("Default");
        reciter.setUrlPath("quranrepo/recitations/default");
    }

    public IntPair getPlaying() {
        return playing;
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    public void pauseMedia() {
        if (player != null && player.isPlaying()) player.pause();
    }

    public void playMedia() {
        if (player != null && !player.isPlaying()) player.start();
    }

    public File verseFile(int chapter, int verse) {
        File dir = new File(activity.getFilesDir(), "recitations/" + reciter.getSlug());
        dir.mkdirs();
        return new File(dir, String.format(Locale.ENGLISH, "%03d%03d.mp3", chapter, verse));
    }

    /**
     * Stops what plays and plays the verse, downloading its audio first when it is not kept yet.
     */
    public void playVerse(IntPair verse) {
        release();
        playing = verse;
        showPlaying();
        File file = verseFile(verse.first, verse.second);
        if (file.length() > 0) {
            play(file);
            return;
        }
        loader.loadVerse(file, null, reciter, null, verse.first, verse.second, new LoadListener() {
            @Override
            public void onLoaded(File verseFile, File verseTranslFile) {
                if (playing == verse) play(verseFile);
            }

            @Override
            public void onError(Throwable e, File verseFile, File verseTranslFile, boolean deleteVerseFile, boolean deleteTranslFile) {
                if (deleteVerseFile) verseFile.delete();
                if (playing == verse) stop();
            }
        });
    }

    private void play(File file) {
        try {
            player = new MediaPlayer();
            player.setDataSource(file.getPath());
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(p -> stop());
            player.prepareAsync();
        } catch (Exception e) {
            stop();
        }
    }

    private void stop() {
        playing = null;
        release();
        showPlaying();
    }

    /** The row of the verse that plays shows it. */
    private void showPlaying() {
        for (int i = 0; i < activity.binding.readerVerses.getChildCount(); i++) {
            View row = activity.binding.readerVerses.getChildAt(i);
            if (row instanceof MideNor) {
                MideNor verseRow = (MideNor) row;
                verseRow.setPlaying(playing != null && verseRow.getVerse().chapter == playing.first
                        && verseRow.getVerse().verse == playing.second);
            }
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** The reader closes: playback and downloads stop, headset events are no longer heard. */
    public void close() {
        release();
        loader.cancelAll();
        activity.unregisterReceiver(headsetReceiver);
    }
}
