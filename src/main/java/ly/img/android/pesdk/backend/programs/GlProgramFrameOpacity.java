/*
 * Declares nothing of its own; all behavior comes from GlProgramBase_FrameOpacity.
 */
package ly.img.android.pesdk.backend.programs;

public class GlProgramFrameOpacity extends GlProgramBase_FrameOpacity {
}
