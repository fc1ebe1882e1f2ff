/*
 * Robolectric tests click MainActivity's three play buttons and check the MediaPlayer held in the
 * activity's player field, the button icons and the videoplayer background. Each test gets a fresh
 * activity from start. tap clicks a view and returns the player the activity holds afterwards.
 * assertScreen checks that every button shows the same icon and that the background came from the
 * expected picture.
 */
package com.lorvato.tkberat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.*;

import android.graphics.drawable.*;
import android.media.MediaPlayer;
import android.widget.ImageView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity;
	int[] buttons = {R.id.play_button, R.id.play_button2, R.id.play_button3};

	@Before
	public void start() {
		// Lets MediaPlayer.create open the raw files.
		setMediaInfoProvider(source -> new MediaInfo());
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	/**
	 * Reads the player by reflection, so renaming the activity's player field breaks every test.
	 */
	MediaPlayer tap(int id) {
		activity.findViewById(id).performClick();
		return ReflectionHelpers.getField(activity, "player");
	}

	Drawable assertScreen(int picture, int icon) {
		for (int id : buttons)
			assertEquals(icon, shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId());
		Drawable background = activity.findViewById(R.id.videoplayer).getBackground();
		assertEquals(picture, shadowOf(background).getCreatedFromResId());
		return background;
	}

	@Test
	public void opensOnStillPicture() {
		assertScreen(R.drawable.p512, R.drawable.play);
	}

	@Test
	public void eachButtonLoopsItsOwnTrack() {
		int[] tracks = {R.raw.tak, R.raw.t2, R.raw.t3};
		MediaPlayer old = ReflectionHelpers.getField(activity, "player");
		for (int i = 0; i < 3; i++) {
			MediaPlayer player = tap(buttons[i]);
			assertEquals(tracks[i], shadowOf(player).getSourceResId());
			assertTrue(player.isPlaying() && player.isLooping());
			// The previous player must already be released (END), including the one present before
			// the first tap.
			assertEquals(State.END, shadowOf(old).getState());
			assertTrue(((AnimationDrawable) assertScreen(R.drawable.mkh, R.drawable.pause)).isRunning());
			// A second tap on the same button stops playback. Its player becomes old, which the
			// next button's tap must release.
			old = tap(buttons[i]);
		}
		old = tap(buttons[0]);
		// Destroying the activity while a track plays must also release the player.
		activity.onDestroy();
		assertEquals(State.END, shadowOf(old).getState());
	}

	@Test
	public void anyTapStops() {
		tap(R.id.play_button3);
		assertFalse(tap(R.id.play_button).isPlaying());
		assertScreen(R.drawable.p512, R.drawable.play);
	}
}
