/*
 * Builds frame-by-frame image animations for an ImageView by pairing one of several fixed arrays
 * of drawable resource IDs with a frame rate and wrapping them in a new FmFrameSequenceAnimation.
 * Callers get the player either from the lazily created static instance or through the injectable
 * constructor, then call one factory method with a small integer code or a car seat step. Each
 * factory maps the code to a frame array through a switch and returns null when the code has no
 * mapping. The frame arrays are static and shared by every player instance, while the two frame
 * rates are per-instance fields read when an animation is built.
 */
package obvotor.thorley.androidroo.core.animations;

import android.widget.ImageView;

import app.product.catalog.CarSeatProduct;

import obvotor.thorley.androidroo.international.R;

import javax.inject.Inject;

/**
 * Holds the frame tables and the code-to-animation mappings; every factory method builds a fresh
 * FmFrameSequenceAnimation on each call, so two calls with the same code give two separate
 * animation objects bound to whatever ImageView was passed.
 */
public class ObvoTorAnimationPlayer {

    /**
     * Ninety frames, numbered 00000 through 00089 in order; used for motion code 1 in both primary
     * factories, and the same array object is handed to every animation built from it.
     */
    protected static int[] carRideFrames = {
            R.drawable.carride_00000, R.drawable.carride_00001, R.drawable.carride_00002, R.drawable.carride_00003,
            R.drawable.carride_00004, R.drawable.carride_00005, R.drawable.carride_00006, R.drawable.carride_00007,
            R.drawable.carride_00008, R.drawable.carride_00009, R.drawable.carride_00010, R.drawable.carride_00011,
            R.drawable.carride_00012, R.drawable.carride_00013, R.drawable.carride_00014, R.drawable.carride_00015,
            R.drawable.carride_00016, R.drawable.carride_00017, R.drawable.carride_00018, R.drawable.carride_00019,
            R.drawable.carride_00020, R.drawable.carride_00021, R.drawable.carride_00022, R.drawable.carride_00023,
            R.drawable.carride_00024, R.drawable.carride_00025, R.drawable.carride_00026, R.drawable.carride_00027,
            R.drawable.carride_00028, R.drawable.carride_00029, R.drawable.carride_00030, R.drawable.carride_00031,
            R.drawable.carride_00032, R.drawable.carride_00033, R.drawable.carride_00034, R.drawable.carride_00035,
            R.drawable.carride_00036, R.drawable.carride_00037, R.drawable.carride_00038, R.drawable.carride_00039,
            R.drawable.carride_00040, R.drawable.carride_00041, R.drawable.carride_00042, R.drawable.carride_00043,
            R.drawable.carride_00044, R.drawable.carride_00045, R.drawable.carride_00046, R.drawable.carride_00047,
            R.drawable.carride_00048, R.drawable.carride_00049, R.drawable.carride_00050, R.drawable.carride_00051,
            R.drawable.carride_00052, R.drawable.carride_00053, R.drawable.carride_00054, R.drawable.carride_00055,
            R.drawable.carride_00056, R.drawable.carride_00057, R.drawable.carride_00058, R.drawable.carride_00059,
            R.drawable.carride_00060, R.drawable.carride_00061, R.drawable.carride_00062, R.drawable.carride_00063,
            R.drawable.carride_00064, R.drawable.carride_00065, R.drawable.carride_00066, R.drawable.carride_00067,
            R.drawable.carride_00068, R.drawable.carride_00069, R.drawable.carride_00070, R.drawable.carride_00071,
            R.drawable.carride_00072, R.drawable.carride_00073, R.drawable.carride_00074, R.drawable.carride_00075,
            R.drawable.carride_00076, R.drawable.carride_00077, R.drawable.carride_00078, R.drawable.carride_00079,
            R.drawable.carride_00080, R.drawable.carride_00081, R.drawable.carride_00082, R.drawable.carride_00083,
            R.drawable.carride_00084, R.drawable.carride_00085, R.drawable.carride_00086, R.drawable.carride_00087,
            R.drawable.carride_00088, R.drawable.carride_00089
    };

