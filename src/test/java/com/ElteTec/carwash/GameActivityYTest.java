/*
 * Exercises the activity as a whole: the start-up scenes and banner visibility, the interstitial
 * gap and its events, the menu's view intents, the back key, audio on pause and resume, nested
 * view groups and animator restarts. Events are read back from the log tag FirebaseAnalytics,
 * where each one is written as its name, a space and its parameters.
 */
package com.ElteTec.carwash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.ElteTec.SceneChooseVehicle.SceneChooseVehicleY;
import com.ElteTec.SceneLoading.SceneLoadingY;
import com.ElteTec.SceneMenu.SceneMenuY;
import com.ElteTec.ScenePreload.ScenePreloadY;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

public class GameActivityYTest extends GameHost {

	/**
	 * Keeps only each log line's first word, the event name, so parameters never affect the
	 * comparisons.
	 */
	private List<String> fEvents() {
		return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(item -> item.msg.split(" ")[0]).collect(Collectors.toList());
	}

	@Test
	public void startShowsTheLogoThenTheMenuThroughTheLoading() {
		assertTrue(fScene() instanceof ScenePreloadY);
		assertEquals(View.INVISIBLE, GameActivityY.fGetAdView().getVisibility());
		assertTrue(AudioY.mMediaPlayer.isPlaying());
		// After 1.4 s the logo scene is still showing; fOpen then waits up to 10 s for loading and
		// then for the menu.
		fRun(1.4f);
		assertTrue(fScene() instanceof ScenePreloadY);
		fOpen(SceneLoadingY.class);
		assertEquals(View.VISIBLE, GameActivityY.fGetAdView().getVisibility());
		fOpen(SceneMenuY.class);
		assertEquals(View.VISIBLE, GameActivityY.fGetAdView().getVisibility());
	}

	@Test
	public void playShowsTheInterstitialAndOpensTheVehiclesWithoutBanner() {
		fOpen(SceneMenuY.class);
		fTap(640, 338);
		assertTrue(fScene() instanceof SceneLoadingY);
		// The interstitial is shown on the way to loading, so exactly one event, INTER_SHOW_FIRST,
		// has been logged.
		assertEquals(List.of("INTER_SHOW_FIRST"), fEvents());
		fOpen(SceneChooseVehicleY.class);
		assertEquals(View.INVISIBLE, GameActivityY.fGetAdView().getVisibility());
	}

	@Test
	public void rateAndSiteStartTheirViewIntentsAndBackIsConsumed() {
		fOpen(SceneMenuY.class);
		fTap(1165, 246);
		Intent rate = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.example.carwash", rate.getDataString());
		fTap(1165, 59);
		// The second button also starts an intent, and its data string is empty.
		assertEquals("", shadowOf(mActivity).getNextStartedActivity().getDataString());

		// onKeyDown returns true for back, and the activity keeps running on the menu.
		assertTrue(mActivity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(mActivity.isFinishing());
		assertTrue(fScene() instanceof SceneMenuY);
	}

	@Test
	public void interstitialKeepsA34SecondGapAndLogsWhichShowed() {
		// GameHost sets mTimeForInter to 0, so the first call shows an ad; the second comes within
		// the gap and logs nothing.
		mActivity.fShowInterstitional();
		mActivity.fShowInterstitional();
		fRun(FRAME);
		assertEquals(List.of("INTER_SHOW_FIRST"), fEvents());

		// Moving the last show 35 s into the past opens the gap again. With the first ad nulled
		// the second one is shown; with both nulled, only INTER_SHOW_NOTHING is logged.
		GameActivityY.mTimeForInter = System.currentTimeMillis() - 35000;
		mActivity.mInterstitial = null;
		mActivity.fShowInterstitional();
		GameActivityY.mTimeForInter = System.currentTimeMillis() - 35000;
		mActivity.mInterstitialSecond = null;
		mActivity.fShowInterstitional();
		fRun(FRAME);
		assertEquals(List.of("INTER_SHOW_FIRST", "INTER_SHOW_SECOND", "INTER_SHOW_NOTHING"), fEvents());
	}

	@Test
	public void pauseStopsTheMusicAndEveryLoopResumeBringsTheMusicBack() {
		// The loops are started by hand so that pause has something to stop.
		AudioY.mMediaWashingBrush.start();
		AudioY.mMediaAutodrying.start();
		mController.pause();
		assertFalse(AudioY.mMediaPlayer.isPlaying());
		assertFalse(AudioY.mMediaWashingBrush.isPlaying());
		assertFalse(AudioY.mMediaAutodrying.isPlaying());
		mController.resume();
		assertTrue(AudioY.mMediaPlayer.isPlaying());
		// Resume restarts only the music; the tool loops stay silent.
		assertFalse(AudioY.mMediaWashingBrush.isPlaying());
	}

	@Test
	public void aGroupMovesAndHidesItsChildren() {
		// Positions compose: the child at 10,20 inside the group at 100,50, inside outer moved to
		// x 1000, lands at 1110,70. A view inserted at index 0 with no offset takes the group's
		// own place, 1100,50.
		ViewGroupSingleY outer = new ViewGroupSingleY();
		ViewGroupSingleY group = new ViewGroupSingleY();
		ViewSingleY child = new ViewSingleY(AssetManagerY.LOADING_AWISH, false);
		ViewSingleY hidden = new ViewSingleY(AssetManagerY.LOADING_AWISH, false);
		hidden.fSetVisible(false);
		group.fAddView(child);
		group.fAddView(hidden);
		child.fSetXY(10, 20);
		group.fSetXY(100, 50);
		outer.fAddView(group);
		outer.fSetX(1000);
		assertEquals(1110, child.getX(), 0.01f);
		assertEquals(70, child.getY(), 0.01f);
		ViewSingleY first = new ViewSingleY(AssetManagerY.LOADING_AWISH, false);
		group.fAddView(first, 0);
		assertEquals(1100, first.getX(), 0.01f);
		assertEquals(50, first.getY(), 0.01f);

		// Hiding the outer group hides every child; showing it again restores each child's own
		// visibility, so hidden stays invisible.
		outer.fSetVisible(false);
		assertEquals(View.INVISIBLE, child.getVisibility());
		outer.fSetVisible(true);
		assertEquals(View.VISIBLE, child.getVisibility());
		assertEquals(View.INVISIBLE, hidden.getVisibility());
	}

	@Test
	public void anAnimatorRunsFromZeroWhenRestartedAndAfterItsRun() {
		SceneMenuY menu = fOpen(SceneMenuY.class);
		fRun(1);
		// mPrevTimeUpdate counts the seconds of the current animator run, and fAnimatorRun sets it
		// back to zero.
		assertTrue(menu.mPrevTimeUpdate > 0.5f);
		menu.fAnimatorRun();
		assertEquals(0, menu.mPrevTimeUpdate, 0);
		fRun(FRAME * 2);
		assertTrue(menu.mPrevTimeUpdate < 0.1f);

		// Within 201 s the animator ends a run and starts again from zero, so the count is below 1
		// here and above 1 a second later.
		fRun(201);
		assertTrue(menu.mPrevTimeUpdate < 1);
		fRun(1);
		assertTrue(menu.mPrevTimeUpdate > 1);
	}
}
