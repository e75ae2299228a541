/*
 * Single activity that sets up the game: fullscreen window, screen sizing, audio, asset loader, a
 * banner and two interstitial ads, then the scene manager. It publishes itself in SELF so the
 * static getters give other classes its frame layout, assets, handler, random generator and ad
 * view. These getters work only between onCreate and onDestroy. onResume and onPause flip
 * mIsInGame and start or pause audio. fShowInterstitional shows an interstitial only after a gap
 * since the last one closed.
 */
package com.ElteTec.carwash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.yovic.ParseTaskY;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

public class GameActivityY extends Activity
{
	//static quick access
	public static GameActivityY SELF;
	
	/**
	 * Main frame from the layout, looked up in onCreate.
	 */
	private FrameLayout mFrameLayout;
	
	private SceneManagerY mSceneManagerY;
	
	//Assets
	private AssetManagerY mAssetManagerY;
	
	//Handler
	private Handler mHandler;
	
	//Random
	private Random mRandom;
	
	//AdMob
	public static volatile boolean mIsInGame = false;
	/**
	 * Time the last interstitial closed; it starts at 0, so the first show request is always past
	 * the gap.
	 */
	public static volatile long mTimeForInter;
	public AdView mAdView;
	public InterstitialAd mInterstitial;
	public InterstitialAd mInterstitialSecond;
	public ParseTaskY mParseTaskY;
	
	//firebase
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Parameter bundle passed with every event logged through fFirebaseAnalyticsLogEvent.
	 */
	public Bundle mLogParams = new Bundle();
	
	public static FrameLayout fGetFrameLayout() {return SELF.mFrameLayout;}
	public static AssetManagerY fGetAssetManager() {return SELF.mAssetManagerY;}	
	public static SceneManagerY fGetSceneManagerY() {return SELF.mSceneManagerY;}	
	public static Handler fGetHandlerY() {return SELF.mHandler;}	
	public static Random fGetRandomY() {return SELF.mRandom;}	
	public static AdView fGetAdView() {return SELF.mAdView;}
	/**
	 * Skips logging while the analytics instance is not set.
	 */
	public static void fFirebaseAnalyticsLogEvent(String Name) 
	{
		if(SELF.mFirebaseAnalytics != null)
		SELF.mFirebaseAnalytics.logEvent(Name, SELF.mLogParams);
	}
	
	@Override
	protected void onCreate(Bundle L_SaveInstance) 
	{
		super.onCreate(L_SaveInstance);
		
		//No title bar
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        //fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
		// Must come after requestWindowFeature, which the framework rejects once content has been
		// set.
		setContentView(R.layout.activity_main);
		
		// SELF is assigned next, before the helpers below, because AudioY loads its effects
		// through it and AssetManagerY reads the asset manager from it.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		
		//init
		SELF = this;
		
		//init size
		SizeY.fInit();
		
		//init audio start
		AudioY.fInit(this);
		
		//Random
		mRandom = new Random();
		
		//Handler
		mHandler = new Handler();
		
		//add 
		mFrameLayout = findViewById(R.id.mainFrame);
		
		//Assets
		mAssetManagerY = new AssetManagerY();

		//init ad
		fLoadAdView("ca-app-pub-0000000000000000/0000000000");
		fInitInterstitional("ca-app-pub-0000000000000000/0000000001");
		fInitInterstitionalSecond("ca-app-pub-0000000000000000/0000000002");
		// Created last, once every helper exposed by the static getters exists.
		mSceneManagerY = new SceneManagerY();
	}
	
	@Override 
	protected void onResume() 
	{
		// Volatile, so other threads see the change; music restarts only if sound is on and it is
		// not already playing.
		mIsInGame = true;
		
		//audio start
		 if(AudioY.mMediaPlayer != null && !AudioY.mMediaPlayer.isPlaying() && AudioY.mSoundIsTurnedOn)
			 AudioY.mMediaPlayer.start();
		
		 super.onResume();
	}
	
	@Override
	protected void onPause() 
	{
		// Pauses each player that is playing. onResume restarts only the background music; the
		// effect loops stay paused until something starts them again.
		mIsInGame = false;
		
		//audioStop
		if(AudioY.mMediaPlayer != null && AudioY.mMediaPlayer.isPlaying())
			AudioY.mMediaPlayer.pause();
		
		//AutoDrying
		if(AudioY.mMediaAutodrying != null && AudioY.mMediaAutodrying.isPlaying())
			AudioY.mMediaAutodrying.pause();
		
		//AutoWashing
		if(AudioY.mMediaAutowashing != null && AudioY.mMediaAutowashing.isPlaying())
			AudioY.mMediaAutowashing.pause();
		
		//Brush
		if(AudioY.mMediaWashingBrush != null && AudioY.mMediaWashingBrush.isPlaying())
			AudioY.mMediaWashingBrush.pause();
		
		//Wisp
		if(AudioY.mMediaWashingWisp != null && AudioY.mMediaWashingWisp.isPlaying())
			AudioY.mMediaWashingWisp.pause();
		
		//PaintingBrush
		if(AudioY.mMediaPaintingBrush != null && AudioY.mMediaPaintingBrush.isPlaying())
			AudioY.mMediaPaintingBrush.pause();
		
		//PaintingSticker
		if(AudioY.mMediaPaintingSticker != null && AudioY.mMediaPaintingSticker.isPlaying())
			AudioY.mMediaPaintingSticker.pause();
		
		super.onPause();
	}
	