    /**
     * Ninety frames, 00000 to 00089; selected by motion code 5 in createPrimaryAnimation and
     * createPrimaryAnimationAlt.
     */
    protected static int[] waveFrames = {
            R.drawable.wave_00000, R.drawable.wave_00001, R.drawable.wave_00002, R.drawable.wave_00003,
            R.drawable.wave_00004, R.drawable.wave_00005, R.drawable.wave_00006, R.drawable.wave_00007,
            R.drawable.wave_00008, R.drawable.wave_00009, R.drawable.wave_00010, R.drawable.wave_00011,
            R.drawable.wave_00012, R.drawable.wave_00013, R.drawable.wave_00014, R.drawable.wave_00015,
            R.drawable.wave_00016, R.drawable.wave_00017, R.drawable.wave_00018, R.drawable.wave_00019,
            R.drawable.wave_00020, R.drawable.wave_00021, R.drawable.wave_00022, R.drawable.wave_00023,
            R.drawable.wave_00024, R.drawable.wave_00025, R.drawable.wave_00026, R.drawable.wave_00027,
            R.drawable.wave_00028, R.drawable.wave_00029, R.drawable.wave_00030, R.drawable.wave_00031,
            R.drawable.wave_00032, R.drawable.wave_00033, R.drawable.wave_00034, R.drawable.wave_00035,
            R.drawable.wave_00036, R.drawable.wave_00037, R.drawable.wave_00038, R.drawable.wave_00039,
            R.drawable.wave_00040, R.drawable.wave_00041, R.drawable.wave_00042, R.drawable.wave_00043,
            R.drawable.wave_00044, R.drawable.wave_00045, R.drawable.wave_00046, R.drawable.wave_00047,
            R.drawable.wave_00048, R.drawable.wave_00049, R.drawable.wave_00050, R.drawable.wave_00051,
            R.drawable.wave_00052, R.drawable.wave_00053, R.drawable.wave_00054, R.drawable.wave_00055,
            R.drawable.wave_00056, R.drawable.wave_00057, R.drawable.wave_00058, R.drawable.wave_00059,
            R.drawable.wave_00060, R.drawable.wave_00061, R.drawable.wave_00062, R.drawable.wave_00063,
            R.drawable.wave_00064, R.drawable.wave_00065, R.drawable.wave_00066, R.drawable.wave_00067,
            R.drawable.wave_00068, R.drawable.wave_00069, R.drawable.wave_00070, R.drawable.wave_00071,
            R.drawable.wave_00072, R.drawable.wave_00073, R.drawable.wave_00074, R.drawable.wave_00075,
            R.drawable.wave_00076, R.drawable.wave_00077, R.drawable.wave_00078, R.drawable.wave_00079,
            R.drawable.wave_00080, R.drawable.wave_00081, R.drawable.wave_00082, R.drawable.wave_00083,
            R.drawable.wave_00084, R.drawable.wave_00085, R.drawable.wave_00086, R.drawable.wave_00087,
            R.drawable.wave_00088, R.drawable.wave_00089
    };

    /**
     * Ninety frames, 00000 to 00089; selected by motion code 4 in both primary factories.
     */
    protected static int[] rockabyeFrames = {
            R.drawable.rockabye_00000, R.drawable.rockabye_00001, R.drawable.rockabye_00002, R.drawable.rockabye_00003,
            R.drawable.rockabye_00004, R.drawable.rockabye_00005, R.drawable.rockabye_00006, R.drawable.rockabye_00007,
            R.drawable.rockabye_00008, R.drawable.rockabye_00009, R.drawable.rockabye_00010, R.drawable.rockabye_00011,
            R.drawable.rockabye_00012, R.drawable.rockabye_00013, R.drawable.rockabye_00014, R.drawable.rockabye_00015,
            R.drawable.rockabye_00016, R.drawable.rockabye_00017, R.drawable.rockabye_00018, R.drawable.rockabye_00019,
            R.drawable.rockabye_00020, R.drawable.rockabye_00021, R.drawable.rockabye_00022, R.drawable.rockabye_00023,
            R.drawable.rockabye_00024, R.drawable.rockabye_00025, R.drawable.rockabye_00026, R.drawable.rockabye_00027,
            R.drawable.rockabye_00028, R.drawable.rockabye_00029, R.drawable.rockabye_00030, R.drawable.rockabye_00031,
            R.drawable.rockabye_00032, R.drawable.rockabye_00033, R.drawable.rockabye_00034, R.drawable.rockabye_00035,
            R.drawable.rockabye_00036, R.drawable.rockabye_00037, R.drawable.rockabye_00038, R.drawable.rockabye_00039,
            R.drawable.rockabye_00040, R.drawable.rockabye_00041, R.drawable.rockabye_00042, R.drawable.rockabye_00043,
            R.drawable.rockabye_00044, R.drawable.rockabye_00045, R.drawable.rockabye_00046, R.drawable.rockabye_00047,
            R.drawable.rockabye_00048, R.drawable.rockabye_00049, R.drawable.rockabye_00050, R.drawable.rockabye_00051,
            R.drawable.rockabye_00052, R.drawable.rockabye_00053, R.drawable.rockabye_00054, R.drawable.rockabye_00055,
            R.drawable.rockabye_00056, R.drawable.rockabye_00057, R.drawable.rockabye_00058, R.drawable.rockabye_00059,
            R.drawable.rockabye_00060, R.drawable.rockabye_00061, R.drawable.rockabye_00062, R.drawable.rockabye_00063,
            R.drawable.rockabye_00064, R.drawable.rockabye_00065, R.drawable.rockabye_00066, R.drawable.rockabye_00067,
            R.drawable.rockabye_00068, R.drawable.rockabye_00069, R.drawable.rockabye_00070, R.drawable.rockabye_00071,
            R.drawable.rockabye_00072, R.drawable.rockabye_00073, R.drawable.rockabye_00074, R.drawable.rockabye_00075,
            R.drawable.rockabye_00076, R.drawable.rockabye_00077, R.drawable.rockabye_00078, R.drawable.rockabye_00079,
            R.drawable.rockabye_00080, R.drawable.rockabye_00081, R.drawable.rockabye_00082, R.drawable.rockabye_00083,
            R.drawable.rockabye_00084, R.drawable.rockabye_00085, R.drawable.rockabye_00086, R.drawable.rockabye_00087,
            R.drawable.rockabye_00088, R.drawable.rockabye_00089
    };

