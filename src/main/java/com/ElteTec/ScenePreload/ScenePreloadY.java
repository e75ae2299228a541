/*
 * Shows a splash scene. The constructor starts a ParseTaskY stored on the activity singleton,
 * centers the logo on the screen, then starts a 1.5 second animator. When that animator ends, the
 * scene manager switches to the menu.
 */
package com.ElteTec.ScenePreload;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.ElteTec.Scenes.SceneManagerY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.SceneY;
import com.ElteTec.carwash.SizeY;
import com.ElteTec.carwash.ViewSingleY;
import com.ElteTec.yovic.ParseTaskY;

public class ScenePreloadY extends SceneY {
	private float mTime;
	
	public ScenePreloadY() {
		super(SizeY.DISPLAY_WIDTH, SizeY.DISPLAY_HEIGHT);

		GameActivityY.SELF.mParseTaskY = new ParseTaskY();
		GameActivityY.SELF.mParseTaskY.execute();

		ViewSingleY view = new ViewSingleY("preload_logo.png", false);
		fAddView(view);
		view.fSetXYCenter(SizeY.DISPLAY_WIDTH/2, SizeY.DISPLAY_HEIGHT/2);
		
		fCreateAnimator();
	}
	
	@Override
	public void fFinilize() {
	}

	private void fCreateAnimator() {
		// The 0 to 100 values are never read. Only the 1500 ms duration matters, because the
		// listener acts on the end event alone.
		mAnimator = ValueAnimator.ofFloat(0, 100);
		mAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}
			@Override
			public void onAnimationRepeat(Animator animation) {
			}
			@Override
			public void onAnimationEnd(Animator animation) {
				GameActivityY.fGetSceneManagerY().fSetScene(SceneManagerY.Scenes.MENU);
			}
			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
		mAnimator.setDuration(1500);
		mAnimator.start();
	}
}
