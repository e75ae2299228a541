package com.ElteTec.carwash;

/**
 * A group of size 0, so its x is its centre.
 */
public class ViewGroupSingleY extends ViewGroupY {

	@Override
	public void fUpdate(float pDeltaTime) {
	}

	/**
	 * Moves by pStep (negative to move up) and answers true once pTarget is reached.
	 */
	public boolean fMoveYTo(float pTarget, float pStep) {
		float y = fGetY() + pStep;
		if (pStep > 0 ? y >= pTarget : y <= pTarget) {
			fSetY(pTarget);
			return true;
		}
		fSetY(y);
		return false;
	}
}