    /**
     * Ninety frames, 00000 to 00089; selected by motion code 3 in both primary factories.
     */
    protected static int[] treeSwingFrames = {
            R.drawable.treeswing_00000, R.drawable.treeswing_00001, R.drawable.treeswing_00002, R.drawable.treeswing_00003,
            R.drawable.treeswing_00004, R.drawable.treeswing_00005, R.drawable.treeswing_00006, R.drawable.treeswing_00007,
            R.drawable.treeswing_00008, R.drawable.treeswing_00009, R.drawable.treeswing_00010, R.drawable.treeswing_00011,
            R.drawable.treeswing_00012, R.drawable.treeswing_00013, R.drawable.treeswing_00014, R.drawable.treeswing_00015,
            R.drawable.treeswing_00016, R.drawable.treeswing_00017, R.drawable.treeswing_00018, R.drawable.treeswing_00019,
            R.drawable.treeswing_00020, R.drawable.treeswing_00021, R.drawable.treeswing_00022, R.drawable.treeswing_00023,
            R.drawable.treeswing_00024, R.drawable.treeswing_00025, R.drawable.treeswing_00026, R.drawable.treeswing_00027,
            R.drawable.treeswing_00028, R.drawable.treeswing_00029, R.drawable.treeswing_00030, R.drawable.treeswing_00031,
            R.drawable.treeswing_00032, R.drawable.treeswing_00033, R.drawable.treeswing_00034, R.drawable.treeswing_00035,
            R.drawable.treeswing_00036, R.drawable.treeswing_00037, R.drawable.treeswing_00038, R.drawable.treeswing_00039,
            R.drawable.treeswing_00040, R.drawable.treeswing_00041, R.drawable.treeswing_00042, R.drawable.treeswing_00043,
            R.drawable.treeswing_00044, R.drawable.treeswing_00045, R.drawable.treeswing_00046, R.drawable.treeswing_00047,
            R.drawable.treeswing_00048, R.drawable.treeswing_00049, R.drawable.treeswing_00050, R.drawable.treeswing_00051,
            R.drawable.treeswing_00052, R.drawable.treeswing_00053, R.drawable.treeswing_00054, R.drawable.treeswing_00055,
            R.drawable.treeswing_00056, R.drawable.treeswing_00057, R.drawable.treeswing_00058, R.drawable.treeswing_00059,
            R.drawable.treeswing_00060, R.drawable.treeswing_00061, R.drawable.treeswing_00062, R.drawable.treeswing_00063,
            R.drawable.treeswing_00064, R.drawable.treeswing_00065, R.drawable.treeswing_00066, R.drawable.treeswing_00067,
            R.drawable.treeswing_00068, R.drawable.treeswing_00069, R.drawable.treeswing_00070, R.drawable.treeswing_00071,
            R.drawable.treeswing_00072, R.drawable.treeswing_00073, R.drawable.treeswing_00074, R.drawable.treeswing_00075,
            R.drawable.treeswing_00076, R.drawable.treeswing_00077, R.drawable.treeswing_00078, R.drawable.treeswing_00079,
            R.drawable.treeswing_00080, R.drawable.treeswing_00081, R.drawable.treeswing_00082, R.drawable.treeswing_00083,
            R.drawable.treeswing_00084, R.drawable.treeswing_00085, R.drawable.treeswing_00086, R.drawable.treeswing_00087,
            R.drawable.treeswing_00088, R.drawable.treeswing_00089
    };

