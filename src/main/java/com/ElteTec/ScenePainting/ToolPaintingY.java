/*
 * Builds the painting scene's two tool items, a brush and a sticker, and registers them in the
 * inherited mTools map under their Tools keys, so ToolY can show one by key, as the color picker
 * does with PAINTING_BRUSH. Each item is offset relative to the tool's origin using its own image
 * size and is given a second offset through fSetDelta.
 */
package com.ElteTec.ScenePainting;

import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.SceneWorkY;
import com.ElteTec.carwash.ToolItemY;
import com.ElteTec.carwash.ToolY;
import com.ElteTec.carwash.Vector2DY;

public class ToolPaintingY extends ToolY {




	public ToolPaintingY(SceneWorkY scene, VehicleWashingY vehicleY) {
		super(scene, vehicleY);
	}


	@Override
	protected void fCreateTools() {
		
		// Null frames: these tools have no blowing animation.
		ToolItemY brush_view = new ToolItemY("painting_brush.png", null);
		fAddView(brush_view);
		mTools.put(Tools.PAINTING_BRUSH, brush_view);
		
		// For a 100 by 100 image this gives x -25 and y -110, so the brush sits above and slightly
		// left of the origin.
		brush_view.fSetX(brush_view.fGetWidth() * -0.25f);
		brush_view.fSetY(brush_view.fGetHeight() * -1.10f);
		brush_view.fSetDelta(new Vector2DY(brush_view.fGetWidth() * 0.0f, brush_view.fGetHeight() * -0.4f));

		ToolItemY sticker_view = new ToolItemY("painting_sticker.png", null);
		fAddView(sticker_view);
		mTools.put(Tools.PAINTING_STICKER, sticker_view);
		
		sticker_view.fSetX(sticker_view.fGetWidth() * -0.60f);
		sticker_view.fSetY(sticker_view.fGetHeight() * -1.0f);
		sticker_view.fSetDelta(new Vector2DY(sticker_view.fGetWidth() * -0.10f, sticker_view.fGetHeight() * -0.4f));
	}
	


}
