/*
 * Holds all game audio in static fields. Looping MediaPlayer instances cover the background music
 * and the long washing, drying and painting sounds, and a SoundPool plays short effects. fInit
 * must run once before any playback, because fPlayEffect reads mSoundPool and mTracks, which only
 * fInit fills. mSoundIsTurnedOn gates effects here and the music start in the activity.
 */
package com.ElteTec.carwash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

@SuppressLint("NewApi")
public class AudioY
{
	
	/**
	 * These are indexes into mTracks, not SoundPool ids; fInit stores the loaded id at each index.
	 */
	public static int AU_BUT = 0;
	public static int AU_BEEP = 1;
	public static int AU_PAINTING_DISK = 2;
	
	/**
	 * When false, fPlayEffect plays nothing and onResume does not restart the music.
	 */
	public static boolean mSoundIsTurnedOn = true;
	
	public static MediaPlayer mMediaPlayer;
	public static MediaPlayer mMediaAutodrying;
	public static MediaPlayer mMediaAutowashing;
	
	public static MediaPlayer mMediaWashingBrush;
	public static MediaPlayer mMediaWashingWisp;
	
	public static MediaPlayer mMediaPaintingBrush;
	public static MediaPlayer mMediaPaintingSticker;
	
	public static SoundPool mSoundPool;
	
	public static int[] mTracks;
	
	@SuppressLint("NewApi")
	public static void fInit(Activity parent)
	{
		//backgr
		mMediaPlayer = MediaPlayer.create(parent, R.raw.back_mus);
		mMediaPlayer.setVolume(0.3f, 0.3f);
		mMediaPlayer.setLooping(true);
		
		//autodrying
		mMediaAutodrying = MediaPlayer.create(parent, R.raw.autodrying);
		mMediaAutodrying.setVolume(0.7f, 0.7f);
		mMediaAutodrying.setLooping(true);
		
		//autowashing
		mMediaAutowashing = MediaPlayer.create(parent, R.raw.autowash);
		mMediaAutowashing.setVolume(0.7f, 0.7f);
		mMediaAutowashing.setLooping(true);	
		
		//washBrush
		mMediaWashingBrush = MediaPlayer.create(parent, R.raw.washing_brush);
		mMediaWashingBrush.setVolume(0.7f, 0.7f);
		mMediaWashingBrush.setLooping(true);	
		
		//washWisp
		mMediaWashingWisp = MediaPlayer.create(parent, R.raw.washing_wisp);
		mMediaWashingWisp.setVolume(0.9f, 0.9f);
		mMediaWashingWisp.setLooping(true);	
		
		//paintingBrush
		mMediaPaintingBrush = MediaPlayer.create(parent, R.raw.painting_brush);
		mMediaPaintingBrush.setVolume(0.9f, 0.9f);
		mMediaPaintingBrush.setLooping(true);	
		
		//paintingSticker
		mMediaPaintingSticker = MediaPlayer.create(parent, R.raw.painting_sticker);
		mMediaPaintingSticker.setVolume(0.9f, 0.9f);
		mMediaPaintingSticker.setLooping(true);	
		
		
		// From API 21 the pool is built with game-usage audio attributes; older devices use the
		// older constructor on the music stream.
		if(Build.VERSION.SDK_INT >= 21)
		{
			AudioAttributes audioAttrib = new AudioAttributes.Builder()
	        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
	        .setUsage(AudioAttributes.USAGE_GAME)
	        .build();
			
			// Set the sound parameters
			
			SoundPool.Builder builder = new SoundPool.Builder();          
			builder.setMaxStreams(10);
			builder.setAudioAttributes(audioAttrib); 
			mSoundPool = builder.build();
		}
		else
		{
			// Set the sound parameters
			mSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100); 
		}
		
		// Room for ten effects while three slots are filled; the other slots keep Java's default
		// 0.
		mTracks = new int[10]; 
		mTracks[AU_BUT] = mSoundPool.load(GameActivityY.SELF, R.raw.button, 1);
		mTracks[AU_BEEP] = mSoundPool.load(GameActivityY.SELF, R.raw.beep, 1);
		mTracks[AU_PAINTING_DISK] = mSoundPool.load(GameActivityY.SELF, R.raw.painting_disk, 1);
	}
	
	/**
	 * Track 0, 1, 2 or 6 plays at full volume, and any other track from 3 up plays at half; for
	 * example, Track 4 plays at 0.5 on both sides. Track must be a valid index into mTracks.
	 */
	public static void fPlayEffect(int Track)
	{
		//volume
		float volLeft = 1f;
		float volRight = 1f;
		
		//half volume for tracks from 3 on, except 6
		if(Track >= 3 && Track != 6)
		{
			volLeft = 0.5f;
			volRight = 0.5f;
		}
		
		// Plays with priority 0, no loop and normal rate.
		if(mSoundIsTurnedOn)
		mSoundPool.play(mTracks[Track], volLeft, volRight, 0, 0, 1.0f);
	}
}
