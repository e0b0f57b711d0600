package app.audio;

import android.media.MediaPlayer;

import app.quran.model.IntPair;
import org.greenrobot.quranrepo.activities.ActivityReader;

/**
 * Plays the recitation of one verse at a time in the reader.
 */
public class AudioPlayer {
    private final ActivityReader activity;
    private MediaPlayer player;
    private IntPair playing;

    public AudioPlayer(ActivityReader activity) {
        this.activity = activity;
    }

    public IntPair getPlaying() {
        return playing;
    }

    /**
     * Stops what plays and starts the verse's recitation from its audio URL.
     */
    public void playVerse(IntPair verse) {
        release();
        playing = verse;
        try {
            player = new MediaPlayer();
            player.setDataSource(verseUrl(verse.first, verse.second));
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(p -> playing = null);
            player.prepareAsync();
        } catch (Exception e) {
            playing = null;
            release();
        }
    }

    /**
     * The server named by the system property app.server.url, else by the reader's setting.
     */
    private String verseUrl(int chapter, int verse) {
        String base = System.getProperty("app.server.url", activity.getString(com.allarix.muslim.R.string.quranrepo_server_url));
        if (!base.endsWith("/")) base += "/";
        return base + "quranrepo/recitations/" + chapter + "/" + verse + ".mp3";
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