    /**
     * Ninety frames, 00000 to 00089; selected by motion code 2 in both primary factories, so every
     * motion animation has the same frame count.
     */
    protected static int[] kangarooFrames = {
            R.drawable.kangaroo_00000, R.drawable.kangaroo_00001, R.drawable.kangaroo_00002, R.drawable.kangaroo_00003,
            R.drawable.kangaroo_00004, R.drawable.kangaroo_00005, R.drawable.kangaroo_00006, R.drawable.kangaroo_00007,
            R.drawable.kangaroo_00008, R.drawable.kangaroo_00009, R.drawable.kangaroo_00010, R.drawable.kangaroo_00011,
            R.drawable.kangaroo_00012, R.drawable.kangaroo_00013, R.drawable.kangaroo_00014, R.drawable.kangaroo_00015,
            R.drawable.kangaroo_00016, R.drawable.kangaroo_00017, R.drawable.kangaroo_00018, R.drawable.kangaroo_00019,
            R.drawable.kangaroo_00020, R.drawable.kangaroo_00021, R.drawable.kangaroo_00022, R.drawable.kangaroo_00023,
            R.drawable.kangaroo_00024, R.drawable.kangaroo_00025, R.drawable.kangaroo_00026, R.drawable.kangaroo_00027,
            R.drawable.kangaroo_00028, R.drawable.kangaroo_00029, R.drawable.kangaroo_00030, R.drawable.kangaroo_00031,
            R.drawable.kangaroo_00032, R.drawable.kangaroo_00033, R.drawable.kangaroo_00034, R.drawable.kangaroo_00035,
            R.drawable.kangaroo_00036, R.drawable.kangaroo_00037, R.drawable.kangaroo_00038, R.drawable.kangaroo_00039,
            R.drawable.kangaroo_00040, R.drawable.kangaroo_00041, R.drawable.kangaroo_00042, R.drawable.kangaroo_00043,
            R.drawable.kangaroo_00044, R.drawable.kangaroo_00045, R.drawable.kangaroo_00046, R.drawable.kangaroo_00047,
            R.drawable.kangaroo_00048, R.drawable.kangaroo_00049, R.drawable.kangaroo_00050, R.drawable.kangaroo_00051,
            R.drawable.kangaroo_00052, R.drawable.kangaroo_00053, R.drawable.kangaroo_00054, R.drawable.kangaroo_00055,
            R.drawable.kangaroo_00056, R.drawable.kangaroo_00057, R.drawable.kangaroo_00058, R.drawable.kangaroo_00059,
            R.drawable.kangaroo_00060, R.drawable.kangaroo_00061, R.drawable.kangaroo_00062, R.drawable.kangaroo_00063,
            R.drawable.kangaroo_00064, R.drawable.kangaroo_00065, R.drawable.kangaroo_00066, R.drawable.kangaroo_00067,
            R.drawable.kangaroo_00068, R.drawable.kangaroo_00069, R.drawable.kangaroo_00070, R.drawable.kangaroo_00071,
            R.drawable.kangaroo_00072, R.drawable.kangaroo_00073, R.drawable.kangaroo_00074, R.drawable.kangaroo_00075,
            R.drawable.kangaroo_00076, R.drawable.kangaroo_00077, R.drawable.kangaroo_00078, R.drawable.kangaroo_00079,
            R.drawable.kangaroo_00080, R.drawable.kangaroo_00081, R.drawable.kangaroo_00082, R.drawable.kangaroo_00083,
            R.drawable.kangaroo_00084, R.drawable.kangaroo_00085, R.drawable.kangaroo_00086, R.drawable.kangaroo_00087,
            R.drawable.kangaroo_00088, R.drawable.kangaroo_00089
    };

    /**
     * Forty frames, 00000 to 00039; the only table paired with lowFrameRate instead of frameRate,
     * through createVibrationAnimation.
     */
    protected static int[] vibrationLowFrames = {
            R.drawable.vibration_low_00000, R.drawable.vibration_low_00001, R.drawable.vibration_low_00002, R.drawable.vibration_low_00003,
            R.drawable.vibration_low_00004, R.drawable.vibration_low_00005, R.drawable.vibration_low_00006, R.drawable.vibration_low_00007,
            R.drawable.vibration_low_00008, R.drawable.vibration_low_00009, R.drawable.vibration_low_00010, R.drawable.vibration_low_00011,
            R.drawable.vibration_low_00012, R.drawable.vibration_low_00013, R.drawable.vibration_low_00014, R.drawable.vibration_low_00015,
            R.drawable.vibration_low_00016, R.drawable.vibration_low_00017, R.drawable.vibration_low_00018, R.drawable.vibration_low_00019,
            R.drawable.vibration_low_00020, R.drawable.vibration_low_00021, R.drawable.vibration_low_00022, R.drawable.vibration_low_00023,
            R.drawable.vibration_low_00024, R.drawable.vibration_low_00025, R.drawable.vibration_low_00026, R.drawable.vibration_low_00027,
            R.drawable.vibration_low_00028, R.drawable.vibration_low_00029, R.drawable.vibration_low_00030, R.drawable.vibration_low_00031,
            R.drawable.vibration_low_00032, R.drawable.vibration_low_00033, R.drawable.vibration_low_00034, R.drawable.vibration_low_00035,
            R.drawable.vibration_low_00036, R.drawable.vibration_low_00037, R.drawable.vibration_low_00038, R.drawable.vibration_low_00039
    };

    /**
     * Eighteen frames, 00000 to 00017; reachable only through createSecondaryAnimation with code
     * 4.
     */
    protected static int[] heartFrames = {
            R.drawable.heart_00000, R.drawable.heart_00001, R.drawable.heart_00002,
            R.drawable.heart_00003, R.drawable.heart_00004, R.drawable.heart_00005, R.drawable.heart_00006,
            R.drawable.heart_00007, R.drawable.heart_00008, R.drawable.heart_00009, R.drawable.heart_00010,
            R.drawable.heart_00011, R.drawable.heart_00012, R.drawable.heart_00013, R.drawable.heart_00014,
            R.drawable.heart_00015, R.drawable.heart_00016, R.drawable.heart_00017
    };

