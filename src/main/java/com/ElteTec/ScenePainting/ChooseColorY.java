/*
 * Full-screen overlay that lets the player pick one of ten paint colors, built hidden and shown by
 * the painting scene's brush button. A background that consumes every touch blocks the scene
 * underneath while the overlay is shown. A close item hides the overlay. Each swatch item, when
 * picked, sets the vehicle color, hides the overlay, shows the brush tool and marks a tool as
 * chosen, which lets the scene forward touches to the tool.
 */
package com.ElteTec.ScenePainting;

import android.graphics.Color;
import android.view.MotionEvent;

import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.AssetManagerY;
import com.ElteTec.carwash.SizeY;
import com.ElteTec.carwash.ToolY;
import com.ElteTec.carwash.ViewGroupSingleY;
import com.ElteTec.carwash.ViewSingleY;

public class ChooseColorY extends ViewGroupSingleY {

	private ScenePaintingY mScenePaintingY;


	public ChooseColorY(ScenePaintingY sceneY, VehicleWashingY vehicleY) {
		mScenePaintingY = sceneY;
		fCreateViews(vehicleY);
		fSetVisible(false);
	}
	
	private void fCreateViews(VehicleWashingY vehicleY) {
		String string_back = "painting_board_back.png";
		
		// full-screen background that swallows touches
		ViewSingleY back_view = new ViewSingleY(string_back, false){
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				return true;
			}
		};
		// The pivot at the top-left corner makes scaling stretch the image from the origin; an
		// 800-wide image on a 1600-wide display gets a scale of 2.
		back_view.setPivotX(0);
		back_view.setPivotY(0);
		back_view.setScaleX((float) SizeY.DISPLAY_WIDTH / back_view.fGetWidth());
		back_view.setScaleY((float) SizeY.DISPLAY_HEIGHT / back_view.fGetHeight());
		fAddView(back_view);

		String string_close = "painting_close_board.png";
		ChooseItemY close_view = new ChooseItemY(string_close) {
			@Override
			public void fAction() {
				ChooseColorY.this.fSetVisible(false);
			}
		};
		
		close_view.fSetXYCenter(SizeY.DISPLAY_WIDTH * 0.5f, SizeY.DISPLAY_HEIGHT * 0.10f);
		fAddView(close_view);

		fAddViewItems(vehicleY);
	}


	private void fAddViewItems(final VehicleWashingY vehicleY){
		
		// Index num of this array is the color of the swatch image painting_color_ with the same
		// number, so order matters.
		final int[] colors = new int[]{
				Color.rgb(215, 82, 36),
				Color.rgb(31, 123, 88),
				Color.rgb(235, 204, 56),
				Color.rgb(195, 39, 149),
				Color.rgb(20, 63, 193),
				
				Color.rgb(167, 17, 17),
				Color.rgb(129, 53, 254),
				Color.rgb(56, 210, 218),
				Color.rgb(0, 224, 14),
				Color.rgb(168, 98, 44),
				
		};
		
		// The grid gives columns at 10%, 30%, 50%, 70% and 90% of the width and rows at 35% and
		// 65% of the height.
		float pivot_x = SizeY.DISPLAY_WIDTH * 0.10f;
		float pivot_y = SizeY.DISPLAY_HEIGHT * 0.35f;
		float delta_x = SizeY.DISPLAY_WIDTH * 0.20f;
		float delta_y = SizeY.DISPLAY_HEIGHT * 0.30f;
		
		float x = pivot_x;
		float y = pivot_y;
		
		// 2 rows of 5 color items
		for (int ii = 0; ii < 2; ii++) {
			for (int jj = 0; jj < 5; jj++) {
				// Row-major index 0..9; for example, row 1, column 2 gives 7.
				final int num = ii * 5 + jj;
				
				String string_png = "painting_color_" + AssetManagerY.fGetNumPng(num);
				ChooseItemY item_view = new ChooseItemY(string_png) {
					@Override
					public void fAction() {
						vehicleY.fSetColor(colors[num]);	
						ChooseColorY.this.fSetVisible(false);
						// Uses the scene's public tool, which must already exist by the time a
						// swatch is tapped.
						mScenePaintingY.mToolY.fShowTool(ToolY.Tools.PAINTING_BRUSH);
						mScenePaintingY.mToolIsChosen = true;
					}
				};
				
				item_view.fSetXYCenter(x, y);
				fAddView(item_view);
				
				x += delta_x;
			}
			// Moves back five steps to the first column before starting the next row.
			x = x - 5 * delta_x;
			y = y + delta_y;
		}
		

	}
	
	
	
}
