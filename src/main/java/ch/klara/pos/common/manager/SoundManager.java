/*
 * Plays the system default notification sound once per enabled playSound call. Each call builds a
 * new MediaPlayer in init and prepares it synchronously. The player registers this object for
 * errors and completion, and both callbacks release it. The isRetried flag is shared across calls:
 * it allows one repeat of init after a setup failure and is cleared only when playback completes.
 */
package ch.klara.pos.common.manager;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.provider.Settings;

/**
 * Helper to play a sound
 */
public final class SoundManager implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

  private final Context context;
  private boolean isRetried;

  public SoundManager(Context context) {
    this.context = context;
    this.isRetried = false;
  }


  /**
   * Make sound and play if it is enabled
   *
   * @param isSoundEnabled true -> sound is made, false -> nothing is made
   */
  public void playSound(boolean isSoundEnabled) {
    if (isSoundEnabled) {
      MediaPlayer player = init();
      if (player != null) {
        player.start();
      }

    }
  }

  private MediaPlayer init() {
    MediaPlayer mediaPlayer = new MediaPlayer();

    try {
      mediaPlayer.setDataSource(context, Settings.System.DEFAULT_NOTIFICATION_URI);

      AudioAttributes attr = new AudioAttributes.Builder()
          .setLegacyStreamType(AudioManager.STREAM_RING)
          .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
          .setUsage(AudioAttributes.USAGE_NOTIFICATION)
          .build();

      mediaPlayer.setAudioAttributes(attr);
      mediaPlayer.setLooping(false);

      mediaPlayer.setOnErrorListener(this);
      mediaPlayer.setOnCompletionListener(this);

      // prepare() blocks until the source is ready, so playSound can call start() right away.
      mediaPlayer.prepare();
      return mediaPlayer;
    } catch (Exception e) {
      // Retry once before giving up
      if (!isRetried) {
        isRetried = true;
        // If the retry also fails, null is returned and playSound skips start(). isRetried then
        // stays true until some later playback completes, so setup failures before that are not
        // retried.
        return init();
      }
      return null;
    }
  }


  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    if (mp != null){
      mp.release();
    }

    return false;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    if (mp != null) {
      mp.release();
    }
    isRetried = false;
  }
}
