/*
 * Plays one of three looping sound tracks and animates an image view while sound plays, alongside
 * a banner ad and a full-screen ad. onCreate sets up the ads and views, and prepares a looping
 * player on the first track. Each tap in fpause first tries to show the full-screen ad, then
 * toggles playback and swaps all three button icons together. The single player field is shared: a
 * tap while playing stops it, a tap while stopped releases it and builds a fresh one, and
 * onDestroy releases whichever one remains.
 */
package com.lorvato.tkberat;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends ActionBarActivity {
	private InterstitialAd interstitial;
	private  AdRequest adRequestfull;
	private MediaPlayer player;
	private ImageView play_button,play_button2,play_button3,videoplayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();        
		mAdView.loadAd(adRequest);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.ad_unit_idfull));
		// Create ad request.
		adRequestfull = new AdRequest.Builder().build();
		interstitial.loadAd(adRequestfull);
		videoplayer=findViewById(R.id.videoplayer);
		videoplayer.setBackgroundResource(R.drawable.p512);
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.animalpha);
		videoplayer.setAnimation(anim);
		
		
		play_button = findViewById(R.id.play_button);
		play_button2 = findViewById(R.id.play_button2);
		play_button3 = findViewById(R.id.play_button3);
		// The player is prepared but not started, so the first tap finds it not playing and takes
		// the release-and-recreate branch.
		player = MediaPlayer.create(this, R.raw.tak);
		player.setLooping(true);
	}
private boolean adIsLoaded = false;
	public void fpause(View view) {
		if (interstitial.isLoaded()) {
            interstitial.show();
		}
		else
		{
			// Create the interstitial.
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getString(R.string.ad_unit_idfull));
			// Create ad request.
			adRequestfull = new AdRequest.Builder().build();
			interstitial.loadAd(adRequestfull);
			interstitial.show();
		}

		// A stopped player is not restarted; the next tap reaches the else branch, which releases
		// it and creates a new one.
		if(player.isPlaying()){
			player.stop();
			play_button.setImageResource(R.drawable.play);
			play_button2.setImageResource(R.drawable.play);
			play_button3.setImageResource(R.drawable.play);
			videoplayer.setBackgroundResource(R.drawable.p512);
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.animalpha);
			videoplayer.setAnimation(anim);
		} else {
			player.release();
			// The tapped view's id picks the track, for example play_button2 loads t2.
			switch (view.getId()) {
			case R.id.play_button3:
				player = MediaPlayer.create(this, R.raw.t3);
				break;
			case R.id.play_button2:
				player = MediaPlayer.create(this, R.raw.t2);
				break;
			case R.id.play_button:
				player = MediaPlayer.create(this, R.raw.tak);
				break;
			}
			player.setLooping(true);
			player.start();
			play_button.setImageResource(R.drawable.pause);
			play_button2.setImageResource(R.drawable.pause);
			play_button3.setImageResource(R.drawable.pause);

			Animation anim = AnimationUtils.loadAnimation(this, R.anim.animalpha);
			videoplayer.setAnimation(anim);
			videoplayer.setBackgroundResource(R.drawable.mkh);
			AnimationDrawable frameAnimationvp;

			// The cast expects mkh to be a frame animation drawable, and start must follow setting
			// it as the background.
			frameAnimationvp = (AnimationDrawable) videoplayer.getBackground();
			frameAnimationvp.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the player whether it is playing, stopped or not yet started.
		player.release();
	}
}
