package com.ElteTec.Scenes;

import com.ElteTec.SceneLoading.SceneLoadingY;
import com.ElteTec.ScenePreload.ScenePreloadY;
import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.GameActivityY;
import com.ElteTec.carwash.SceneY;

/**
 * Starts with the preload scene; every other scene opens through the loading scene.
 */
public class SceneManagerY {
	public enum Scenes {
		PRELOAD,
		LOADING,
		MENU,
		CHOOSE_VEHICLE,
		WASHING,
		PAINTING,
		FINISH
	}

	public Scenes mEnumScene;
	public SceneY mCurrentScene;

	public SceneManagerY() {
		mEnumScene = Scenes.PRELOAD;
		mCurrentScene = new ScenePreloadY();
	}

	public void fSetScene(Scenes scene) {
		fSetScene(scene, null);
	}

	/**
	 * vehicleY: the vehicle that goes on into the painting or the finish.
	 */
	public void fSetScene(Scenes scene, VehicleWashingY vehicleY) {
		if (mCurrentScene != null)
			mCurrentScene.fFinilize();
		GameActivityY.fGetFrameLayout().removeAllViews();
		mEnumScene = Scenes.LOADING;
		mCurrentScene = new SceneLoadingY(scene, vehicleY);
	}
}
