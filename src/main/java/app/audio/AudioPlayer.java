package app.audio;

import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import java.io.File;
import java.util.List;

import androidx.core.content.ContextCompat;

import app.prefs.ReciterUtils;
import app.quran.model.IntPair;
import app.receivers.HeadsetReceiver;
import app.recitation.loader.LoadListener;
import app.recitation.loader.VerseLoader;
import app.util.AppDirectories;
import data.RecitationRepository;
import midenor.MideNor;
import org.greenrobot.quranrepo.activities.ActivityReader;
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel;

/**
 * Plays the recitation of one verse at a time in the reader, by the reciter chosen in the settings
 * (else the first of the recitation list). A verse's audio file is downloaded once by the
 * VerseLoader and kept where the settings' chapter downloads keep it (AppDirectories.getAudioFile).
 */
public class AudioPlayer {
    private final ActivityReader activity;
    private final VerseLoader loader = new VerseLoader();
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

    public File verseFile(String reciter, int chapter, int verse) {
        return AppDirectories.from(activity).getAudioFile(reciter, chapter, verse);
    }

    /**
     * Stops what plays and plays the verse, downloading its audio first when it is not kept yet.
     */
    public void playVerse(IntPair verse) {
        release();
        playing = verse;
        showPlaying();
        String selected = ReciterUtils.getSelectedReciter(activity);
        File kept = selected == null ? null : verseFile(selected, verse.first, verse.second);
        if (kept != null && kept.length() > 0) {
            play(kept);
            return;
        }
        // The chosen reciter's entry of the recitation list gives the address of its files.
        RecitationRepository.INSTANCE.loadRecitations(activity, false, () -> {
            List<RecitationInfoModel> list = RecitationRepository.INSTANCE.getRecitations();
            if (playing != verse) return kotlin.Unit.INSTANCE;
            if (list == null || list.isEmpty()) {
                stop();
                return kotlin.Unit.INSTANCE;
            }
            RecitationInfoModel reciter = list.get(0);
            for (RecitationInfoModel model : list) {
                if (model.getSlug().equals(selected)) reciter = model;
            }
            load(reciter, verse);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void load(RecitationInfoModel reciter, IntPair verse) {
        File file = verseFile(reciter.getSlug(), verse.first, verse.second);
        if (file.length() > 0) {
            play(file);
            return;
        }
        file.getParentFile().mkdirs();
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
