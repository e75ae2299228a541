package com.ElteTec.ScenePainting;

import android.view.MotionEvent;

import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.AssetManagerY;
import com.ElteTec.carwash.SizeY;
import com.ElteTec.carwash.ToolY;
import com.ElteTec.carwash.ViewGroupSingleY;
import com.ElteTec.carwash.ViewSingleY;

/**
 * A full-screen board with ten stickers, built as ChooseColorY is. It starts hidden. A sticker
 * chosen shows the sticker tool, and a touch on the vehicle sticks that sticker there.
 */
public class ChooseStickerY extends ViewGroupSingleY {

	protected ScenePaintingY mScenePaintingY;
	protected VehicleWashingY mVehicleY;

	public ChooseStickerY(ScenePaintingY sceneY, VehicleWashingY vehicleY) {
		this(sceneY, vehicleY, AssetManagerY.PAINTING_STICK_BOARD_);
	}

	/**
	 * items: the prefix of the numbered item images.
	 */
	protected ChooseStickerY(ScenePaintingY sceneY, VehicleWashingY vehicleY, String items) {
		mScenePaintingY = sceneY;
		mVehicleY = vehicleY;
		fCreateViews(items);
		fSetVisible(false);
	}

	private void fCreateViews(String items) {
		ViewSingleY back_view = new ViewSingleY(AssetManagerY.PAINTING_BOARD_BACK, false) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				return true;
			}
		};
		back_view.setPivotX(0);
		back_view.setPivotY(0);
		back_view.setScaleX((float) SizeY.DISPLAY_WIDTH / back_view.fGetWidth());
		back_view.setScaleY((float) SizeY.DISPLAY_HEIGHT / back_view.fGetHeight());
		fAddView(back_view);

		ChooseItemY close_view = new ChooseItemY(AssetManagerY.PAINTING_CLOSE_BOARD) {
			@Override
			public void fAction() {
				ChooseStickerY.this.fSetVisible(false);
			}
		};
		close_view.fSetXYCenter(SizeY.DISPLAY_WIDTH * 0.5f, SizeY.DISPLAY_HEIGHT * 0.10f);
		fAddView(close_view);

		// 2 rows of 5, as the colours stand
		for (int num = 0; num < 10; num++) {
			final int item = num;
			ChooseItemY item_view = new ChooseItemY(items + AssetManagerY.fGetNumPng(num)) {
				@Override
				public void fAction() {
					ChooseStickerY.this.fSetVisible(false);
					fChoose(item);
				}
			};
			item_view.fSetXYCenter(SizeY.DISPLAY_WIDTH * (0.10f + 0.20f * (num % 5)), SizeY.DISPLAY_HEIGHT * (0.35f + 0.30f * (num / 5)));
			fAddView(item_view);
		}
	}

	protected void fChoose(int num) {
		mVehicleY.fSetSticker(num);
		mScenePaintingY.mToolY.fShowTool(ToolY.Tools.PAINTING_STICKER);
		mScenePaintingY.mToolIsChosen = true;
	}
}