    /**
     * Forty-two frames that start at 00039 and run to 00080 rather than starting at zero, so the
     * first frame shown is ocean_00039; used by code 3 in both the secondary and tertiary
     * factories.
     */
    protected static int[] oceanFrames = {
            R.drawable.ocean_00039, R.drawable.ocean_00040, R.drawable.ocean_00041, R.drawable.ocean_00042,
            R.drawable.ocean_00043, R.drawable.ocean_00044, R.drawable.ocean_00045, R.drawable.ocean_00046,
            R.drawable.ocean_00047, R.drawable.ocean_00048, R.drawable.ocean_00049, R.drawable.ocean_00050,
            R.drawable.ocean_00051, R.drawable.ocean_00052, R.drawable.ocean_00053, R.drawable.ocean_00054,
            R.drawable.ocean_00055, R.drawable.ocean_00056, R.drawable.ocean_00057, R.drawable.ocean_00058,
            R.drawable.ocean_00059, R.drawable.ocean_00060, R.drawable.ocean_00061, R.drawable.ocean_00062,
            R.drawable.ocean_00063, R.drawable.ocean_00064, R.drawable.ocean_00065, R.drawable.ocean_00066,
            R.drawable.ocean_00067, R.drawable.ocean_00068, R.drawable.ocean_00069, R.drawable.ocean_00070,
            R.drawable.ocean_00071, R.drawable.ocean_00072, R.drawable.ocean_00073, R.drawable.ocean_00074,
            R.drawable.ocean_00075, R.drawable.ocean_00076, R.drawable.ocean_00077, R.drawable.ocean_00078,
            R.drawable.ocean_00079, R.drawable.ocean_00080
    };

    /**
     * The shortest table at four frames, 00000 to 00003; mapped to code 2 in
     * createSecondaryAnimation but code 1 in createTertiaryAnimation.
     */
    protected static int[] fanFrames = {
            R.drawable.fan_00000, R.drawable.fan_00001, R.drawable.fan_00002,
            R.drawable.fan_00003
    };

    /**
     * Eight frames, 00000 to 00007; reachable only through createSecondaryAnimation with code 5.
     */
    protected static int[] mp3Frames = {
            R.drawable.mp3_00000, R.drawable.mp3_00001, R.drawable.mp3_00002,
            R.drawable.mp3_00003, R.drawable.mp3_00004, R.drawable.mp3_00005,
            R.drawable.mp3_00006, R.drawable.mp3_00007
    };

    /**
     * Forty frames starting at 00020 and ending at 00059; mapped to code 1 in the secondary
     * factory and code 2 in the tertiary factory, the reverse of the four-frame table above.
     */
    protected static int[] rainFrames = {
            R.drawable.rain_00020, R.drawable.rain_00021, R.drawable.rain_00022,
            R.drawable.rain_00023, R.drawable.rain_00024, R.drawable.rain_00025,
            R.drawable.rain_00026, R.drawable.rain_00027, R.drawable.rain_00028,
            R.drawable.rain_00029, R.drawable.rain_00030, R.drawable.rain_00031,
            R.drawable.rain_00032, R.drawable.rain_00033, R.drawable.rain_00034,
            R.drawable.rain_00035, R.drawable.rain_00036, R.drawable.rain_00037,
            R.drawable.rain_00038, R.drawable.rain_00039, R.drawable.rain_00040,
            R.drawable.rain_00041, R.drawable.rain_00042, R.drawable.rain_00043,
            R.drawable.rain_00044, R.drawable.rain_00045, R.drawable.rain_00046,
            R.drawable.rain_00047, R.drawable.rain_00048, R.drawable.rain_00049,
            R.drawable.rain_00050, R.drawable.rain_00051, R.drawable.rain_00052,
            R.drawable.rain_00053, R.drawable.rain_00054, R.drawable.rain_00055,
            R.drawable.rain_00056, R.drawable.rain_00057, R.drawable.rain_00058,
            R.drawable.rain_00059
    };