    @Override
    protected void onDestroy() 
    {
    	super.onDestroy();
    	// Cleared after teardown; the static getters read through SELF, so they must not be called
    	// after this.
    	SELF = null;
    }
    
    //BACK button is consumed
	@Override    public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The back key is reported as handled with no action, so it does not close the activity;
		// other keys get the default handling.
		boolean retVal = true;
		if ((KeyEvent.KEYCODE_BACK == keyCode))
		{
		}
		else
		{
			retVal = super.onKeyDown(keyCode, event);
		}

		return retVal;
	}
	
	/**
	 * The banner is added over the content at the bottom center, requested at once but kept
	 * invisible; fGetAdView exposes it to other classes.
	 */
	private void fLoadAdView(String ID)
	{
		// Create an ad.
	    mAdView = new AdView(this);
	    mAdView.setAdSize(AdSize.SMART_BANNER);
	    mAdView.setAdUnitId(ID);
	    mAdView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL));
	    FrameLayout.LayoutParams l_admobLayoutParams = 
	            new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	    l_admobLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
	   
	    this.addContentView(mAdView, l_admobLayoutParams);
	    //InitAndShow Ad
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    mAdView.setVisibility(View.INVISIBLE);
	}
	
	//initAdMob
	private void fInitInterstitional(String ID)
	{
		// Create the interstitial.
	    mInterstitial = new InterstitialAd(this);
	    mInterstitial.setAdUnitId(ID);
	    mInterstitial.setAdListener(new AdListener() 
	    {
	        @Override
	        public void onAdLoaded() 
	        {
	        }

	        @Override
	        public void onAdLeftApplication() 
	        {
	        }

	        @Override
	        public void onAdClosed() 
	        {
	        	// Records the close time that fShowInterstitional measures its gap from, then
	        	// requests the next ad so one can be ready later.
	        	mTimeForInter = System.currentTimeMillis();
	    		AdRequest adRequest = new AdRequest.Builder().build();
	        	mInterstitial.loadAd(adRequest);
	        }
	    });

	    
	    //InitAndShow Ad
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitial.loadAd(adRequest);
	}
	
	//initAdMob
	private void fInitInterstitionalSecond(String ID)
	{
		// Create the interstitial.
	    mInterstitialSecond = new InterstitialAd(this);
	    mInterstitialSecond.setAdUnitId(ID);
	    mInterstitialSecond.setAdListener(new AdListener() 
	    {
	        @Override
	        public void onAdLoaded() 
	        {
	        }

	        @Override
	        public void onAdLeftApplication() 
	        {
	        }

	        @Override
	        public void onAdClosed() 
	        {
	        	// Writes the same mTimeForInter as the first interstitial, so closing either one
	        	// restarts the shared gap.
	        	mTimeForInter = System.currentTimeMillis();
	    		AdRequest adRequest = new AdRequest.Builder().build();
	        	mInterstitialSecond.loadAd(adRequest);
	        }
	    });

	    
	    //InitAndShow Ad
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialSecond.loadAd(adRequest);
	}
	
	/**
	 * Runs on the UI thread, so it can be called from any thread. Within 34000 ms of the last
	 * close it does nothing and logs nothing. Otherwise it prefers the first interstitial, falls
	 * back to the second, and logs which case happened. Example: closed at 100000 ms, a call at
	 * 130000 gives 30000, so it is skipped; a call at 135000 gives 35000 and passes.
	 */
	public void fShowInterstitional()
	{
		SELF.runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				if(System.currentTimeMillis() - mTimeForInter > 34000)
				{
					if(mInterstitial != null && mInterstitial.isLoaded())
					{
						mInterstitial.show();
						fFirebaseAnalyticsLogEvent("INTER_SHOW_FIRST");
					}
					else if(mInterstitialSecond != null && mInterstitialSecond.isLoaded())
					{
						mInterstitialSecond.show();
						fFirebaseAnalyticsLogEvent("INTER_SHOW_SECOND");
					}
					else
					{
						fFirebaseAnalyticsLogEvent("INTER_SHOW_NOTHING");
					}
				}
			}
		});
	}
}
