/*
 * Loads images from the app's assets, scales them to the current screen through SizeY, and keeps
 * the scaled results in a map of soft references keyed by asset name. fGetBitmap is the cached
 * entry point. On a miss, or when the garbage collector has cleared an entry, it decodes again
 * through fAddBitmapAndGet and fGetScaledBitmap. The constructor reads the asset manager from
 * GameActivityY.SELF, so it must run after that field is set, and it fills the cache with the
 * preload logo.
 */
package com.ElteTec.carwash;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class AssetManagerY
{
	/**
	 * Folder prefix put before every asset name by both decode methods; it has the same value as
	 * PATH_1280x720.
	 */
	public static final String PATH_NAME = "1280x720/";

	public static final String PATH_854x480 = "854x480/";
	public static final String PATH_1280x720 = "1280x720/";
	public static final String PNG = ".png";
	
	public static final String PACKAGE_NAME = "com.ElteTec.carwash";
	
	public static final String PRELOAD_LOGO = "preload_logo" + PNG;
	public static final String LOADING_AWISH = "awhish" + PNG;
	public static final String SHADOW = "shadow" + PNG;
	
	//choose_vehicle
	public static final String CHOOSE_VEHICLE_RIGHT = "choose_vehicle_right" + PNG;
	public static final String CHOOSE_VEHICLE_LEFTRIGHT = "choose_vehicle_leftright" + PNG;
	public static final String CHOOSE_VEHICLE_LEFT = "choose_vehicle_left" + PNG;
	public static final String CHOOSE_VEHICLE_CENTER = "choose_vehicle_center" + PNG;
	
	//menu
	public static final String MENU_BUT_PLAY = "menu_but_play" + PNG;
	public static final String MENU_BUT_RATE = "menu_but_rate" + PNG;
	public static final String MENU_BUT_SITE = "menu_but_site" + PNG;
	/**
	 * The only image name here with a JPEG extension rather than PNG.
	 */
	public static final String MENU_BACK =  "menu_back" + ".jpeg";
	
	//wheel
	public static final String WHEEL = "wheel" + PNG;
	public static final String WHEEL_BACK = "wheel_back" + PNG;
	public static final String WHEEL_BACK_CONCRETE_MIXER = "wheel_back_concrete_mixer" + PNG;
	public static final String WHEEL_BACK_SUV_TRUCK = "wheel_back_suv_truck" + PNG;
	
	//but
	public static final String BUT_MENU = "but_menu" + PNG;
	public static final String BUT_BACK = "but_back" + PNG;
	public static final String BUT_GARAGE = "but_garage" + PNG;
	
	//autowashing
	public static final String AUTOWASHING = "autowashing" + PNG;
	/**
	 * Names ending in an underscore carry no extension of their own; fGetNumPng(2) returns
	 * "2.png", the kind of numbered ending they lack.
	 */
	public static final String AUTOWASHING_WATER_ = "autowashing_water_";
	
	//autodrying
	public static final String AUTODRYING = "autodrying" + PNG;
	public static final String AUTODRYING_AIR_ = "autodrying_air_";
	
	//back for vehicle visual
	public static final String V_BACK_ = "v_back_";
	public static final String V_FRONT_ = "v_front_";
	
	//vehicle part
	public static final String VEHICLE_TIRE_ = "vehicle_tire_";
	public static final String VEHICLE_DISK_ = "vehicle_disk_";
	/**
	 * These fixed names follow the same pattern as the prefix above, so "vehicle_disk_9.png"
	 * equals VEHICLE_DISK_ + fGetNumPng(9).
	 */
	public static final String VEHICLE_DISK_STANDART = "vehicle_disk_9" + PNG;
	public static final String VEHICLE_DISK_FURTHER = "vehicle_disk_further" + PNG;
	public static final String VEHICLE_DISK_TANK = "vehicle_disk_3" + PNG;
	
	//washing
	public static final String WASHING_SPRAYER = "washing_sprayer" + PNG;
	public static final String WASHING_SPRAYER_WATER_ = "washing_sprayer_water_";
	public static final String WASHING_WATER = "washing_water" + PNG;
	public static final String WASHING_UP= "washing_up" + PNG;
	public static final String WASHING_FOAM = "washing_foam" + PNG;
	public static final String WASHING_BACK = "washing_back" + PNG;
	public static final String WASHING_BUT_BRUSH_DOWN = "washing_but_brush_down" + PNG;
	public static final String WASHING_BUT_WISP_DOWN = "washing_but_wisp_down" + PNG;
	public static final String WASHING_BUT_SPRAYER_DOWN = "washing_but_sprayer_down" + PNG;
	public static final String WASHING_BUT_RIGHT = "washing_but_right" + PNG;
	public static final String WASHING_BRUSH = "washing_brush" + PNG;
	public static final String WASHING_WISP = "washing_wisp" + PNG;
	public static final String WASHING_DIRT_BRUSH = "washing_dirt_brush" + PNG;
	public static final String WASHING_DIRT_WISP = "washing_dirt_wisp" + PNG;
	public static final String WASHING_DIRT_SPRAYER = "washing_dirt_sprayer" + PNG;
	public static final String WASHING_DIRT_BRUSH_DEF = "washing_dirt_brush_def" + PNG;
	
	//finish
	public static final String FINISH_SKY = "finish_sky" + PNG;
	public static final String FINISH_ROAD = "finish_road" + PNG;
	public static final String FINISH_GRASS_UP = "finish_grass_up" + PNG;
	public static final String FINISH_GRASS_DOWN = "finish_grass_down" + PNG;
	public static final String FINISH_TREE = "finish_tree" + PNG;
	public static final String FINISH_LANTERN = "finish_lantern" + PNG;
	
	//painting
	public static final String PAINTING_BOARD_BACK = "painting_board_back" + PNG;
	public static final String PAINTING_CLOSE_BOARD = "painting_close_board" + PNG;
	public static final String PAINTING_COLOR_ = "painting_color_";
	public static final String PAINTING_BUT_DISK = "painting_but_disk" + PNG;
	public static final String PAINTING_BUT_BRUSH = "painting_but_brush" + PNG;
	public static final String PAINTING_BUT_STICKER = "painting_but_sticker" + PNG;
	public static final String PAINTING_BRUSH = "painting_brush" + PNG;
	public static final String PAINTING_STICKER = "painting_sticker" + PNG;
	public static final String PAINTING_STICKER_ = "painting_sticker_";
	public static final String PAINTING_STICK_BOARD_ = "painting_stick_board_";
	
	/**
	 * Taken from the activity in the constructor; every decode opens its stream through it.
	 */
	private AssetManager mAssetManager;
	
	//HashMap
	private HashMap<String,SoftReference<Bitmap>> mHashMapSoftRef = new HashMap<String,SoftReference<Bitmap>>();
	
	
	public AssetManagerY()
	{
		mAssetManager = GameActivityY.SELF.getAssets();
		// Decoded and cached at once, so the logo is in the map before any other image is
		// requested.
		fAddBitmapAndGet(PRELOAD_LOGO, false);
	
	}
	
	/**
	 * Returns the cached bitmap while its soft reference still holds one, otherwise decodes,
	 * scales and caches a new one. A cache hit is returned as is, so isMutable only matters on the
	 * load that fills the entry, and callers asking for the same name share one Bitmap object.
	 */
	public Bitmap fGetBitmap(String Source, boolean isMutable)
	{
		Bitmap l_bitm = null;

		//if not in cashe
		if(!mHashMapSoftRef.containsKey(Source))
		{
			l_bitm = fAddBitmapAndGet(Source, Bitmap.Config.ARGB_8888, isMutable);	
		}
		else
		{
			l_bitm = mHashMapSoftRef.get(Source).get();
			
			// The key stays in the map after the collector clears the referent, so null here means
			// decode again and overwrite the entry.
			if(l_bitm == null)
			{
				l_bitm = fAddBitmapAndGet(Source, Bitmap.Config.ARGB_8888, isMutable);	
			}
		}
		
		return l_bitm;
	}
	
	/**
	 * Decodes and scales a new bitmap on each call without reading or writing the cache, so the
	 * caller gets its own object.
	 */
	public Bitmap fGetBitmapNoCashe(String Source, boolean isMutable)
	{
		return fGetScaledBitmap(Source, Bitmap.Config.ARGB_8888, isMutable);
	}
	
	/**
	 * Decodes at the file's stored size with no screen scaling and no caching; an IOException is
	 * swallowed and null is returned.
	 */
	public Bitmap fGetBitmapOriginal(String Source, boolean isMutable)
	{   
	    Bitmap l_bitm = null;  
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 1 decodes every pixel, so the bitmap keeps the file's full width and
		// height.
		options.inSampleSize = 1;	
		options.inMutable = isMutable;
	    InputStream is = null;
	    
	    try
	    {
	      is = mAssetManager.open(PATH_NAME+Source);
	      l_bitm = BitmapFactory.decodeStream(is, null, options);
	      is.close(); 
	    }
	    catch (IOException e)
	    {  
	    }
			
		return l_bitm;
	}
	
	private Bitmap fGetScaledBitmap(String Source, Bitmap.Config Config, boolean isMutable) 
	{
		Bitmap l_bitm = null;  
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;	
		options.inMutable = isMutable;
	    InputStream is = null;
	    
	    try
	    {
	      is = mAssetManager.open(PATH_NAME+Source);
	      l_bitm = BitmapFactory.decodeStream(is, null, options);
	      is.close(); 
	    }
	    catch (IOException e)
	    {  
	    }
	    
	    // Width and height are each mapped separately through SizeY.fGetCurrentSize, and filtering
	    // is on for smoother resampling.
	    return Bitmap.createScaledBitmap(l_bitm, SizeY.fGetCurrentSize(l_bitm.getWidth()), SizeY.fGetCurrentSize(l_bitm.getHeight()), true);
	}
	
	
	private Bitmap fAddBitmapAndGet(String Source, boolean isMutable)
	{
		return fAddBitmapAndGet(Source, Bitmap.Config.ARGB_8888, isMutable);
	}
	
	private Bitmap fAddBitmapAndGet(String Source, Bitmap.Config Config, boolean isMutable)
	{
		Bitmap l_bitm = fGetScaledBitmap(Source, Config, isMutable);
		// Replaces any earlier entry for the same name, including one whose referent was cleared.
		mHashMapSoftRef.put(Source, new SoftReference<Bitmap>(l_bitm));
		
		return l_bitm;
	}
	
	/**
	 * Turns a number into an asset file ending; for example, 12 gives "12.png".
	 */
	public static String fGetNumPng(int Number)
	{
		return String.valueOf(Number)+PNG;
	}
	
	/**
	 * Empties the cache without recycling any bitmap, so objects callers still hold stay usable,
	 * and later fGetBitmap calls decode afresh.
	 */
	public void fClean()
	{
		mHashMapSoftRef.clear();
	}
}