    /**
     * Forty frames, 00000 to 00039; reachable only through createTertiaryAnimation with code 4.
     */
    protected static int[] shushFrames = {
            R.drawable.shush_00000, R.drawable.shush_00001,
            R.drawable.shush_00002, R.drawable.shush_00003, R.drawable.shush_00004,
            R.drawable.shush_00005, R.drawable.shush_00006, R.drawable.shush_00007,
            R.drawable.shush_00008, R.drawable.shush_00009, R.drawable.shush_00010,
            R.drawable.shush_00011, R.drawable.shush_00012, R.drawable.shush_00013,
            R.drawable.shush_00014, R.drawable.shush_00015, R.drawable.shush_00016,
            R.drawable.shush_00017, R.drawable.shush_00018, R.drawable.shush_00019, R.drawable.shush_00020,
            R.drawable.shush_00021, R.drawable.shush_00022, R.drawable.shush_00023,
            R.drawable.shush_00024, R.drawable.shush_00025, R.drawable.shush_00026,
            R.drawable.shush_00027, R.drawable.shush_00028, R.drawable.shush_00029,
            R.drawable.shush_00030, R.drawable.shush_00031, R.drawable.shush_00032,
            R.drawable.shush_00033, R.drawable.shush_00034, R.drawable.shush_00035,
            R.drawable.shush_00036, R.drawable.shush_00037, R.drawable.shush_00038,
            R.drawable.shush_00039
    };

    //Animations for Car Seat Phases
    protected static int[] levelingFrames = {
            R.drawable.leveling_00017, R.drawable.leveling_00018, R.drawable.leveling_00019, R.drawable.leveling_00020,
            R.drawable.leveling_00021, R.drawable.leveling_00022, R.drawable.leveling_00023, R.drawable.leveling_00024,
            R.drawable.leveling_00025, R.drawable.leveling_00026, R.drawable.leveling_00027, R.drawable.leveling_00028,
            R.drawable.leveling_00029, R.drawable.leveling_00030, R.drawable.leveling_00031, R.drawable.leveling_00032,
            R.drawable.leveling_00033, R.drawable.leveling_00034, R.drawable.leveling_00035, R.drawable.leveling_00036,
            R.drawable.leveling_00037, R.drawable.leveling_00038, R.drawable.leveling_00039, R.drawable.leveling_00040,
            R.drawable.leveling_00041, R.drawable.leveling_00042, R.drawable.leveling_00043, R.drawable.leveling_00044,
            R.drawable.leveling_00045, R.drawable.leveling_00046, R.drawable.leveling_00047, R.drawable.leveling_00048,
            R.drawable.leveling_00049, R.drawable.leveling_00050, R.drawable.leveling_00051, R.drawable.leveling_00052,
            R.drawable.leveling_00052, R.drawable.leveling_00051, R.drawable.leveling_00050, R.drawable.leveling_00049,
            R.drawable.leveling_00048, R.drawable.leveling_00047, R.drawable.leveling_00046, R.drawable.leveling_00045,
            R.drawable.leveling_00044, R.drawable.leveling_00043, R.drawable.leveling_00042, R.drawable.leveling_00041,
            R.drawable.leveling_00040, R.drawable.leveling_00039, R.drawable.leveling_00038, R.drawable.leveling_00037,
            R.drawable.leveling_00036, R.drawable.leveling_00035, R.drawable.leveling_00034, R.drawable.leveling_00033,
            R.drawable.leveling_00032, R.drawable.leveling_00031, R.drawable.leveling_00030, R.drawable.leveling_00029,
            R.drawable.leveling_00028, R.drawable.leveling_00027, R.drawable.leveling_00026, R.drawable.leveling_00025,
            R.drawable.leveling_00024, R.drawable.leveling_00023, R.drawable.leveling_00022, R.drawable.leveling_00021,
            R.drawable.leveling_00020, R.drawable.leveling_00019, R.drawable.leveling_00018, R.drawable.leveling_00017
    };

    /**
     * Twenty-four frames, 00000 to 00023, played in a single forward pass; chosen by the
     * TENSIONING step in createPhaseAnimation.
     */
    protected static int[] tensioningFrames = {
            R.drawable.tensioning_00000, R.drawable.tensioning_00001, R.drawable.tensioning_00002, R.drawable.tensioning_00003,
            R.drawable.tensioning_00004, R.drawable.tensioning_00005, R.drawable.tensioning_00006, R.drawable.tensioning_00007,
            R.drawable.tensioning_00008, R.drawable.tensioning_00009, R.drawable.tensioning_00010, R.drawable.tensioning_00011,
            R.drawable.tensioning_00012, R.drawable.tensioning_00013, R.drawable.tensioning_00014, R.drawable.tensioning_00015,
            R.drawable.tensioning_00016, R.drawable.tensioning_00017, R.drawable.tensioning_00018, R.drawable.tensioning_00019,
            R.drawable.tensioning_00020, R.drawable.tensioning_00021, R.drawable.tensioning_00022, R.drawable.tensioning_00023
    };

