package com.ElteTec.ScenePainting;

import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.SceneWorkY;
import com.ElteTec.carwash.ToolItemY;
import com.ElteTec.carwash.ToolY;
import com.ElteTec.carwash.Vector2DY;

/**
 * Painting tools: the brush and the sticker.
 */
public class ToolPaintingY extends ToolY {




	public ToolPaintingY(SceneWorkY scene, VehicleWashingY vehicleY) {
		super(scene, vehicleY);
	}


	@Override
	protected void fCreateTools() {
		
		// The null argument means this tool has no animation frames.
		ToolItemY tool_view = new ToolItemY("painting_brush.png", null);
		fAddView(tool_view);
		mTools.put(Tools.PAINTING_BRUSH, tool_view);
		
		// These offsets place the image up and to the left of the touch point; the brush sits 1.1
		// of its own heights above it.
		tool_view.fSetX(tool_view.fGetWidth() * -0.25f);
		tool_view.fSetY(tool_view.fGetHeight() * -1.10f);
		tool_view.fSetDelta(new Vector2DY(tool_view.fGetWidth() * 0.0f, tool_view.fGetHeight() * -0.4f));

		ToolItemY tool_view1 = new ToolItemY("painting_sticker.png", null);
		fAddView(tool_view1);
		mTools.put(Tools.PAINTING_STICKER, tool_view1);
		
		tool_view1.fSetX(tool_view1.fGetWidth() * -0.60f);
		tool_view1.fSetY(tool_view1.fGetHeight() * -1.0f);
		tool_view1.fSetDelta(new Vector2DY(tool_view1.fGetWidth() * -0.10f, tool_view1.fGetHeight() * -0.4f));
	}
	


}
