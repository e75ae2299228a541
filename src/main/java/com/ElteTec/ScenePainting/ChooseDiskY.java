package com.ElteTec.ScenePainting;

import com.ElteTec.VehicleWashing.VehicleWashingY;
import com.ElteTec.carwash.AssetManagerY;
import com.ElteTec.carwash.AudioY;

/**
 * The board of the ten disks: a disk chosen goes on the vehicle's wheels.
 */
public class ChooseDiskY extends ChooseStickerY {

	public ChooseDiskY(ScenePaintingY sceneY, VehicleWashingY vehicleY) {
		super(sceneY, vehicleY, AssetManagerY.VEHICLE_DISK_);
	}

	@Override
	protected void fChoose(int num) {
		mVehicleY.fSetDisk(num);
		AudioY.fPlayEffect(AudioY.AU_PAINTING_DISK);
	}
}