    /**
     * Thirty-six frames, 00000 to 00035, laid out six per source line; the only table used by
     * createSearchingAnimation, which takes no selection code.
     */
    protected static int[] mamarooSearchingFrames = {
            R.drawable.mamaroo_searching_animation_00000, R.drawable.mamaroo_searching_animation_00001, R.drawable.mamaroo_searching_animation_00002, R.drawable.mamaroo_searching_animation_00003, R.drawable.mamaroo_searching_animation_00004, R.drawable.mamaroo_searching_animation_00005,
            R.drawable.mamaroo_searching_animation_00006, R.drawable.mamaroo_searching_animation_00007, R.drawable.mamaroo_searching_animation_00008, R.drawable.mamaroo_searching_animation_00009, R.drawable.mamaroo_searching_animation_00010, R.drawable.mamaroo_searching_animation_00011,
            R.drawable.mamaroo_searching_animation_00012, R.drawable.mamaroo_searching_animation_00013, R.drawable.mamaroo_searching_animation_00014, R.drawable.mamaroo_searching_animation_00015, R.drawable.mamaroo_searching_animation_00016, R.drawable.mamaroo_searching_animation_00017,
            R.drawable.mamaroo_searching_animation_00018, R.drawable.mamaroo_searching_animation_00019, R.drawable.mamaroo_searching_animation_00020, R.drawable.mamaroo_searching_animation_00021, R.drawable.mamaroo_searching_animation_00022, R.drawable.mamaroo_searching_animation_00023,
            R.drawable.mamaroo_searching_animation_00024, R.drawable.mamaroo_searching_animation_00025, R.drawable.mamaroo_searching_animation_00026, R.drawable.mamaroo_searching_animation_00027, R.drawable.mamaroo_searching_animation_00028, R.drawable.mamaroo_searching_animation_00029,
            R.drawable.mamaroo_searching_animation_00030, R.drawable.mamaroo_searching_animation_00031, R.drawable.mamaroo_searching_animation_00032, R.drawable.mamaroo_searching_animation_00033, R.drawable.mamaroo_searching_animation_00034, R.drawable.mamaroo_searching_animation_00035
    };

    /**
     * Set once by getInstance and never reset; instances made through the injectable constructor
     * are separate objects and are not stored here.
     */
    private static ObvoTorAnimationPlayer instance;

    // Frame rate used for most animations
    public int frameRate = 15;
    // Frame rate used for the vibration animation
    public int lowFrameRate = 10;

    /**
     * Does no work of its own, since all frame data is static and both rates have field
     * initializers; a dependency injector can call it to make an instance independent of the one
     * getInstance returns.
     */
    @Inject
    public ObvoTorAnimationPlayer() {

    }

    /**
     * Returns the cached player, creating it on the first call; later calls get the same object,
     * so changes to its frameRate or lowFrameRate fields are seen by every caller of this method
     * but not by injected instances.
     */
    public static ObvoTorAnimationPlayer getInstance() {
        // A check-then-assign with no locking, so the single-instance result holds for calls made
        // from one thread.
        if (instance == null) {
            instance = new ObvoTorAnimationPlayer();
        }
        return instance;
    }

    /**
     * Maps a motion code from 1 to 5 onto one of the five ninety-frame tables, all played at
     * frameRate; the current frameRate value is copied into the animation at construction, so
     * changing the field afterwards does not alter an animation already returned.
     */
    public FmFrameSequenceAnimation createPrimaryAnimation(int motion, ImageView imageView) {
        FmFrameSequenceAnimation anim;

        // Any code outside 1 to 5, including 0 and negative values, reaches the default branch, so
        // callers must check the result for null before starting it.
        switch (motion) {

            // For example, motion 1 builds an animation over the 90 car ride frames with frameRate
            // 15 unless the field was changed.
            case 1:
                anim = new FmFrameSequenceAnimation(imageView, carRideFrames, frameRate);
                break;
            case 2:
                anim = new FmFrameSequenceAnimation(imageView, kangarooFrames, frameRate);
                break;
            case 3:
                anim = new FmFrameSequenceAnimation(imageView, treeSwingFrames, frameRate);
                break;
            case 4:
                anim = new FmFrameSequenceAnimation(imageView, rockabyeFrames, frameRate);
                break;
            case 5:
                anim = new FmFrameSequenceAnimation(imageView, waveFrames, frameRate);
                break;
            // No exception is thrown for an unknown code; null is the only signal that nothing
            // matched.
            default:
                anim = null;
                break;
        }
        return anim;
    }

    /**
     * Always returns a new animation over the 36 searching frames at frameRate; unlike the other
     * factories it never returns null.
     */
    public FmFrameSequenceAnimation createSearchingAnimation(ImageView imageView) {
        FmFrameSequenceAnimation anim;
        anim = new FmFrameSequenceAnimation(imageView, mamarooSearchingFrames, frameRate);
        return anim;
    }

    /**
     * Picks a frame table from the car seat step; only LEVELING and TENSIONING have animations,
     * and every other step yields null.
     */
    public FmFrameSequenceAnimation createPhaseAnimation(CarSeatProduct.CarSeatStep step, ImageView imageView) {
        FmFrameSequenceAnimation anim;

        // Switching on an enum reference dereferences it, so a null step throws
        // NullPointerException here instead of reaching the default branch.
        switch (step) {
            // The leveling table has 72 entries: frames 00017 up to 00052 and then 00052 back down
            // to 00017, so one pass plays forward and then in reverse, with frame 00052 shown
            // twice in a row at the turn.
            case LEVELING:
                anim = new FmFrameSequenceAnimation(imageView, levelingFrames, frameRate);
                break;
            case TENSIONING:
                anim = new FmFrameSequenceAnimation(imageView, tensioningFrames, frameRate);
                break;
            // Any step other than the two cases above returns null, so new steps added to the enum
            // produce no animation until a case is added here.
            default:
                anim = null;
                break;
        }
        return anim;
    }

