package com.ElteTec.ScenePainting;

import com.ElteTec.carwash.ViewButtonScaleY;

/**
 * An item of a painting board, or its close button.
 */
public abstract class ChooseItemY extends ViewButtonScaleY {

	public ChooseItemY(String imageName) {
		super(imageName);
	}
}
