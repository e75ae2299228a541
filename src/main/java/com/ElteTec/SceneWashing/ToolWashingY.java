/*
 * Builds the three washing tools (sprayer, wisp and brush) and registers each one in the inherited
 * mTools map. Each uses the ToolY.Tools key that SceneWashingY passes to fShowTool. Each item is
 * shifted by negative fractions of its own size, so its image sits up and to the left of its
 * origin. Each is also given a delta vector scaled from its size in the same way.
 */
package com.ElteTec.SceneWashing;

import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.SceneWorkY;
import com.ElteTec.carwash.ToolItemY;
import com.ElteTec.carwash.ToolY;
import com.ElteTec.carwash.Vector2DY;
import com.ElteTec.carwash.ViewSingleY;

public class ToolWashingY extends ToolY {

	public ToolWashingY(SceneWorkY scene, VehicleWashingY vehicleY) {
		super(scene, vehicleY);
	}
	
	protected void fCreateTools() {
		/* Sprayer */
		ToolItemY washing_sprayer = new ToolItemY("washing_sprayer.png", fGetStringArray("washing_sprayer_water_", 1));
		fAddView(washing_sprayer);
		washing_sprayer.fSetX(washing_sprayer.fGetWidth() * -0.1f);
		washing_sprayer.fSetY(washing_sprayer.fGetHeight() * -0.92f);
		this.mTools.put(ToolY.Tools.WASHING_SPRAYER, washing_sprayer);
		washing_sprayer.fSetDelta(new Vector2DY(
				washing_sprayer.fGetWidth() * -0.033f,
				washing_sprayer.fGetHeight() * -0.083f));

		ViewSingleY[] washingSprayerAnimationViews = washing_sprayer.fGetAnimationViews();
		for (int i=0; i<washingSprayerAnimationViews.length; i++) {
			// The water frames are placed relative to the back view: near its bottom at 0.945 of
			// its height, and 0.413 of its width to the left.
			washingSprayerAnimationViews[i].fSetY(washing_sprayer.fGetBackView().fGetHeight() * 0.945f);
			washingSprayerAnimationViews[i].fSetX(washing_sprayer.fGetBackView().fGetWidth() * -0.413f);
		}
		
		/* Wisp */
		ToolItemY washWisp = new ToolItemY("washing_wisp.png", null);
		fAddView(washWisp);
		washWisp.fSetX(washWisp.fGetWidth() * -0.5f);
		washWisp.fSetY(washWisp.fGetHeight() * -1.0f);
		this.mTools.put(ToolY.Tools.WASHING_WISP, washWisp);
		washWisp.fSetDelta(new Vector2DY(
				washWisp.fGetWidth() * 0f,
				washWisp.fGetHeight() * -0.5f));
					
		/* Wash brush */
		ToolItemY washBrush = new ToolItemY("washing_brush.png", null);
		fAddView(washBrush);
		washBrush.fSetX(washBrush.fGetWidth() * -0.4f);
		washBrush.fSetY(washBrush.fGetHeight() * -1.0f);
		this.mTools.put(ToolY.Tools.WASHING_BRUSH, washBrush);
		washBrush.fSetDelta(new Vector2DY(
				washBrush.fGetWidth() * -0.1f,
				washBrush.fGetHeight() * -0.35f));
	}
}