    /**
     * Maps a sound code from 1 to 5 onto one of five tables at frameRate; the frame counts differ
     * widely, from 4 frames for code 2 to 42 for code 3.
     */
    public FmFrameSequenceAnimation createSecondaryAnimation(int sound, ImageView imageView) {
        FmFrameSequenceAnimation anim;

        // This mapping is not the same as createTertiaryAnimation's: code 1 gives the rain table
        // here but the fan table there, and code 2 the reverse, so the same number picks different
        // frames depending on the method called.
        switch (sound) {
            // Code 1 gives the 40 rain frames, starting at rain_00020.
            case 1:
                anim = new FmFrameSequenceAnimation(imageView, rainFrames, frameRate);
                break;

            // Code 2 gives the four fan frames, the shortest table in the class.
            case 2:
                anim = new FmFrameSequenceAnimation(imageView, fanFrames, frameRate);
                break;

            case 3:
                anim = new FmFrameSequenceAnimation(imageView, oceanFrames, frameRate);
                break;

            case 4:
                anim = new FmFrameSequenceAnimation(imageView, heartFrames, frameRate);
                break;

            case 5:
                anim = new FmFrameSequenceAnimation(imageView, mp3Frames, frameRate);
                break;

            // The default is the last label, so no break is needed; codes outside 1 to 5 leave
            // anim null and null is returned.
            default:
                anim = null;

        }
        return anim;
    }

    /**
     * Maps a sound code from 1 to 4 onto a frame table at frameRate using its own numbering; only
     * the ocean table keeps the same code, 3, as in createSecondaryAnimation.
     */
    public FmFrameSequenceAnimation createTertiaryAnimation(int sound, ImageView imageView) {
        FmFrameSequenceAnimation anim;

        // There is no case for code 5 here, so a code that yields an animation in the secondary
        // factory gives null in this one.
        switch (sound) {
            // Code 1 gives the four fan frames, which createSecondaryAnimation maps to code 2.
            case 1:
                anim = new FmFrameSequenceAnimation(imageView, fanFrames, frameRate);
                break;
            case 2:
                anim = new FmFrameSequenceAnimation(imageView, rainFrames, frameRate);
                break;
            case 3:
                anim = new FmFrameSequenceAnimation(imageView, oceanFrames, frameRate);
                break;
            case 4:
                // Code 4 gives the 40 shush frames; in createSecondaryAnimation the same code
                // gives the heart frames instead.
                anim = new FmFrameSequenceAnimation(imageView, shushFrames, frameRate);
                break;

            // As in the secondary factory, the default sits last without a break and returns null
            // for codes 5 and up, 0, and negatives.
            default:
                anim = null;
        }
        return anim;
    }


    /**
     * The only factory that uses lowFrameRate, so the 40 vibration frames are paced by a value of
     * 10 by default rather than 15; changing lowFrameRate affects only animations built after the
     * change.
     */
    public FmFrameSequenceAnimation createVibrationAnimation(ImageView imageView) {
            FmFrameSequenceAnimation anim;
        // Always constructs a new animation, so this method never returns null.
        anim = new FmFrameSequenceAnimation(imageView, vibrationLowFrames, lowFrameRate);
        return anim;
    }

    /**
     * Uses exactly the same code-to-table mapping and frame rate as createPrimaryAnimation;
     * marking the parameters final has no effect on behavior, and codes outside 1 to 5 still
     * return null.
     */
    public FmFrameSequenceAnimation createPrimaryAnimationAlt(final int motion, final ImageView imageView) {
        FmFrameSequenceAnimation anim;

        // Codes 1 to 5 select car ride, kangaroo, tree swing, rockabye, and wave in that order,
        // matching createPrimaryAnimation case for case.
        switch (motion) {

            case 1:
                anim = new FmFrameSequenceAnimation(imageView, carRideFrames, frameRate);
                break;
            case 2:
                anim = new FmFrameSequenceAnimation(imageView, kangarooFrames, frameRate);
                break;
            case 3:
                anim = new FmFrameSequenceAnimation(imageView, treeSwingFrames, frameRate);
                break;
            case 4:
                anim = new FmFrameSequenceAnimation(imageView, rockabyeFrames, frameRate);
                break;
            case 5:
                anim = new FmFrameSequenceAnimation(imageView, waveFrames, frameRate);
                break;
            // An unmatched motion code returns null here too, so callers that move between this
            // method and createPrimaryAnimation get identical results for every input.
            default:
                anim = null;
                break;
        }
        return anim;
    }

}
